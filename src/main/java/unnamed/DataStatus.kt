/*
 * Two singleton outcomes with no payload or error detail.
 */
package unnamed

/** Outcome of a load that AccountInfoActivity observes: the data is ready, or the load failed. */
sealed class DataStatus {
    object Success : DataStatus()
    object Error : DataStatus()
}
