/*
 * Holds the active locale and a key-to-text table that format reads. The constructor takes a code
 * from the "l10n" preferences, or else the system language, resolves it to language_COUNTRY and
 * calls setLocale. setLocale saves the code, loads the bundled en_US strings, overlays the
 * locale's bundled file and then any file downloaded earlier, and starts a background thread
 * running UpdateRemoteFileTask. Each later layer overwrites keys from the earlier ones, so keys
 * missing from a translation keep their English text.
 */
package app.l10n;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import localization.LocalizedStringProvider;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager implements LocalizedStringProvider {
  /**
   * Maps a bare language code to the language_COUNTRY code whose bundled file is loaded, for
   * example "de" to "de_DE".
   */
  public static final Map<String, String> supportedLocales;
  public final StringParser parser;
  public final Context context;
  /**
   * Starts as the system default and is replaced when the constructor calls setLocale.
   */
  public Locale currentLocale;
  /**
   * Merged table of key to text. Later loads overwrite earlier keys.
   */
  public HashMap<String, String> strings;
  public final SharedPreferences prefs;
  public final Lazy<okhttp3.OkHttpClient> httpClientHolder;

  public LocaleManager(Context context, StringParser parser) {
    Intrinsics.checkNotNullParameter(parser, "parser");
    this.context = context;
    this.parser = parser;
    this.currentLocale = Locale.getDefault();
    this.strings = new HashMap<>();
    SharedPreferences sharedPreferences = this.context.getSharedPreferences("l10n", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
    this.prefs = sharedPreferences;
    this.httpClientHolder = (Lazy<okhttp3.OkHttpClient>) kotlin.LazyKt.lazy(HttpClientFactory.INSTANCE);
    // The saved value is a full code such as "pt_PT". On first run the system language, for
    // example "pt", is used instead.
    String localeCode = prefs.getString("locale", null);
    if (localeCode == null) {
      localeCode = Locale.getDefault().getLanguage();
    }
    Intrinsics.checkNotNullExpressionValue(localeCode, "localeCode");
    // resolveLocaleCode always returns a code with two underscore-separated parts. For example,
    // "pt" becomes "pt_PT", so first and last give the language "pt" and the country "PT".
    List split = StringsKt.split(resolveLocaleCode(localeCode), new String[]{"_"}, false, 0);
    Locale locale = new Locale((String) CollectionsKt.first(split), (String) CollectionsKt.last(split));
    setLocale(locale);
    timber.log.Timber.tag("L10N").e("Update remote file (" + currentLocale.getLanguage() + "): init");
  }

  static {
    Map<String, String> mapOf = MapsKt.mapOf(
            new Pair<>("ar", "ar_SA"),
            new Pair<>("de", "de_DE"),
            new Pair<>("en", "en_US"),
            new Pair<>("es", "es_ES"),
            new Pair<>("fil", "fil_PH"),
            new Pair<>("fr", "fr_FR"),
            new Pair<>("id", "id_ID"),
            new Pair<>("ms", "ms_MY"),
            new Pair<>("pt", "pt_PT"),
            new Pair<>("sw", "sw_KE"),
            new Pair<>("th", "th_TH"),
            new Pair<>("vi", "vi_VN"),
            new Pair<>("ru", "ru_RU")
    );
    supportedLocales = (Map<String, String>) mapOf;
  }

  @Override
  public String format(String key, Object... args) {
    try {
      String mappedValue = strings.get(key);
      // A missing key renders as "-" instead of null.
      String str = mappedValue == null ? "-" : mappedValue;
      // With no arguments the text is returned unformatted, so a literal % needs no escaping.
      // Locale.ENGLISH keeps digits in ASCII whatever the current locale.
      if (!(args.length == 0)) {
        Object[] copy = Arrays.copyOf(args, args.length);
        str = String.format(Locale.ENGLISH, str, Arrays.copyOf(copy, copy.length));
        Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
      }
      return str;
    } catch (Exception e) {
      timber.log.Timber.e(e.getLocalizedMessage());
      return "X";
    }
  }

  @Override
  public void setLocale(Locale locale) {
    currentLocale = locale;
    // Also changes the JVM-wide default, which every other Locale.getDefault() caller then sees.
    Locale.setDefault(locale);
    prefs.edit().putString("locale", LocaleCodesKt.toLocaleCode(locale)).apply();
    // English is loaded first so that any key the target file lacks keeps its en_US text.
    loadStrings("en_US");
    String code = LocaleCodesKt.toLocaleCode(currentLocale);
    // loadStrings normalises and resolves the code again, so for English this reloads the same
    // en_US file.
    loadStrings(LocaleCodesKt.toLocaleCode(currentLocale));
    File remoteFile = new File(
            context.getFilesDir(),
            "/locales/".concat(String.format("strings-%s.yml", new Object[]{code}))
    );
    // A strings file downloaded earlier overlays the bundled ones.
    if (remoteFile.exists()) strings.putAll(parser.parse(kotlin.io.FilesKt.readText(remoteFile, Charsets.UTF_8)));
    final String  localeCode = LocaleCodesKt.toLocaleCode(locale);

    // Creates an unstarted, non-daemon thread with no name and no set priority, running the task.
    // start() launches it, so setLocale returns without waiting.
    Thread thread = kotlin.concurrent.ThreadsKt.thread(false, false, null, null, -1, new UpdateRemoteFileTask(localeCode,this));
    thread.start();
  }

  @Override
  public Locale getLocale() {
    return currentLocale;
  }

  /**
   * A code with exactly two underscore-separated parts is returned as is. A bare language found in
   * supportedLocales gets its mapped code, for example "vi" becomes "vi_VN". Anything else, such
   * as "ja" or "a_b_c", becomes "en_US". Matching is case-sensitive.
   */
  public String resolveLocaleCode(String localeCode) {
    List localeSplit = StringsKt.split(localeCode, new String[]{"_"}, false, 0);
    if (localeSplit.size() == 2) {
      return localeCode;
    }
    Set<String> keys = supportedLocales.keySet();
    String lang = null;
    Iterator iterator = keys.iterator();
    while (iterator.hasNext()) {
      String candidate = (String) iterator.next();
      if (Intrinsics.areEqual(candidate, localeCode)) {
        lang = candidate;
        break;
      }
    }
    if (lang == null) {
      String str = "en_US";
      return str;
    }
    String str = supportedLocales.get(lang);
    // lang came from the map's own key set, so this lookup is never null.
    Intrinsics.checkNotNull(str);
    return str;
  }

  /**
   * Merges strings-<code>.yml into the table. A RuntimeException or IOException, including a missing
   * asset, is caught and loading goes on; other checked exceptions propagate unchecked.
   */
  public void loadStrings(String localeCode) {
    try {
      try {
        AssetManager assets = this.context.getAssets();
        // Normalising first lets mixed case resolve: "EN_us" becomes "en_US", and "FR" becomes
        // "fr" and then "fr_FR".
        String str = String.format("strings-%s.yml", Arrays.copyOf(new Object[]{resolveLocaleCode(normalizeLocaleCode(localeCode))}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
        InputStream open = assets.open(str);
        Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(ASSE\u2026LocaleCode(localeCode))))");
        Reader reader = new InputStreamReader(open, Charsets.UTF_8);
        // An InputStreamReader is never a BufferedReader, so this always wraps it with an
        // 8192-character buffer.
        reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
        try {
          // putAll overwrites keys already present, which lets each later file override the
          // earlier ones.
          this.strings.putAll(this.parser.parse(kotlin.io.TextStreamsKt.readText(reader)));
        } catch (Throwable e) {
          kotlin.io.CloseableKt.closeFinally(reader, e);
          throw e;
        }
        kotlin.io.CloseableKt.closeFinally(reader, null);
      } catch (RuntimeException | java.io.IOException e8) {
        timber.log.Timber.e(e8);
      }
    } catch (Throwable th) {
      // Anything the inner catch does not handle, such as an Error, is rethrown as itself rather
      // than wrapped.
      throw sneakyThrow(th);
    }
  }

  /**
   * Lowercases every part except the second, which is uppercased. For example, "PT_pt" becomes
   * "pt_PT" and "zh_hant_tw" becomes "zh_HANT_tw".
   */
  public String normalizeLocaleCode(String code) {
    Iterable split = StringsKt.split(code, new String[]{"_"}, false, 0);
    ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
    int position = 0;
    for (Object value : split) {
      int index = position + 1;
      if (position < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      String it = (String) value;
      String str = position == 1 ? it.toUpperCase(Locale.ROOT) : it.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      parts.add(str);
      position = index;
    }
    // A limit of -1 joins every part with "_" and never truncates.
    String str2 = CollectionsKt.joinToString(parts, "_", "", "", -1, "...", null);
    return str2;
  }

  // Rethrows checked exceptions from asset reading without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
