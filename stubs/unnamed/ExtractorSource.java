// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorSource {
    StreamExtractor[] createExtractors();

    StreamExtractor[] createExtractors(Uri uri, Map<?, ?> responseHeaders);
}
