/*
 * Caches the leading icon, name, subtitle and trailing icon views of one product content row,
 * found by id once in the constructor, for an adapter to fill.
 */
package com.torvadex.agro2.pattern.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;

public class ProductContentText1ViewHolder extends BaseViewHolder {
     //普通文本显示项（左图+文本+右图）

    public ImageView productContentIcon;
    public TextView productContentName;
    public TextView productContentSub;
    public ImageView productContentGoto;

    /**
     * The four ids are looked up in the given row view; any id missing from its layout leaves the
     * matching field null.
     */
    public ProductContentText1ViewHolder(View view) {
        super(view);

        productContentIcon = view.findViewById(R.id.product_content_icon);
        productContentName = view.findViewById(R.id.product_content_name);
        productContentSub = view.findViewById(R.id.product_content_sub);
        productContentGoto = view.findViewById(R.id.product_content_goto);
    }
}
