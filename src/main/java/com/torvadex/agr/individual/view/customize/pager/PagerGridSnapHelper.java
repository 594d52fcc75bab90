package com.torvadex.agr.individual.view.customize.pager;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a PagerGridLayoutManager list to whole pages, one page per fling.
 */
public class PagerGridSnapHelper extends PagerSnapHelper {
}
