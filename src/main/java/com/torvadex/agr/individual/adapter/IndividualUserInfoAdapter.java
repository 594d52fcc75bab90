/*
 * Shows the user's account page as a RecyclerView list of UserInfoEntity rows, each row's view
 * type choosing both the holder and how it is filled. onCreateDefViewHolder inflates a divider for
 * type 0, text rows for types 1 and 2, the avatar row for type 3 and button rows for types 4 and
 * 5; convert then fills each row from stored preferences or fixed labels. Every row, dividers
 * included, sends its entity to one OnUserInfoClickListener, so the caller decides from the entity
 * what a tap does.
 */
package com.torvadex.agr.individual.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.UserInfoEntity;
import com.torvadex.agr.individual.adapter.holder.IndividualContentButtonHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentHeadHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualContentTextHolder;
import com.torvadex.agr.individual.adapter.holder.IndividualItemDividerHolder;
import com.torvadex.agro2.common.config.GlideOptionsConfig;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.preference.PreferenceUtils;

import java.util.List;

public class IndividualUserInfoAdapter extends BaseMultiItemQuickAdapter<UserInfoEntity, BaseViewHolder> {

    /**
     * Optional callback read at click time; while it is null taps do nothing.
     */
    private OnUserInfoClickListener onUserInfoClickListener;

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        this.onUserInfoClickListener = onUserInfoClickListener;
    }

    public IndividualUserInfoAdapter(List<UserInfoEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 share the text layout and 4 and 5 share the button layout; they differ
        // only in how convert fills them. Any other type falls back to the base class.
        switch (viewType) {
            case 0:
                return new IndividualItemDividerHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_item_divider, parent, false));
            case 1:
                return new IndividualContentTextHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_text, parent, false));
            case 2:
                return new IndividualContentTextHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_text, parent, false));
            case 3:
                return new IndividualContentHeadHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_head, parent, false));
            case 4:
                return new IndividualContentButtonHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_button, parent, false));
            case 5:
                return new IndividualContentButtonHolder(LayoutInflater.from(mContext).inflate(R.layout.individual_adapter_content_button, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserInfoEntity item) {
        // This switches on the holder's view type, which the base class takes from the entity's
        // item type.
        switch (helper.getItemViewType()) {
            // Dividers need no data, but they still get the click listeners set below.
            case 0:
                break;
            // The username row shows the entity's label with the name stored in preferences, and
            // no leading icon.
            case 1:
                if (helper instanceof IndividualContentTextHolder) {
                    ((IndividualContentTextHolder) helper).item_content_icon.setVisibility(View.GONE);
                    ((IndividualContentTextHolder) helper).item_content_name.setText(item.getName());
                    ((IndividualContentTextHolder) helper).item_content_sub.setText(PreferenceUtils.getParam("UserName"));
                }
                break;
            case 2:
                // The phone row also hides its arrow; INVISIBLE keeps its space, so the text lays
                // out as in the username row. RecyclerView keeps holders in separate pools per
                // view type, so this hidden arrow never carries over to a type 1 row.
                if (helper instanceof IndividualContentTextHolder) {
                    ((IndividualContentTextHolder) helper).item_content_icon.setVisibility(View.GONE);
                    ((IndividualContentTextHolder) helper).item_content_name.setText(item.getName());
                    ((IndividualContentTextHolder) helper).item_content_sub.setText(PreferenceUtils.getParam("UserTel"));
                    ((IndividualContentTextHolder) helper).item_content_goto.setVisibility(View.INVISIBLE);
                }
                break;
            // The avatar row hides the icon, shows the entity's label and loads the stored avatar;
            // an empty stored path loads an empty string, otherwise the path is appended to the
            // resource URL prefix.
            case 3:
                if (helper instanceof IndividualContentHeadHolder) {
                    ((IndividualContentHeadHolder) helper).item_content_icon.setVisibility(View.GONE);
                    ((IndividualContentHeadHolder) helper).item_content_name.setText(item.getName());
                    Glide.with(mContext)
                            .load(TextUtils.isEmpty(PreferenceUtils.getParam("UserIcon")) ? "" : DataConfig.Companion.getBaseResUrlPrefix() + PreferenceUtils.getParam("UserIcon"))
                            .apply(GlideOptionsConfig.Companion.getHeadOptions())
                            .into(((IndividualContentHeadHolder) helper).item_content_head);
                }
                break;
            // Button rows ignore the entity's name: type 4 always reads "退出登录" (log out) and type
            // 5 "修改密码" (change password).
            case 4:
                if (helper instanceof IndividualContentButtonHolder) {
                    ((IndividualContentButtonHolder) helper).item_content_name.setText("退出登录");
                }
                break;
            case 5:
                if (helper instanceof IndividualContentButtonHolder) {
                    ((IndividualContentButtonHolder) helper).item_content_name.setText("修改密码");
                }
                break;
            default:
                break;
        }
        // Set on every bind and capturing this bind's entity, so a recycled row reports the entity
        // it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUserInfoClickListener != null) {
                    onUserInfoClickListener.onClick(item);
                }
            }
        });
        // Returning true consumes long presses on every row, so a long press does not also fire
        // the row's click.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Gets the tapped row's entity; its type or name tells the caller which row was tapped.
     */
    public interface OnUserInfoClickListener {
        void onClick(UserInfoEntity item);
    }
}
