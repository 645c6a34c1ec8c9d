/*
 * Parses the text of a strings file into a key-to-text map. YamlStringParser implements it.
 */
package app.l10n;

import java.util.Map;

public interface StringParser {
    Map<String, String> parse(String input);
}
