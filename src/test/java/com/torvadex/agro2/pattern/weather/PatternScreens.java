package com.torvadex.agro2.pattern.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opening the pattern screens by their routes, and small seeding and reading helpers. */
final class PatternScreens {

    static final String TEL = "13900000222";
    static final String POS = "pos1";

    private PatternScreens() {
    }

    /**
     * Builds a row from alternating key and value arguments, keeping their order. Keys must be
     * Strings, and an odd count throws when the last key has no value.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Starts the screen the route leads to, with the intent the app's navigation builds. */
    static <T extends Activity> T open(Postcard postcard) {
        // A set-up blank activity serves as the context the postcard navigates from, so the
        // started intent is recorded on it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(from);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the screen a plain navigation() (from the application) asked for. */
    static <T extends Activity> T openNext() {
        // Navigations without an activity start from the application, so their intent is queued
        // there.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component. A route that names an unknown class
            // fails the test.
            Class<T> target = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(target, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out 2000 px high, so that its rows are bound. */
    static RecyclerView laidOut(RecyclerView recycler) {
        // Exact specs of 1000 by 2000 px make the layout independent of the test window.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        return recycler;
    }

    static View item(RecyclerView recycler, int position) {
        // The list is laid out first so the holder exists. A position that does not fit in 2000 px
        // has no holder, and this throws.
        return laidOut(recycler).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView under root reads exactly text (the state pages write their title so). */
    static boolean shows(View root, String text) {
        return shown(root, text) != null;
    }

    /** The first shown TextView under root that reads exactly text, or null. */
    static TextView shown(View root, String text) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares any CharSequence, so styled text matches its plain string too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
