// Stand-in for an ad-SDK class (play-services-ads, not served): the members the library fragments call.
package com.google.android.gms.ads.query;

public interface QueryInfoGenerationCallback {
    void onSuccess(QueryInfo queryInfo);

    void onFailure(String error);
}
