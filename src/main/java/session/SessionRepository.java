/*
 * Session contract mixing direct and suspending calls. fetchProfile, refreshToken, register and
 * signIn take a Continuation, the last three resuming with AuthTokens, while the key, guest, login
 * and remember-me queries, logout and session save or removal return directly.
 */
package session;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.vpn.AuthTokens;

public interface SessionRepository {
    Object fetchProfile(String str, Continuation<? super Unit> continuation);

    String getKey();

    boolean isGuest();

    boolean isLoggedIn();

    boolean isRememberMe();

    void logout();

    void removeSession(String str);

    Object refreshToken(String str, Continuation<? super AuthTokens> continuation);

    Object register(String str, String str2, String str3, String str4, String str5, Continuation<? super AuthTokens> continuation);

    void saveSession(String str, String str2);

    void setRememberMe(boolean z);

    Object signIn(String str, String str2, String str3, Continuation<? super AuthTokens> continuation);
}
