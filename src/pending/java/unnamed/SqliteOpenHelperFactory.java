/*
 * Creates a FrameworkOpenHelper from a configuration, using the stored context, the
 * configuration's database name and callback, and two flags set to true. A null or empty name
 * throws IllegalArgumentException, and no helper is created. The exception's message ties the
 * no-backup directory to a named database.
 */
package unnamed;

import android.content.Context;

public final class SqliteOpenHelperFactory implements OpenHelper.Factory {
   public final Context context;

   public SqliteOpenHelperFactory(Context context) {
      this.context = context;
   }

   @Override
   public final OpenHelper create(OpenHelper.Configuration configuration) {
      Context context = this.context;
      NullChecks.checkParameter(context, "$context");
      String name = configuration.name;
      OpenHelper.Callback callback = configuration.callback;
      NullChecks.checkParameter(callback, "callback");
      if (name != null && name.length() != 0) {
         return new FrameworkOpenHelper(context, name, callback, true, true);
      } else {
         throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
      }
   }
}
