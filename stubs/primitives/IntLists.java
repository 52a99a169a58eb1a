// Replacement of the media player's primitive lists: a fixed list of Integers over an int array.
package primitives;

import java.util.AbstractList;

public final class IntLists {

    public static final class IntArrayList extends AbstractList<Integer> {
        private final int[] values;

        public IntArrayList(int[] values) {
            this.values = values;
        }

        @Override
        public Integer get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
