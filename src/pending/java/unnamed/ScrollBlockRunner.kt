/*
 * Sets isScrollingState true while block runs on scope, and false again after it returns or
 * throws.
 */
package unnamed

suspend fun DefaultScrollableState.runScrollBlock(
    scope: FloatMapper,
    block: suspend FloatMapper.() -> Unit
)
{
    isScrollingState.value = true

    try
    {
        block(scope)
    }
    catch (t: Throwable)
    {
        isScrollingState.value = false

        throw t
    }

    isScrollingState.value = false
}
