/*
 * Coroutine body that forgets one cached configuration file. It removes the file name's entry from
 * the repository's in-memory store and then deletes the file of that name from the app cache
 * directory. create and invoke each build a new instance that carries the same repository and file
 * name. invokeSuspend does all the work in one step and has no suspension point.
 */
package app.data;

import java.io.File;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hq.data.repository.ConfigurationRepositoryImpl$clearConfiguration$2", f = "ConfigurationRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearConfigurationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final ConfigurationRepositoryImpl repository;

    public ClearConfigurationContinuation(ConfigurationRepositoryImpl repository, String fileName, Continuation<? super ClearConfigurationContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ConfigurationRepositoryImpl configurationRepositoryImpl = this.repository;
        String str = this.fileName;
        return (Continuation<Unit>) (Continuation) new ClearConfigurationContinuation(configurationRepositoryImpl, str, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        return new ClearConfigurationContinuation(this.repository, this.fileName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure passed in as the resume value is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        // The in-memory entry is removed first, and it is removed whether or not the file exists
        // or can be deleted.
        this.repository.memoryStorage.entries.remove(this.fileName);
        // Returns the boolean from File.delete, boxed: false when no such file exists or it could
        // not be removed. The cache directory is resolved from the repository's context at call
        // time.
        return new File(this.repository.context.getCacheDir(), this.fileName).delete();
    }
}
