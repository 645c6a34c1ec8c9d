/*
 * Click handler for one list row: each instance captures the adapter and that row's item, and a
 * click passes the item to the adapter's onItemClick callback.
 */
package app.tunneling;

import android.view.View;

import models.TunnelingAppUi;

import kotlin.jvm.internal.Intrinsics;

public final class AppClickListener implements View.OnClickListener {
    public final TunnelingAdapter adapter;
    public final TunnelingAppUi item;

    public AppClickListener(TunnelingAdapter tunnelingAdapter, TunnelingAppUi tunnelingAppUi) {
        this.adapter = tunnelingAdapter;
        this.item = tunnelingAppUi;
    }

    @Override
    public final void onClick(View view) {
        TunnelingAdapter tunnelingAdapter = this.adapter;
        TunnelingAppUi tunnelingAppUi = this.item;
        Intrinsics.checkNotNullParameter(tunnelingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(tunnelingAppUi, "$item");
        // The item is the one captured at bind time, so a recycled row needs a new listener on
        // each bind.
        tunnelingAdapter.onItemClick.invoke(tunnelingAppUi);
    }
}
