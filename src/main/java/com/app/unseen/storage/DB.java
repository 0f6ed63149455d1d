package com.app.unseen.storage;

import app.inbox.MessageDao;

import m1.p;

public abstract class DB extends p {
    public static DB instance;

    public abstract MessageDao getDao();
}
