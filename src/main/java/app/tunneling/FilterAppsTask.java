/*
 * Coroutine body that hands back the view model's allApps list as it is, with no filtering and no
 * suspension.
 */
package app.tunneling;

import app.common.CommonFunctionsKt;

import com.hq.vpn.presentation.tunneling.TunnelingViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hq.vpn.presentation.tunneling.TunnelingViewModel$filterApps$2", f = "TunnelingViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterAppsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose allApps field both invoke paths read.
    public final TunnelingViewModel this$0;

    public FilterAppsTask(TunnelingViewModel tunnelingViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tunnelingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterAppsTask(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resumption before the list is read.
        CommonFunctionsKt.throwOnFailure(obj);
        // The list is returned by reference, not copied.
        return this.this$0.allApps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This path returns allApps directly instead of running invokeSuspend, with the same
        // result.
        new FilterAppsTask(this.this$0, (Continuation) obj2);
        CommonFunctionsKt.throwOnFailure(Unit.INSTANCE);
        return this.this$0.allApps;
    }
}
