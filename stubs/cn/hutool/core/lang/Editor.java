// Stand-in for hutool's Editor (the served hutool lacks the members called here): changes a value.
package cn.hutool.core.lang;

@FunctionalInterface
public interface Editor<T> {
  T edit(T t);
}
