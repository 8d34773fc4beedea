package org.valmedex;

/**
 * Names a struct passed to Protocol.writeStructBegin.
 */
public class StructDesc {
  public final String name;

  public StructDesc(String name) {
    // A struct descriptor carries only a name, and the name cannot change.
    this.name = name;
  }
}
