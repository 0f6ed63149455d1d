/*
 * Describes one media item by name, path, integer type, Uri and size, with equality and hashing
 * over all five fields.
 */
package app.model;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class MediaModel {

        public String name;
        public String path;
        public int type;
        public Uri uri;
        public long size;

        public MediaModel(String name, String path, int type, Uri uri, long size) {
                this.name = name;
                this.path = path;
                this.type = type;
                this.uri = uri;
                this.size = size;
        }

        @Override
        public boolean equals(final Object o) {
                if (this == o) return true;
                if (!(o instanceof MediaModel)) return false;
                final MediaModel mediaModel = (MediaModel) o;
                if (!Intrinsics.areEqual(this.name, mediaModel.name)) return false;
                if (!Intrinsics.areEqual(this.path, mediaModel.path)) return false;
                // type and size are primitives, so they are compared with != and == rather than
                // areEqual.
                if (this.type != mediaModel.type) return false;
                if (!Intrinsics.areEqual(this.uri, mediaModel.uri)) return false;
                return this.size == mediaModel.size;
        }

        @Override
        public int hashCode() {
                // name, path and uri are dereferenced without null checks, so each must be
                // non-null for hashing.
                int result = name.hashCode();
                result = result * 31 + path.hashCode();
                result = result * 31 + type;
                result = result * 31 + uri.hashCode();
                // Folds the 64-bit size into an int by XOR-ing its high half onto its low half;
                // for size 4294967297 (0x100000001) both halves are 1, so this term is 0.
                result = result * 31 + (int) (size ^ size >>> 32);
                return result;
        }

        @Override
        public String toString() {
                return "MediaModel(name=" + name + ", path=" + path + ", type=" + type+ ", uri=" + uri + ", size=" + size + ')';
        }

}
