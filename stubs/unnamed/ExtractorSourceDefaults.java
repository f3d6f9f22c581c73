// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorSourceDefaults {
    public static StreamExtractor[] createExtractors(ExtractorSource source, Uri uri, Map<?, ?> responseHeaders) {
        return null;
    }
}
