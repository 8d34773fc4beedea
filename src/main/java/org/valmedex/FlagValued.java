package org.valmedex;

/**
 * A constant carrying an int value.
 */
public interface FlagValued {
  /**
   * Each implementing constant returns its own fixed int.
   */
  int getValue();
}
