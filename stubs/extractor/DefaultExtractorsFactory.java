// Replacement of the media player's default extractors factory: the suppliers of the extractors that optional
// extension libraries provide.
package extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final class ExtensionLoader {

        public interface ConstructorSupplier {
            Constructor a();
        }
    }
}
