// Replacement of hutool's Supplier1: a supplier of one parameter, and the same bound to a parameter.
package cn.hutool.core.lang.func;

import java.util.function.Supplier;

public interface Supplier1<T, P> {
    T get(P parameter);

    default Supplier<T> toSupplier(P parameter) {
        return () -> get(parameter);
    }
}
