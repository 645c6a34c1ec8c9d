package app.l10n;

import androidx.appcompat.widget.l_2;

import dh.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wh.StringsKt;
import wh.q_2;

import yh.Intrinsics;

/**
 * Reads only flat "key: value" lines, not general YAML.
 */
public final class YamlStringParser implements StringParser {
  @Override
  public Map<String, String> parse(final String input) {
    Iterable<String> lines = q_2.J(input, new String[]{"\n"}, 0, 6);
    List<String> target = new ArrayList<>();
    Iterator<String> iterator = lines.iterator();
    while (iterator.hasNext()) {
      String element = iterator.next();
      if (!StringsKt.m(element) && !StringsKt.q(element, "---", false) && !StringsKt.q(element, "#", false)) {
        target.add(element);
      }
    }

    int capacity = ca.a_2.d(eh.j_2.B(target));
    int initialCapacity = capacity < 16 ? 16 : capacity;
    Map<String, String> destination = new LinkedHashMap<String, String>(initialCapacity);
    for (String line : target) {
      // A line with no second part makes get(1) below throw; that is caught and the line is
      // recorded as "-".
      List<String> data = q_2.J(line, new String[]{":"}, 2, 2);
      // Starts as "-" so the error message still has a key if the split itself fails.
      String key = "-";
      Pair<String, String> entry;
      try {
        key = data.get(0);
        String rawValue = data.get(1);
        Intrinsics.i(rawValue, "<this>");
        int length = rawValue.length();
        int index = 0;
        CharSequence trimmed;
        // Skip leading whitespace of the value
        while (true) {
          if (index >= length) {
            trimmed = "";
            break;
          }
          if (!l_2.k(rawValue.charAt(index))) {
            trimmed = rawValue.subSequence(index, rawValue.length());
            break;
          }
          index++;
        }
        String escapedValue = StringsKt.o(q_2.F(q_2.F(trimmed.toString(), "\""), "'"), "\\n", "\n");
        entry = new Pair<>(key, escapedValue);
      } catch (Throwable e) {
        dj.a_2.b("Parser error: " + key);
        entry = new Pair<>("-", "-");
      }
      // A repeated key replaces the earlier value but keeps its original insertion position.
      destination.put(entry.a, entry.b);
    }

    return destination;
  }

}
