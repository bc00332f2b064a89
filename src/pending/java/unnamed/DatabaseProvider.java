/*
 * Builds a new AppDatabase on every get call from the module's database name, the DatabaseKey
 * taken from the module's components and the stored Context. Nothing is cached here, so each call
 * returns a separate instance.
 */
package unnamed;

import android.content.Context;

public final class DatabaseProvider implements ValueProvider {
    public final DatabaseModule module;
    public final Context context;

    public DatabaseProvider(DatabaseModule module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        DatabaseModule module = this.module;
        String name = module.databaseName();
        DatabaseKey key = module.components.get(DatabaseKey.class);
        Context context = this.context;
        return new AppDatabase(context, name, key);
    }
}
