/*
 * Feeds YamlStringParser short inline documents and checks the keys, their order and their values
 * in the resulting map. The cases cover skipped lines, quote stripping, the \n escape, splitting
 * on the first colon only, and how a line without a colon or a repeated key is stored.
 */
package app.l10n;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class YamlStringParserTest {

  private final YamlStringParser parser = new YamlStringParser();

  @Test
  public void readsFlatKeyValueLinesAndSkipsBlankSeparatorAndCommentLines() {
    Map<String, String> strings = parser.parse("---\n# comment\nhello: Hello\n\n  \nbye:   Bye now\n");

    // Comparing as a list checks the insertion order as well as the contents.
    assertEquals(Arrays.asList("hello", "bye"), new ArrayList<>(strings.keySet()));
    assertEquals("Hello", strings.get("hello"));
    assertEquals("Bye now", strings.get("bye"));
  }

  @Test
  public void stripsQuotesUnescapesNewlinesAndSplitsOnTheFirstColonOnly() {
    Map<String, String> strings = parser.parse(
        "double: \"Connect now\"\nsingle: 'Disconnect'\nmulti: Line one\\nLine two\ntime: Left: %s\n");

    assertEquals("Connect now", strings.get("double"));
    assertEquals("Disconnect", strings.get("single"));
    assertEquals("Line one\nLine two", strings.get("multi"));
    assertEquals("Left: %s", strings.get("time"));
  }

  @Test
  public void aLineWithoutValueIsRecordedAsDashAndALaterKeyReplacesTheEarlierValue() {
    Map<String, String> strings = parser.parse("title: First\nbroken line\ntitle: Second\n");

    // The colonless line is stored under the key "-" with the value "-".
    assertEquals("-", strings.get("-"));
    assertEquals("Second", strings.get("title"));
    // title keeps its first position even though its value was replaced, so the map keeps
    // first-insertion order.
    assertEquals(Arrays.asList("title", "-"), new ArrayList<>(strings.keySet()));
  }
}
