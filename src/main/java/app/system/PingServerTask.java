package app.system;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Returns how many milliseconds the ping process ran, or -1 if ping fails or starting or waiting for it throws.
 */
@DebugMetadata(c = "com.hq.data.local.SystemGateway$pingServer$2", f = "SystemGateway.kt", l = {}, m = "invokeSuspend")
public final class PingServerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $host;

    public PingServerTask(String str, Continuation continuation) {
        super(2, continuation);
        this.$host = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PingServerTask(this.$host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long j = -1;
        try {
            Runtime runtime = Runtime.getRuntime();
            // The host is passed as a single argument so it cannot add options of its own
            Process exec = runtime.exec(new String[]{"/system/bin/ping", "-c", "1", this.$host});
            // Timing starts after exec returns, so process startup is not counted. A non-zero
            // exit code leaves the result at -1.
            try {
                long currentTimeMillis = System.currentTimeMillis();
                int exitCode = exec.waitFor();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (exitCode == 0) {
                    j = elapsed;
                }
            } finally {
                exec.destroy();
            }
        } catch (Exception unused) {
        }
        return new Long(j);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PingServerTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
