// Stand-in for hutool's Filter (the served hutool lacks the members called here): keeps a value or not.
package cn.hutool.core.lang;

@FunctionalInterface
public interface Filter<T> {
  boolean accept(T t);
}
