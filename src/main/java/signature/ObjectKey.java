/*
 * Wraps any non-null object as a Glide cache key. Equality and hash code delegate to the wrapped
 * object, and the disk cache key is its toString encoded in Key.CHARSET.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
	public final Object object;

	public ObjectKey(Object object) {
		// Null is rejected here, so later methods dereference object without checks.
		Objects.requireNonNull(object, "Argument must not be null");
		this.object = object;
	}

	public final boolean equals(Object other) {
		if (other instanceof ObjectKey) {
			ObjectKey key = (ObjectKey) other;
			return this.object.equals(key.object);
		} else {
			return false;
		}
	}

	public final int hashCode() {
		return this.object.hashCode();
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder("ObjectKey{object=");
		builder.append(this.object);
		builder.append('}');
		return builder.toString();
	}

	@Override
	public final void updateDiskCacheKey(MessageDigest digest) {
		// Two keys whose objects print the same string share a disk cache entry even if equals
		// says they differ.
		digest.update(this.object.toString().getBytes(Key.CHARSET));
	}
}
