/*
 * Selection contract: clear the selection, read its status, and start a selection from a rect with
 * four callbacks and a hook.
 */
package unnamed;

public interface SelectionController {
   void clear();

   SelectionStatus getStatus();

   void onSelect(Rect rect, SelectionCallback callback, SelectionListener listener, SelectionHandler handler, SelectionHook hook);
}
