package org.valmedex;

/**
 * Element type code and element count of a list value.
 */
public class ListHeader {
  /**
   * Type code shared by every element; size counts elements, not bytes.
   */
  public final byte elemType;
  public final int size;

  public ListHeader(byte elemType, int size) {
    this.elemType = elemType;
    this.size = size;
  }
}
