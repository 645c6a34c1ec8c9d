/*
 * Kotlin no-argument function that returns the language code of the locale reported by the
 * LocalizedStringProvider, read fresh on each invoke so the next call sees a locale change.
 */
package app.di.lazy;

import localization.LocalizedStringProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageSupplier extends Lambda implements Function0 {
    public final LocalizedStringProvider localization;

    public LanguageSupplier(LocalizedStringProvider localizedStringProvider) {
        super(0);
        this.localization = localizedStringProvider;
    }

    @Override
    public final Object invoke() {
        String language = this.localization.getLocale().getLanguage();
        return language;
    }
}
