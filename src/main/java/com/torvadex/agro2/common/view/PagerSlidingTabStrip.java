/*
 * Draws a row of tabs for a ViewPager inside a horizontal scroller. setViewPager builds one
 * TextView per adapter page title in tabsContainer and installs a PageListener. That listener
 * copies the pager's page and scroll fraction into currentPosition and currentPositionOffset,
 * which onDraw reads to slide the indicator between tabs; onDraw also paints the underline and the
 * dividers. Tapping a tab selects its page, and once scrolling settles the strip scrolls the
 * selected tab to its left edge. Every page callback is then forwarded to the listener given to
 * setOnPageChangeListener.
 */
package com.torvadex.agro2.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one tab per page title, an indicator line under the current tab, an
 * underline along the bottom and dividers between tabs. Sizes passed to the setters are pixels.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds one TextView per page, with child index equal to page index; onDraw and scrollToChild
     * rely on that match.
     */
    private final LinearLayout tabsContainer;
    /**
     * A single Paint serves the indicator, underline and dividers; onDraw sets its colour before
     * each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager pager;
    /**
     * Optional listener that gets each pager callback after the strip has handled it; null means
     * none.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * The page on the left of the visible pair, and the fraction from 0 to 1 it has scrolled
     * towards the next page, as reported by onPageScrolled.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;

    /**
     * Colours are ARGB ints; an alpha of 0x1A is about 10% opacity.
     */
    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    /**
     * Sizes are held in pixels; the constructor converts the dp and sp defaults for the current
     * display.
     */
    private int indicatorHeight;
    private int underlineHeight;
    /**
     * One raw pixel, not converted from dp.
     */
    private int dividerWidth = 1;
    private int dividerPadding;
    private int tabPadding;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches tabsContainer to at least the strip's width, so the equally weighted tabs fill
        // the visible area.
        setFillViewport(true);
        // Without this, ViewGroups skip onDraw and the indicator, underline and dividers would not
        // appear.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // At density 2, 8dp becomes an indicator 16 pixels high.
        indicatorHeight = dp(8);
        underlineHeight = dp(2);
        dividerPadding = dp(12);
        tabPadding = dp(24);
        // The sp unit follows the user's font scale as well as the screen density.
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
    }

    /**
     * Converts dp to pixels and truncates the result; at density 1.5, dp(1) gives 1.5, which
     * truncates to 1.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds the tabs from the pager's adapter; the adapter must be set before this call.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The tab titles and tab count come from the adapter, so it has to exist by this point.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new PageListener());
        // Starts the indicator under the pager's current page before any scroll callback arrives.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    private void notifyDataSetChanged() {
        // Rebuilds from scratch, so the tab count always equals adapter.getCount() after each
        // call.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied to a final local so that each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a page fires the PageListener callbacks, which move the indicator
                    // and later scroll the strip.
                    pager.setCurrentItem(position);
                }
            });
            // Tabs share the width equally, so a few titles fill the whole strip.
            tabsContainer.addView(tab, i, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // New tabs take the current text size and colour.
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                // Uses COMPLEX_UNIT_PX because tabTextSize already holds pixels; the one-argument
                // setter would read the value as sp.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                tab.setTextColor(tabTextColor);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = tabsContainer.getChildCount();
        // Nothing is drawn in the layout editor, or before setViewPager has added tabs.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        // Every shape is anchored to the bottom edge or measured from the view's height.
        final int height = getHeight();

        // indicator line under the current tab, moved along while the pages scroll
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // Tab bounds are in content coordinates, as is this canvas, so the shapes scroll along
        // with the tabs.
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Blends towards the next tab only while a scroll is under way; the last tab has no next
        // tab to blend towards.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // For example, with the current tab spanning 0–100, the next spanning 100–250 and an
            // offset of 0.4, left = 0.4·100 + 0.6·0 = 40 and right = 0.4·250 + 0.6·100 = 160.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indicatorColor);
        // Drawn first, so the underline painted next covers the indicator's bottom underlineHeight
        // pixels.
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, paint);

        // underline along the whole strip
        paint.setColor(underlineColor);
        // Runs the whole width of tabsContainer, not just the width of the current tab.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        // dividers between tabs
        paint.setColor(dividerColor);
        // The stroke width affects only drawLine; the rectangles above are FILL shapes.
        paint.setStrokeWidth(dividerWidth);
        // Draws one divider at each tab's right edge except the last, so three tabs give two
        // dividers.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            // dividerPadding keeps each divider clear of the top and bottom by that many pixels.
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, paint);
        }
    }

    /**
     * Smoothly scrolls until the tab's left edge meets the strip's left edge, within the scroll
     * range; an index with no child does nothing.
     */
    private void scrollToChild(int position) {
        View child = tabsContainer.getChildAt(position);
        if (child != null) {
            smoothScrollTo(child.getLeft(), 0);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Records the page and fraction for onDraw, and invalidate redraws the indicator on
            // each frame of the scroll.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Scrolls the strip only once movement has stopped, so it does not chase every frame
            // of a swipe.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem());
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The offset is reset so the indicator jumps under the selected tab; any later
            // onPageScrolled calls overwrite both values while the scroll finishes.
            currentPosition = position;
            currentPositionOffset = 0f;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        // Setters that change only drawing call invalidate; those that change text restyle the
        // tabs instead.
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        // Takes a colour resource id, not a colour value as setIndicatorColor does.
        this.dividerColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    /**
     * The size is in pixels; existing tabs are restyled at once, and tabs built later pick it up
     * in notifyDataSetChanged.
     */
    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        updateTabStyles();
    }
}
