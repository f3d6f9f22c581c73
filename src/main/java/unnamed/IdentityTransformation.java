/*
 * Passes resources through untouched: transform returns the same holder whatever size is
 * requested. One shared instance serves every type parameter through an unchecked cast.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A transformation that returns the given resource unchanged.
 */
public final class IdentityTransformation<T> implements ResourceTransform<T> {
    public static final ResourceTransform<?> INSTANCE = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation<T>) INSTANCE;
    }

    @Override
    public ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Contributes no bytes to the digest.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }
}
