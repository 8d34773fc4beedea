/*
 * Declares an empty package-private class with no fields or methods.
 */
package org.valmedex;

class Placeholder3 {
}
