// Stand-in for com.andrognito.pinlockview.PinLockView (pinlockview 2.1.0), which no registry
// serves: a 0-9 keypad with a delete key. Each key press fills or clears the attached dots and
// hands the change, or the complete PIN, to the listener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's PinLockView is a RecyclerView; this stub is a LinearLayout of fixed key rows.
 */
public class PinLockView extends LinearLayout {
    private final List<TextView> digitKeys = new ArrayList<>();
    private final ImageView deleteKey;
    private IndicatorDots indicatorDots;
    private PinLockListener listener;
    private String pin = "";
    private int pinLength = 4;
    private int deleteColor;

    /**
     * XML attributes such as PIN length or keypad text color are ignored here, unlike the library,
     * which reads them; only the setters below change anything.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        deleteKey = new ImageView(context);
        deleteKey.setContentDescription("Delete");
        deleteKey.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Only a tap is wired to the delete key here; the library also clears the whole PIN and
        // reports onEmpty on a long press.
        deleteKey.setOnClickListener(v -> onDelete());
        String keys = "123456789 0<";
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                char key = keys.charAt(row * 3 + col);
                View view = key == '<' ? deleteKey : key == ' ' ? new View(context) : digitKey(context, key);
                line.addView(view, new LayoutParams(0, (int) (56 * getResources().getDisplayMetrics().density), 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView digitKey(Context context, char digit) {
        TextView key = new TextView(context);
        key.setText(String.valueOf(digit));
        key.setTextSize(26);
        key.setGravity(Gravity.CENTER);
        key.setOnClickListener(v -> onDigit(digit));
        digitKeys.add(key);
        return key;
    }

    private void onDigit(char digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin += digit;
        updateDots();
        if (listener != null) {
            if (pin.length() == pinLength) {
                listener.onComplete(pin);
            } else {
                listener.onPinChange(pin.length(), pin);
            }
        }
    }

    private void onDelete() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        updateDots();
        if (listener != null) {
            if (pin.isEmpty()) {
                listener.onEmpty();
            } else {
                listener.onPinChange(pin.length(), pin);
            }
        }
    }

    private void updateDots() {
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
        dots.setPinLength(pinLength);
    }

    public void setPinLength(int length) {
        pinLength = length;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(length);
        }
    }

    public void setTextColor(int color) {
        for (TextView key : digitKeys) {
            key.setTextColor(color);
        }
    }

    public void setShowDeleteButton(boolean show) {
        deleteKey.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setDeleteButton(Drawable drawable, int color) {
        deleteColor = color;
        deleteKey.setImageDrawable(drawable);
        deleteKey.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setDeleteButtonPressedColor(int pressedColor) {
        deleteKey.setImageTintList(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, deleteColor}));
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        listener = pinLockListener;
    }

    public void resetPinLockView() {
        pin = "";
        updateDots();
    }
}
