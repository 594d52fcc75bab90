package com.torvadex.agr.individual.view.customize.drag;

/**
 * Told when a DragGridView starts and ends dragging a cell (e.g. to stop the page scrolling meanwhile).
 */
public interface DragCallback {

    void startDrag(int position);

    /**
     * position is where the cell ended up after any reorders, not where it started.
     */
    void endDrag(int position);
}
