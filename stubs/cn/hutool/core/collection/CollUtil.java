// Stand-in for hutool's CollUtil (the served one lacks h): a filter as an editor, null for rejects.
package cn.hutool.core.collection;

import cn.hutool.core.lang.Filter;

public final class CollUtil {
  public static <T> T h(Filter<T> filter, T value) {
    return filter.accept(value) ? value : null;
  }
}
