/*
 * Shows a list of apps in a RecyclerView. onCreateViewHolder inflates the row layout and binds its
 * three views by ID. onBindViewHolder fills the name, icon and selection mark from items at the
 * given position, and attaches a click listener that reports that item through onItemClick. items
 * starts empty, and getItemCount follows its current size.
 */
package app.tunneling;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TunnelingAppItemBinding;
import app.ui2.ResourceManager;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.ui2.ScreenHelpers;
import com.hq.vpn.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.BaseRequestOptions;

import java.util.List;
import java.util.Objects;

import models.TunnelingAppUi;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class TunnelingAdapter extends RecyclerView.Adapter {
    public final Function1<TunnelingAppUi, Unit> onItemClick;
    /**
     * Starts as an empty list, so the adapter shows no rows until it is replaced.
     */
    public List<TunnelingAppUi> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        TunnelingAppUi item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        TunnelingAppItemBinding binding = viewHolder.binding;
        TunnelingAdapter adapter = this;
        // A new listener on each bind ties the click to this position's item, because the row view
        // may be reused for another app.
        binding.root.setOnClickListener(new AppClickListener(adapter, item));
        binding.tvName.setText(item.name);
        ImageView icon = binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "ivIcon");
        Drawable drawable = item.icon;
        // Glide.with(view) scopes the load to the view's lifecycle, and into(icon) replaces any
        // earlier request on the same reused ImageView.
        RequestManager requestManager = Glide.with(icon);
        Objects.requireNonNull(requestManager);
        BaseRequestOptions options = requestManager.load(drawable);
        Objects.requireNonNull(options);
        ((RequestBuilder) options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(icon);
        // Selection is shown through the view's selected state rather than its visibility.
        binding.vSelected.setSelected(item.isSelected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = ScreenHelpers.inflaterFor(viewGroup);
        // attachToRoot is false so that the RecyclerView adds the row itself.
        View inflate = inflater.inflate(R.layout.tunneling_app_item, viewGroup, false);
        int i2 = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            int i3 = R.id.tvName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i3);
            if (textView != null) {
                i3 = R.id.vSelected;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i3);
                if (imageView2 != null) {
                    return new AppViewHolder(new TunnelingAppItemBinding((ConstraintLayout) inflate, imageView, textView, imageView2));
                }
            }
            i2 = i3;
        }
        // The ID in the message is the first missing view. If ivIcon is absent, i2 is still
        // ivIcon. If tvName is absent, i2 takes i3, which holds tvName. If only vSelected is
        // absent, i3 was reassigned to vSelected before i2 copies it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public TunnelingAdapter(ResourceManager resourceManager, Function1<? super TunnelingAppUi, Unit> onItemClick) {
        this.onItemClick = (Function1<TunnelingAppUi, Unit>) onItemClick;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final TunnelingAppItemBinding binding;

        public AppViewHolder(TunnelingAppItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
