/*
 * Immutable holder for an access token and a refresh token; the constructor takes the access token
 * first and rejects a null for either.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokens {

    public final String refreshToken;

    public final String accessToken;
    public AuthTokens(String access, String refresh) {
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        this.accessToken = access;
        this.refreshToken = refresh;
    }
}
