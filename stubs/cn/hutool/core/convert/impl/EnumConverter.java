// Replacement of the utility library's (hutool's) EnumConverter: keys an enum's one-argument factory methods by the type they take.
package cn.hutool.core.convert.impl;

import java.lang.reflect.Method;

public class EnumConverter {

    /** The type of the method's (first) parameter. */
    public static Class<?> a(Method method) {
        return method.getParameterTypes()[0];
    }
}
