// Replacement of the media player's extractors factory: the extractors to try on a uri.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] c(Uri uri, Map map);
}
