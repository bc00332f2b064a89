package unnamed

/** Told of the card design picked in the card selector. */
interface DesignSelectedListener
