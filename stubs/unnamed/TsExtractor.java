// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import java.util.List;

/**
 * Static accessors for an extractor's state; in this stub every getter returns null or zero and
 * every setter ignores its arguments.
 */
public class TsExtractor {
    public static List getTimestampAdjusters(TsExtractor extractor) {
        return null;
    }

    public static void setPcrPid(TsExtractor extractor, int pcrPid) {
    }

    public static SparseBooleanArray getSeenPids(TsExtractor extractor) {
        return null;
    }

    public static SparseBooleanArray getSeenPayloadPids(TsExtractor extractor) {
        return null;
    }

    public static TsPayloadReader.Factory getPayloadReaderFactory(TsExtractor extractor) {
        return null;
    }

    public static ExtractorOutput getOutput(TsExtractor extractor) {
        return null;
    }

    public static SparseArray getPayloadReaderMap(TsExtractor extractor) {
        return null;
    }

    public static void setSectionIndex(TsExtractor extractor, int sectionIndex) {
    }

    public static int getSectionCount(TsExtractor extractor) {
        return 0;
    }

    public static void setFinishedPmt(TsExtractor extractor, boolean finished) {
    }
}
