/*
 * Remaps the channels of interleaved 16-bit PCM audio: each output frame is built by picking input
 * channels in the order given by a channel map. A map set through setChannelMap only takes effect
 * at the next configure call, which checks the encoding and channel indices and decides whether
 * the processor is active. After that, each queueInput call copies the mapped samples from one
 * input buffer into a reused direct buffer, and a single getOutput call hands that buffer off.
 * isEnded becomes true once end of stream is queued and the last output has been taken.
 */
package unnamed;

import android.media.AudioFormat;

import com.google.android.gms.internal.ads.zzatg;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMappingAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public int channelCount;
    /**
     * Output channel i takes its samples from input channel channelMap[i]; null means no
     * remapping, and the field is only replaced from pendingChannelMap inside configure.
     */
    public int[] channelMap;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public int[] pendingChannelMap;
    public boolean active = false;
    public int sampleRate = -1;

    public ChannelMappingAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        this.channelCount = -1;
    }

    public final void setChannelMap(int[] channelMap) {
        this.pendingChannelMap = channelMap;
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        this.inputEnded = true;
    }

    @Override // unnamed.AudioProcessor
    public final int getOutputEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    @Override // unnamed.AudioProcessor
    public final boolean isEnded() {
        // Stays false until getOutput has taken the last output, because getOutput is what puts
        // EMPTY_BUFFER back.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override // unnamed.AudioProcessor
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.channelMap = null;
        this.active = false;
    }

    @Override // unnamed.AudioProcessor
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.AudioProcessor
    public final int getOutputChannelCount() {
        int[] map = this.channelMap;
        // With no map, the input channel count passes through unchanged.
        return map == null ? this.channelCount : map.length;
    }

    @Override // unnamed.AudioProcessor
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // 16-bit samples: frames in the input times mapped channels, two bytes each
        int outputSamples = (limit - position) / (this.channelCount + this.channelCount) * this.channelMap.length;
        // For example, 24 input bytes with channelCount 2 give 24 / 4 = 6 frames; a map of length
        // 3 makes 18 samples, so 36 output bytes.
        int outputSize = outputSamples + outputSamples;
        // The direct buffer is reused when it is large enough, and clear resets it for writing
        // from the start.
        if (this.buffer.capacity() < outputSize) {
            this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        while (position < limit) {
            for (int channel : this.channelMap) {
                // The absolute getShort leaves the input position alone; each sample sits at byte
                // offset 2 * channel within the current frame.
                this.buffer.putShort(byteBuffer.getShort((channel + channel) + position));
            }
            position += this.channelCount + this.channelCount;
        }
        // Marks the whole input as consumed.
        byteBuffer.position(limit);
        // Flipping limits reading to the bytes just written.
        this.buffer.flip();
        this.outputBuffer = this.buffer;
    }

    @Override // unnamed.AudioProcessor
    public final ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // The output is handed off only once, so a second call before more input returns
        // EMPTY_BUFFER.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override // unnamed.AudioProcessor
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws zzatg {
        // Arrays.equals counts two null maps as equal, so clearing an already empty map reports no
        // change.
        boolean changed = !Arrays.equals(this.pendingChannelMap, this.channelMap);
        this.channelMap = this.pendingChannelMap;
        int[] map = this.channelMap;
        if (map == null) {
            this.active = false;
            return changed;
        } else if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
            // Only 16-bit PCM is accepted, matching getOutputEncoding.
            throw new zzatg(sampleRate, channelCount, encoding);
        } else if (!changed && this.sampleRate == sampleRate && this.channelCount == channelCount) {
            // The same map, rate and channel count need no reconfiguration.
            return false;
        } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            // The processor is active when the channel count changes or when any entry differs
            // from its index; for stereo, {1, 0} swaps the channels and is active, while {0, 1} is
            // a no-op.
            this.active = channelCount != map.length;
            int index = 0;
            while (true) {
                int[] currentMap = this.channelMap;
                if (index >= currentMap.length) {
                    return true;
                }
                int channel = currentMap[index];
                // Each map entry must name an existing input channel, otherwise configure throws.
                if (channel < channelCount) {
                    this.active = (channel != index) | this.active;
                    index++;
                } else {
                    throw new zzatg(sampleRate, channelCount, encoding);
                }
            }
        }
    }
}
