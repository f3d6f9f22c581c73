// Stand-in for an obfuscated ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.internal.ads;

public class zzgoz extends Exception {
}
