/*
 * Wraps an ad content view in a FrameLayout, optionally sized from the first entry of the
 * response's size list, and lays header and footer text bars over it from the response's overlay
 * JSON. The container registers itself for both global-layout and scroll-changed callbacks. Both
 * callbacks run the same step: they move the content view up by the container's own window Y, so
 * the content's top stays at the window's top while the container moves.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.zzt;

import org.json.JSONObject;

public final class AdOverlayLayout extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public View contentView;
    public final Context context;

    public AdOverlayLayout(Context context) {
        super(context);
        this.context = context;
    }

    public static AdOverlayLayout createOverlay(Context context, View contentView, NativeAdResponse nativeResponse) {
        AdOverlayLayout overlayContainer = new AdOverlayLayout(context);
        // With an empty size list, or no resources or display metrics, no layout params are set
        // here and the parent's defaults apply.
        if (!nativeResponse.sizes.isEmpty()) {
            Resources resources = overlayContainer.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    SizeSpec size = (SizeSpec) nativeResponse.sizes.get(0);
                    // Sizes are scaled by screen density and truncated to int, e.g. width 320 and
                    // height 50 at density 2.0 give 640 by 100 pixels.
                    overlayContainer.setLayoutParams(new LayoutParams((int) (displayMetrics.density * size.width), (int) (size.height * displayMetrics.density)));
                }
            }
        }
        // contentView is set before the listeners are registered, because both callbacks
        // dereference it.
        overlayContainer.contentView = contentView;
        overlayContainer.addView(contentView);
        zzt.zzy();
        ViewTreeUtils.addGlobalLayoutListener(overlayContainer, overlayContainer);
        zzt.zzy();
        ViewTreeUtils.addScrollChangedListener(overlayContainer, overlayContainer);
        JSONObject overlayConfig = nativeResponse.overlayConfig;
        // Both bars go into one shared RelativeLayout, which is added after the content view, so
        // it draws on top of it.
        RelativeLayout barLayout = new RelativeLayout(overlayContainer.context);
        JSONObject headerJson = overlayConfig.optJSONObject("header");
        if (headerJson != null) {
            overlayContainer.addTextBar(headerJson, barLayout, RelativeLayout.ALIGN_PARENT_TOP);
        }
        JSONObject footerJson = overlayConfig.optJSONObject("footer");
        if (footerJson != null) {
            overlayContainer.addTextBar(footerJson, barLayout, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        overlayContainer.addView(barLayout);
        return overlayContainer;
    }

    /**
     * Builds white text on black, centred, with defaults for missing keys: empty text, size 11,
     * padding 0 and height 15 dp. The bar spans the full width and is pinned by the given
     * RelativeLayout rule.
     */
    public final void addTextBar(JSONObject jSONObject, RelativeLayout relativeLayout, int rule) {
        TextView textView = new TextView(this.context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setText(jSONObject.optString("text", ""));
        textView.setTextSize((float) jSONObject.optDouble("text_size", 11.0d));
        int padding = dpToPx(jSONObject.optDouble("padding", 0.0d));
        // Padding is applied to the top and bottom only.
        textView.setPadding(0, padding, 0, padding);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(jSONObject.optDouble("height", 15.0d)));
        layoutParams.addRule(rule);
        relativeLayout.addView(textView, layoutParams);
    }

    /**
     * The dp value is truncated to int before conversion, so 15.9 is converted as 15.
     */
    public final int dpToPx(double dp) {
        zzaw.zzb();
        return DisplayUtils.dipToPixels(this.context, (int) dp);
    }

    public final void onGlobalLayout() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        // For example, if the container sits at window Y 200, the content gets Y -200 inside it,
        // which puts it at window Y 0.
        this.contentView.setY(-((float) iArr[1]));
    }

    public final void onScrollChanged() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        this.contentView.setY(-((float) iArr[1]));
    }
}
