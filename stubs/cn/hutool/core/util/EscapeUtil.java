// Replacement of the utility library's (hutool's) EscapeUtil: which characters its escapes change.
package cn.hutool.core.util;

public class EscapeUtil {

    /** A character that escape() changes: all but ASCII letters, digits and *@-_+./ */
    public static boolean a(Character c) {
        return !isAsciiLetterOrDigit(c) && "*@-_+./".indexOf(c) < 0;
    }

    /** A character that escapeAll() changes: all but ASCII letters and digits. */
    public static boolean b(Character c) {
        return !isAsciiLetterOrDigit(c);
    }

    private static boolean isAsciiLetterOrDigit(char c) {
        return c < 128 && Character.isLetterOrDigit(c);
    }
}
