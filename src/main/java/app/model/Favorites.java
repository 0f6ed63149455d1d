/*
 * Value object pairing an id and a title with image bytes, comparing and hashing all three fields.
 */
package app.model;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Favorites {
    public String uID;
    public String title;
    public byte[] img;

    public Favorites(String uID, String title, byte[] img) {
        this.uID = uID;
        this.title = title;
        this.img = img;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Favorites)) return false;
        final Favorites favorites = (Favorites) o;
        if (!Intrinsics.areEqual(this.uID, favorites.uID)) return false;
        if (!Intrinsics.areEqual(this.title, favorites.title)) return false;
        return Intrinsics.areEqual(this.img, favorites.img);
    }

    @Override
    public int hashCode() {
        // Both uID and title are dereferenced directly, so either being null makes hashCode throw
        // NullPointerException; a null img hashes to 0 through Arrays.hashCode.
        int result = uID.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + Arrays.hashCode(img);
        return result;
    }

    @Override
    public String toString() {
        return "Favorites(uID=" + String.valueOf(uID) + ", title=" + String.valueOf(title) + ", img=" + Arrays.toString(img) + ')';
    }
}
