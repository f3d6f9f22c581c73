package unnamed;

/**
 * Tracks HEVC NAL unit boundaries and outputs sample metadata.
 */
public final class HevcReader {

  public final TrackOutput output;

  public long lastSampleTimeUs;
  public long lastReferenceUs;

  public boolean firstSliceFlag;
  public boolean isIdr;

  public int nalOffset;

  public boolean sampleIsKeyframe;
  public long sampleTimeUs;
  public long referenceTimeUs;
  public boolean hasPendingSample;
  public boolean seenAud;
  public boolean pendingPrefix;
  public boolean awaitingHeader;

  public HevcReader(TrackOutput output) {
    this.output = output;
  }

  public final void reset() {
    awaitingHeader = false;
    firstSliceFlag = false;
    pendingPrefix = false;
    hasPendingSample = false;
    seenAud = false;
  }

  public final void consume(byte[] data, int offset, int limit) {
    if (awaitingHeader) {
      // Index of the byte after the two-byte header, counted from this call's offset. With offset
      // 10 and nalOffset 0 it is 12.
      int headerDataLength = offset + 2 - this.nalOffset;
      if (headerDataLength < limit) {
        // the first slice flag is the top bit of the byte after the two-byte header
        firstSliceFlag = (data[headerDataLength] & 0x80) != 0;
        awaitingHeader = false;
      } else {
        // not enough data to read, wait for more next time
        this.nalOffset = this.nalOffset + (limit - offset);
      }
    }
  }

  public final void outputPendingSample(int offset) {
    // Nothing is written while lastReferenceUs holds -9223372036854775807, which is Long.MIN_VALUE
    // + 1.
    if (lastReferenceUs == -9223372036854775807L) {
      return;
    }
    int flags = sampleIsKeyframe ? 1 : 0;
    // Size is the gap between the two stored positions, truncated to int.
    int size = (int) (sampleTimeUs - lastSampleTimeUs);
    output.sample(lastReferenceUs, flags, size, offset, null);
  }

  public final void onSampleBoundary(long position, int type, boolean readNextBlock) {
    if (seenAud && firstSliceFlag) {
      // first slice after a prefix: the prefix belongs to this sample
      sampleIsKeyframe = isIdr;
      seenAud = false;
    } else if (pendingPrefix || firstSliceFlag) {
      if (readNextBlock && hasPendingSample) {
        // output the sample
        int nextDataSize = (int) (position - this.sampleTimeUs);
        outputPendingSample(nextDataSize + type);
      }
      // a new sample starts here
      this.lastSampleTimeUs = this.sampleTimeUs;
      this.lastReferenceUs = this.referenceTimeUs;
      this.sampleIsKeyframe = this.isIdr;
      hasPendingSample = true;
    }
  }

  /**
   * Resets the per-NAL flags and records where this NAL starts. Types 16 through 21 set isIdr. IDR
   * units and types up to 9 wait for header bytes in consume.
   */
  public final void startNal(long position, int offset, int nalUnitType, long referenceTimeUs,
      boolean readNextBlock) {
    firstSliceFlag = false;
    pendingPrefix = false;
    this.referenceTimeUs = referenceTimeUs;
    this.nalOffset = 0;
    this.sampleTimeUs = position;

    if (nalUnitType >= 32 && nalUnitType != 40) {
      // a non-slice NAL unit ends the current sample unless a prefix is being read
      if (hasPendingSample && !seenAud) {
        if (readNextBlock) {
          outputPendingSample(offset);
        }
        hasPendingSample = false;
      }
      // prefix data preceding the next sample
      if (nalUnitType <= 35 || nalUnitType == 39) {
        this.pendingPrefix = !seenAud;
        seenAud = true;
      }
    }
    this.isIdr = nalUnitType >= 16 && nalUnitType <= 21;
    this.awaitingHeader = isIdr || nalUnitType <= 9;
  }
}
