/*
 * A callback that returns the View to use for a given position.
 */
package com.torvadex.agro2.common.view.nine;

import android.view.View;

public interface ViewGetter {
    View getView(int position);
}
