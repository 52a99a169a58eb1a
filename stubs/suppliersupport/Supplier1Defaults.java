// Replacement of the utility library's default Supplier1.toSupplier: the function bound to its parameter.
package suppliersupport;

import cn.hutool.core.lang.func.Supplier1;

import java.util.function.Supplier;

public final class Supplier1Defaults {

    public static <T, P> Supplier<T> toSupplier(Supplier1<T, P> function, P parameter) {
        return () -> function.get(parameter);
    }
}
