/*
 * Filter operators, each tied to its serialized name by JsonName; UNKNOWN has no name.
 */
package unnamed;

public enum FilterOperator {
    @JsonName(name = "equals") EQUALS,
    @JsonName(name = "notequals") NOT_EQUALS,
    @JsonName(name = "containsAnyString") CONTAINS_ANY_STRING,
    @JsonName(name = "containsNoneString") CONTAINS_NONE_STRING,
    UNKNOWN
}
