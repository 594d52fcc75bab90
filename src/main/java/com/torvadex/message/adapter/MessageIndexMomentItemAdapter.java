/*
 * Binds organisation moment posts into list rows: a fixed default icon, the publish time formatted
 * for the index, the organisation name and the body text. The post's info type picks the
 * attachment: type 1 shows a nine-grid of pictures, type 2 shows a tappable link title, and any
 * other value hides both. Picture paths are turned into full URLs before the grid renders them.
 * Picture taps and link taps go out through one optional listener, which is checked for null on
 * every event.
 */
package com.torvadex.message.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.common.view.nine.TorvadexNineGridView;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;
import com.torvadex.message.MessageConfig;
import com.torvadex.message.R;
import com.torvadex.message.adapter.holder.MessageIndexMomentHolder;
import com.torvadex.message.model.bean.MessageMomentBean;
import com.torvadex.message.view.MessageDateFormat;

import java.util.ArrayList;
import java.util.List;

public class MessageIndexMomentItemAdapter extends BaseQuickAdapter<MessageMomentBean, MessageIndexMomentHolder> {

    private OnMomentItemClickListener onMomentItemClickListener;


    public MessageIndexMomentItemAdapter(List<MessageMomentBean> data) {
        super(R.layout.adapter_message_index_moment_item, data);
    }

    public void setOnMomentItemClickListener(OnMomentItemClickListener onMomentItemClickListener) {
        this.onMomentItemClickListener = onMomentItemClickListener;
    }

    @Override
    protected void convert(MessageIndexMomentHolder helper, MessageMomentBean item) {

        // Set on every bind so a recycled row never keeps another post's image.
        helper.message_moment_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_index_org_defaule));
        // publishTime is converted to a long by the shared date helper before being formatted for
        // the list.
        helper.message_moment_date.setText(MessageDateFormat.Companion.getIndexDateFormat(TorvadexNetDate.Companion.getLongDates(item.getPublishTime())));
        helper.message_moment_title.setText(item.getOrgName());
        helper.message_moment_content.setText(item.getContetnt());


        // A fresh list per bind, so URLs from a previously bound post cannot leak into this row's
        // grid.
        List<String> picsList = new ArrayList<>();


        // Each branch sets the visibility of both the link and the grid, which keeps a recycled
        // row from showing the wrong attachment.
        if (item.getInfoType() == 1) {
            helper.message_moment_link.setVisibility(View.GONE);
            helper.message_moment_img.setVisibility(View.VISIBLE);

            for (int i = 0; i < item.getPics().size(); i++) {
                // relative picture paths get the resource url prefix
                if (!item.getPics().get(i).equals("")) {
                    if (item.getPics().get(i).length() > 4 && item.getPics().get(i).substring(0, 4).equals("http")) {
                        picsList.add(item.getPics().get(i));
                    } else {
                        picsList.add(MessageConfig.Companion.getMessageResUrlPrefix() + item.getPics().get(i));
                    }
                } else {
                    // Empty entries are kept as empty strings, so picsList has the same size and
                    // order as getPics() and grid positions match the source list.
                    picsList.add(item.getPics().get(i));
                }
            }

            helper.message_moment_img.render(picsList);

            helper.message_moment_img.setOnNineItemClickListener(new TorvadexNineGridView.OnNineItemClickListener() {
                @Override
                public void onClick(int position, List<String> lists) {
                    if (onMomentItemClickListener != null) {
                        // The cast requires the list the grid passes back to be an ArrayList.
                        onMomentItemClickListener.onPicture(position, (ArrayList<String>) lists);
                    }
                }
            });
        } else if (item.getInfoType() == 2) {
            helper.message_moment_link.setVisibility(View.VISIBLE);
            helper.message_moment_img.setVisibility(View.GONE);

            // The title is shown as the link text, while the URL itself is only passed out on tap.
            helper.message_moment_link.setText(item.getTitle());

            helper.message_moment_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMomentItemClickListener != null) {
                        onMomentItemClickListener.onUrlLink(item.getUrl());
                    }
                }
            });
            // Consuming the long press keeps it from triggering anything else on the link.
            helper.message_moment_link.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
        } else {
            helper.message_moment_link.setVisibility(View.GONE);
            helper.message_moment_img.setVisibility(View.GONE);
        }
    }


    /**
     * onPicture receives the tapped index together with the full URL list, so all pictures are
     * available to the receiver; onUrlLink receives the post's URL as stored in the bean.
     */
    public interface OnMomentItemClickListener {
        void onPicture(int position, ArrayList<String> lists);

        void onUrlLink(String url);
    }

}
