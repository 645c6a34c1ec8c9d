/*
 * Shows Language items as clickable rows in a RecyclerView: onCreateViewHolder inflates
 * language_item and builds a binding, and onBindViewHolder fills in the title, the selected state
 * and a click listener that passes the row's Language to onSelect. The items and selectedCode
 * fields are public and set from outside; assigning them does not itself refresh any rows.
 */
package app.language.flow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import faq.SelectionClickListener;
import app.ui.binding.LanguageItemBinding;
import app.vpn.Language;

import app.ui2.ScreenHelpers;
import com.hq.vpn.R;

public final class LanguageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount is 0 until a caller assigns items.
     */
    public java.util.List<app.vpn.Language> items;
    public java.lang.String selectedCode;
    public final kotlin.jvm.functions.Function1<app.vpn.Language, kotlin.Unit> onSelect;
    /**
     * Used per row in onCreateViewHolder: true gives the white button background, false gives the
     * grey one.
     */
    public final boolean selectable;
    
    public LanguageAdapter(kotlin.jvm.functions.Function1 onSelect) {
        this.onSelect = onSelect;
        selectable = false;
        items = kotlin.collections.CollectionsKt.emptyList();
    }
    
    @java.lang.Override()
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScreenHelpers.inflaterFor(parent).inflate(R.layout.language_item, parent, false);
        // missingId tracks the lookup in progress, so the thrown message names the view that is
        // actually absent: a layout with ivSelector but no tvTitle reports tvTitle. ivSelector
        // must exist but is not kept in the binding.
        int missingId = R.id.ivSelector;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSelector) != null) {
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (tvTitle != null) {
                FrameLayout root;
                LanguageItemBinding binding = new LanguageItemBinding(root = (FrameLayout) view, tvTitle);
                int background = selectable ? R.drawable.bg_button_white : R.drawable.bg_button_grey;
                Context context = parent.getContext();
                root.setBackground(androidx.core.content.ContextCompat.getDrawable(context, background));
                return new LanguageViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @java.lang.Override()
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Language language = items.get(position);
        // Exact, case-sensitive match of the item id against selectedCode; the result sets the
        // root view's selected state below.
        boolean selected = kotlin.text.StringsKt.equals(language.id, selectedCode, false);
        kotlin.jvm.functions.Function1<Language, kotlin.Unit> onSelect = this.onSelect;
        LanguageItemBinding binding = viewHolder.binding;
        // A new listener is set on every bind, so a recycled row reports the Language it now
        // shows, not the one it held before.
        binding.root.setOnClickListener(new SelectionClickListener(onSelect, language, 1));
        binding.tvTitle.setText(language.title);
        binding.root.setSelected(selected);
    }
    
    @java.lang.Override()
    public final int getItemCount() {
        return items.size();
    }
    
    public LanguageAdapter(kotlin.jvm.functions.Function1 onSelect, boolean selectable, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.onSelect = onSelect;
        this.selectable = true;
        items = kotlin.collections.CollectionsKt.emptyList();
    }
    
    public static final class LanguageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int DEFAULT_STATE;
        public final LanguageItemBinding binding;

        static {
            DEFAULT_STATE = 0;
        }
        
        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
