// Stand-in for an obfuscated ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.ads.internal.client;

public class zzay {
    public static FlagValues zzc() {
        return null;
    }

    public static class FlagValues {
        public Object get(Object flag) {
            return null;
        }
    }
}
