package org.valmedex;

/**
 * Describes one field: type code (0 stop, 2 bool, 4 double, 8 i32, 10 i64, 11 string, 12 struct,
 * 15 list), id and hidden name. No decoder exists, so the hidden name is given back unchanged.
 */
public class FieldDesc {
  public final byte type;
  public final short id;
  private final String name;

  /**
   * The cipher is not kept, and the name is stored exactly as given.
   */
  public FieldDesc(String name, byte type, short id, CryptoBase cipher) {
    this.name = name;
    this.type = type;
    this.id = id;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the same string as getName().
   */
  public String decode() {
    return name;
  }
}
