/*
 * Reads a flat, line-based subset of YAML. Each non-blank line that is not a "---" marker or a "#"
 * comment is split at its first colon into key and value. Values lose leading whitespace, then one
 * pair of surrounding double quotes and then single quotes, and a literal backslash-n becomes a
 * newline. Entries keep file order in a LinkedHashMap, and a repeated key keeps its last value.
 */
package app.l10n;

import kotlin.text.CharsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class YamlStringParser implements StringParser {
  @Override
  public Map<String, String> parse(final String input) {
    Iterable<String> lines = StringsKt.split(input, new String[]{"\n"}, false, 0);
    List<String> target = new ArrayList<>();
    Iterator<String> iterator = lines.iterator();
    while (iterator.hasNext()) {
      String element = iterator.next();
      // Only lines that start with "#" or "---" at column zero are dropped. An indented comment is
      // kept and parsed as a key-value line.
      if (!StringsKt.isBlank(element) && !StringsKt.startsWith(element, "---", false) && !StringsKt.startsWith(element, "#", false)) {
        target.add(element);
      }
    }

    // Sizes the map for the number of kept lines, with a minimum of 16.
    int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(target, 10));
    int initialCapacity = capacity < 16 ? 16 : capacity;
    Map<String, String> destination = new LinkedHashMap<String, String>(initialCapacity);
    for (String line : target) {
      List<String> data = StringsKt.split(line, new String[]{":"}, false, 2);
      String key = "-";
      Pair<String, String> entry;
      try {
        key = data.get(0);
        // A line with no colon has only one part, so get(1) throws and the catch maps the line to
        // ("-", "-").
        String rawValue = data.get(1);
        Intrinsics.checkNotNullParameter(rawValue, "<this>");
        int length = rawValue.length();
        int index = 0;
        CharSequence trimmed;
        // Skip leading whitespace of the value
        while (true) {
          if (index >= length) {
            trimmed = "";
            break;
          }
          if (!CharsKt.isWhitespace(rawValue.charAt(index))) {
            trimmed = rawValue.subSequence(index, rawValue.length());
            break;
          }
          index++;
        }
        // For example, a double-quoted value Line one\nLine two loses its quotes, and the two
        // characters backslash and n become a real line break.
        String escapedValue = StringsKt.replace(StringsKt.removeSurrounding(StringsKt.removeSurrounding(trimmed.toString(), "\""), "'"), "\\n", "\n", false);
        entry = new Pair<>(key, escapedValue);
      } catch (Throwable e) {
        timber.log.Timber.e("Parser error: " + key);
        // Every malformed line maps to the same "-" key, so each one overwrites the last.
        entry = new Pair<>("-", "-");
      }
      destination.put(entry.getFirst(), entry.getSecond());
    }

    return destination;
  }

}
