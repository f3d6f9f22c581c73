// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

public interface TrackOutput {
    void sample(long timeUs, int flags, int size, int offset, Object extra);
}
