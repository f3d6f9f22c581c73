// Stand-in for com.andrognito.pinlockview.IndicatorDots (pinlockview 2.1.0), which no registry
// serves: a row of dots, one per PIN digit, filled as the digits are entered.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    private static final int DOT_COLOR = 0xFF424242;

    /**
     * Every dot is a fixed 14dp outlined circle here; the library also reads dot size, spacing and
     * backgrounds from XML attributes, which this stub ignores.
     */
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    void setPinLength(int pinLength) {
        removeAllViews();
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDot(0);
    }

    void updateDot(int filled) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(3, DOT_COLOR);
            shape.setColor(i < filled ? DOT_COLOR : 0);
            getChildAt(i).setBackground(shape);
        }
    }
}
