package app.signature;

import app.io.k_2;

import java.security.MessageDigest;

import p1.e_2;

/**
 * A {@link p1.e_2} implementation based on an Object.
 */
public final class ObjectKey implements e_2 {
    private final Object value;

    public ObjectKey(Object object) {
        value = k_2.d(object);
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // The digest is fed from value.toString(), so values must give stable and distinct
        // strings.
        messageDigest.update(value.toString().getBytes(e_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            // equals and hashCode both follow the wrapped value's own.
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
