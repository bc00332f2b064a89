package unnamed

/** Stateless singleton. */
object DefaultInstance2
