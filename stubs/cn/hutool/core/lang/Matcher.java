// Replacement of hutool's Matcher: whether a value matches.
package cn.hutool.core.lang;

@FunctionalInterface
public interface Matcher<T> {
    boolean match(T t);
}
