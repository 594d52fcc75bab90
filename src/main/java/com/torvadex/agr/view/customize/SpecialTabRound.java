/*
 * A bottom-bar tab item that inflates its own icon, title and badge views, then swaps icon, title
 * text and text color between a default set and a checked set. initialize and the color setters
 * only store values, so nothing is shown until setChecked applies one set. Badge calls pass
 * straight to the inflated RoundMessageView.
 */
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
 * 带消息数量的Tab
 */
public class SpecialTabRound extends BaseTabItem {

    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private ImageView mIcon;

    private int mDefaultDrawable;
    private int mCheckedDrawable;

    /**
     * Both colors start as the same translucent black, so the two states look alike until a color
     * setter is called.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;

    private String mDefaultTitle;
    private String mCheckedTitle;

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching the layout to this view first lets the findViewById calls below find the icon,
        // title and messages children by id.
        LayoutInflater.from(context).inflate(R.layout.special_tab_round, this, true);

        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);

    }

    /**
     * 初始化
     *
     * @param draw        默认状态图标
     * @param checkedDraw 选中状态图标
     * @param title       默认状态标题
     * @param checkText   选中状态标题
     */
    public void initialize(@DrawableRes int draw, @DrawableRes int checkedDraw, @NonNull String title, @NonNull String checkText) {

        // Only stores the values; call setChecked afterwards, because the views are not refreshed
        // here.
        mDefaultDrawable = draw;
        mCheckedDrawable = checkedDraw;

        mDefaultTitle = title;
        mCheckedTitle = checkText;
    }

    /**
     * 设置文本默认颜色
     */
    public void setTextDefaultColor(@ColorInt int defaultColor) {
        mDefaultTextColor = defaultColor;
    }

    /**
     * 设置文本选中颜色
     */
    public void setTextCheckedColor(@ColorInt int checkedColor) {
        mCheckedTextColor = checkedColor;
    }

    @Override
    public void setChecked(boolean checked) {
        // Each branch sets icon, color and text together, so the tab never shows a mix of the two
        // states.
        if (checked) {

            mIcon.setImageResource(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
            mTitle.setText(mCheckedTitle);

        } else {

            mIcon.setImageResource(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
            mTitle.setText(mDefaultTitle);

        }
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
        // Reads the text shown now: the checked title while checked, the default title otherwise,
        // and the layout's own text before setChecked first runs.
        return mTitle.getText().toString();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }
}
