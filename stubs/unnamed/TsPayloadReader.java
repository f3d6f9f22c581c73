// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

public interface TsPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    interface Factory {
        TsPayloadReader createPayloadReader(int streamType, StreamInfo streamInfo);
    }
}
