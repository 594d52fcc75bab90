package com.torvadex.agro2.pattern.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.torvadex.testing.StandIn;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/** Seeds for the video screens' tests: one signed-in user with one capture point "cap1" of batch "b1". */
final class Seeds {

    private Seeds() {
    }

    /**
     * Takes key, value pairs. An odd count throws ArrayIndexOutOfBoundsException, and a key that
     * is not a String throws ClassCastException. Insertion order is kept.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Signs in and seeds capture point cap1 (order ord1, batch b1, camera SN1). */
    static void capture(StandIn standIn, boolean isSet, int status, int zoom) {
        // The same number the tests use when they sign in without a point, so uid matches the
        // account they work on.
        standIn.signIn("13900000029");
        String uid = standIn.server.userId("13900000029");
        standIn.server.seed("capture", row("CapID", "cap1", "UserID", uid, "OrderID", "ord1", "Alias", "东区摄像机",
                "Status", status, "IsSet", isSet, "BatchID", "b1", "UnitName", "一号田", "CropName", "水稻",
                "OpenTime", "2024-03-01 08:00", "StopTime", "", "SerialNum", "SN1", "Monitor", "1号球机",
                "X_Angle", 100, "Y_Angle", 200, "Zoom", zoom));
    }

    /** Lays the list out 2000 px high, so that all its rows are bound. */
    static RecyclerView laidOut(RecyclerView recycler) {
        // Exactly 1000 by 2000 px; layout binds the holders that fit, so row lookups return
        // non-null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        return recycler;
    }

    /** The intent the route starts when navigated from a running activity. */
    static Intent route(Postcard postcard) {
        // Navigating from a running activity records the start on its shadow, where it is read
        // back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(from);
        return shadowOf(from).getNextStartedActivity();
    }
}
