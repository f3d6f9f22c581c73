/*
 * Parses one program map section for the extractor. Once the table id and a flag bit pass, it
 * reads the program number and the PCR PID and skips the program-level descriptors. It then walks
 * each elementary stream entry, turns that entry's descriptors into a StreamInfo, and asks the
 * factory for a reader for each PID not seen before. Finally it marks the new readers as seen,
 * initialises them, maps them, removes this PMT's own reader, and ends tracks once the section
 * count is zero.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads program map table sections (table id 2).
 */
public final class PmtReader implements SectionPayloadReader {

  /**
   * Five bytes is the largest single read: both the two-byte header fields and the five-byte
   * stream entry headers pass through this buffer.
   */
  public final ParsableBitArray scratch;
  /**
   * Keyed by elementary PID like payloadReaders and filled with the same keys, so index i in both
   * sorted arrays names the same stream. Both arrays are cleared for each section.
   */
  public final SparseIntArray continuityCounters;
  public final SparseArray payloadReaders;
  public final TsExtractor extractor;

  public final int programPid;

  @Override
  public final void init(
      TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    // ignore
  }

  public PmtReader(TsExtractor extractor, int programPid) {
    this.extractor = extractor;
    this.scratch = new ParsableBitArray(new byte[5], 5);
    this.payloadReaders = new SparseArray<>();
    this.continuityCounters = new SparseIntArray();
    this.programPid = programPid;
  }

  @Override
  public final void consume(ParsableByteArray data) {
    int tableId = data.readUnsignedByte();
    if (tableId != 2) {
      return;
    }
    TimestampAdjuster timestampAdjuster =
        (TimestampAdjuster) TsExtractor.getTimestampAdjusters(this.extractor).get(0);
    // Returns before any extractor state changes when the top bit of the second byte is clear.
    if ((data.readUnsignedByte() & 0x80) == 0) {
      return;
    }
    data.skipBytes(1);
    int programNumber = data.readUnsignedShort();
    data.skipBytes(3);
    // These two bytes hold 3 skipped bits and then the 13-bit PCR PID. The next two bytes hold 4
    // skipped bits and then a 12-bit count of bytes skipped before the stream entries.
    data.readBytes(this.scratch, 2);
    this.scratch.skipBits(3);
    TsExtractor.setPcrPid(this.extractor, this.scratch.readBits(13));
    data.readBytes(this.scratch, 2);
    this.scratch.skipBits(4);
    data.skipBytes(this.scratch.readBits(12));
    this.payloadReaders.clear();
    this.continuityCounters.clear();
    // Counts down by 5 plus esInfoLength per entry. For example, with 20 bytes left and an entry
    // whose esInfoLength is 6, 9 bytes remain for the next entry.
    int remainingEntriesLength = data.bytesLeft();
    while (remainingEntriesLength > 0) {
      // The entry header is 8+3+13+4+12 = 40 bits, exactly the five bytes read here.
      data.readBytes(this.scratch, 5);
      int streamType = this.scratch.readBits(8);
      this.scratch.skipBits(3);
      int elementaryPid = this.scratch.readBits(13);
      this.scratch.skipBits(4);
      int esInfoLength = this.scratch.readBits(12);
      int descriptorsStartPosition = data.getPosition();
      int descriptorsEndPosition = descriptorsStartPosition + esInfoLength;
      String language = null;
      List suitableDescriptors = null;
      // Stays -1 when no recognised descriptor appears; a later matching descriptor overwrites an
      // earlier one.
      int descriptorStreamType = -1;
      while (data.getPosition() < descriptorsEndPosition) {
        int descriptorTag = data.readUnsignedByte();
        int descriptorLength = data.readUnsignedByte();
        int descriptorEndPosition = data.getPosition() + descriptorLength;
        // A descriptor that runs past the entry's descriptor area stops parsing, and the position
        // is reset to the end of the area afterwards.
        if (descriptorEndPosition > descriptorsEndPosition) {
          break;
        }
        if (descriptorTag == 5) {
          // registration descriptor: the format identifier selects the stream type
          long formatIdentifier = data.readUnsignedInt();
          if (formatIdentifier == 1094921523L) {
            descriptorStreamType = 129;
          } else if (formatIdentifier == 1161904947L) {
            descriptorStreamType = 135;
          } else if (formatIdentifier == 1094921524L) {
            descriptorStreamType = 172;
          } else if (formatIdentifier == 1212503619L) {
            descriptorStreamType = 36;
          }
        } else if (descriptorTag == 106) {
          descriptorStreamType = 129;
        } else if (descriptorTag == 122) {
          descriptorStreamType = 135;
        } else if (descriptorTag == 127) {
          if (data.readUnsignedByte() == 21) {
            descriptorStreamType = 172;
          }
        } else if (descriptorTag == 123) {
          descriptorStreamType = 138;
        } else if (descriptorTag == 10) {
          language = data.readString(3, TextCharsets.DEFAULT).trim();
        } else if (descriptorTag == 89) {
          suitableDescriptors = new ArrayList<>();
          // Each subtitle entry is 8 bytes (3 for language, 1 for type, 4 for initialization
          // data), read until the descriptor ends.
          while (data.getPosition() < descriptorEndPosition) {
            String subtitleLanguage = data.readString(3, TextCharsets.DEFAULT).trim();
            int subtitlingType = data.readUnsignedByte();
            byte[] initializationData = new byte[4];
            data.readBytes(initializationData, 0, 4);
            suitableDescriptors.add(
                new DvbSubtitleInfo(subtitleLanguage, subtitlingType, initializationData));
          }
          descriptorStreamType = 89;
        } else if (descriptorTag == 111) {
          descriptorStreamType = 257;
        }
        // Moves to the end of the descriptor however many bytes the tag's branch read, so unknown
        // tags are skipped whole.
        data.skipBytes(descriptorEndPosition - data.getPosition());
      }
      data.setPosition(descriptorsEndPosition);
      StreamInfo streamInfo = new StreamInfo(descriptorStreamType, language, suitableDescriptors,
          Arrays.copyOfRange(data.getData(), descriptorsStartPosition, descriptorsEndPosition));
      // Only header types 5 and 6 take the descriptor-derived type. For example, header type 6
      // with tag 106 becomes 129, while any other header type keeps its own value.
      if (streamType == 6 || streamType == 5) {
        streamType = streamInfo.streamType;
      }
      remainingEntriesLength -= esInfoLength + 5;
      // A PID listed in an earlier section is already in the seen map, so it gets no new reader.
      if (!TsExtractor.getSeenPids(this.extractor).get(elementaryPid)) {
        TsPayloadReader payloadReader =
            TsExtractor.getPayloadReaderFactory(this.extractor).createPayloadReader(streamType, streamInfo);
        this.continuityCounters.put(elementaryPid, elementaryPid);
        this.payloadReaders.put(elementaryPid, payloadReader);
      }
    }
    int size = this.continuityCounters.size();
    for (int i = 0; i < size; i++) {
      int pid = this.continuityCounters.keyAt(i);
      int elementaryPid = this.continuityCounters.valueAt(i);
      TsExtractor.getSeenPids(this.extractor).put(pid, true);
      TsExtractor.getSeenPayloadPids(this.extractor).put(elementaryPid, true);
      TsPayloadReader tsPayloadReader = (TsPayloadReader) this.payloadReaders.valueAt(i);
      // A null reader from the factory still marks the PID as seen but puts nothing in the reader
      // map.
      if (tsPayloadReader != null) {
        tsPayloadReader.init(timestampAdjuster, TsExtractor.getOutput(this.extractor),
            new TrackIdGenerator(programNumber, pid, 8192));
        TsExtractor.getPayloadReaderMap(this.extractor).put(elementaryPid, tsPayloadReader);
      }
    }
    TsExtractor.getPayloadReaderMap(this.extractor).remove(programPid);
    TsExtractor.setSectionIndex(this.extractor, 0);
    // endTracks and the finished flag are set only when the section count is zero.
    if (TsExtractor.getSectionCount(this.extractor) == 0) {
      TsExtractor.getOutput(this.extractor).endTracks();
      TsExtractor.setFinishedPmt(this.extractor, true);
    }
  }
}
