// Replacement of the media player's extractors factory: ExtractorFactory, giving MediaExtractors.
package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaExtractorsFactory extends ExtractorFactory {
    @Override
    MediaExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
