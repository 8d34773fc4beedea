package org.valmedex;

/**
 * Skips values whose field id or type a reader does not know.
 */
public class ProtocolUtil {
  /** Consumes one whole value of the given type code. */
  public static void skip(Protocol protocol, byte type) throws SerializationException {
    switch (type) {
    case 2: protocol.readBool(); break;
    case 4: protocol.readDouble(); break;
    case 8: protocol.readI32(); break;
    case 10: protocol.readI64(); break;
    case 11: protocol.readString(); break;
    case 12:
      protocol.readStructBegin();
      // Reads fields until the stop field, skipping each value by its own type code.
      for (FieldDesc field = protocol.readFieldBegin(); field.type != 0; field = protocol.readFieldBegin()) {
        skip(protocol, field.type);
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      break;
    case 15:
      ListHeader list = protocol.readListBegin();
      // A size of zero reads no elements but still reads the list end.
      for (int i = 0; i < list.size; i++) {
        skip(protocol, list.elemType);
      }
      protocol.readListEnd();
      break;
    default:
      // A value with an unknown code has no known length, so it cannot be skipped.
      throw new SerializationException(new IllegalArgumentException("unknown type " + type));
    }
  }
}
