// Replacement of hutool's CharSequenceUtil: whether a text is empty or blank, and whether a character is not blank.
package cn.hutool.core.text;

import cn.hutool.core.util.CharUtil;

public class CharSequenceUtil {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** A text with a character that is not blank (CharUtil.isBlankChar). */
    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.chars().anyMatch(c -> b((char) c));
    }

    public static boolean b(Character c) {
        return !CharUtil.isBlankChar(c);
    }
}
