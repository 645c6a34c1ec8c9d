package app.network2;

import java.util.Arrays;

import ki.c0_2;
import ki.d0_2;
import ki.t_2;
import ki.u_2;
import ki.y;

import oh.Function0;

import org.jetbrains.annotations.NotNull;

import pi.f_2;

import yh.Intrinsics;

/**
 * Adds Authorization and Accept: application/json to every request, with the token read once per
 * call.
 */
public final class AuthTokenInterceptor implements t_2 {
    public final Function0<String> tokenProvider;

    public AuthTokenInterceptor(@NotNull Function0<String> tokenHolder) {
        Intrinsics.i(tokenHolder, "tokenHolder");
        this.tokenProvider = tokenHolder;
    }

    @Override
    @NotNull
    public final c0_2 a(@NotNull final t_2.a_2 chain) {
        final f_2 realChain = (f_2) chain;
        final y request = realChain.f;

        y.a_2 builder = new y.a_2(request);
        // A token "abc" gives "Token abc". A null token is formatted as the text "null".
        String string = String.format("%s %s", Arrays.copyOf(new Object[]{"Token", tokenProvider.invoke()}, 2));
        Intrinsics.h(string, "format(format, *args)");
        builder.a("Authorization", string);
        builder.a("Accept", "application/json");
        final c0_2 response = realChain.b(builder.b());

        final d0_2 body = response.g;
        final String contentType = body != null ? body.f() : null;
        final u_2 bodyMediaType = body != null ? body.b() : null;

        // Rebuilds the response, replacing g with a body made from the old body's f() and b().
        final c0_2.a_2 responseBuilder = new c0_2.a_2(response);
        Intrinsics.f(contentType);
        responseBuilder.g = d0_2.b.a(contentType, bodyMediaType);

        return responseBuilder.a();
    }
}
