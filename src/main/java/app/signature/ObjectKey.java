/*
 * Wraps a non-null object as a Glide Key whose identity follows the object's equals and hashCode
 * and whose digest input is its toString bytes.
 */
package app.signature;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation based on an Object.
 */
public final class ObjectKey implements Key {
    private final Object value;

    public ObjectKey(Object object) {
        // checkNotNull throws on null, so the other methods can dereference value without checks.
        value = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Key.CHARSET fixes the encoding, so the digest does not depend on the platform default
        // charset.
        messageDigest.update(value.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            return value.equals(objectKey.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + value + '}';
    }
}
