/*
 * Binds batch operation history entries into list rows. Each row shows the operator, the time, an
 * operation type label and a multi-line summary of resources and norms. The recorder's optional
 * description and image grid follow the summary. A tap on a grid image turns the grid's URLs into
 * preview entries and opens the full-screen preview through the stored context, which must be an
 * Activity.
 */
package com.torvadex.agr.batch.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agr.batch.R;
import com.torvadex.agr.batch.adapter.holder.BatchResumeItemHolder;
import com.torvadex.agr.batch.model.back.BatchResumeBean;
import com.torvadex.agro2.common.view.nine.TorvadexNineGridView;
import com.torvadex.agro2.common.view.picture.GlideEngine;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.back.base.CommonImagesEntity;
import com.torvadex.agro2.model.back.enums.EnumOperationType;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BatchResumeItemAdapter extends BaseQuickAdapter<BatchResumeBean, BatchResumeItemHolder> {

    private Context context;

    /**
     * The context is kept only for the image preview, where it is cast to Activity.
     */
    public BatchResumeItemAdapter(Context context, List<BatchResumeBean> data) {
        super(R.layout.adapter_batch_resume_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BatchResumeItemHolder helper, final BatchResumeBean item) {
        helper.batch_resume_name.setText(TextUtils.isEmpty(item.getOperator()) ? "" : item.getOperator());
        helper.batch_resume_date.setText(new DateTime(TorvadexNetDate.Companion.getLongDates(item.getOpeTime())).toString("MM/dd HH:mm"));
        // The numeric operation type is turned into display text by EnumOperationType.
        helper.batch_resume_type.setText(EnumOperationType.getStatueDes(item.getOpeType()));
        // Every entry adds one line. Resource "A" with norm "5kg" gives "A    5kg\n". An empty
        // resource gives just the norm and a newline, and an empty norm gives a lone name followed
        // by a newline. The text therefore always ends with a newline when getOpes() is non-empty.
        String content = "";
        for (BatchResumeBean.OpesInfo opesInfo : item.getOpes()){
            String name = (TextUtils.isEmpty(opesInfo.getResName()) ? "" : opesInfo.getResName() +"    ");
            String norm = (TextUtils.isEmpty(opesInfo.getNorm()) ? "" : opesInfo.getNorm()) + "\n";
            content += name + norm;
        }
        helper.batch_resume_content.setText(content);

        // getRecoder() must be non-null here and below. An empty description hides the view, so no
        // blank gap is left from a recycled row.
        if (TextUtils.isEmpty(item.getRecoder().getDescript())) {
            helper.batch_resume_desc.setVisibility(View.GONE);
        } else {
            helper.batch_resume_desc.setVisibility(View.VISIBLE);
            helper.batch_resume_desc.setText(item.getRecoder().getDescript());
        }

        // Images come from the recorder's records. Blank paths stay as empty strings so the grid
        // indices match the record indices.
        List<String> imgs = new ArrayList<>();
        for (int j = 0; j < item.getRecoder().getRecords().size(); j++) {
            CommonImagesEntity imgEntity = item.getRecoder().getRecords().get(j);
            imgs.add(TextUtils.isEmpty(imgEntity.getImgPath()) ? "" : DataConfig.Companion.getBaseResUrlPrefix() + imgEntity.getImgPath());
        }
        //图片点击事件处理
        helper.batch_content_img.setOnNineItemClickListener(new TorvadexNineGridView.OnNineItemClickListener() {
            @Override
            public void onClick(int position, List<String> imgs) {
                // Preview entries take their positions from the grid's list order, so the preview
                // opens at the tapped index.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setMimeType("image");
                    media.setPath(imgs.get(i));
                    media.setPosition(i);
                    selectList.add(media);
                }

                // The context is cast to Activity here, because the picture preview is launched
                // from an Activity.
                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        helper.batch_content_img.render(imgs);

    }
}
