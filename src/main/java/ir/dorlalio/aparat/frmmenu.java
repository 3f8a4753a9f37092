/*
 * Declares an empty public class with no fields or methods.
 */
package ir.dorlalio.aparat;

public class frmmenu {
}
