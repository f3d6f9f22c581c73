// Stand-in for an obfuscated com.google.android.gms ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.ads.internal.client;

public class zzde {
}
