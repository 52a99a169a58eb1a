// Replacement of the media player's default extractors factory: the order of its extractor types, and the
// suppliers of the extractors that optional extension libraries provide.
package extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final int[] extractorOrder = {};

    public static final class ExtensionLoader {

        public interface ConstructorSupplier {
            Constructor a();
        }
    }
}
