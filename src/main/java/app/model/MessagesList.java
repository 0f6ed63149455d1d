/*
 * Groups six string fields (id, title, msg, ticker, time, msgId) into a mutable value type with a
 * default constructor and field-wise equality, hashing and string form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesList {
    public String id;
    public String title;
    public String msg;
    public String ticker;
    public String time;
    public String msgId;

    public MessagesList(String id, String title, String msg, String ticker, String time, String msgId) {
        this.id = id;
        this.title = title;
        this.msg = msg;
        this.ticker = ticker;
        this.time = time;
        this.msgId = msgId;
    }

    /**
     * Sets id to the empty string and every other field to the literal text "null"; equals
     * therefore treats a default instance as different from one whose fields are real null
     * references.
     */
    public MessagesList() {
        this("",
                "null",
                "null",
                "null",
                "null",
                "null");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MessagesList)) return false;
        final MessagesList messagesList = (MessagesList) o;
        if (!Intrinsics.areEqual(this.id, messagesList.id)) return false;
        if (!Intrinsics.areEqual(this.title, messagesList.title)) return false;
        if (!Intrinsics.areEqual(this.msg, messagesList.msg)) return false;
        if (!Intrinsics.areEqual(this.ticker, messagesList.ticker)) return false;
        if (!Intrinsics.areEqual(this.time, messagesList.time)) return false;
        return Intrinsics.areEqual(this.msgId, messagesList.msgId);
    }

    @Override
    public int hashCode() {
        // id is the one field hashed without a null guard, so it must be non-null; for a default
        // instance "" hashes to 0, and each of the five later steps multiplies by 31 and adds the
        // hash of the "null" string.
        int result = id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (msg == null ? 0 : msg.hashCode());
        result = result * 31 + (ticker == null ? 0 : ticker.hashCode());
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + (msgId == null ? 0 : msgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MessagesList(id=" + String.valueOf(id) + ", title=" + String.valueOf(title) + ", msg=" + String.valueOf(msg) + ", ticker=" + String.valueOf(ticker) + ", time=" + String.valueOf(time) + ", msgId=" + String.valueOf(msgId) + ')';
    }
}
