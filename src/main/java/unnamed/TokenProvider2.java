/*
 * Hands out a token asynchronously, as a Play services Task that yields the string.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider2 {
   Task<String> getTokenTask();
}
