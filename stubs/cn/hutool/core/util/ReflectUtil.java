// Replacement of the utility library's (hutool's) ReflectUtil: a method's name.
package cn.hutool.core.util;

import java.lang.reflect.Method;

public class ReflectUtil {

    public static String b(Method method) {
        return method.getName();
    }
}
