/*
 * Declares the Room database type that hands out the message DAO.
 */
package com.app.unseen.storage;

import app.inbox.MessageDao;

import androidx.room.RoomDatabase;

public abstract class DB extends RoomDatabase {
    public static DB instance;

    public abstract MessageDao getDao();
}
