/*
 * Mutable card data with id, title, message, a nullable Integer drawableId, time and day, compared
 * and hashed over all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesListCard {
    public String id;
    public String title;
    public String msg;
    public Integer drawableId;
    
    public MessagesListCard(String id, String title, String msg, Integer drawableId, String time, String day) {
        this.id=id;
        this.title=title;
        this.msg=msg;
        this.drawableId=drawableId;
        this.time=time;
        this.day=day;
    }

    /**
     * Declared after the constructor but still assigned there, like day below.
     */
    public String time;

    public String day;


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MessagesListCard)) return false;
        final MessagesListCard messagesListCard = (MessagesListCard) o;
        if (!Intrinsics.areEqual(this.id, messagesListCard.id)) return false;
        if (!Intrinsics.areEqual(this.title, messagesListCard.title)) return false;
        if (!Intrinsics.areEqual(this.msg, messagesListCard.msg)) return false;
        if (!Intrinsics.areEqual(this.drawableId, messagesListCard.drawableId)) return false;
        if (!Intrinsics.areEqual(this.time, messagesListCard.time)) return false;
        return Intrinsics.areEqual(this.day, messagesListCard.day);
    }

    @Override
    public int hashCode() {
        // title, msg and drawableId may be null and then add 0, but id, time and day are
        // dereferenced directly and must be non-null or this throws NullPointerException.
        int result = id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (msg == null ? 0 : msg.hashCode());
        result = result * 31 + (drawableId == null ? 0 : drawableId.hashCode());
        result = result * 31 + time.hashCode();
        result = result * 31 + day.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label prints as drawableID, spelled differently from the field, so a text search for
        // the field name will not match this output.
        return "MessagesListCard(id=" + String.valueOf(id) + ", title=" + String.valueOf(title) + ", msg=" + String.valueOf(msg) + ", drawableID=" + String.valueOf(drawableId) + ", time=" + String.valueOf(time) + ", day=" + String.valueOf(day) + ')';
    }

}
