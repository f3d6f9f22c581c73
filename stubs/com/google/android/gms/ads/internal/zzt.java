// Stand-in for an obfuscated ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.ads.internal;

public class zzt {
    public static void zzy() {
    }

    public static Clock zzB() {
        return null;
    }

    public static class Clock {
        public long currentTimeMillis() {
            return 0L;
        }
    }
}
