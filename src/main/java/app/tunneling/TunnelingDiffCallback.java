/*
 * Tells DiffUtil how two app lists differ: rows are the same app when their package names match,
 * and unchanged when the whole items are equal.
 */
package app.tunneling;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import models.TunnelingAppUi;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelingDiffCallback extends DiffUtil.Callback {
    public final List<TunnelingAppUi> oldList;
    public final List<TunnelingAppUi> newList;

    public TunnelingDiffCallback(List<TunnelingAppUi> list, List<TunnelingAppUi> list2) {
        Intrinsics.checkNotNullParameter(list, "oldList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // DiffUtil asks this only for pairs that share a package, so a differing item here becomes
        // a change rather than a removal plus an insertion.
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldList.get(i).packageName, this.newList.get(i2).packageName);
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
