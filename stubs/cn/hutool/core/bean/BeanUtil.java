// Replacement of the utility library's (hutool's) BeanUtil: reads a bean's property by name; keeps property descriptors but "class"; ignored names become null.
package cn.hutool.core.bean;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class BeanUtil {

    /** The named property: a map's value under that key, else what the bean's getter (get… or is…) returns, or null. */
    public static Object c(String name, Object bean) {
        if (bean instanceof Map) {
            return ((Map<?, ?>) bean).get(name);
        }
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            String methodName = method.getName();
            if (method.getParameterCount() == 0 && (methodName.equals("get" + suffix) || methodName.equals("is" + suffix))) {
                try {
                    return method.invoke(bean);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** Any property but "class". */
    public static boolean d(PropertyDescriptor descriptor) {
        return !"class".equals(descriptor.getName());
    }

    /** The name, or null when it is among the ignored ones. */
    public static String j(Set<String> ignored, String name) {
        return ignored.contains(name) ? null : name;
    }
}
