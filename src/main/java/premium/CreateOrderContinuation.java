package premium;

import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel;

import continuation.Continuation;

import coroutines.ContinuationMetadata;
import coroutines.internal.SuspendContinuation;

@ContinuationMetadata(c = "com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel", f = "BuyPremiumViewModel.kt", l = {279}, m = "createOrder")
public final class CreateOrderContinuation extends SuspendContinuation {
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
        // The result must be stored before re-entering, because obtainToken reads it from this
        // frame.
        this.result = obj;
        // The sign bit in label tells obtainToken this call is a resumption carrying the result,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BuyPremiumViewModel.obtainToken(this.outer, this);
    }
}
