/*
 * Value object of an Id, a title and image bytes, with equality and hashing over all three.
 */
package app.model;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class User {
    public String Id;
    public String title;
    public byte[] img;

    public User(String id, String title, byte[] img) {
        this.Id = id;
        this.title = title;
        this.img = img;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;
        final User user = (User) o;
        if (!Intrinsics.areEqual(this.Id, user.Id)) return false;
        if (!Intrinsics.areEqual(this.title, user.title)) return false;
        return Intrinsics.areEqual(this.img, user.img);
    }

    @Override
    public int hashCode() {
        // Id must be non-null here, while a null title adds 0 and a null img hashes to 0 through
        // Arrays.hashCode.
        int result = Id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + Arrays.hashCode(img);
        return result;
    }

    @Override
    public String toString() {
        return "User(Id=" + String.valueOf(Id) + ", title=" + String.valueOf(title) + ", img=" + Arrays.toString(img) + ')';
    }
}
