// Stand-in for hutool's MapUtil (the served one lacks c): keeps the entries with one of the keys.
package cn.hutool.core.map;

import java.util.Arrays;
import java.util.Map;

public final class MapUtil {
  public static boolean c(Object[] keys, Map.Entry<?, ?> entry) {
    return Arrays.asList(keys).contains(entry.getKey());
  }
}
