package com.torvadex.agr.individual.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/** Opening the account screens by their routes, and small seeding helpers. */
final class Screens {

    static final String TEL = "13900000111";

    private Screens() {
    }

    /**
     * Keys and values alternate. An odd count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException; LinkedHashMap keeps the given order.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Starts the screen the route leads to, with the intent the app's navigation builds. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Postcard postcard) {
        // A throwaway activity to navigate from, so the started intent is recorded on its shadow
        // and can be read back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent, so the route decides the screen; a caller expecting
            // another type fails with ClassCastException where the result is used.
            Class<T> target = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(target, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out 2000 px high, so that all its rows are bound. */
    static RecyclerView laidOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        return recycler;
    }

    static View row(RecyclerView recycler, int position) {
        // Laid out again on every call, so rows bound after new data are found. A position outside
        // the 2000 px has no holder and throws NullPointerException.
        return laidOut(recycler).findViewHolderForAdapterPosition(position).itemView;
    }
}
