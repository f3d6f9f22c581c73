/*
 * Shows a small non-focusable overlay window near a given screen rectangle. Tapping its clickable
 * area opens the saved-password activity for the given package and removes the overlay. The
 * constructor inflates the layout into a FrameLayout container and prepares window parameters;
 * show adds the container to the WindowManager, updatePosition moves it, and dismiss removes it.
 * Each of these three catches and only logs exceptions, so calling them out of order fails
 * silently.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.continuum.passwordmanager.R;
import com.mivevo.passwordmanager.activity.SavedUserPasswordActivity;
import com.mivevo.passwordmanager.utils.ApplicationClass;

public class OverlayPopup {
    public View popupView;
    public Context context;
    public WindowManager.LayoutParams layoutParams;
    public String packageName;
    public FrameLayout container;
    public LayoutInflater inflater;
    public int windowType;
    public WindowManager windowManager;

    public OverlayPopup(Context context, String packageName, Rect overlayRect) {
        this.context = context;
        this.packageName = packageName;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        container = new FrameLayout(context);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The rectangle's right and bottom are passed as margins, not as edge coordinates.
        frameParams.setMargins(overlayRect.left, overlayRect.top, overlayRect.right, overlayRect.bottom);
        container.setLayoutParams(frameParams);

        // TYPE_APPLICATION_OVERLAY is required from Android O on, and TYPE_PHONE serves older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Log.d("rrrrrrrrr", "Window: "+overlayRect.height()+",  " + overlayRect.width()+",  " + overlayRect.left+",  "+ overlayRect.top+",  "+ overlayRect.right+",  "+ overlayRect.bottom+""+ overlayRect.centerX()+""+ overlayRect.centerY());
        // With TOP|LEFT gravity the window sits at x = left, y = top + 40, so a rect with left 100
        // and top 300 places it at (100, 340).
        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                overlayRect.left, (overlayRect.top + 40) , windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        popupView = inflater.inflate(R.layout.popup_window, null);
        LinearLayout l_DrawOverSelect = popupView.findViewById(R.id.lDraw_over_select);
        // The lambda captures the constructor's package name, which is passed to the launched
        // activity.
        l_DrawOverSelect.setOnClickListener(view -> openSavedPasswords(context, packageName, view));
        container.addView(popupView);
    }

    private void openSavedPasswords(Context context, String packageName, View view) {
        ApplicationClass.wasBackgrounded = false;

        Intent intent = new Intent(context, SavedUserPasswordActivity.class);
        // NEW_TASK is required when starting an activity from a non-Activity context, and
        // CLEAR_TOP drops activities stacked above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("packageName", packageName);
        context.startActivity(intent);
        dismiss();

    }


    public void dismiss() {
        // Removing a container that is not attached throws; that and any other failure is logged
        // under Error2 and swallowed.
        try {
            windowManager.removeView(container);
            ((ViewGroup)(container.getParent())).removeAllViews();
            container.invalidate();
        } catch (Exception e) {
            Log.d("Error2",e.toString());
        }
    }

    public void show() {
        // Adding the container while it is already attached throws, which is logged and ignored.
        try {
            windowManager.addView(container, layoutParams);
        } catch (Exception e) {
            Log.d("Error1",e.toString());
        }
    }

    public void updatePosition(Rect overlayRect) {
        try {
            // Rebuilds the parameters with the same +40 offset and window type as the constructor,
            // then applies them to the shown container.
            layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    overlayRect.left, (overlayRect.top + 40) , windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            windowManager.updateViewLayout(container, layoutParams);
        } catch (Exception e) {
            Log.d("Error2",e.toString());
        }
    }
}
