/*
 * Feeds an ExpandableListView of service categories. Each ServiceMenuEntity is a group whose
 * header shows its service name. Each group has exactly one child row, a GridView that lists the
 * group's child entries through IndividualServiceChildAdapter. Tapping a cell passes that entry to
 * the activity's initUrl. setEdit and endEdit flip isEdit and redraw, and every grid is rebuilt
 * with the new flag.
 */
package com.torvadex.agr.individual.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity;
import com.torvadex.agr.individual.view.impl.IndividualAllServiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Service catalogue: one group per category (its name as the header) whose single child is a grid
 * of the category's services. In edit mode the grid cells show the add / selected badge.
 */
public class IndividualServiceParentAdapter extends BaseExpandableListAdapter {

    private final IndividualAllServiceActivity context;
    private List<ServiceMenuEntity> menuList;
    private boolean isEdit = false;

    public IndividualServiceParentAdapter(IndividualAllServiceActivity context, List<ServiceMenuEntity> menuList) {
        this.context = context;
        // A null list becomes an empty one, so getGroupCount returns 0 instead of throwing;
        // setNewData does the same.
        this.menuList = menuList != null ? menuList : new ArrayList<ServiceMenuEntity>();
    }

    public void setNewData(List<ServiceMenuEntity> menuList) {
        this.menuList = menuList != null ? menuList : new ArrayList<ServiceMenuEntity>();
        notifyDataSetChanged();
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return menuList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group: the grid row holding all of the category's services.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menuList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole child list of the group, not one entry, matching the single grid
        // child.
        return menuList.get(groupPosition).getChild();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.individual_adapter_service_cate_parent, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_cate_parent_name)).setText(menuList.get(groupPosition).getServiceName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.individual_adapter_service_cate_grid, parent, false);
        }
        GridView grid = convertView.findViewById(R.id.gv_item_cate_child);
        // A new child adapter is built on each bind, so new data or a changed isEdit shows up
        // after notifyDataSetChanged.
        grid.setAdapter(new IndividualServiceChildAdapter(context, menuList.get(groupPosition).getChild(), isEdit));
        // The entry is looked up in menuList at click time, using the grid cell's position as the
        // index into the group's child list.
        grid.setOnItemClickListener((gridView, view, position, id) -> context.initUrl(menuList.get(groupPosition).getChild().get(position)));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable themselves; taps are handled by the grid's item listener.
        return false;
    }
}
