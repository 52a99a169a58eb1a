// Stand-in for hutool's BeanUtil (the served one lacks j): ignored property names become null.
package cn.hutool.core.bean;

import java.util.Set;

public final class BeanUtil {
  public static String j(Set<String> ignored, String name) {
    return ignored.contains(name) ? null : name;
  }
}
