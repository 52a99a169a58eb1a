// Replacement of the media player's extractors factory: the extractors to try on a uri.
package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
