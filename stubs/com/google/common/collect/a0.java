// Replacement of Guava's immutable collection (a0): a collection that cannot be changed.
package com.google.common.collect;

import java.util.AbstractCollection;

public abstract class a0<E> extends AbstractCollection<E> {
}
