// Replacement of the utility library's (hutool's) LambdaUtil: the field that a getter or setter reference names.
package cn.hutool.core.lang.func;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;

public class LambdaUtil {

    /** getName, isName or setName gives name; another method's name is given as it is. */
    public static <P, R> String getFieldName(Func1<P, R> func) {
        String name;
        try {
            Method writeReplace = func.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            name = ((SerializedLambda) writeReplace.invoke(func)).getImplMethodName();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a serializable lambda: " + func, e);
        }
        for (String prefix : new String[] {"get", "is", "set"}) {
            if (name.startsWith(prefix) && name.length() > prefix.length()) {
                return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
            }
        }
        return name;
    }
}
