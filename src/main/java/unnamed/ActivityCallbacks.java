/*
 * Declares two no-argument callbacks, one for a beginning and one for an end.
 */
package unnamed;

public interface ActivityCallbacks
{
    void onBegin();

    void onEnd();
}
