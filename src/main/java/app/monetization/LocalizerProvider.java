/*
 * Gives callers access to a LocalizedStringProvider, such as LocaleManager, for translated text.
 */
package app.monetization;

import localization.LocalizedStringProvider;

public interface LocalizerProvider {

  LocalizedStringProvider getLocalizer();

}
