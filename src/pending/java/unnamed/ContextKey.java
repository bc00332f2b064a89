/*
 * Context keys; each one except UNKNOWN is tagged through JsonName with a path.
 */
package unnamed;

public enum ContextKey {
   @JsonName(name = "/visitor/path") PATH,
   @JsonName(name = "/visitor/page_title") PAGE_TITLE,
   @JsonName(name = "/visitor/type") USER_TYPE,
   @JsonName(name = "/device/language") LANGUAGE,
   UNKNOWN
}
