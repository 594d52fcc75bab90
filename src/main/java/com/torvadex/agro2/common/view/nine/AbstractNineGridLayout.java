package com.torvadex.agro2.common.view.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;

/**
 * Grid of up to nine cells in three columns. The subclass creates the cells in fill(), usually
 * through fill(layoutId), and binds data in render(); render calls setDisplayCount to say how many
 * cells are shown. A single shown cell takes the size given to setSingleModeSize (pixels, scaled
 * down to the width), otherwise cells are square.
 *
 * @param <T> the data render() binds
 */
public abstract class AbstractNineGridLayout<T> extends ViewGroup {
    private static final int COLUMNS = 3;

    /**
     * Fixed per instance: nine by default, six for the six-cell grid.
     */
    private final int maxCount;
    private final int spacing;
    private int singleWidth;
    private int singleHeight;
    private int displayCount;
    private int cellWidth;
    private int cellHeight;

    public AbstractNineGridLayout(Context context) {
        this(context, null);
    }

    public AbstractNineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 9);
    }

    /**
     * Package-private, so only grids in this package choose a cell count other than nine.
     */
    AbstractNineGridLayout(Context context, AttributeSet attrs, int maxCount) {
        super(context, attrs);
        this.maxCount = maxCount;
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        // Called from the constructor, before subclass fields are initialised, so fill must not
        // rely on the subclass's field initialisers.
        fill();
        // All cells start hidden until render sets a count.
        setDisplayCount(0);
    }

    /**
     * Creates the cells; called once from the constructor.
     */
    protected abstract void fill();

    public abstract void render(T data);

    /**
     * Called when the cell at index i is tapped.
     */
    protected void onClickImage(int i) {
    }

    /**
     * Inflates the cell layout once per cell, each cell reporting its taps to onClickImage.
     */
    protected void fill(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < maxCount; i++) {
            View cell = inflater.inflate(layoutId, this, false);
            final int index = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickImage(index);
                }
            });
            addView(cell);
        }
    }

    /**
     * The view with the given id in each cell, in cell order.
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V[] findInChildren(int id, Class<V> type) {
        // One entry per cell in child order; an entry is null where a cell has no view with that
        // id.
        V[] views = (V[]) Array.newInstance(type, getChildCount());
        for (int i = 0; i < views.length; i++) {
            views[i] = (V) getChildAt(i).findViewById(id);
        }
        return views;
    }

    protected void setSingleModeSize(int width, int height) {
        this.singleWidth = width;
        this.singleHeight = height;
    }

    /**
     * Shows the first count cells and hides the rest.
     */
    protected void setDisplayCount(int count) {
        // Counts beyond the cells are clamped: with six cells, a count of nine shows six.
        this.displayCount = Math.min(count, getChildCount());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i < displayCount ? VISIBLE : GONE);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // A single cell keeps its aspect ratio and shrinks to fit: 600x400 with 300 pixels
        // available gives 300x200.
        if (displayCount == 1 && singleWidth > 0 && singleHeight > 0) {
            cellWidth = Math.min(singleWidth, available);
            cellHeight = singleHeight * cellWidth / singleWidth;
        } else {
            // Three columns with two gaps: 320 pixels and an 8-pixel spacing give (320 - 16) / 3 =
            // 101, with any remainder left at the right.
            cellWidth = (available - spacing * (COLUMNS - 1)) / COLUMNS;
            cellHeight = cellWidth;
        }
        // Clamped to 0 when there is less room than the two gaps.
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight), MeasureSpec.EXACTLY);
        // Hidden cells are not measured or laid out.
        for (int i = 0; i < displayCount; i++) {
            getChildAt(i).measure(cellWidthSpec, cellHeightSpec);
        }
        // Rows rounded up: 4 cells need 2 rows, 0 cells need none and only the padding remains.
        int rows = (displayCount + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom()
                + (rows == 0 ? 0 : rows * cellHeight + (rows - 1) * spacing);
        // The grid always takes the full width it is offered; the height follows the rows within
        // the parent's limits.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < displayCount; i++) {
            // Cell i goes to column i % 3 and row i / 3: cell 4 is in the middle of the second
            // row.
            int left = getPaddingLeft() + (i % COLUMNS) * (cellWidth + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cellHeight + spacing);
            getChildAt(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
