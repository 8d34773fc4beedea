/*
 * Declares an empty final class with no fields or methods.
 */
package org.valmedex;

public final class UtilityHolder {
}
