package com.app.unseen.storage;

import android.content.Context;

import b9.ee0;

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

import m1.i_2;
import m1.q_2;

public final class DB_Impl extends DB {
    public volatile MessageDaoImpl dao;

    @Override
    public final i_2 d() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new i_2(this, shadowTables, viewTables, "user", "messages", "favorites");
    }

    @Override
    public final q1.c_2 e(m1.d_2 configuration) {
        q_2 callback = new q_2(configuration, new q_2.a_2(1) {
            @Override
            public final void a(q1.b_2 db) {
                r1.c_2 sqliteDb = (r1.c_2) db;
                sqliteDb.l("CREATE TABLE IF NOT EXISTS `user` (`Id` TEXT NOT NULL, `title` TEXT, `img` BLOB NOT NULL, PRIMARY KEY(`Id`))");
                sqliteDb.l("CREATE TABLE IF NOT EXISTS `messages` (`msgId` TEXT NOT NULL, `ticker` TEXT, `msg` TEXT, `msgPostTime` TEXT, `personId` TEXT, `msgStatus` TEXT, PRIMARY KEY(`msgId`), FOREIGN KEY(`personId`) REFERENCES `user`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                sqliteDb.l("CREATE TABLE IF NOT EXISTS `favorites` (`uID` TEXT NOT NULL, `title` TEXT NOT NULL, `img` BLOB NOT NULL, PRIMARY KEY(`uID`))");
                sqliteDb.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqliteDb.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8de986ab09cb13cee5222398fc1038dc')");
            }

            @Override
            public final void d(q1.b_2 db) {
                DB_Impl.this.a = db;
                r1.c_2 sqliteDb = (r1.c_2) db;
                sqliteDb.l("PRAGMA foreign_keys = ON");
                DB_Impl.this.n(db);
                List callbacks = DB_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); ++i) {
                        DB_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final q_2.b_2 g(q1.b_2 db) {
                HashMap<String, o1.a_2.a_3> columnsUser = new HashMap(3);
                columnsUser.put("Id", new o1.a_2.a_3("Id", "TEXT", true, 1, null, 1));
                columnsUser.put("title", new o1.a_2.a_3("title", "TEXT", false, 0, null, 1));
                columnsUser.put("img", new o1.a_2.a_3("img", "BLOB", true, 0, null, 1));
                HashSet<o1.a_2.b_2> foreignKeysUser = new HashSet(0);
                HashSet<o1.a_2.d_2> indicesUser = new HashSet(0);
                o1.a_2 expectedUser = new o1.a_2("user", columnsUser, foreignKeysUser, indicesUser);
                o1.a_2 foundUser = o1.a_2.a(db, "user");
                if (!expectedUser.equals(foundUser)) {
                    return new q_2.b_2(false, "user(com.app.unseen.models.User).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
                } else {
                    HashMap<String, o1.a_2.a_3> columnsMessages = new HashMap(6);
                    columnsMessages.put("msgId", new o1.a_2.a_3("msgId", "TEXT", true, 1, null, 1));
                    columnsMessages.put("ticker", new o1.a_2.a_3("ticker", "TEXT", false, 0, null, 1));
                    columnsMessages.put("msg", new o1.a_2.a_3("msg", "TEXT", false, 0, null, 1));
                    columnsMessages.put("msgPostTime", new o1.a_2.a_3("msgPostTime", "TEXT", false, 0, null, 1));
                    columnsMessages.put("personId", new o1.a_2.a_3("personId", "TEXT", false, 0, null, 1));
                    columnsMessages.put("msgStatus", new o1.a_2.a_3("msgStatus", "TEXT", false, 0, null, 1));
                    HashSet<o1.a_2.b_2> foreignKeysMessages = new HashSet(1);
                    foreignKeysMessages.add(new o1.a_2.b_2("user", "CASCADE", "NO ACTION", Arrays.asList("personId"), Arrays.asList("Id")));
                    HashSet<o1.a_2.d_2> indicesMessages = new HashSet(0);
                    o1.a_2 expectedMessages = new o1.a_2("messages", columnsMessages, foreignKeysMessages, indicesMessages);
                    o1.a_2 foundMessages = o1.a_2.a(db, "messages");
                    if (!expectedMessages.equals(foundMessages)) {
                        return new q_2.b_2(false, "messages(com.app.unseen.models.Messages).\n Expected:\n" + expectedMessages + "\n Found:\n" + foundMessages);
                    } else {
                        HashMap<String, o1.a_2.a_3> columnsFavorites = new HashMap(3);
                        columnsFavorites.put("uID", new o1.a_2.a_3("uID", "TEXT", true, 1, null, 1));
                        columnsFavorites.put("title", new o1.a_2.a_3("title", "TEXT", true, 0, null, 1));
                        columnsFavorites.put("img", new o1.a_2.a_3("img", "BLOB", true, 0, null, 1));
                        HashSet<o1.a_2.b_2> foreignKeysFavorites = new HashSet(0);
                        HashSet<o1.a_2.d_2> indicesFavorites = new HashSet(0);
                        o1.a_2 expectedFavorites = new o1.a_2("favorites", columnsFavorites, foreignKeysFavorites, indicesFavorites);
                        o1.a_2 foundFavorites = o1.a_2.a(db, "favorites");
                        if (!expectedFavorites.equals(foundFavorites)) {
                            return new q_2.b_2(false, "favorites(com.app.unseen.models.Favorites).\n Expected:\n" + expectedFavorites + "\n Found:\n" + foundFavorites);
                        } else {
                            return new q_2.b_2(true, null);
                        }
                    }
                }
            }

            @Override
            public final void b(q1.b_2 db) {
                r1.c_2 sqliteDb = (r1.c_2) db;
                sqliteDb.l("DROP TABLE IF EXISTS `user`");
                sqliteDb.l("DROP TABLE IF EXISTS `messages`");
                sqliteDb.l("DROP TABLE IF EXISTS `favorites`");
                List callbacks = DB_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); ++i) {
                        Objects.requireNonNull(DB_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void c(q1.b_2 db) {
                List callbacks = DB_Impl.this.g;
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); ++i) {
                        Objects.requireNonNull(DB_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(q1.b_2 db) {
                ee0.E(db);
            }
        }, "8de986ab09cb13cee5222398fc1038dc", "da446e278422936be53da98ca23854e8");
        Context context = configuration.a;
        a3.d_2.j(context, "context");
        q1.c_2.b_2 sqliteConfig = new q1.c_2.b_2(context, configuration.b, callback, false, false);
        return configuration.c.b(sqliteConfig);
    }

    @Override
    public final List<n1.a_2> f(Map<Class<? extends y.d_2>, y.d_2> autoMigrationSpecs) {
        return Arrays.asList(new n1.a_2[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(MessageDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final Set<Class<? extends y.d_2>> i() {
        return new HashSet<>();
    }

    @Override
    public final MessageDao getDao() {
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (dao == null) {
                    dao = new MessageDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
