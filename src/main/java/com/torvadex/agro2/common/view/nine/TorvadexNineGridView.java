/*
 * Shows up to nine image URLs in a grid. fill inflates the shared cell layout and gathers each
 * cell's image, gif and count views into arrays. render loads URLs into those cells with Glide and
 * marks the ninth cell with the number of hidden images. A tap goes to an optional listener with
 * the index and the stored list. fill must run before render, because render indexes the arrays
 * that fill builds.
 */
package com.torvadex.agro2.common.view.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvadex.agro2.common.R;
import com.torvadex.agro2.common.config.GlideOptionsConfig;

import java.util.List;

public class TorvadexNineGridView extends AbstractNineGridLayout<List<String>> {
    private ImageView[] imageViews;
    private View[] gifViews;

    private TextView[] numViews;

    public interface OnNineItemClickListener {
        void onClick(int position, List<String> data);
    }

    private OnNineItemClickListener onNineItemClickListener;
    /**
     * render keeps this so onClickImage can give the listener the full list, including entries
     * past the ninth.
     */
    private List<String> list;

    public TorvadexNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNineItemClickListener(OnNineItemClickListener onNineItemClickListener) {
        this.onNineItemClickListener = onNineItemClickListener;
    }

    @Override
    protected void fill() {
        fill(R.layout.torvadex_nine_grid_view);
        imageViews = findInChildren(R.id.image, ImageView.class);
        gifViews = findInChildren(R.id.gif, View.class);
        numViews = findInChildren(R.id.num, TextView.class);
    }

    @Override
    public void render(List<String> list) {
        this.list = list;
        setSingleModeSize(320, 320);
        // The count is capped at nine: a list of 4 shows 4 cells and a list of 12 shows 9. A null
        // list fails here.
        setDisplayCount(list.size() > 9 ? 9 : list.size());
        for (int i = 0; i < (list.size() > 9 ? 9 : list.size()); i++) {
            Glide.with(getContext()).load(list.get(i)).apply(GlideOptionsConfig.Companion.getContentDefaultOptions()).into(imageViews[i]);
            gifViews[i].setVisibility(View.INVISIBLE);
            // The last cell shows how many images are not displayed
            if (list.size() > 9 && i == 8) {
                numViews[i].setVisibility(View.VISIBLE);
                // With 12 images this cell reads "+3".
                numViews[i].setText(String.valueOf("+" + (list.size() - 9)));
            } else {
                numViews[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onClickImage(int i) {
        if (onNineItemClickListener != null) {
            onNineItemClickListener.onClick(i, list);
        }
    }
}
