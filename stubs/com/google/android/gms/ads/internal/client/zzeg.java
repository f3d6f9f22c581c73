// Stand-in for an obfuscated ad-SDK class (not served): the members the library fragments call.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public class zzeg {
    public zzeg(String str, Bundle bundle, String str2) {
    }
}
