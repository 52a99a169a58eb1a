// Replacement of the window library's embedding backend: a split listener hands the splits to its callback.
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

public final class ExtensionEmbeddingBackend {

    public static final class SplitListenerWrapper {
        private final Consumer<List<?>> callback;

        public SplitListenerWrapper(Consumer<List<?>> callback) {
            this.callback = callback;
        }

        public static void a(SplitListenerWrapper wrapper, List<?> splits) {
            wrapper.callback.accept(splits);
        }
    }
}
