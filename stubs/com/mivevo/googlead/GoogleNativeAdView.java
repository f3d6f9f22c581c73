// Stand-in for the maker's native-ad view (com.mivevo.googlead), which no registry serves. Ad
// services are not rebuilt: this view keeps the slot in the layout and shows no ad.
package com.mivevo.googlead;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GoogleNativeAdView extends FrameLayout {
    public String adUnitId;
    public boolean small;

    public GoogleNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeight(int heightPx) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = heightPx;
            setLayoutParams(params);
        }
    }

    public void setup(Activity activity, String adUnitId, boolean small) {
        this.adUnitId = adUnitId;
        this.small = small;
    }

    // No ad network here: the slot stays empty.
    public void loadAd() {
    }
}
