/*
 * Callback with one method that receives a single string result, named nonceString.
 */
package unnamed;

public interface ResultCallback3 {

    void onResult(String nonceString);
}
