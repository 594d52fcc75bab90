/*
 * Works like the nine-cell grid but is capped at six cells. fill inflates the shared nine-grid
 * cell layout into arrays of image, gif and count views. render loads up to six URLs with Glide
 * and puts the remaining count on the sixth cell. A tap reports its index and the stored list to
 * the listener. render relies on the arrays that fill creates.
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

public class TorvadexSixGridView extends AbstractSixGridLayout<List<String>> {
    private ImageView[] imageViews;
    private View[] gifViews;

    private TextView[] numViews;

    public interface OnNineItemClickListener {
        void onClick(int position, List<String> data);
    }

    /**
     * This field uses the nine-grid view's listener interface, so one listener implementation can
     * serve both grids.
     */
    private TorvadexNineGridView.OnNineItemClickListener onNineItemClickListener;
    private List<String> list;

    public TorvadexSixGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNineItemClickListener(TorvadexNineGridView.OnNineItemClickListener onNineItemClickListener) {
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
        // A list of 8 shows 6 cells and a list of 3 shows 3.
        setDisplayCount(list.size() > 6 ? 6 : list.size());
        for (int i = 0; i < (list.size() > 6 ? 6 : list.size()); i++) {
            Glide.with(getContext()).load(list.get(i)).apply(GlideOptionsConfig.Companion.getContentDefaultOptions()).into(imageViews[i]);
            gifViews[i].setVisibility(View.INVISIBLE);
            // The last cell shows how many images are not displayed
            if (list.size() > 6 && i == 5) {
                numViews[i].setVisibility(View.VISIBLE);
                // With 8 images the sixth cell reads "+2".
                numViews[i].setText(String.valueOf("+" + (list.size() - 6)));
            } else {
                numViews[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onClickImage(int i) {
        if (onNineItemClickListener != null) {
            // The position is a cell index of at most 5, while the list passed may be longer.
            onNineItemClickListener.onClick(i, list);
        }
    }
}
