package com.torvadex.agr.view.customize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.torvadex.agr.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab with one title: the icon changes with the checked state.
 */
public class SpecialTab extends BaseTabItem {

    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private final ImageView mIcon;

    /**
     * Both stay 0 until initialize runs, so call it before the first setChecked.
     */
    private int mDefaultDrawable;
    private int mCheckedDrawable;

    /**
     * Both states share one text color until setTextDefaultColor or setTextCheckedColor is called.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;

    public SpecialTab(Context context) {
        this(context, null);
    }

    public SpecialTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);
    }

    /**
     * This only stores the resources that setChecked uses; the icon itself changes on the next
     * setChecked call.
     */
    public void initialize(@DrawableRes int draw, @DrawableRes int checkedDraw, @NonNull String title) {
        mDefaultDrawable = draw;
        mCheckedDrawable = checkedDraw;
        mTitle.setText(title);
    }

    public void setTextDefaultColor(@ColorInt int defaultColor) {
        mDefaultTextColor = defaultColor;
    }

    public void setTextCheckedColor(@ColorInt int checkedColor) {
        mCheckedTextColor = checkedColor;
    }

    @Override
    public void setChecked(boolean checked) {
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Both drawable setters show their drawable at once, but the next setChecked replaces it with
     * the resources from initialize.
     */
    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        mIcon.setImageDrawable(defaultDrawable);
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        mIcon.setImageDrawable(selectedDrawable);
    }
}
