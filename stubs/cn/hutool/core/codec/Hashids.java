// Replacement of the utility library's (hutool's) Hashids: the character conversions of its alphabets.
package cn.hutool.core.codec;

public class Hashids {

    /** Unboxes collected Characters into a char array. */
    public static char[] c(Object[] characters) {
        char[] chars = new char[characters.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (Character) characters[i];
        }
        return chars;
    }

    /** The character as a one-letter string. */
    public static String d(Character character) {
        return String.valueOf(character);
    }

    /** The character's code. */
    public static Integer f(Character character) {
        return (int) character;
    }
}
