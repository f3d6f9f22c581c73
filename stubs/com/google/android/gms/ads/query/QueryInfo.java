// Stand-in for an ad-SDK class (play-services-ads, not served): the members the library fragments call.
package com.google.android.gms.ads.query;

import com.google.android.gms.ads.internal.client.zzeg;

public class QueryInfo {
    public QueryInfo(zzeg info) {
    }
}
