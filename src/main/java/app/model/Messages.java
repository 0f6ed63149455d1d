/*
 * Carries one message's id, ticker, text, post time, person id and status as strings, with a
 * no-argument constructor that fills defaults and field-wise equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Messages {

    public String id;
    public String ticker;
    public String msg;
    public String msgPostTime;
    public String personId;

    public String msgStatus;

    public Messages(String id, String ticker, String msg, String msgPostTime, String personId, String msgStatus) {
        this.id = id;
        this.ticker = ticker;
        this.msg = msg;
        this.msgPostTime = msgPostTime;
        this.personId = personId;
        this.msgStatus = msgStatus;
    }

    /**
     * Delegates to the full constructor; ticker, msg and msgPostTime get the four-character text
     * "null", not a null reference, while id, personId and msgStatus get the empty string, so a
     * default instance hashes without throwing.
     */
    public Messages() {
        this(
                "",
                "null",
                "null",
                "null",
                "",
                "");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Messages)) return false;
        final Messages messages = (Messages) o;
        if (!Intrinsics.areEqual(this.id, messages.id)) return false;
        if (!Intrinsics.areEqual(this.ticker, messages.ticker)) return false;
        if (!Intrinsics.areEqual(this.msg, messages.msg)) return false;
        if (!Intrinsics.areEqual(this.msgPostTime, messages.msgPostTime)) return false;
        if (!Intrinsics.areEqual(this.personId, messages.personId)) return false;
        return Intrinsics.areEqual(this.msgStatus, messages.msgStatus);
    }

    @Override
    public int hashCode() {
        // Only id is hashed without a null check, so an instance built through the full
        // constructor with a null id throws NullPointerException here; other null fields add 0.
        int result = id.hashCode();
        result = result * 31 + (ticker == null ? 0 : ticker.hashCode());
        result = result * 31 + (msg == null ? 0 : msg.hashCode());
        result = result * 31 + (msgPostTime == null ? 0 : msgPostTime.hashCode());
        result = result * 31 + (personId == null ? 0 : personId.hashCode());
        result = result * 31 + (msgStatus == null ? 0 : msgStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Messages(id=" + String.valueOf(id) + ", ticker=" + String.valueOf(ticker) + ", msg=" + String.valueOf(msg) + ", msgPostTime=" + String.valueOf(msgPostTime) + ", personId=" + String.valueOf(personId) + ", msgStatus=" + String.valueOf(msgStatus) + ')';
    }
}
