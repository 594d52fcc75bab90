/* Stand-in for Android-AlertView 1.0.x (com.bigkoo.alertview), which no registry here serves: only the members this app calls. */
package com.bigkoo.alertview;

/** Told which entry of an AlertView was chosen; the cancel entry is position -1. */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
