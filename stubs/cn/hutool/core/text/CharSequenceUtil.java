// Replacement of hutool's CharSequenceUtil: whether a text is empty.
package cn.hutool.core.text;

public class CharSequenceUtil {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
