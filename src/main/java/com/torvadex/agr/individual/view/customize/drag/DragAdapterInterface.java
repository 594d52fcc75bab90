package com.torvadex.agr.individual.view.customize.drag;

/**
 * Adapter of a DragGridView: moves an item when the dragged cell passes over another one.
 */
public interface DragAdapterInterface {

    /**
     * The moved item should end up at toPosition, since the grid goes on dragging from there.
     */
    void reOrder(int fromPosition, int toPosition);
}
