package com.torvadex.agr.individual.view.customize.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView whose cells can be reordered: after startDrag(position) (called on a long press) the
 * cell follows the finger, and each cell it passes over swaps places with it through the adapter's
 * reOrder. Its height is that of all its rows, so it can sit inside a scroll view.
 */
public class DragGridView extends GridView {

    private DragCallback dragCallback;
    /**
     * INVALID_POSITION means no drag is running, and touches then get the normal GridView
     * handling.
     */
    private int dragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void startDrag(int position) {
        dragPosition = position;
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The cell under the finger; gaps and points off the grid give INVALID_POSITION
                // and are skipped.
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                if (position != INVALID_POSITION && position != dragPosition && adapter instanceof DragAdapterInterface) {
                    ((DragAdapterInterface) adapter).reOrder(dragPosition, position);
                    // Follows the moved item, so each cell passed moves it one step, e.g. dragging
                    // 0 over 1 then 2 calls reOrder(0, 1), then reOrder(1, 2).
                    dragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the callback runs, so a callback that starts a new drag is not
                // undone.
                int ended = dragPosition;
                dragPosition = INVALID_POSITION;
                if (dragCallback != null) {
                    dragCallback.endDrag(ended);
                }
                break;
            default:
                break;
        }
        // During a drag every event is consumed, so the grid neither scrolls nor fires item
        // clicks.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes the grid measure all its rows; >> 2 keeps the value
        // within the 30 bits a MeasureSpec has for its size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
