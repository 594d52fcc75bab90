/*
 * Binds batch log records into list rows, showing a date header only when a record falls at least
 * one whole day away from the row above it. Each row shows the record's time, name, description
 * and a nine-image grid. A tap on a grid image builds a preview list from the grid's URLs and
 * opens the full-screen picture preview. The context given to the constructor is kept and later
 * cast to Activity, so it must be an Activity.
 */
package com.torvadex.agr.batch.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.holder.BatchLogsViewHolder;
import com.torvadex.agr.batch.model.back.BatchLogBean;
import com.torvadex.agro2.common.view.nine.TorvadexNineGridView;
import com.torvadex.agro2.common.view.picture.GlideEngine;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.back.base.CommonImagesEntity;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class BatchLogsItemAdapter extends BaseQuickAdapter<BatchLogBean, BatchLogsViewHolder> {

    private Context context;

    /**
     * The context is stored only for the preview call, which casts it to Activity; passing a
     * non-Activity context fails with ClassCastException on the first image tap.
     */
    public BatchLogsItemAdapter(Context context, List<BatchLogBean> data) {
        super(R.layout.adapter_batch_kt_logs, data);
        this.context = context;
    }

    @Override
    protected void convert(BatchLogsViewHolder helper, final BatchLogBean item) {
        // The first row has no predecessor, so it always gets a visible date header.
        if (helper.getAdapterPosition() == 0) {
            helper.batch_table_row_title.setVisibility(View.VISIBLE);
            helper.batch_content_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(item.getRecordTime())).toString("MM月dd日"));
        }else {
            DateTime date1 = new DateTime(TorvadexNetDate.Companion.getLongDates(item.getRecordTime()));
            // Compares against the record bound to the row above, read from the adapter's current
            // data at that position.
            DateTime date2 = new DateTime(TorvadexNetDate.Companion.getLongDates(getData().get(helper.getAdapterPosition()-1).getRecordTime()));
            // Counts whole days from this record to the previous one. For example, a previous
            // record 26 hours later gives 1 day and a header. One 20 hours later gives 0 and no
            // header. If the previous record is earlier, the result is negative and there is no
            // header.
            Period period = new Period(date1,date2, PeriodType.days());
           
            //与上一条记录的时间相差至少1天时显示日期
            if (period.getDays()>0){
                helper.batch_table_row_title.setVisibility(View.VISIBLE);
                helper.batch_content_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(item.getRecordTime())).toString("MM月dd日"));
            }else{
                // Both the header visibility and the text are reset because a recycled holder may
                // still show the header of the row it bound before.
                helper.batch_table_row_title.setVisibility(View.GONE);
                helper.batch_content_date.setText("");
            }
        }
        helper.batch_content_goto.setVisibility(View.GONE);
        helper.batch_content_time.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(item.getRecordTime())).toString("HH:mm"));
        helper.batch_content_type.setText(item.getRecordName());
        helper.batch_content_name.setText(item.getDescipt());



        // Blank image paths stay as empty strings instead of being skipped, so each grid index
        // matches the index in item.getImages(). getImages() must be non-null.
        List<String> imgs = new ArrayList<>();
        for (int j = 0; j < item.getImages().size(); j++) {
            CommonImagesEntity imgEntity = item.getImages().get(j);
            imgs.add(TextUtils.isEmpty(imgEntity.getImgPath()) ? "" : DataConfig.Companion.getBaseResUrlPrefix() + imgEntity.getImgPath());
        }
        //图片点击事件处理
        helper.batch_content_img.setOnNineItemClickListener(new TorvadexNineGridView.OnNineItemClickListener() {
            @Override
            public void onClick(int position, List<String> imgs) {
                // Uses the list the grid passes in, which hides the outer imgs. Each entry's
                // position is its index, so the preview opens at the tapped image.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setMimeType("image");
                    media.setPath(imgs.get(i));
                    media.setPosition(i);
                    selectList.add(media);
                }

                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        
        // Rendered after the listener is attached so the grid is bound with the current row's
        // click handling.
        helper.batch_content_img.render(imgs);

    }
}
