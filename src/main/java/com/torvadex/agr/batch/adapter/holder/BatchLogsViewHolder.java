/*
 * Caches a log row's title table row, its date, time, type and name texts, an image grid and a
 * goto icon. All are found by id at construction, so binding code can set them without new
 * lookups.
 */
package com.torvadex.agr.batch.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.batch.R;
import com.torvadex.agro2.common.view.nine.TorvadexNineGridView;

public class BatchLogsViewHolder extends BaseViewHolder {

    /**
     * A TableRow under this id lets binding code show or hide the title row per item; it stays
     * null if the layout lacks it.
     */
    public TableRow batch_table_row_title;
    public TextView batch_content_date;
    public TextView batch_content_time;
    public TextView batch_content_type;
    public TextView batch_content_name;
    public TorvadexNineGridView batch_content_img;
    public ImageView batch_content_goto;

    public BatchLogsViewHolder(View itemView) {
        super(itemView);

        batch_table_row_title = itemView.findViewById(R.id.batch_table_row_title);

        batch_content_date = itemView.findViewById(R.id.batch_content_date);
        batch_content_time = itemView.findViewById(R.id.batch_content_time);
        batch_content_type = itemView.findViewById(R.id.batch_content_type);
        batch_content_name = itemView.findViewById(R.id.batch_content_name);
        // TorvadexNineGridView is a project view; its id must match that type in the layout or the
        // cast fails.
        batch_content_img = itemView.findViewById(R.id.batch_content_img);
        batch_content_goto = itemView.findViewById(R.id.batch_content_goto);


    }
}
