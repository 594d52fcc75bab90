package com.torvadex.agr.individual.view.customize.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that shows its items page by page: a page holds rows x columns items laid one
 * after another in the orientation (the home carousel uses one item per page). The PageListener is
 * told the number of pages and the page the user lands on, also the first page after the first
 * layout.
 */
public class PagerGridLayoutManager extends LinearLayoutManager {

    /**
     * These values are the reverse of RecyclerView's, where HORIZONTAL is 0, so they are mapped in
     * the constructor; passing RecyclerView.HORIZONTAL here gives a vertical list.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /** Told the page count when it changes and the page index once a page is reached. */
    public interface PageListener {

        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private PageListener mPageListener;
    private boolean mChangeSelectInScrolling = true;
    private boolean mAllowContinuousScroll = true;
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private RecyclerView mRecyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(null, orientation == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        // Rows and columns below 1 become 1, so a page holds at least one item and the page maths
        // never divides by zero.
        mRows = Math.max(rows, 1);
        mColumns = Math.max(columns, 1);
        mOnePageSize = mRows * mColumns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        // A listener set after a layout gets the known page count at once; -1 means no layout has
        // run yet. The selected page is not replayed.
        if (mPageListener != null && mLastPageCount >= 0) {
            mPageListener.onPageSizeChanged(mLastPageCount);
        }
    }

    /** Whether a page crossed while the list still moves is reported as selected. */
    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        mChangeSelectInScrolling = changeSelectInScrolling;
    }

    /** Whether one fling may go on past the next page. */
    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        mAllowContinuousScroll = allowContinuousScroll;
    }

    public boolean isAllowContinuousScroll() {
        return mAllowContinuousScroll;
    }

    public int getOnePageSize() {
        return mOnePageSize;
    }

    public void smoothScrollToPage(int pageIndex) {
        if (mRecyclerView != null && pageIndex >= 0) {
            // Scrolls to the page's first item, e.g. page 2 with 2 rows of 3 goes to position 12.
            // Nothing happens before the view is attached.
            mRecyclerView.smoothScrollToPosition(pageIndex * mOnePageSize);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    /** Each item takes its share of the page: the width divided by the columns, the height by the rows. */
    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int pageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Until the list has a size, the item keeps its own layout params.
        if (pageWidth > 0 && pageHeight > 0) {
            // Horizontal pages split the width by the columns and keep the full height; vertical
            // ones keep the full width and split the height by the rows. E.g. horizontal with 3
            // columns, 1080 px and no padding gives 360 minus the side margins.
            lp.width = pageWidth / (getOrientation() == RecyclerView.HORIZONTAL ? mColumns : 1) - lp.leftMargin - lp.rightMargin;
            lp.height = getOrientation() == RecyclerView.HORIZONTAL
                    ? ViewGroup.LayoutParams.MATCH_PARENT : pageHeight / mRows - lp.topMargin - lp.bottomMargin;
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Ceiling division: 10 items at 4 per page give 3 pages, and no items give 0.
        int count = (getItemCount() + mOnePageSize - 1) / mOnePageSize;
        if (count != mLastPageCount) {
            mLastPageCount = count;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(count);
            }
        }
        if (getChildCount() > 0) {
            // Reported as not scrolling, so the landing page is selected even when in-scroll
            // changes are turned off.
            setPageIndex(currentPage(), false);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (getChildCount() > 0) {
            // While dragging or settling, a page is reported only if mChangeSelectInScrolling is
            // set; on reaching idle, a changed page is always reported.
            setPageIndex(currentPage(), state != RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    private int currentPage() {
        // The first fully visible item decides the page, or the first partly visible one if none
        // is whole; item 7 at 4 per page is page 1.
        int position = findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = findFirstVisibleItemPosition();
        }
        return Math.max(position, 0) / mOnePageSize;
    }

    private void setPageIndex(int pageIndex, boolean isScrolling) {
        // Each page is reported once, until a different page is selected.
        if (pageIndex == mLastPageIndex || (isScrolling && !mChangeSelectInScrolling)) {
            return;
        }
        mLastPageIndex = pageIndex;
        if (mPageListener != null) {
            mPageListener.onPageSelect(pageIndex);
        }
    }
}
