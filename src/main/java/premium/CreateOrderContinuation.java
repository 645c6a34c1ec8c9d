/*
 * Holds a suspended BuyPremiumViewModel coroutine's state: on resume, invokeSuspend saves the
 * resumed value in result, sets label's sign bit and re-enters BuyPremiumViewModel.obtainToken
 * with this object. In Kotlin's suspend-function convention that sign bit tells the re-entered
 * function to reuse this continuation instead of creating a new one.
 */
package premium;

import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel", f = "BuyPremiumViewModel.kt", l = {279}, m = "createOrder")
public final class CreateOrderContinuation extends ContinuationImpl {
    public BuyPremiumViewModel viewModel;
    public Object result;
    public final BuyPremiumViewModel outer;
    public int label;

    public CreateOrderContinuation(BuyPremiumViewModel buyPremiumViewModel, Continuation<? super CreateOrderContinuation> completion) {
        super((Continuation) completion);
        this.outer = buyPremiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BuyPremiumViewModel.obtainToken(this.outer, this);
    }
}
