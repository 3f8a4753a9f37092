/*
 * Declares an empty public class with no members or behaviour.
 */
package ir.dorlalio.aparat;

public class buy_dorlalio {
}
