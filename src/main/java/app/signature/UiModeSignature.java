package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import app.io.l_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import p1.e_2;

/**
 * Combines the app version signature with the night-mode bits, so digests differ between day and
 * night modes.
 */
public final class UiModeSignature implements e_2 {
    private final int uiMode;
    private final e_2 signature;

    private UiModeSignature(int uiMode, e_2 signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    public static e_2 create(Context context) {
        e_2 signature = AppVersionSignature.getSignature(context);
        // Keeps only the night-mode bits, so other UI mode changes leave the signature unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, signature);
    }

    @Override
    public void a(MessageDigest messageDigest) {
        signature.a(messageDigest);
        // The mode is written as 4 big-endian bytes after the wrapped signature. For example,
        // UI_MODE_NIGHT_YES (0x20) adds 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature that = (UiModeSignature) o;
            return uiMode == that.uiMode && signature.equals(that.signature);

        }
        return false;
    }

    @Override
    public int hashCode() {
        return l_2.n(signature, uiMode);
    }
}
