// Replacement of the utility library's (hutool's) NetUtil: its address filters.
package cn.hutool.core.net;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

public class NetUtil {

    /** An IPv4 address. */
    public static boolean a(InetAddress address) {
        return address instanceof Inet4Address;
    }

    /** An IPv6 address. */
    public static boolean b(InetAddress address) {
        return address instanceof Inet6Address;
    }

    /** An address that is not the loopback one. */
    public static boolean c(InetAddress address) {
        return !address.isLoopbackAddress();
    }
}
