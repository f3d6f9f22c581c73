// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import java.util.List;

public class StreamInfo {
    public final int streamType;

    public StreamInfo(int streamType, String language, List dvbSubtitleInfos, byte[] descriptorBytes) {
        this.streamType = streamType;
    }
}
