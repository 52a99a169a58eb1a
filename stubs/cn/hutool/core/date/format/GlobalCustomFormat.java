// Replacement of the utility library's (hutool's) GlobalCustomFormat: dates as epoch seconds and epoch milliseconds.
package cn.hutool.core.date.format;

import java.util.Date;

public class GlobalCustomFormat {

    /** Parses epoch seconds. */
    public static Date a(CharSequence seconds) {
        return new Date(Math.multiplyExact(Long.parseLong(seconds.toString()), 1000L));
    }

    /** Formats as epoch seconds. */
    public static String b(Date date) {
        return String.valueOf(Math.floorDiv(date.getTime(), 1000L));
    }

    /** Formats as epoch milliseconds. */
    public static String c(Date date) {
        return String.valueOf(date.getTime());
    }

    /** Parses epoch milliseconds. */
    public static Date d(CharSequence millis) {
        return new Date(Long.parseLong(millis.toString()));
    }
}
