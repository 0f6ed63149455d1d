/*
 * Implements the Room database for three tables, user, messages and favorites, at schema version
 * 1. createOpenHelper wires a delegate that creates, validates, opens and drops those tables, then
 * hands it to the configured SQLite helper factory. createInvalidationTracker names the same
 * tables so that observers hear about changes to them. The identity hash written in
 * createAllTables must equal the one passed to RoomOpenHelper, which compares the two on open to
 * detect a changed schema. getDao lazily builds one MessageDaoImpl shared by all callers, and
 * clearAllTables empties every table in a single transaction.
 */
package com.app.unseen.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.inbox.MessageDao;
import app.inbox.MessageDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;


public final class DB_Impl extends DB {
    /**
     * Volatile so that a DAO published inside the lock in getDao is fully visible to threads that
     * read it without locking.
     */
    public volatile MessageDaoImpl dao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the three real
        // tables are tracked.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "user", "messages", "favorites");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version this delegate describes.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // user is created before messages, because messages.personId references user.Id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`Id` TEXT NOT NULL, `title` TEXT, `img` BLOB NOT NULL, PRIMARY KEY(`Id`))");
                // Deleting a user cascades to that person's messages, but only while foreign keys
                // are enabled, which onOpen takes care of.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`msgId` TEXT NOT NULL, `ticker` TEXT, `msg` TEXT, `msgPostTime` TEXT, `personId` TEXT, `msgStatus` TEXT, PRIMARY KEY(`msgId`), FOREIGN KEY(`personId`) REFERENCES `user`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`uID` TEXT NOT NULL, `title` TEXT NOT NULL, `img` BLOB NOT NULL, PRIMARY KEY(`uID`))");
                // Room's bookkeeping table; its single fixed row holds the identity hash that is
                // checked on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8de986ab09cb13cee5222398fc1038dc')");
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                DB_Impl.this.mDatabase = db;
                // SQLite leaves foreign key enforcement off for each new connection, so without
                // this the cascade from user to messages would never fire.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up invalidation tracking on this connection before the registered callbacks
                // are told that the database is open.
                DB_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = DB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); ++i) {
                        DB_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, not-null flag, primary key position (0 for none),
                // default value and a created-from code; Id is not null with position 1, matching
                // PRIMARY KEY(Id) in the create statement.
                HashMap<String, TableInfo.Column> columnsUser = new HashMap(3);
                columnsUser.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
                columnsUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                columnsUser.put("img", new TableInfo.Column("img", "BLOB", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysUser = new HashSet(0);
                HashSet<TableInfo.Index> indicesUser = new HashSet(0);
                TableInfo expectedUser = new TableInfo("user", columnsUser, foreignKeysUser, indicesUser);
                // Reads the live schema from SQLite; any difference from the expected table, such
                // as a nullable img, fails validation.
                TableInfo foundUser = TableInfo.read(db, "user");
                if (!expectedUser.equals(foundUser)) {
                    // Tables are checked in order and the first mismatch is returned, so the later
                    // tables are not examined once one fails.
                    return new RoomOpenHelper.ValidationResult(false, "user(com.app.unseen.models.User).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
                } else {
                    HashMap<String, TableInfo.Column> columnsMessages = new HashMap(6);
                    columnsMessages.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, 1));
                    columnsMessages.put("ticker", new TableInfo.Column("ticker", "TEXT", false, 0, null, 1));
                    columnsMessages.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, 1));
                    columnsMessages.put("msgPostTime", new TableInfo.Column("msgPostTime", "TEXT", false, 0, null, 1));
                    columnsMessages.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, 1));
                    columnsMessages.put("msgStatus", new TableInfo.Column("msgStatus", "TEXT", false, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> foreignKeysMessages = new HashSet(1);
                    // Arguments are the referenced table, on-delete action, on-update action, then
                    // local and referenced columns, matching ON DELETE CASCADE and ON UPDATE NO
                    // ACTION in the create statement.
                    foreignKeysMessages.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("personId"), Arrays.asList("Id")));
                    HashSet<TableInfo.Index> indicesMessages = new HashSet(0);
                    TableInfo expectedMessages = new TableInfo("messages", columnsMessages, foreignKeysMessages, indicesMessages);
                    TableInfo foundMessages = TableInfo.read(db, "messages");
                    if (!expectedMessages.equals(foundMessages)) {
                        return new RoomOpenHelper.ValidationResult(false, "messages(com.app.unseen.models.Messages).\n Expected:\n" + expectedMessages + "\n Found:\n" + foundMessages);
                    } else {
                        HashMap<String, TableInfo.Column> columnsFavorites = new HashMap(3);
                        columnsFavorites.put("uID", new TableInfo.Column("uID", "TEXT", true, 1, null, 1));
                        // Unlike user.title, favorites.title is not null, and validation checks
                        // this flag as well.
                        columnsFavorites.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        columnsFavorites.put("img", new TableInfo.Column("img", "BLOB", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> foreignKeysFavorites = new HashSet(0);
                        HashSet<TableInfo.Index> indicesFavorites = new HashSet(0);
                        TableInfo expectedFavorites = new TableInfo("favorites", columnsFavorites, foreignKeysFavorites, indicesFavorites);
                        TableInfo foundFavorites = TableInfo.read(db, "favorites");
                        if (!expectedFavorites.equals(foundFavorites)) {
                            return new RoomOpenHelper.ValidationResult(false, "favorites(com.app.unseen.models.Favorites).\n Expected:\n" + expectedFavorites + "\n Found:\n" + foundFavorites);
                        } else {
                            // A passing result with no message is returned only when all three
                            // tables match.
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                    }
                }
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the app tables; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `messages`");
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                List callbacks = DB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); ++i) {
                        Objects.requireNonNull(DB_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List callbacks = DB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); ++i) {
                        Objects.requireNonNull(DB_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "8de986ab09cb13cee5222398fc1038dc", "da446e278422936be53da98ca23854e8");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags turn off the no-backup-directory option and data loss on recovery;
        // the name from the configuration picks the file, and a null name gives an in-memory
        // database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations exist at version 1, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // MessageDao needs no type converters, so its list is empty.
        map.put(MessageDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes below run synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Defers foreign key checks until commit, so deleting user before messages cannot fail
            // partway through; by commit time both tables are empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `messages`");
            db.execSQL("DELETE FROM `favorites`");
            // Without this mark, endTransaction rolls back all three deletes.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final MessageDao getDao() {
        // The fast path skips the lock once the DAO exists.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one instance.
                if (dao == null) {
                    dao = new MessageDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
