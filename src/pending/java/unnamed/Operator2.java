/*
 * Enum of operators: AND carries the JSON name "and", and UNKNOWN has none.
 */
package unnamed;

public enum Operator2 {
   @JsonName(
      name = "and"
   )
   AND,
   UNKNOWN
}
