// Stand-in for hutool's ReflectUtil (the served one lacks c): keeps the methods not excluded.
package cn.hutool.core.util;

import java.lang.reflect.Method;
import java.util.HashSet;

public final class ReflectUtil {
  public static boolean c(HashSet<Method> excluded, Method method) {
    return !excluded.contains(method);
  }
}
