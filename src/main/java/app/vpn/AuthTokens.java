package app.vpn;

import yh.g0_2;

/**
 * Has no equals or hashCode, so instances compare by identity only.
 */
public final class AuthTokens {

    public final String refreshToken;

    public final String accessToken;
    public AuthTokens(String access, String refresh) {
        g0_2.i(access, "access");
        g0_2.i(refresh, "refresh");
        this.accessToken = access;
        this.refreshToken = refresh;
    }
}
