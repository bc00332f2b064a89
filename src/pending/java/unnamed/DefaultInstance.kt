/*
 * A singleton that extends BaseObject and adds no members of its own.
 */
package unnamed

object DefaultInstance : BaseObject()
