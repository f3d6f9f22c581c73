// Stand-in for an obfuscated com.google.android.gms ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.internal.ads;

public class zzatg extends Exception {
    public zzatg(int sampleRate, int channelCount, int encoding) {
    }
}
