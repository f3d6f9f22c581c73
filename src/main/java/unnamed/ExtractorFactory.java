/*
 * Shared extractor source: the no-argument call returns a one-element array holding a new
 * ContainerExtractor, and the Uri-and-map overload delegates to ExtractorSourceDefaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements ExtractorSource {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public final StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new ContainerExtractor()};
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorSourceDefaults.createExtractors(this, uri, map);
    }
}
