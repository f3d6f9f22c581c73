// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import com.google.android.gms.internal.ads.zzatg;

import java.nio.ByteBuffer;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);

    boolean configure(int sampleRate, int channelCount, int encoding) throws zzatg;

    boolean isActive();

    int getOutputChannelCount();

    int getOutputEncoding();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
