/*
 * Allows exactly one retry with a doubling delay: the first retryOrThrow call returns normally,
 * and the second rethrows the given error.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzakj;

public final class RetryBackoff {
  public int delayMillis = 2500;
  public int attemptCount;

  public final void retryOrThrow(zzakj error) throws zzakj {
    attemptCount+=1;
    // Double the delay for the next attempt
    delayMillis = delayMillis + (int) (float) delayMillis;
    // After two calls, attemptCount is 2 and the delay has gone from 2500 to 5000 to 10000 ms.
    if (attemptCount > 1) {
      throw error;
    }
  }

  public final int getAttemptCount() {
    return this.attemptCount;
  }

  public final int getDelayMillis() {
    return this.delayMillis;
  }
}
