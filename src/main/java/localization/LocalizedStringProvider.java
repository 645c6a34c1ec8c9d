package localization;

import java.util.Locale;

/**
 * Text lookup by key, tied to a locale that callers can read and replace.
 */
public interface LocalizedStringProvider {
  String format(String key, Object... args);

  Locale getLocale();

  void setLocale(Locale locale);
}
