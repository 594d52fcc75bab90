/*
 * Shows a pesticide's details as a list of typed rows and writes the user's edits back into a
 * shared ResourcePesticideBean. onCreateDefViewHolder maps each view type code to one of six
 * holder layouts, and convert fills that holder from the entity's name and sub-name fields. The
 * keyListener field doubles as the edit switch. When it is set, the three text rows accept typing
 * and show a gray edit background, and the toxicity row opens a picker. When it is null, every row
 * only displays. setBean must be called before the user edits anything, because the text watchers
 * and the picker write straight into that bean.
 */
package com.torvadex.agr.resource.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agr.resource.R;
import com.torvadex.agr.resource.adapter.entity.PesticideInfoEntity;
import com.torvadex.agr.resource.adapter.holder.ResourceContentDividerViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentEdit1ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentText2ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentText3ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentText4ViewHolder;
import com.torvadex.agr.resource.adapter.holder.ResourceContentText5ViewHolder;
import com.torvadex.agr.resource.model.back.ResourcePesticideBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type codes reach both switches through the base multi-item adapter. Code 0 is a
 * divider, 10 to 19 are display-only text rows, 21 is the toxicity picker row, and 20, 22 and 23
 * are editable text rows.
 */
public class PesticideInfoAdapter extends BaseMultiItemQuickAdapter<PesticideInfoEntity, BaseViewHolder> {

    /**
     * Used to inflate layouts, resolve colors and drawables, and host the toxicity action sheet.
     */
    private Context context;
    /**
     * Target of every edit made in the list, and the same object getBean hands back. It stays null
     * until setBean is called.
     */
    private ResourcePesticideBean bean;
    /**
     * A non-null value marks the list as editable, and the same object is installed on the edit
     * fields. A null value turns the editing affordances off.
     */
    private KeyListener keyListener;

    /**
     * The entity list goes to the base adapter, which reads each entity's item type to choose a
     * view type. The context is kept for the inflation and resource lookups below.
     */
    public PesticideInfoAdapter(Context context, List<PesticideInfoEntity> data) {
        super(data);
        this.context = context;
    }

    /**
     * convert reads this field at bind time, so only rows bound after the call pick up the new
     * mode. The caller must refresh the list for rows already on screen to change.
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * The adapter keeps this reference rather than a copy, so edits change the caller's object
     * directly.
     */
    public void setBean(ResourcePesticideBean bean) {
        this.bean = bean;
    }

    /**
     * Returns the same bean passed to setBean, with any edits the user has made applied to it.
     */
    public ResourcePesticideBean getBean() {
        return bean;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Codes not listed here go to the base class's own holder creation. The listed codes each
        // get a holder subclass whose fields convert fills.
        switch(viewType) {
            default:
                return super.onCreateDefViewHolder(parent, viewType);
            case 0:
                return new ResourceContentDividerViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_divider, parent, false));
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Six codes share the two-field text layout. convert treats them all alike, so
                // they differ only in their code.
                return new ResourceContentText2ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_text_2, parent, false));
            case 16:
            case 17:
                // 16 and 17 share one layout. convert tells them apart by background color and
                // divider visibility.
                return new ResourceContentText3ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_text_3, parent, false));
            case 18:
            case 19:
                // 18 and 19 share the four-field layout and are styled the same way as 16 and 17,
                // but with three dividers.
                return new ResourceContentText4ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_text_4, parent, false));
            case 21:
                // Only the toxicity row uses this layout, which adds an icon and a trailing
                // indicator.
                return new ResourceContentText5ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_text_5, parent, false));
            case 20:
            case 22:
            case 23:
                // The three edit rows share one layout. Which bean field a row writes to is chosen
                // by its code in convert.
                return new ResourceContentEdit1ViewHolder(LayoutInflater.from(context).inflate(R.layout.resource_adapter_content_edit_1, parent, false));
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, PesticideInfoEntity item) {
        // The branch follows the holder's view type. Each case also checks the holder class before
        // casting, so a holder of an unexpected class is left unbound instead of throwing.
        switch(helper.getItemViewType()) {
            case 0:
                // Divider rows carry no data, so nothing is bound.
                if (helper instanceof ResourceContentDividerViewHolder) {
                }
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                if (helper instanceof ResourceContentText2ViewHolder) {
                    ResourceContentText2ViewHolder holder = (ResourceContentText2ViewHolder)helper;
                    // TextUtils.isEmpty treats null and "" the same, so a missing name or sub-name
                    // shows as an empty string and setText never receives null.
                    holder.resourceContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.resourceContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                }
                break;
            case 16:
                if (helper instanceof ResourceContentText3ViewHolder) {
                    ResourceContentText3ViewHolder holder = (ResourceContentText3ViewHolder)helper;
                    // Holders are recycled between 16 and 17 rows, so each branch sets both the
                    // background and the divider visibility. Otherwise a holder reused from a 16
                    // row would keep its divider in a 17 row.
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_base_layout_background));
                    holder.resourceContentDivider.setVisibility(View.VISIBLE);
                    holder.resourceContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.resourceContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                }
                break;
            case 17:
                if (helper instanceof ResourceContentText3ViewHolder) {
                    ResourceContentText3ViewHolder holder = (ResourceContentText3ViewHolder)helper;
                    // Item background with no divider is the 17 style, the counterpart of 16
                    // above.
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_base_item_background));
                    holder.resourceContentDivider.setVisibility(View.GONE);
                    holder.resourceContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.resourceContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                }
                break;
            case 18:
                if (helper instanceof ResourceContentText4ViewHolder) {
                    ResourceContentText4ViewHolder holder = (ResourceContentText4ViewHolder)helper;
                    // 18 uses the layout background with all three dividers shown. 19 below hides
                    // all three.
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_base_layout_background));
                    holder.resourceContentDivider1.setVisibility(View.VISIBLE);
                    holder.resourceContentDivider2.setVisibility(View.VISIBLE);
                    holder.resourceContentDivider3.setVisibility(View.VISIBLE);
                    holder.resourceContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.resourceContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                    // The extra sub-name fields use the same empty-to-"" rule as name and
                    // sub-name.
                    holder.resourceContentSubName1.setText(!TextUtils.isEmpty(item.getSubName1()) ? item.getSubName1() : "");
                    holder.resourceContentSubName2.setText(!TextUtils.isEmpty(item.getSubName2()) ? item.getSubName2() : "");
                }
                break;
            case 19:
                if (helper instanceof ResourceContentText4ViewHolder) {
                    ResourceContentText4ViewHolder holder = (ResourceContentText4ViewHolder)helper;
                    // Every visual property changed by case 18 is reset here, so a recycled holder
                    // cannot carry 18 styling into a 19 row.
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_base_item_background));
                    holder.resourceContentDivider1.setVisibility(View.GONE);
                    holder.resourceContentDivider2.setVisibility(View.GONE);
                    holder.resourceContentDivider3.setVisibility(View.GONE);
                    holder.resourceContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.resourceContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                    holder.resourceContentSubName1.setText(!TextUtils.isEmpty(item.getSubName1()) ? item.getSubName1() : "");
                    holder.resourceContentSubName2.setText(!TextUtils.isEmpty(item.getSubName2()) ? item.getSubName2() : "");
                }
                break;
            case 21:
                // toxicity row, editable through a selection sheet
                if (helper instanceof ResourceContentText5ViewHolder) {
                    final ResourceContentText5ViewHolder holder = (ResourceContentText5ViewHolder)helper;
                    holder.manageContentIcon.setVisibility(View.GONE);
                    // INVISIBLE instead of GONE keeps the indicator's space, so the text stays in
                    // the same place in both modes.
                    holder.manageContentGoto.setVisibility(null == keyListener ? View.INVISIBLE : View.VISIBLE);
                    holder.manageContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.manageContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                    // Without a keyListener no click handler is attached in this bind, so in
                    // read-only mode a tap on this row opens nothing.
                    if (null != keyListener) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds an action sheet with a title, a cancel button and six
                                // fixed toxicity labels. The position passed to onItemClick
                                // indexes into that label array.
                                new AlertView("选择农药毒性", null, "取消", null,
                                        new String[]{"微毒", "低毒", "中等毒", "高毒", "强毒", "剧毒"}, context, AlertView.Style.ActionSheet, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        // Each case writes the same label to the bean and to the
                                        // visible sub-name, so the screen and the data match. A
                                        // position outside 0 to 5 changes neither one.
                                        switch(position) {
                                            case 0:
                                                bean.setToxicity("微毒");
                                                holder.manageContentSubName.setText("微毒");
                                                break;
                                            case 1:
                                                bean.setToxicity("低毒");
                                                holder.manageContentSubName.setText("低毒");
                                                break;
                                            case 2:
                                                bean.setToxicity("中等毒");
                                                holder.manageContentSubName.setText("中等毒");
                                                break;
                                            case 3:
                                                bean.setToxicity("高毒");
                                                holder.manageContentSubName.setText("高毒");
                                                break;
                                            case 4:
                                                bean.setToxicity("强毒");
                                                holder.manageContentSubName.setText("强毒");
                                                break;
                                            case 5:
                                                bean.setToxicity("剧毒");
                                                holder.manageContentSubName.setText("剧毒");
                                                break;
                                        }
                                    }
                                }).show();
                            }
                        });
                        // Returning true marks the long press as consumed.
                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                    }
                }
                break;
            case 20:
                // registered name
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = (ResourceContentEdit1ViewHolder)helper;
                    // Edit rows never show the icon or the indicator, whatever the mode.
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    holder.manageContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.manageContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                    // A null listener makes the field non-editable, and a non-null one lets it
                    // accept typing. The field therefore follows the adapter's mode each time it
                    // is bound.
                    holder.manageContentSubName.setKeyListener(keyListener);
                    // The gray edit background appears only when the field can be edited. In
                    // read-only mode the background is removed.
                    holder.manageContentSubName.setBackground(null != keyListener ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
                    // Each change replaces the bean's register name with the field's full current
                    // text, not with the changed span.
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Writes to the bean set at bind time. The bean must therefore be set
                            // before the user types.
                            bean.setRegisterName(s.toString());
                        }
                    });
                }
                break;
            case 22:
                // manufacturer
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = (ResourceContentEdit1ViewHolder)helper;
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    holder.manageContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.manageContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                    holder.manageContentSubName.setKeyListener(keyListener);
                    // The same edit or read-only switch as the register-name row above.
                    holder.manageContentSubName.setBackground(null != keyListener ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Each change replaces the bean's manufacturer with the full field
                            // text.
                            bean.setManufacturer(s.toString());
                        }
                    });
                }
                break;
            case 23:
                // content of the first active ingredient
                if (helper instanceof ResourceContentEdit1ViewHolder) {
                    ResourceContentEdit1ViewHolder holder = (ResourceContentEdit1ViewHolder)helper;
                    holder.manageContentIcon.setVisibility(View.GONE);
                    holder.manageContentGoto.setVisibility(View.GONE);
                    holder.manageContentName.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                    holder.manageContentSubName.setText(!TextUtils.isEmpty(item.getSubName()) ? item.getSubName() : "");
                    holder.manageContentSubName.setKeyListener(keyListener);
                    // The same edit or read-only switch as the other two edit rows.
                    holder.manageContentSubName.setBackground(null != keyListener ? ContextCompat.getDrawable(context, R.drawable.app_base_edit_back_gray) : null);
                    holder.manageContentSubName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Creates the actives list on first use, so editing works even when
                            // the bean arrived without one.
                            if (null == bean.getActives()) {
                                bean.setActives(new ArrayList<ResourcePesticideBean.ActivesInfo>());
                            }
                            // Adds a placeholder entry so that index 0 exists. For example, with
                            // actives null, typing "40" creates the list, adds an entry with an
                            // empty name, and then sets that entry's content to "40".
                            if (0 == bean.getActives().size()) {
                                ResourcePesticideBean.ActivesInfo info = new ResourcePesticideBean.ActivesInfo();
                                info.setActiveName("");
                                info.setContent("");
                                bean.getActives().add(info);
                            }
                            // Only the first active ingredient's content is edited here. Its
                            // active name and any later entries are left as they are.
                            bean.getActives().get(0).setContent(s.toString());
                        }
                    });
                }
                break;
        }
    }

}
