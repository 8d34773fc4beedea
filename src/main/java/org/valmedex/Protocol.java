package org.valmedex;

/**
 * Field-tagged encoding of records: a struct is a run of fields (header with type code and id, then
 * the value) closed by a stop field of type 0. Lists carry their element type and size.
 */
public abstract class Protocol {
  /**
   * Writer order: writeStructBegin, then for each field writeFieldBegin, the value and
   * writeFieldEnd, then writeFieldStop and writeStructEnd.
   */
  public abstract void writeStructBegin(StructDesc struct) throws SerializationException;
  public abstract void writeStructEnd() throws SerializationException;
  public abstract void writeFieldBegin(FieldDesc field) throws SerializationException;
  public abstract void writeFieldEnd() throws SerializationException;
  public abstract void writeFieldStop() throws SerializationException;
  /**
   * A list begins with its element type and size; exactly that many values follow before
   * writeListEnd.
   */
  public abstract void writeListBegin(ListHeader list) throws SerializationException;
  public abstract void writeListEnd() throws SerializationException;
  public abstract void writeBool(boolean value) throws SerializationException;
  public abstract void writeI32(int value) throws SerializationException;
  public abstract void writeI64(long value) throws SerializationException;
  public abstract void writeDouble(double value) throws SerializationException;
  public abstract void writeString(String value) throws SerializationException;

  /**
   * Readers follow the write order: call readFieldBegin until it gives type 0, then call
   * readStructEnd.
   */
  public abstract void readStructBegin() throws SerializationException;
  public abstract void readStructEnd() throws SerializationException;
  /** Gives a field of type 0 at the end of a struct. */
  public abstract FieldDesc readFieldBegin() throws SerializationException;
  public abstract void readFieldEnd() throws SerializationException;
  public abstract ListHeader readListBegin() throws SerializationException;
  public abstract void readListEnd() throws SerializationException;
  public abstract boolean readBool() throws SerializationException;
  public abstract int readI32() throws SerializationException;
  public abstract long readI64() throws SerializationException;
  public abstract double readDouble() throws SerializationException;
  public abstract String readString() throws SerializationException;
}
