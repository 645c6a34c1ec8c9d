package faq;

import android.view.View;

import com.hq.vpn.model.faq.SectionUI;

import app.language.flow.LanguageAdapter;

import oh.l_2;

import app.vpn.Language;

import yh.g0_2;

/**
 * One listener class serves two kinds of row. The value of kind decides how target and item are
 * cast, so a mismatched pairing fails with ClassCastException only when clicked.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FaqAdapter.SectionViewHolder holder = (FaqAdapter.SectionViewHolder) target;
                SectionUI sectionUI = (SectionUI) item;

                g0_2.i(holder, "this$0");
                g0_2.i(sectionUI, "$sectionUI");

                holder.onSelect.i(sectionUI);
                return;
            }
            // Every kind other than 0 is handled as a language row. Here target must be the l_2
            // callback and item the Language.
            default: {
                l_2 onSelect = (l_2) target;
                Language language = (Language) item;

                int viewType = LanguageAdapter.LanguageViewHolder.viewType;

                g0_2.i(onSelect, "$onSelect");
                g0_2.i(language, "$language");

                onSelect.i(language);
            }
        };
    }

    public SelectionClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
