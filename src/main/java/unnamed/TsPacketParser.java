package unnamed;

public final class TsPacketParser {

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
      byte[] x = new byte[6];
      buffer.readBytes(x, 0, 6);
      return (x[0] & 255L) << 25 | (x[1] & 255L) << 17 | (x[2] & 255L) << 9 | (x[3] & 255L) << 1 | (x[4] & 255L) >> 7;
    }

    return -9223372036854775807L;
  }

  public static int findSyncByte(byte[] data, int start, int limit) {
    int i = start;
    while (i < limit && data[i] != 71) {
      ++i;
    }
    return i;
  }
}
