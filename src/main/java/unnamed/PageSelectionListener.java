/*
 * Callback interface that reports a newly selected page by its integer position.
 */
package unnamed;

public interface PageSelectionListener {

   void onPageSelected(int position);
}
