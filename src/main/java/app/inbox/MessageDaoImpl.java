/*
 * Implements MessageDao on a Room database, holding one prepared insert adapter or shared
 * statement per write and building each read query on demand. Suspending writes wrap their work in
 * a Callable that CoroutinesRoom.execute runs inside a transaction. The void writes and the two
 * blocking reads run on the caller's thread, first asserting they are not inside a suspending
 * transaction. Conversation queries return Flows and the per-user query returns LiveData, and each
 * re-runs its Callable when Room's invalidation tracker reports a change to its listed tables.
 */
package app.inbox;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.model.Favorites;
import app.model.Messages;
import app.model.MessagesList;
import app.model.User;
import app.model.UserMessagesCard;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageDaoImpl implements MessageDao {
    /**
     * Every statement is compiled against this database and every transaction is opened on it.
     */
    public final RoomDatabase database;
    /**
     * Each insertion adapter compiles its INSERT once and rebinds it for every entity passed in.
     */
    public final EntityInsertionAdapter<Favorites> favoriteInserter;
    public final EntityInsertionAdapter<Messages> messageInserter;
    public final EntityInsertionAdapter<User> userInserter;
    /**
     * Each shared statement holds one compiled SQL; callers acquire it, bind, execute and release
     * it so the next caller can reuse it.
     */
    public final SharedSQLiteStatement favoriteDeleter;
    /**
     * Keyed on title plus image bytes; used by deleteFavoriteByTitleAndImage.
     */
    public final SharedSQLiteStatement favoriteTitleImageDeleter;
    public final SharedSQLiteStatement messageDeleter;
    /**
     * Changes msgStatus for a whole conversation at once; used by markAsRead.
     */
    public final SharedSQLiteStatement messageStatusUpdater;
    public final SharedSQLiteStatement userDeleter;

    public MessageDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // OR IGNORE means inserting a favorite whose key already exists leaves the stored row
        // unchanged, including its title and image.
        this.favoriteInserter = new EntityInsertionAdapter<Favorites>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `favorites` (`uID`,`title`,`img`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Favorites entity) {
                String _tmp_uid = entity.uID;
                if (_tmp_uid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp_uid);
                }
                String _tmpTitle = entity.title;
                if (_tmpTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmpTitle);
                }
                byte[] _tmpImg = entity.img;
                if (_tmpImg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, _tmpImg);
                }
            }
        };
        this.messageInserter = new EntityInsertionAdapter<Messages>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: an incoming message that conflicts with an existing row on a unique
                // key replaces that row, overwriting its text, time and status.
                return "INSERT OR REPLACE INTO `messages` (`msgId`,`ticker`,`msg`,`msgPostTime`,`personId`,`msgStatus`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Messages entity) {
                String _tmp_id = entity.id;
                if (_tmp_id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp_id);
                }
                String _tmp_ticker = entity.ticker;
                if (_tmp_ticker == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_ticker);
                }
                String _tmpMsg = entity.msg;
                if (_tmpMsg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpMsg);
                }
                String _tmpMsgPostTime = entity.msgPostTime;
                if (_tmpMsgPostTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmpMsgPostTime);
                }
                String _tmpPersonId = entity.personId;
                if (_tmpPersonId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmpPersonId);
                }
                String _tmpMsgStatus = entity.msgStatus;
                if (_tmpMsgStatus == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmpMsgStatus);
                }
            }
        };
        this.userInserter = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // As with favorites, a duplicate user key is ignored, so a later insertUser call
                // does not refresh an existing user's title or image.
                return "INSERT OR IGNORE INTO `user` (`Id`,`title`,`img`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User entity) {
                String _tmp_id = entity.Id;
                if (_tmp_id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp_id);
                }
                String _tmpTitle = entity.title;
                if (_tmpTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmpTitle);
                }
                byte[] _tmpImg = entity.img;
                if (_tmpImg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, _tmpImg);
                }
            }
        };
        this.favoriteDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorites WHERE favorites.uID = ?";
            }
        };
        this.favoriteTitleImageDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes rows whose title and image bytes both equal the bound values; with =, a
                // bound NULL matches no row.
                return "DELETE from favorites WHERE title = ? AND img = ?";
            }
        };
        this.messageDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE msgId = ?";
            }
        };
        this.messageStatusUpdater = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE messages SET msgStatus=\"Read\" WHERE messages.personId = ?";
            }
        };
        this.userDeleter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the user row; that user's messages and any favorite stay in their
                // tables.
                return "DELETE FROM user WHERE user.Id = ?";
            }
        };
    }

    @Override
    public boolean isFavorite(String uId) {
        // EXISTS yields one row holding 0 or 1, so the result is 1 when at least one favorite has
        // this uID.
        String _sql = "SELECT EXISTS (SELECT 1 FROM favorites WHERE uID = ?)";
        // Taken from Room's shared query pool with one argument slot; the finally block below
        // hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uId);
        // Guards against running this blocking read from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            // The else branch only covers an empty cursor and reports false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertFavorite(Favorites favorites, Continuation<? super Long> continuation) {
        // This Callable runs on Room's transaction executor because CoroutinesRoom.execute is
        // called with inTransaction set to true; its result reaches the caller through the
        // continuation.
        Callable<Long> _call = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long insertedId;
                // The begin, setTransactionSuccessful, end sequence commits only if the insert
                // returns normally; an exception skips setTransactionSuccessful, so endTransaction
                // rolls back.
                MessageDaoImpl.this.database.beginTransaction();

                try {
                    // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the
                    // insert because the key already existed. For example, inserting uID "a" twice
                    // yields a row id and then -1.
                    insertedId = MessageDaoImpl.this.favoriteInserter.insertAndReturnId(favorites);
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                }
                return insertedId;
            }
        };
        // For Kotlin callers the returned Object is either the suspension marker or the finished
        // Long.
        return CoroutinesRoom.execute(this.database, true, _call, continuation);
    }

    @Override
    public Object insertMessage(Messages messages, Continuation<? super Unit> continuation) {
        Callable<Unit> _call = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same transaction pattern as insertFavorite, but the row id is discarded and Unit
                // is returned.
                database.beginTransaction();
                try {
                    messageInserter.insert(messages);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        };
        return CoroutinesRoom.execute(this.database, true, _call, continuation);
    }

    @NonNull
    @Override
    public Flow<List<UserMessagesCard>> getFavoriteConversations() {
        // The subquery picks the greatest msgId for each personId, and the outer WHERE keeps only
        // those messages, so each favorite appears once with its latest message. Example: person A
        // has msgIds 3 and 7 and B has 5; the rows are A with 7, then B with 5, sorted by msgId
        // descending. Favorites with no messages are dropped by the inner join.
        final String _sql = "SELECT uID as uId, title as title, img as img, ticker as ticker, msg as msg, msgPostTime as time, msgStatus as msgStatus from favorites inner join messages on favorites.uID = messages.personId WHERE messages.msgId IN (SELECT max(messages.msgId) from messages GROUP BY messages.personId) ORDER BY messages.msgId DESC";
        // No arguments are bound, so the same query object can be re-run for every emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells Room which invalidations trigger a fresh query; a write to
        // favorites or messages makes the Flow emit a new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favorites", "messages"}, new Callable<List<UserMessagesCard>>() {
            @Override
            public List<UserMessagesCard> call() throws Exception {
                // Runs on each collection and each invalidation, opening a new cursor every time
                // while reusing the single statement.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getCount sizes the list up front; no matching rows gives an empty list, not
                    // null.
                    final List<UserMessagesCard> _result = new ArrayList<UserMessagesCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserMessagesCard _item;
                        final String _tmp_uid;
                        // Columns are read by position, following the SELECT list: 0 uId, 1 title,
                        // 2 img, 3 ticker, 4 msg, 5 time, 6 msgStatus. Reordering the SELECT means
                        // changing these indexes to match.
                        if (_cursor.isNull(0)) {
                            _tmp_uid = null;
                        } else {
                            _tmp_uid = _cursor.getString(0);
                        }
                        final String _tmp_title;
                        if (_cursor.isNull(1)) {
                            _tmp_title = null;
                        } else {
                            _tmp_title = _cursor.getString(1);
                        }
                        final byte[] _tmp_img;
                        if (_cursor.isNull(2)) {
                            _tmp_img = null;
                        } else {
                            _tmp_img = _cursor.getBlob(2);
                        }
                        final String _tmp_ticker;
                        if (_cursor.isNull(3)) {
                            _tmp_ticker = null;
                        } else {
                            _tmp_ticker = _cursor.getString(3);
                        }
                        final String _tmp_msg;
                        if (_cursor.isNull(4)) {
                            _tmp_msg = null;
                        } else {
                            _tmp_msg = _cursor.getString(4);
                        }
                        final String _tmp_msgPostTime;
                        if (_cursor.isNull(5)) {
                            _tmp_msgPostTime = null;
                        } else {
                            _tmp_msgPostTime = _cursor.getString(5);
                        }
                        final String _tmp_msgStatus;
                        if (_cursor.isNull(6)) {
                            _tmp_msgStatus = null;
                        } else {
                            _tmp_msgStatus = _cursor.getString(6);
                        }
                        // The constructor takes msg before ticker and img, an order different from
                        // the cursor columns, so arguments are matched by name here, not by index.
                        _item = new UserMessagesCard(_tmp_uid,_tmp_title,_tmp_msg,_tmp_ticker,_tmp_img,_tmp_msgPostTime,_tmp_msgStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    @Override
    public Flow<List<UserMessagesCard>> getConversations() {
        // Same latest-message-per-person selection as getFavoriteConversations, but joined to
        // user, so every stored user with at least one message gets a card.
        final String _sql = "SELECT Id as uId, title as title, img as img, ticker as ticker, msg as msg, msgPostTime as time, msgStatus as msgStatus from user inner join messages on user.Id = messages.personId WHERE messages.msgId IN (SELECT max(messages.msgId) from messages GROUP BY messages.personId) ORDER BY messages.msgId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-emits on changes to user or messages; changes to favorites alone do not refresh this
        // list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user", "messages"}, new Callable<List<UserMessagesCard>>() {
            @Override
            public List<UserMessagesCard> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<UserMessagesCard> _result = new ArrayList<UserMessagesCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserMessagesCard _item;
                        final String _tmp_uid;
                        // Same positional mapping as the favorites query: columns 0 to 6 feed uId,
                        // title, img, ticker, msg, time and msgStatus.
                        if (_cursor.isNull(0)) {
                            _tmp_uid = null;
                        } else {
                            _tmp_uid = _cursor.getString(0);
                        }
                        final String _tmp_title;
                        if (_cursor.isNull(1)) {
                            _tmp_title = null;
                        } else {
                            _tmp_title = _cursor.getString(1);
                        }
                        final byte[] _tmp_img;
                        if (_cursor.isNull(2)) {
                            _tmp_img = null;
                        } else {
                            _tmp_img = _cursor.getBlob(2);
                        }
                        final String _tmp_ticker;
                        if (_cursor.isNull(3)) {
                            _tmp_ticker = null;
                        } else {
                            _tmp_ticker = _cursor.getString(3);
                        }
                        final String _tmp_msg;
                        if (_cursor.isNull(4)) {
                            _tmp_msg = null;
                        } else {
                            _tmp_msg = _cursor.getString(4);
                        }
                        final String _tmp_msgPostTime;
                        if (_cursor.isNull(5)) {
                            _tmp_msgPostTime = null;
                        } else {
                            _tmp_msgPostTime = _cursor.getString(5);
                        }
                        final String _tmp_msgStatus;
                        if (_cursor.isNull(6)) {
                            _tmp_msgStatus = null;
                        } else {
                            _tmp_msgStatus = _cursor.getString(6);
                        }
                        _item = new UserMessagesCard(_tmp_uid, _tmp_title, _tmp_msg,
                                _tmp_ticker, _tmp_img, _tmp_msgPostTime, _tmp_msgStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released on finalization for the same reason as in getFavoriteConversations.
                _statement.release();
            }
        });
    }

    @NonNull
    @Override
    public Flow<List<UserMessagesCard>> getConversationsByTicker(String ticker) {
        // The ticker test applies to the outer row, while max(msgId) is taken over all of a
        // person's messages, so a person appears only when their latest message has this ticker.
        // Example: A has msgId 3 with ticker X and msgId 7 with ticker Y; filtering on X yields no
        // row for A, because 3 is not A's maximum.
        final String _sql = "SELECT Id as uId, title as title, img as img, ticker as ticker, msg as msg, msgPostTime as time, msgStatus as msgStatus from user inner join messages on user.Id = messages.personId WHERE messages.ticker = ? AND messages.msgId IN (SELECT max(messages.msgId) from messages GROUP BY messages.personId) ORDER BY messages.msgId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here, before the Flow is built, so every re-emission filters on the same
        // ticker.
        _statement.bindString(_argIndex, ticker);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user", "messages"}, new Callable<List<UserMessagesCard>>() {
            @Override
            public List<UserMessagesCard> call() throws Exception {
                // The row mapping below is identical to getConversations.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<UserMessagesCard> _result = new ArrayList<UserMessagesCard>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserMessagesCard _item;
                        final String _tmp_uid;
                        if (_cursor.isNull(0)) {
                            _tmp_uid = null;
                        } else {
                            _tmp_uid = _cursor.getString(0);
                        }
                        final String _tmp_title;
                        if (_cursor.isNull(1)) {
                            _tmp_title = null;
                        } else {
                            _tmp_title = _cursor.getString(1);
                        }
                        final byte[] _tmp_img;
                        if (_cursor.isNull(2)) {
                            _tmp_img = null;
                        } else {
                            _tmp_img = _cursor.getBlob(2);
                        }
                        final String _tmp_ticker;
                        if (_cursor.isNull(3)) {
                            _tmp_ticker = null;
                        } else {
                            _tmp_ticker = _cursor.getString(3);
                        }
                        final String _tmp_msg;
                        if (_cursor.isNull(4)) {
                            _tmp_msg = null;
                        } else {
                            _tmp_msg = _cursor.getString(4);
                        }
                        final String _tmp_msgPostTime;
                        if (_cursor.isNull(5)) {
                            _tmp_msgPostTime = null;
                        } else {
                            _tmp_msgPostTime = _cursor.getString(5);
                        }
                        final String _tmp_msgStatus;
                        if (_cursor.isNull(6)) {
                            _tmp_msgStatus = null;
                        } else {
                            _tmp_msgStatus = _cursor.getString(6);
                        }
                        _item = new UserMessagesCard(_tmp_uid, _tmp_title, _tmp_msg,
                                _tmp_ticker, _tmp_img, _tmp_msgPostTime, _tmp_msgStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                  _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    @Override
    public LiveData<List<MessagesList>> getMessagesByUser(String uId) {
        // Returns every message joined to the one user Id. There is no ORDER BY, so row order is
        // whatever SQLite produces, and a user without messages gives an empty list.
        final String _sql = "SELECT Id as Id, title as title, msg as msg, ticker as ticker, msgPostTime as time, msgId as msgId from user inner join messages on user.Id = messages.personId WHERE user.Id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uId);
        // createLiveData re-runs the Callable when user or messages change while the LiveData is
        // observed; the false argument runs the query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user", "messages"}, false, new Callable<List<MessagesList>>() {
            @Override
            public List<MessagesList> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<MessagesList> _result = new ArrayList<MessagesList>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MessagesList _item;
                        final String _tmp_id;
                        // Positions follow this query's own SELECT list: 0 Id, 1 title, 2 msg, 3
                        // ticker, 4 time, 5 msgId.
                        if (_cursor.isNull(0)) {
                            _tmp_id = null;
                        } else {
                            _tmp_id = _cursor.getString(0);
                        }
                        final String _tmp_title;
                        if (_cursor.isNull(1)) {
                            _tmp_title = null;
                        } else {
                            _tmp_title = _cursor.getString(1);
                        }
                        final String _tmp_msg;
                        if (_cursor.isNull(2)) {
                            _tmp_msg = null;
                        } else {
                            _tmp_msg = _cursor.getString(2);
                        }
                        final String _tmp_ticker;
                        if (_cursor.isNull(3)) {
                            _tmp_ticker = null;
                        } else {
                            _tmp_ticker = _cursor.getString(3);
                        }
                        final String _tmp_msgPostTime;
                        if (_cursor.isNull(4)) {
                            _tmp_msgPostTime = null;
                        } else {
                            _tmp_msgPostTime = _cursor.getString(4);
                        }
                        final String _tmp_msgId;
                        if (_cursor.isNull(5)) {
                            _tmp_msgId = null;
                        } else {
                            _tmp_msgId = _cursor.getString(5);
                        }
                        // Here the constructor argument order matches the column order, ending
                        // with msgId.
                        _item = new MessagesList(_tmp_id, _tmp_title, _tmp_msg,
                                _tmp_ticker, _tmp_msgPostTime, _tmp_msgId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement stays alive for re-queries and is released on finalization, as in
                // the Flow queries.
                _statement.release();
            }
        });
    }

    @Override
    public Object insertUser(User user, Continuation<? super Unit> continuation) {
        Callable<Unit> _call = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // With OR IGNORE, an existing user with the same Id is left as is, and the call
                // still completes with Unit.
                database.beginTransaction();
                try {
                    userInserter.insert(user);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        };
        return CoroutinesRoom.execute(this.database, true, _call, continuation);
    }

    @Override
    public Object deleteUser(String uId, Continuation<? super Unit> continuation) {
        Callable<Unit> _call = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens, and it
                // is released in the finally block even if the delete throws.
                final SupportSQLiteStatement _stmt = userDeleter.acquire();
                int _argIndex = 1;
                // A null uId is bound as NULL, and Id = NULL matches no row, so nothing is
                // deleted.
                if (uId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    userDeleter.release(_stmt);
                }
                return Unit.INSTANCE;
            }
        };
        return CoroutinesRoom.execute(this.database, true, _call, continuation);
    }

    @Override
    public void markAsRead(final String uId) {
        // A blocking write on the caller's thread; it refuses to run inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = messageStatusUpdater.acquire();
        int _argIndex = 1;
        // uId is matched against messages.personId, so every message from that person becomes
        // read, whatever its ticker.
        _stmt.bindString(_argIndex, uId);
        database.beginTransaction();
        try {
            // The count of changed rows returned here is discarded; zero matching rows is not an
            // error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction, so the compiled statement is free for the next
            // caller even after a failure.
            messageStatusUpdater.release(_stmt);
        }
    }

    @Override
    public void deleteMessage(final String msgId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = messageDeleter.acquire();
        int _argIndex = 1;
        // As in deleteUser, a null msgId binds NULL and deletes nothing.
        if (msgId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, msgId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            messageDeleter.release(_stmt);
        }
    }

    @Override
    public void deleteFavorite(final String uId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = favoriteDeleter.acquire();
        int _argIndex = 1;
        // Deletes by uID alone, unlike deleteFavoriteByTitleAndImage, which matches on the other
        // two columns.
        if (uId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            favoriteDeleter.release(_stmt);
        }
    }

    @Override
    public void deleteFavoriteByTitleAndImage(final String title, final byte[] img) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = favoriteTitleImageDeleter.acquire();
        int _argIndex = 1;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        // The image is compared as raw bytes: only favorites whose stored blob equals img byte for
        // byte and whose title equals title are removed. A null for either argument matches
        // nothing.
        if (img == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindBlob(2, img);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            favoriteTitleImageDeleter.release(_stmt);
        }
    }

    @Override
    public List<Favorites> getFavoritesByTitleAndImage(final String title, final byte[] img) {
        // SELECT * returns columns in table order, so their positions are looked up by name below
        // instead of assumed.
        final String _sql = "SELECT * FROM favorites WHERE title = ? AND img = ?";
        // Two slots: 1 for title and 2 for img, both bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        if (img == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindBlob(2, img);
        }
        // The check comes before the cursor opens, so misuse is reported before any query work.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks one of these columns, rather than
            // reading a wrong index.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uID");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            // Several favorites can share a title and image, so a list is returned; no match gives
            // an empty list.
            final List<Favorites> _result = new ArrayList<Favorites>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Favorites _item;
                final String _tmp_uid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmp_uid = null;
                } else {
                    _tmp_uid = _cursor.getString(_cursorIndexOfUid);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final byte[] _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getBlob(_cursorIndexOfImg);
                }
                _item = new Favorites(_tmp_uid, _tmpTitle, _tmpImg);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to Room's pool only after the cursor that read it is closed.
            _statement.release();
        }
    }
}
