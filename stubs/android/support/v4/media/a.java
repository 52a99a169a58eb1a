// Replacement of the support library's string helper: a text followed by a number.
package android.support.v4.media;

public final class a {
    public static String o(String text, int number) {
        return text + number;
    }
}
