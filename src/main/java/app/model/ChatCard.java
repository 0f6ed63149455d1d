/*
 * Holds one chat entry's id, title, message text, optional drawable id, image bytes and time as a
 * mutable value object, with field-by-field equality, hashing and a readable string form.
 */
package app.model;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ChatCard {
    public String id;
    public String title;
    public String msg;
    public Integer drawableId;
    public byte[] img;

    public ChatCard(String id, String title, String message, Integer drawableId, byte[] img, String time) {
        this.id=id;
        this.title=title;
        this.msg=message;
        this.drawableId=drawableId;
        this.img = img;
        this.time=time;
    }

    public String time;

    /**
     * Compares all six fields in declaration order with Kotlin's areEqual, which treats two nulls
     * as equal and otherwise calls equals on the first value; the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatCard)) return false;
        final ChatCard chatCard = (ChatCard) o;
        if (!Intrinsics.areEqual(this.id, chatCard.id)) return false;
        if (!Intrinsics.areEqual(this.title, chatCard.title)) return false;
        if (!Intrinsics.areEqual(this.msg, chatCard.msg)) return false;
        if (!Intrinsics.areEqual(this.drawableId, chatCard.drawableId)) return false;
        if (!Intrinsics.areEqual(this.img, chatCard.img)) return false;
        return Intrinsics.areEqual(this.time, chatCard.time);
    }

    @Override
    public int hashCode() {
        // id must be non-null here or this throws NullPointerException; the other fields add 0
        // when null, and Arrays.hashCode hashes img by content, giving 0 for a null array.
        int result = id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (msg == null ? 0 : msg.hashCode());
        result = result * 31 + (drawableId == null ? 0 : drawableId.hashCode());
        result = result * 31 + Arrays.hashCode(img);
        result = result * 31 + (time == null ? 0 : time.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChatCard(id=" + String.valueOf(id) + ", title=" + String.valueOf(title) + ", msg=" + String.valueOf(msg) + ", drawableId=" + String.valueOf(drawableId) + ", img=" + Arrays.toString(img) + ", time=" + String.valueOf(time) + ')';
    }
}
