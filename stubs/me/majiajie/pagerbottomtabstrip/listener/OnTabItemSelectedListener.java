/* Stand-in for PagerBottomTabStrip 2.x (me.majiajie.pagerbottomtabstrip), which no registry here serves: only the members this app calls. */
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when a tab becomes selected, or when the selected tab is tapped again. */
public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
