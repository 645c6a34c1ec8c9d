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
 * Sets Accept: application/json on every request, and sets a Bearer Authorization header only when
 * a token is present.
 */
public final class BearerAuthInterceptor implements t_2 {
    public final Function0<String> tokenProvider;

    public BearerAuthInterceptor(@NotNull Function0<String> tokenProvider) {
        super();
        this.tokenProvider = tokenProvider;
    }

    @Override
    @NotNull
    public final c0_2 a(@NotNull final t_2.a_2 chain) {
        final f_2 realChain = (f_2) chain;
        final y request = realChain.f;

        y.a_2 builder = new y.a_2(request);
        // The provider is called twice. The null check uses the first result, but the header uses
        // the second, e.g. "Bearer abc".
        if (tokenProvider.invoke() != null) {
            String string = String.format("%s %s", Arrays.copyOf(new Object[]{"Bearer", tokenProvider.invoke()}, 2));
            Intrinsics.h(string, "format(format, *args)");
            builder.a("Authorization", string);
        }
        // Accept is set whether or not a token was found.
        builder.a("Accept", "application/json");
        final c0_2 response = realChain.b(builder.b());

        final d0_2 body = response.g;
        final String contentType = body != null ? body.f() : null;
        final u_2 bodyMediaType = body != null ? body.b() : null;
        final c0_2.a_2 responseBuilder = new c0_2.a_2(response);
        Intrinsics.f(contentType);
        responseBuilder.g = d0_2.b.a(contentType, bodyMediaType);

        return responseBuilder.a();
    }
}
