// Stand-in for an obfuscated com.google.android.gms ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.ads.internal.util;

public class zze {
    public static void zzb(String message, Throwable throwable) {
    }
}
