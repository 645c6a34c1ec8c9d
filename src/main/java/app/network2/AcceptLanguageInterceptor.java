package app.network2;

import eh.p_2;
import eh.u_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ki.b0_2;
import ki.c0_2;
import ki.d0_2;
import ki.r_2;
import ki.s_2;
import ki.t_2;
import ki.y;

import oh.Function0;

import org.jetbrains.annotations.NotNull;

import pi.f_2;

import yh.Intrinsics;

/**
 * Adds an Accept-Language header to every request, with the value read from localeProvider on each
 * call.
 */
public final class AcceptLanguageInterceptor implements t_2 {
    public final Function0<String> localeProvider;

    public AcceptLanguageInterceptor(@NotNull Function0<String> localeProvider) {
        super();
        this.localeProvider = localeProvider;
    }

    @Override
    @NotNull
    public final c0_2 a(@NotNull final t_2.a_2 chain) {
        final f_2 realChain = (f_2) chain;
        final y request = realChain.f;

        // Copy the request, adding an Accept-Language header to its headers
        final s_2 url = request.b;
        final String method = request.c;
        final b0_2 requestBody = request.e_4;
        // A non-empty tag map is copied into a mutable map before use, so the original request's
        // tags are never touched.
        final Map tags = request.f.isEmpty() ? new LinkedHashMap<>() : u_2.x(request.f);
        final r_2.a_2 headers = request.d.e();
        headers.a("Accept-Language", localeProvider.invoke());
        // The null check runs only after the header builder exists, so a request with a null url
        // still asks the provider for a value before throwing.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        final r_2 builtHeaders = headers.c();
        final Map immutableTags;
        // An empty tag map uses the shared p_2.a. Any other map is frozen as an unmodifiable copy.
        if (tags.isEmpty()) {
            immutableTags = p_2.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        final c0_2 response = realChain.b(new y(url, method, builtHeaders, requestBody, immutableTags));
        final d0_2 body = response.g;
        final String contentType = body != null ? body.f() : null;
        final ki.u_2 bodyMediaType = body != null ? body.b() : null;

        // The response is rebuilt through a builder so that its g body can be replaced with one
        // made from the old body's f() and b().
        final c0_2.a_2 responseBuilder = new c0_2.a_2(response);
        Intrinsics.f(contentType);
        responseBuilder.g = d0_2.b.a(contentType, bodyMediaType);
        return responseBuilder.a();
    }
}
