// Replacement of the utility library's (hutool's) CharUtil: blank characters.
package cn.hutool.core.util;

public class CharUtil {

    /** Whitespace, a space character, or the byte-order mark. */
    public static boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\ufeff';
    }
}
