/*
 * Reads the JVM's default charset name once at class load and flags, ignoring case, whether it is
 * Shift_JIS or EUC-JP.
 */
package imaging;

import java.nio.charset.Charset;

public final class CharsetInfo {

    public static final String DEFAULT_CHARSET = Charset.defaultCharset().name();

    public static final boolean IS_JAPANESE_CHARSET = "Shift_JIS".equalsIgnoreCase(DEFAULT_CHARSET) || 
                                                    "EUC-JP".equalsIgnoreCase(DEFAULT_CHARSET);
}
