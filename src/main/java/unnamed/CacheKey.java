/*
 * Keys write themselves into a MessageDigest and redeclare equals and hashCode. CHARSET fixes
 * UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

}
