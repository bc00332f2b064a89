/*
 * Callback handle that can also be closed through close().
 */
package unnamed;

public interface ClosableCallback extends CallbackHandle {

   void close();
}
