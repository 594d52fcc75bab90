/* Stand-in for PagerBottomTabStrip 2.x (me.majiajie.pagerbottomtabstrip), which no registry here serves: only the members this app calls. */
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A red dot, or a red badge with a count, shown on a tab. */
public class RoundMessageView extends FrameLayout {

    private final View mDot;
    private final TextView mNumber;
    private boolean mHasMessage;
    private int mMessageNumber;

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;

        GradientDrawable dotBackground = new GradientDrawable();
        dotBackground.setShape(GradientDrawable.OVAL);
        dotBackground.setColor(Color.RED);
        mDot = new View(context);
        mDot.setBackground(dotBackground);
        int dotSize = (int) (8 * density);
        addView(mDot, new LayoutParams(dotSize, dotSize, Gravity.CENTER));

        GradientDrawable numberBackground = new GradientDrawable();
        numberBackground.setCornerRadius(8 * density);
        numberBackground.setColor(Color.RED);
        mNumber = new TextView(context);
        mNumber.setBackground(numberBackground);
        mNumber.setTextColor(Color.WHITE);
        mNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mNumber.setGravity(Gravity.CENTER);
        mNumber.setMinWidth((int) (16 * density));
        int padding = (int) (4 * density);
        mNumber.setPadding(padding, 0, padding, 0);
        addView(mNumber, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.CENTER));

        update();
    }

    /** A count above 0 shows the badge (99+ above 99); 0 or less hides it. */
    public void setMessageNumber(int number) {
        mMessageNumber = number;
        update();
    }

    /** Shows or hides the dot; a count, when set, takes its place. */
    public void setHasMessage(boolean hasMessage) {
        mHasMessage = hasMessage;
        update();
    }

    private void update() {
        if (mMessageNumber > 0) {
            mNumber.setText(mMessageNumber > 99 ? "99+" : String.valueOf(mMessageNumber));
            mNumber.setVisibility(VISIBLE);
            mDot.setVisibility(GONE);
        } else {
            mNumber.setVisibility(GONE);
            mDot.setVisibility(mHasMessage ? VISIBLE : GONE);
        }
    }
}
