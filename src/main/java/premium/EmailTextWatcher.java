/*
 * Sends the field's whole text to the fragment's view model as an EmailChanged action after each
 * edit; the before-change and during-change callbacks do nothing.
 */
package premium;

import android.text.Editable;
import android.text.TextWatcher;

import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;

public final class EmailTextWatcher implements TextWatcher {
    public final BuyPremiumFragment fragment;

    public EmailTextWatcher(BuyPremiumFragment buyPremiumFragment) {
        this.fragment = buyPremiumFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BuyPremiumFragment buyPremiumFragment = this.fragment;
        int i = BuyPremiumFragment.defaultIndex;
        // String.valueOf maps a null Editable to the text "null", so EmailChanged's non-null check
        // cannot fail here.
        buyPremiumFragment.getViewModel().handleIntent(new PremiumAction.EmailChanged(String.valueOf(editable)));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
