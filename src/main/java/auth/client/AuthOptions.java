/*
 * Immutable sign-in options with four boolean flags, three strings and two Long timestamps, all
 * fixed in the constructor. Equality compares every field, while the hash uses only the booleans,
 * which keeps equal objects on equal hashes.
 */
package auth.client;

import com.google.android.gms.common.internal.Objects;

public final class AuthOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    /**
     * Every instance, DEFAULT included, carries the values passed to its constructor.
     */
    public static final AuthOptions DEFAULT = new AuthOptions(false, false, null, false, null, null, false, null, null, null);
    private final String serverClientId;
    private final boolean includeIdToken;
    private final boolean includeEmail;
    private final String accountName;
    private final String hostedDomain;
    private final boolean forceCodeForRefreshToken;
    private final boolean forceAccountPicker;
    private final Long requestedAt;
    private final Long expiresAt;


    /**
     * Argument order is forceCodeForRefreshToken, includeIdToken, serverClientId,
     * forceAccountPicker, hostedDomain, accountName, includeEmail, requestedAt, expiresAt;
     * swapping the adjacent strings or the two Longs still compiles.
     */
    AuthOptions(boolean forceCodeForRefreshToken,  boolean includeIdToken,  String serverClientId,  boolean forceAccountPicker,  String hostedDomain, String accountName,  boolean includeEmail,  Long requestedAt,  Long expiresAt, com.google.android.gms.signin.zaf marker) {
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.includeIdToken = includeIdToken;
        this.serverClientId = serverClientId;
        this.forceAccountPicker = forceAccountPicker;
        this.hostedDomain = hostedDomain;
        this.accountName = accountName;
        this.includeEmail = includeEmail;
        this.requestedAt = requestedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthOptions)) {
            return false;
        }
        AuthOptions authOptions = (AuthOptions) obj;
        // The booleans are compared first; Objects.equal then treats two nulls as equal and a null
        // and a value as different.
        return this.forceCodeForRefreshToken == authOptions.forceCodeForRefreshToken && this.includeIdToken == authOptions.includeIdToken && this.forceAccountPicker == authOptions.forceAccountPicker && this.includeEmail == authOptions.includeEmail && Objects.equal(this.serverClientId, authOptions.serverClientId) && Objects.equal(this.hostedDomain, authOptions.hostedDomain) && Objects.equal(this.accountName, authOptions.accountName) && Objects.equal(this.requestedAt, authOptions.requestedAt) && Objects.equal(this.expiresAt, authOptions.expiresAt);
    }

    @Override
    public final int hashCode() {
        // Only the four booleans feed the hash, with null in the other slots, so options that
        // differ only in strings or timestamps collide and equals tells them apart.
        return Objects.hashCode(new Object[]{this.forceCodeForRefreshToken, this.includeIdToken,  null,  this.forceAccountPicker,  this.includeEmail,  null,  null,  null,  null});
    }
}
