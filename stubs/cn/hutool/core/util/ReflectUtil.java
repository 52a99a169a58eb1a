// Replacement of the utility library's (hutool's) ReflectUtil: a method's name; whether it is a getter or setter, or not excluded.
package cn.hutool.core.util;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Locale;

public class ReflectUtil {

    public static String b(Method method) {
        return method.getName();
    }

    /** A getter (get… or is…, no parameter) or a setter (set…, one parameter), the prefix in any case. */
    public static boolean isGetterOrSetterIgnoreCase(Method method) {
        // getClass counts as a getter here; hutool's check excludes it.
        String name = method.getName().toLowerCase(Locale.ROOT);
        int parameters = method.getParameterCount();
        return parameters == 0 ? name.startsWith("get") || name.startsWith("is") : parameters == 1 && name.startsWith("set");
    }

    public static boolean c(HashSet<Method> excluded, Method method) {
        return !excluded.contains(method);
    }
}
