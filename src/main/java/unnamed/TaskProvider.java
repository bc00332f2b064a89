/*
 * Declares two asynchronous getters returning Tasks: a String-typed id and an untyped token.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
   Task<String> getId();

   Task getToken();
}
