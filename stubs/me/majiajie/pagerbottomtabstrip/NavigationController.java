/* Stand-in for PagerBottomTabStrip 2.x (me.majiajie.pagerbottomtabstrip), which no registry here serves: only the members this app calls. */
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/** Selects tabs, tells the listeners about it and sets message marks on the tabs. */
public class NavigationController {

    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<OnTabItemSelectedListener>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(index);
                }
            });
            items.get(i).setChecked(false);
        }
        if (!items.isEmpty()) {
            mSelected = 0;
            items.get(0).setChecked(true);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Selects the tab at index and tells the listeners; selecting the selected tab does nothing. */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size() || index == mSelected) {
            return;
        }
        int old = mSelected;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mSelected = index;
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<OnTabItemSelectedListener>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public void setHasMessage(int index, boolean hasMessage) {
        mItems.get(index).setHasMessage(hasMessage);
    }

    private void onItemClicked(int index) {
        if (index == mSelected) {
            mItems.get(index).onRepeat();
            for (OnTabItemSelectedListener listener : new ArrayList<OnTabItemSelectedListener>(mListeners)) {
                listener.onRepeat(index);
            }
        } else {
            setSelect(index);
        }
    }
}
