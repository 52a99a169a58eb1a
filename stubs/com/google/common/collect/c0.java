// Replacement of Guava's immutable list (c0): an unmodifiable copy of its items.
package com.google.common.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class c0<E> extends a0<E> {
    private final List<E> items;

    private c0(List<E> items) {
        this.items = items;
    }

    public static <E> c0<E> of() {
        return new c0<>(List.of());
    }

    public static <E> c0<E> copyOf(Collection<? extends E> items) {
        return new c0<>(List.copyOf(items));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
