package app.signature;

import java.security.MessageDigest;

import p1.e_2;

public final class EmptySignature implements e_2 {
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    /**
     * A single shared instance. Its digest contribution is empty.
     */
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void a(MessageDigest digest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
