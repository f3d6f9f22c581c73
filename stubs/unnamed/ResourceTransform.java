// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public interface ResourceTransform<T> {
    ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int outWidth, int outHeight);

    void updateDigest(MessageDigest messageDigest);
}
