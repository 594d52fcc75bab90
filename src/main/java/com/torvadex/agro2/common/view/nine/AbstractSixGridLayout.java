package com.torvadex.agro2.common.view.nine;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid of AbstractNineGridLayout limited to six cells (two rows of three).
 *
 * @param <T> the data render() binds
 */
public abstract class AbstractSixGridLayout<T> extends AbstractNineGridLayout<T> {

    public AbstractSixGridLayout(Context context, AttributeSet attrs) {
        // Six cells in three columns give at most two rows.
        super(context, attrs, 6);
    }
}
