/*
 * Binds organisation rows with a default icon, the name, a details label and a follow label, and
 * routes three tap targets to an optional listener. The three small label icons are loaded on the
 * first bind, sized to a 12 dp square, and cached in fields that later rows reuse. The follow
 * label's text, colour and icon come from the item's follow flag. The adapter itself never changes
 * that flag, so a row only switches state after it is rebound with updated data.
 */
package com.torvadex.message.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvadex.agro2.tool.tool.TorvadexDensity;
import com.torvadex.message.R;
import com.torvadex.message.adapter.holder.MessageIndexOrgHolder;
import com.torvadex.message.model.bean.MessageOrganizationBean;

import java.util.List;

public class MessageIndexOrgItemAdapter extends BaseQuickAdapter<MessageOrganizationBean, MessageIndexOrgHolder> {

    private MessageIndexOrgItemOnClickListener itemOnClickListener;

    /**
     * Icon edge length in pixels; -1 means not yet computed, and the first bind replaces it with
     * the 12 dp conversion.
     */
    private int value = -1;

    /**
     * Loaded lazily in convert and then kept; null means not yet loaded.
     */
    private Drawable detailsPress;
    private Drawable attentionNormal, attentionPress;

    public MessageIndexOrgItemAdapter(List<MessageOrganizationBean> data) {
        super(R.layout.adapter_message_index_org_item, data);
    }

    public void setItemOnClickListener(MessageIndexOrgItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    @Override
    protected void convert(MessageIndexOrgHolder helper, MessageOrganizationBean item) {
        helper.item_content_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_message_index_org_defaule));

        helper.item_content_name.setText(item.getName());
        helper.item_content_sub_name1.setText("专家列表");

        // Computed once; later binds reuse the cached pixel size.
        if (value == -1) {
            value = TorvadexDensity.Companion.dip2px(mContext, 12.0F);
        }

        if (detailsPress == null) {
            detailsPress = ContextCompat.getDrawable(mContext, R.drawable.image_message_index_details_press);
            // setCompoundDrawables draws using the drawable's bounds, so each icon gets its
            // value-by-value square before use or it would have no size.
            detailsPress.setBounds(0, 0, value, value);
        }

        if (attentionNormal == null) {
            attentionNormal = ContextCompat.getDrawable(mContext, R.drawable.image_message_index_attention_normal);
            attentionNormal.setBounds(0, 0, value, value);
        }

        if (attentionPress == null) {
            attentionPress = ContextCompat.getDrawable(mContext, R.drawable.image_message_index_attention_press);
            attentionPress.setBounds(0, 0, value, value);
        }

        helper.item_content_sub_name1.setCompoundDrawables(detailsPress, null, null, null);

        // Followed items show the unfollow text in grey with attentionNormal; others show the
        // follow text in green with attentionPress. Both branches set text, colour and icon so
        // recycled rows carry no previous state.
        if (item.getIsFollow()) {
            helper.item_content_sub_name2.setText("取消关注");
            helper.item_content_sub_name2.setTextColor(Color.parseColor("#a5a5a5"));
            helper.item_content_sub_name2.setCompoundDrawables(attentionNormal, null, null, null);
        } else {
            helper.item_content_sub_name2.setText("关注");
            helper.item_content_sub_name2.setTextColor(Color.parseColor("#22cfae"));
            helper.item_content_sub_name2.setCompoundDrawables(attentionPress, null, null, null);
        }


        // Listeners are reattached on each bind so they capture the item now shown in the recycled
        // holder.
        helper.item_content_sub_name1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onDetailsClick(item);
                }
            }
        });
        // This long-press handler and the two below return true only to consume the event; they
        // trigger nothing.
        helper.item_content_sub_name1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });


        // The same callback fires for following and unfollowing; the listener can tell them apart
        // by the bean's getIsFollow().
        helper.item_content_sub_name2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onFollowClick(item);
                }
            }
        });
        helper.item_content_sub_name2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });


        // The go-to view reports through onToChatClock, separately from the details label.
        helper.item_content_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onToChatClock(item);
                }
            }
        });

        helper.item_content_goto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

    }


    /**
     * Implementations get the bound bean for each of the three tap targets.
     */
    public interface MessageIndexOrgItemOnClickListener {

        void onDetailsClick(MessageOrganizationBean bean);

        void onFollowClick(MessageOrganizationBean bean);

        void onToChatClock(MessageOrganizationBean bean);
    }
}
