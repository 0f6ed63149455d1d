/*
 * Bundles seven fields (id, title, msg, ticker, img bytes, time and msgStatus) into a mutable
 * value object with field-by-field equals, a multiply-by-31 hashCode and a toString that prints
 * img as a list of byte values.
 */
package app.model;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessagesCard {
    public String id;
    public String title;
    public String msg;
    public String ticker;
    public byte[] img;
    public String time;
    public String msgStatus;


    public UserMessagesCard(String id, String title, String msg, String ticker, byte[] img, String time, String msgStatus) {
        this.id = id;
        this.title = title;
        this.msg = msg;
        this.ticker = ticker;
        this.img = img;
        this.time = time;
        this.msgStatus = msgStatus;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false, so later
     * fields are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UserMessagesCard)) return false;
        final UserMessagesCard userMessagesCard = (UserMessagesCard) o;
        if (!Intrinsics.areEqual(this.id, userMessagesCard.id)) return false;
        if (!Intrinsics.areEqual(this.title, userMessagesCard.title)) return false;
        if (!Intrinsics.areEqual(this.msg, userMessagesCard.msg)) return false;
        if (!Intrinsics.areEqual(this.ticker, userMessagesCard.ticker)) return false;
        if (!Intrinsics.areEqual(this.img, userMessagesCard.img)) return false;
        if (!Intrinsics.areEqual(this.time, userMessagesCard.time)) return false;
        return Intrinsics.areEqual(this.msgStatus, userMessagesCard.msgStatus);
    }

    @Override
    public int hashCode() {
        // Every String field is dereferenced without a null check, so all six must be non-null
        // before hashing; only img may be null, hashing to 0.
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + msg.hashCode();
        result = result * 31 + ticker.hashCode();
        result = result * 31 + Arrays.hashCode(img);
        result = result * 31 + time.hashCode();
        result = result * 31 + msgStatus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the image as bracketed bytes such as [1, 2, 3], so a large image
        // yields a very long string.
        return "UserMessagesCard(id=" + String.valueOf(id) + ", title=" + String.valueOf(title) + ", msg=" + String.valueOf(msg) + ", ticker=" + String.valueOf(ticker) + ", img=" + Arrays.toString(img) + ", time=" + String.valueOf(time) + ", msgStatus=" + String.valueOf(msgStatus) + ')';
    }
}
