/*
 * Hash, null-check, merge and UTF-8 helpers for byte arrays, plus shared charsets and empty byte
 * constants.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ByteUtils {
  public static final Charset asciiCharset = Charset.forName("US-ASCII");
  public static final Charset utf8Charset = Charset.forName("UTF-8");
  public static final Charset latin1Charset = Charset.forName("ISO-8859-1");

  public static final byte[] emptyBytes = new byte[0];
  public static final ByteBuffer emptyBuffer = ByteBuffer.wrap(ByteUtils.emptyBytes);
  public static final ByteInput emptyExtensions;

  static {
    emptyExtensions = ByteInput.fromBytes(emptyBytes, 0, 0, false);
  }

  /**
   * Seeds hashRange with the array length and turns a zero result into 1. An empty array gives 0,
   * so it returns 1; {1} gives 1*31+1 = 32.
   */
  public static int hashBytes(byte[] buff) {
    int length = buff.length;
    int result = hashRange(length, buff, 0, length);
    return result == 0 ? 1 : result;
  }

  /**
   * These are the well-known constants that Boolean.hashCode uses.
   */
  public static int hashBoolean(boolean b) {
    return b ? 1231 : 1237;
  }

  /**
   * XORs the high 32 bits into the low 32 bits.
   */
  public static int hashLong(long n) {
    return (int) (n ^ (n >>> 32));
  }

  /**
   * Bytes are signed, so 0xFF adds -1; int overflow wraps silently.
   */
  public static int hashRange(int result, byte[] buff, int offset, int length) {
    for (int i = offset; i < offset + length; i++) {
      result = result * 31 + buff[i];
    }
    return result;
  }

  public static Object checkNotNull(Object t) {
    return Objects.requireNonNull(t);
  }

  public static Object checkNotNullWithMessage(Object t, String message) {
    return Objects.requireNonNull(t, message);
  }

  public static Object mergeFrom(Object to, Object from) {
    return ((MessageData) to).newBuilder().merge((MessageData) from).build();
  }

  public static String toUtf8String(byte[] bytes) {
    return new String(bytes, utf8Charset);
  }

  public static boolean isUtf8(byte[] buff) {
    return Utf8Validator.isValid(buff);
  }
}
