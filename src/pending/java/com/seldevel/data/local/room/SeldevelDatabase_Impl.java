/*
 * Room-style database implementation backed by a single ActivityStorage table. createOpenHelper
 * wraps a schema delegate, with create, drop, open, migrate and validate hooks, in the open helper
 * built by the configured factory. getActivityDao lazily creates one shared DAO. getAutoMigrations
 * supplies one migration from version 1 to 2. clearAllTables deletes all rows in a transaction and
 * then compacts the file.
 */
package com.seldevel.data.local.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityDao;
import unnamed.ActivityStorageDao;
import unnamed.AutoMigrationSpec;
import unnamed.DatabaseConfiguration;
import unnamed.DbUtil;
import unnamed.InvalidationTracker;
import unnamed.Intrinsics;
import unnamed.Migration;
import unnamed.Migration1To2;
import unnamed.MiscUtils;
import unnamed.RoomDatabase;
import unnamed.RoomOpenHelper;
import unnamed.SupportDatabase;
import unnamed.SupportOpenHelper;
import unnamed.TableInfo;
import unnamed.TableUtils;

public final class SeldevelDatabase_Impl extends SeldevelDatabase {
    /**
     * Volatile so the unsynchronized first read in getActivityDao sees a fully built DAO published
     * by another thread.
     */
    public volatile ActivityStorageDao activityDao;

    @Override // unnamed.RoomDatabase
    public final void clearAllTables() {
        // Clearing is blocking disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        SupportDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `ActivityStorage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the deleted rows are checkpointed from the
            // write-ahead log into the main file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so it is skipped when a caller's
            // outer transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // unnamed.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only the ActivityStorage table name is passed, with two empty maps, so changes to that
        // table are the only ones tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ActivityStorage");
    }

    @Override // unnamed.RoomDatabase
    public final SupportOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 2 given to the delegate matches the target version of the 1-to-2 migration returned
        // by getAutoMigrations.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override // unnamed.RoomOpenHelper.Delegate
            public final void createAllTables(SupportDatabase supportDatabase) {
                // requestId is the primary key, and userSignature is the only column that may hold
                // NULL.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ActivityStorage` (`requestId` BLOB NOT NULL, `accountId` TEXT NOT NULL, `userId` TEXT NOT NULL, `data` TEXT NOT NULL, `userSignature` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string passed as the first hash
                // argument to RoomOpenHelper below.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd786b056672ba83833f4961141f367fc')");
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportDatabase supportDatabase) {
                supportDatabase.execSQL("DROP TABLE IF EXISTS `ActivityStorage`");
                if (SeldevelDatabase_Impl.this.mCallbacks != null) {
                    int size = SeldevelDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // The callbacks do nothing on destructive migration; each entry is only null-checked.
                        ((RoomDatabase.Callback) SeldevelDatabase_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onCreate(SupportDatabase supportDatabase) {
                if (SeldevelDatabase_Impl.this.mCallbacks != null) {
                    int size = SeldevelDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SeldevelDatabase_Impl.this.mCallbacks.get(i)).getClass();
                        Intrinsics.checkNotNullParameter(supportDatabase, "db");
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onOpen(SupportDatabase supportDatabase) {
                // The open database is stored before the invalidation tracker is set up and before
                // callbacks run, so both can use it.
                SeldevelDatabase_Impl.this.mDatabase = supportDatabase;
                SeldevelDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (SeldevelDatabase_Impl.this.mCallbacks != null) {
                    int size = SeldevelDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SeldevelDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportDatabase supportDatabase) {
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportDatabase supportDatabase) {
                // Triggers are dropped before any migration runs and are not recreated in
                // onPostMigrate.
                DbUtil.dropTriggers(supportDatabase);
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportDatabase supportDatabase) {
                // Builds the expected schema for comparison with the real table. The fourth
                // argument is 1 only for requestId, its position in the primary key, and the third
                // is false only for the nullable userSignature.
                HashMap hashMap = new HashMap(6);
                hashMap.put("requestId", new TableInfo.Column("requestId", "BLOB", true, 1, null, 1));
                hashMap.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
                hashMap.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                hashMap.put("userSignature", new TableInfo.Column("userSignature", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet = TableUtils.putAndCreateSet(hashMap, "created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1), 0);
                TableInfo tableInfo = new TableInfo("ActivityStorage", hashMap, putAndCreateSet, new HashSet(0));
                TableInfo read = TableInfo.read(supportDatabase, "ActivityStorage");
                // If the declared columns differ from those read from the database, validation
                // fails with a message listing both the expected and the found table.
                return !tableInfo.equals(read) ? new RoomOpenHelper.ValidationResult(false, MiscUtils.concatPair("ActivityStorage(com.seldevel.data.local.model.ActivityStorage).\n Expected:\n", tableInfo, "\n Found:\n", read)) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d786b056672ba83833f4961141f367fc", "26bc7f8f742c1caf6dd6d9179f5b1ba2");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The database name from the configuration is passed on, so the factory opens the file
        // under that name.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    @Override // com.seldevel.data.local.room.SeldevelDatabase
    public final ActivityDao getActivityDao() {
        ActivityStorageDao activityStorageDao;
        // Fast path without locking once the DAO exists.
        if (this.activityDao != null) {
            return this.activityDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing on the first call still create
            // only one DAO.
            if (this.activityDao == null) {
                this.activityDao = new ActivityStorageDao(this);
            }
            activityStorageDao = this.activityDao;
        }
        return activityStorageDao;
    }

    @Override // unnamed.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // The spec map is ignored, and the same single migration from version 1 to 2 is returned
        // every time.
        return Arrays.asList(new Migration[]{new Migration1To2(1, 2)});
    }

    @Override // unnamed.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No migration spec classes need to be supplied by the caller.
        return new HashSet<>();
    }

    @Override // unnamed.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ActivityDao is registered with an empty list, so it requires no type converters.
        hashMap.put(ActivityDao.class, Collections.emptyList());
        return hashMap;
    }
}
