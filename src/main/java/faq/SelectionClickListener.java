/*
 * Shared click listener whose kind picks the behavior: 0 passes a SectionUI to a section view
 * holder's onSelect, and any other value passes a Language to a plain Function1 callback.
 */
package faq;

import android.view.View;

import com.hq.vpn.model.faq.SectionUI;

import app.language.flow.LanguageAdapter;

import kotlin.jvm.functions.Function1;

import app.vpn.Language;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // target and item must hold the types that match kind, or these casts throw
                // ClassCastException on click.
                FaqAdapter.SectionViewHolder holder = (FaqAdapter.SectionViewHolder) target;
                SectionUI sectionUI = (SectionUI) item;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(sectionUI, "$sectionUI");

                holder.getOnSelect().invoke(sectionUI);
                return;
            }
            default: {
                Function1 onSelect = (Function1) target;
                Language language = (Language) item;

                int viewType = LanguageAdapter.LanguageViewHolder.DEFAULT_STATE;

                // Null captured values fail here, before the callback runs.
                Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                Intrinsics.checkNotNullParameter(language, "$language");

                onSelect.invoke(language);
            }
        };
    }

    /**
     * kind is fixed at construction, so a given instance always takes the same branch.
     */
    public SelectionClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
