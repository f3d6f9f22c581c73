/*
 * Static helpers for scanning a byte stream: one locates the next byte equal to 71, and the other
 * reads a 33-bit value from a header at a given offset.
 */
package unnamed;

public final class TsPacketParser {

  /**
   * Every rejection path returns the same sentinel: fewer than 5 bytes left, bit 0x800000 set, a
   * 13-bit field at bits 8 to 20 not equal to pid, or failed flag and length checks.
   */
  public static long readPcr(PacketBuffer buffer, int limit, int pid) {
    buffer.setPosition(limit);
    if (buffer.bytesLeft() < 5)
      return -9223372036854775807L;
    int read = buffer.readInt();
    if ((8388608 & read) != 0)
      return -9223372036854775807L;
    if (((read >> 8) & 0x1fff) != pid)
      return -9223372036854775807L;
    if ((read & 32) != 0 &&
      buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7 && (buffer.readUnsignedByte() & 16) == 16) {
      byte[] pcrBytes = new byte[6];
      buffer.readBytes(pcrBytes, 0, 6);
      // Combines the first 32 bits from bytes 0 to 3 with the top bit of byte 4, giving a 33-bit
      // value.
      return (pcrBytes[0] & 255L) << 25 | (pcrBytes[1] & 255L) << 17 | (pcrBytes[2] & 255L) << 9 | (pcrBytes[3] & 255L) << 1 | (pcrBytes[4] & 255L) >> 7;
    }

    return -9223372036854775807L;
  }

  public static int findSyncByte(byte[] data, int start, int limit) {
    int i = start;
    while (i < limit && data[i] != 71) {
      ++i;
    }
    // Returns limit when no matching byte occurs before it.
    return i;
  }
}
