/*
 * Callbacks for the stages of a permission request: requested, rationale, granted and denied.
 */
package unnamed;

public interface PermissionListener {
  void onPermissionDenied();
  void onPermissionGranted();
  void onPermissionRationale();
  void onPermissionRequested();
}
