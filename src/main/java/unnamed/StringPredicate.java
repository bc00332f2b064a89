/*
 * Single-method contract that tells whether a given string is valid.
 */
package unnamed;

public interface StringPredicate {
    boolean isValid(String value);
}
