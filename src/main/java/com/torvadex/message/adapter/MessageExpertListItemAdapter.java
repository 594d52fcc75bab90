/*
 * Binds each expert entry into a list row: an icon loaded through Glide, the name, and two lines
 * whose five-character label prefixes are tinted green. Icon paths that are not http URLs get the
 * message resource prefix before loading. Tapping the row's go-to view hands the bound bean to the
 * registered listener, and long presses on that view are swallowed. The listener is optional and
 * may be set or replaced at any time, since each click reads the field when it fires.
 */
package com.torvadex.message.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.message.MessageConfig;
import com.torvadex.message.R;
import com.torvadex.message.adapter.holder.MessageExpertListHolder;
import com.torvadex.message.model.bean.MessageExpertListBean;

import java.util.List;

public class MessageExpertListItemAdapter extends BaseQuickAdapter<MessageExpertListBean, MessageExpertListHolder> {

    /**
     * Read at click time rather than at bind time, so setting it after rows are shown still takes
     * effect; while it is null, clicks do nothing.
     */
    private OnExpertListItemClickListener onExpertListItemClickListener;

    public MessageExpertListItemAdapter(List<MessageExpertListBean> data) {
        super(R.layout.adapter_message_expert_list_item, data);
    }

    public void setOnExpertListItemClickListener(OnExpertListItemClickListener onExpertListItemClickListener) {
        this.onExpertListItemClickListener = onExpertListItemClickListener;
    }


    @Override
    protected void convert(MessageExpertListHolder helper, MessageExpertListBean item) {

        // Icon rule, which needs getIcon() to be non-null since equals is called on it: an empty
        // icon loads an empty string; one shorter than four characters, such as "ab", loads
        // unchanged; one starting with "http" loads unchanged; anything else, such as "img/a.png",
        // becomes the resource prefix followed by "img/a.png". Glide's icon options apply in every
        // case.
        Glide.with(mContext).load(!item.getIcon().equals("") ? item.getIcon().length() < 4 ? item.getIcon() : item.getIcon().substring(0, 4).equals("http") ? item.getIcon() : MessageConfig.Companion.getMessageResUrlPrefix() + item.getIcon() : "").apply(GlideOptionsConfig.Companion.getIconOptions()).into(helper.item_content_icon);

        helper.item_content_name.setText(item.getName());

        // Each label is four characters plus a full-width colon, five in all, which is why the
        // spans below run from 0 to 5; changing a label's length means changing that end index.
        SpannableStringBuilder sub_name1 = new SpannableStringBuilder("擅长作物：" + item.getCrop());
        SpannableStringBuilder sub_name2 = new SpannableStringBuilder("研究领域：" + item.getReserch());
        sub_name1.setSpan(new ForegroundColorSpan(Color.parseColor("#22cfae")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sub_name2.setSpan(new ForegroundColorSpan(Color.parseColor("#22cfae")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.item_content_sub_name1.setText(sub_name1);
        helper.item_content_sub_name2.setText(sub_name2);

        // A new listener is attached on every bind so the captured item matches the row a recycled
        // holder currently shows.
        helper.item_content_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExpertListItemClickListener != null) {
                    onExpertListItemClickListener.onClick(item);
                }
            }
        });

        // Returning true consumes the long press, so it produces no further action.
        helper.item_content_goto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

    }

    /**
     * Receives the bean of the expert row whose go-to view was tapped.
     */
    public interface OnExpertListItemClickListener {

        void onClick(MessageExpertListBean bean);

    }
}
