// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = Charset.defaultCharset();
}
