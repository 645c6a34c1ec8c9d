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

  Locale getLocale();

  void setLocale(Locale locale);
}
