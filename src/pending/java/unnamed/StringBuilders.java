/*
 * Groups small static helpers for ints, StringBuilder and log entries with a log filter and a
 * result callback that only null-checks its argument.
 */
package unnamed;

import java.util.HashMap;

public final class StringBuilders implements ResultSource.Callback, LogConfig {
   public static int combine(int first, int second, int third, int other, int extra) {
      return IntMath.combine(first + second + third, other) + extra;
   }

   public static StringBuilder startBuilder(String text) {
      return (new StringBuilder()).append(text);
   }

   public static void putEntry(int code, String label, HashMap map, String key) {
      map.put(key, new LogEntry(code, label));
   }

   @Override
   public void onResult(SendResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public boolean isLoggable(int priority, String tag) {
      Validators.checkValue(priority, "priority");
      Intrinsics.checkNotNullParameter(tag, "<anonymous parameter 1>");
      // Messages pass only when HashHelper maps the priority to level 6 or higher; the tag plays
      // no part.
      return HashHelper.levelOf(priority) >= 6;
   }
}
