/*
 * Fills one category's grid of services for IndividualAllServiceActivity, with the edit mode fixed
 * when the adapter is built. In edit mode each cell shows a badge: a "selected" image for services
 * already chosen and an "add" image for the rest. Tapping the badge on an unselected service hands
 * it to the activity's addService; the activity owns the chosen list, and this adapter only reads
 * each entity's selected flag.
 */
package com.torvadex.agr.individual.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity;
import com.torvadex.agr.individual.view.impl.IndividualAllServiceActivity;
import com.torvadex.agro2.common.config.GlideOptionsConfig;

import java.util.List;

public class IndividualServiceChildAdapter extends BaseAdapter {

    private List<ServiceMenuEntity> menuList;

    private IndividualAllServiceActivity context;

    /**
     * Set only through the constructor, so switching edit mode means building a new adapter.
     */
    private boolean IsEdit = false;

    /**
     * Caches the cell's child views in the view's tag so recycled cells skip findViewById.
     */
    private class ViewHodler {
        private TextView tv_item_cate_child_name;
        private ImageView deleteImg;
        private ImageView iconImg;
    }

    public IndividualServiceChildAdapter(IndividualAllServiceActivity context, List<ServiceMenuEntity> menuList, boolean isEdit) {
        this.context = context;
        this.menuList = menuList;
        this.IsEdit = isEdit;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A null convertView means no cell to recycle, so a new one is inflated and its holder
        // stored as the tag; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.individual_adapter_service_cate_child, null);
            hodler = new ViewHodler();
            hodler.tv_item_cate_child_name = (TextView) convertView.findViewById(R.id.tv_item_cate_child_name);
            hodler.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            hodler.iconImg = (ImageView) convertView.findViewById(R.id.icon_img);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        final ServiceMenuEntity menuEntity = menuList.get(position);
        // Both badge images are set explicitly because a recycled cell may still show the previous
        // entity's state.
        if (this.IsEdit == true) {
            hodler.deleteImg.setVisibility(View.VISIBLE);
            if (menuEntity.isSelect()) {
                hodler.deleteImg.setImageResource(R.drawable.individual_image_service_item_select);
            } else {
                hodler.deleteImg.setImageResource(R.drawable.individual_image_service_item_add);
            }
        } else {
            hodler.deleteImg.setVisibility(View.GONE);
        }
        // The listener is attached even outside edit mode, but the badge is then GONE and cannot
        // be tapped; selected services are ignored so the activity never gets a service it already
        // holds.
        hodler.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menuEntity.isSelect()) {
                    context.addService(menuEntity);
                }
            }
        });

        // The icon is loaded from the entity's icon source with the shared icon options on every
        // bind.
        Glide.with(context)
                .load(menuEntity.getServiceIcon())
                .apply(GlideOptionsConfig.Companion.getIconOptions())
                .into(hodler.iconImg);
        hodler.tv_item_cate_child_name.setText(menuEntity.getServiceName());
        return convertView;
    }
}
