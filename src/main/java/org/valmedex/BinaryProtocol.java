package org.valmedex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Protocol over byte streams: a field header is the type byte and the id as a big-endian short,
 * the stop field a single 0 byte, a list header the element type byte and an int size; ints,
 * longs, doubles and bools are big-endian as in DataOutput, a string is an int byte count and UTF-8.
 * Either stream may be null when only the other direction is used.
 */
public class BinaryProtocol extends Protocol {
  private final DataInputStream in;
  private final DataOutputStream out;

  public BinaryProtocol(InputStream in, OutputStream out) {
    this.in = new DataInputStream(in);
    this.out = new DataOutputStream(out);
  }

  public void writeStructBegin(StructDesc struct) {}
  public void writeStructEnd() {}
  public void writeFieldEnd() {}
  public void writeListEnd() {}
  public void readStructBegin() {}
  public void readStructEnd() {}
  public void readFieldEnd() {}
  public void readListEnd() {}

  public void writeFieldBegin(FieldDesc field) throws SerializationException {
    try { out.writeByte(field.type); out.writeShort(field.id); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeFieldStop() throws SerializationException {
    try { out.writeByte(0); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeListBegin(ListHeader list) throws SerializationException {
    try { out.writeByte(list.elemType); out.writeInt(list.size); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeBool(boolean value) throws SerializationException {
    try { out.writeBoolean(value); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeI32(int value) throws SerializationException {
    try { out.writeInt(value); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeI64(long value) throws SerializationException {
    try { out.writeLong(value); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeDouble(double value) throws SerializationException {
    try { out.writeDouble(value); } catch (IOException e) { throw new SerializationException(e); }
  }

  public void writeString(String value) throws SerializationException {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    try { out.writeInt(bytes.length); out.write(bytes); } catch (IOException e) { throw new SerializationException(e); }
  }

  public FieldDesc readFieldBegin() throws SerializationException {
    try {
      byte type = in.readByte();
      return new FieldDesc("", type, (short) (type == 0 ? 0 : in.readShort()), null);
    } catch (IOException e) { throw new SerializationException(e); }
  }

  public ListHeader readListBegin() throws SerializationException {
    try { return new ListHeader(in.readByte(), in.readInt()); } catch (IOException e) { throw new SerializationException(e); }
  }

  public boolean readBool() throws SerializationException {
    try { return in.readBoolean(); } catch (IOException e) { throw new SerializationException(e); }
  }

  public int readI32() throws SerializationException {
    try { return in.readInt(); } catch (IOException e) { throw new SerializationException(e); }
  }

  public long readI64() throws SerializationException {
    try { return in.readLong(); } catch (IOException e) { throw new SerializationException(e); }
  }

  public double readDouble() throws SerializationException {
    try { return in.readDouble(); } catch (IOException e) { throw new SerializationException(e); }
  }

  public String readString() throws SerializationException {
    try {
      byte[] bytes = new byte[in.readInt()];
      in.readFully(bytes);
      return new String(bytes, StandardCharsets.UTF_8);
    } catch (IOException e) { throw new SerializationException(e); }
  }
}
