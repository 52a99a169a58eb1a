// Replacement of the utility library's (hutool's) ReflectUtil: a method's name, and the methods not excluded.
package cn.hutool.core.util;

import java.lang.reflect.Method;
import java.util.HashSet;

public class ReflectUtil {

    public static String b(Method method) {
        return method.getName();
    }

    public static boolean c(HashSet<Method> excluded, Method method) {
        return !excluded.contains(method);
    }
}
