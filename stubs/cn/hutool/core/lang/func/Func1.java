// Replacement of the utility library's (hutool's) Func1: a serializable one-argument function.
package cn.hutool.core.lang.func;

import java.io.Serializable;

@FunctionalInterface
public interface Func1<P, R> extends Serializable {

    R call(P parameter) throws Exception;

    /** Calls, rethrowing a checked exception as a RuntimeException. */
    default R callWithRuntimeException(P parameter) {
        try {
            return call(parameter);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
