package localization;

import java.util.Locale;

/**
 * Text lookup by key, tied to a locale that callers can read and replace.
 */
public interface LocalizedStringProvider {
  String format(String key, Object... args);

  /** Callers name the same lookup getString as well as format. */
  default String getString(String key, Object... args) {
    return format(key, args);
  }

  /** The same lookup without format arguments. */
  default String format2(String key) {
    return format(key);
  }

  /** The same lookup as l10n["key"] from Kotlin. */
  default String get(String key) {
    return format(key);
  }

  Locale getLocale();

  void setLocale(Locale locale);
}
