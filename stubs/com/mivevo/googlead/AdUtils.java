// Stand-in for the maker's ad helper (com.mivevo.googlead), which no registry serves. An ad can be
// shown only while a network is connected; no ad is ever fetched.
package com.mivevo.googlead;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdUtils {

    public static boolean canShowAd(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
