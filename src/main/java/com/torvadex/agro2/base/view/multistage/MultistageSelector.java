package com.torvadex.agro2.base.view.multistage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级联动选择：上方一排级别标签（setTabAmount），下方为当前级别的列表（setNewData）。
 * 点选一项：当前标签显示该项名称并前进到下一级（列表清空，等待下一级数据），然后回调 OnItemClickListener；
 * 点已经过的标签：回到该级并回调 OnTabSelectedListener（由使用者重新加载该级数据）。
 */
public class MultistageSelector extends LinearLayout {
    private static final String DEFAULT_TAB_TEXT = "请选择";

    private final LinearLayout tabBar;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<MultistageInterface> items = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();
    private int tabIndex;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public MultistageSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take all the space below the tab bar.
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * 级数（标签个数），回到第一级
     */
    public void setTabAmount(int amount) {
        // Rebuilding the tabs drops all earlier selections. Call this with at least 1 before items
        // can be clicked, since itemClick reads tabs.get(tabIndex).
        tabBar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            final Tab tab = new Tab(getContext(), i);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
            tabs.add(tab);
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        tabIndex = 0;
        resetTabs();
    }

    /**
     * 当前级别的数据（null 为空）
     */
    public void setNewData(List<? extends MultistageInterface> data) {
        items.clear();
        // null clears the list. The entries are copied into items, so later changes to the
        // caller's list are not shown.
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    private void itemClick(MultistageInterface item) {
        // With 3 tabs, a pick on tab 0 names it, moves to tab 1 and clears the list. A pick on tab
        // 2 only names it, and the list stays.
        int index = tabIndex;
        tabs.get(index).setText(item.getName());
        if (index + 1 < tabs.size()) {
            tabIndex = index + 1;
            resetTabs();
            // The list is cleared before the callback runs, so the listener loads the next level
            // into an empty list.
            setNewData(null);
        }
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, item, index);
        }
    }

    private void selectTab(Tab tab) {
        // Later tabs are invisible anyway, and clicks on them are ignored.
        if (tab.index > tabIndex) {
            return;
        }
        // Reselecting the current level changes nothing here; the listener decides whether to
        // reload.
        if (tab.index == tabIndex) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(this, tab);
            }
            return;
        }
        // Going back clears the list but keeps the names on earlier tabs. Later tabs are hidden
        // and get the default text again when they are reached.
        tabIndex = tab.index;
        resetTabs();
        setNewData(null);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(this, tab);
        }
    }

    /**
     * 当前级显示“请选择”，之后的级别隐藏，之前的级别保留已选名称
     */
    private void resetTabs() {
        // With 3 tabs and tabIndex 1, tab 0 keeps its chosen name, tab 1 shows the default text
        // and is highlighted, and tab 2 is invisible but keeps its space.
        for (Tab tab : tabs) {
            if (tab.index == tabIndex) {
                tab.setText(DEFAULT_TAB_TEXT);
            }
            tab.setVisibility(tab.index > tabIndex ? View.INVISIBLE : View.VISIBLE);
            tab.setSelected(tab.index == tabIndex);
            tab.setTextColor(tab.index == tabIndex ? Color.rgb(0x2E, 0x9E, 0x3F) : Color.DKGRAY);
        }
    }

    public static class Tab extends TextView {
        private final int index;

        Tab(Context context, int index) {
            super(context);
            this.index = index;
            setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(pad, pad, pad, pad);
        }

        public int getIndex() {
            return index;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(MultistageSelector addressSelector, Tab tab);

        void onTabReselected(MultistageSelector addressSelector, Tab tab);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            view.setPadding(pad, pad, pad, pad);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The click captures this item, not the position, so it stays correct until the row is
            // bound again.
            final MultistageInterface item = items.get(position);
            ((TextView) holder.itemView).setText(item.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
