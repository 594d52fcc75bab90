package com.torvadex.agr.individual.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.util.IndividualServiceContext;
import com.torvadex.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/** Data and screen helpers shared by the individual home tests. */
final class HomeSeed {
    static final String TEL = "13800000001";
    static final String CROP = "010001000100";

    private HomeSeed() {
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys and values alternate as in Screens.row; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A rice crop, the plot "东田" of the signed-in user and its product bound to a service (free or not). */
    static String seedRiceOnPlot(StubServer s, boolean freeService) {
        return seedOnPlot(s, CROP, "水稻", 1, "S-RICE", freeService);
    }

    /** The crop, its product service and a product of that crop (type 1 common, 2 rubber) on the plot "东田". */
    static String seedOnPlot(StubServer s, String cropId, String cropName, int type, String serviceId, boolean freeService) {
        new IndividualServiceContext().delFileData("SERVICE" + cropId);   // no home grid kept from another test
        s.seedCrop("作物", cropName + "类", cropId, cropName, "");
        s.seedService(serviceId, cropName + "种植服务", "", cropId, false, freeService);
        String uid = s.userId(TEL);
        // The server assigns PosID; it is read back from the seeded row and used as the product's
        // plot and as the return value.
        Object posId = s.seed("position", map("UserID", uid, "Alias", "东田", "Lon", 113.3, "Lat", 23.1,
                "Address", "广东", "Status", 0)).get("PosID");
        // The product carries the service id, which binds that service to this plot.
        s.seed("product", map("UserID", uid, "PosID", posId, "CropID", cropId, "ProductName", "早稻",
                "SeedDate", "2024-03-01", "Area", 2.0, "Icon", "", "TitleImg", "", "Type", type, "CutYear", 0,
                "FixYear", 0, "ServiceID", serviceId, "Finished", false, "EndTime", "", "CreateTime", 1L));
        return (String) posId;
    }

    /** The fragment of a route, added to a plain host activity. */
    static AppCompatActivity host(String path) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when host returns.
        Fragment f = (Fragment) ARouter.getInstance().build(path).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    /** The activity the last navigation started (routes opened without a context start from the app). */
    static <T extends Activity> T started(Class<T> cls) {
        // Routes navigated without a context start from the application, so the intent is read
        // there, and each call consumes one. A missing or different activity fails with the
        // started intent in the message.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started: " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The first shown view under root whose text is exactly the given one, or null. */
    static TextView shown(View root, String text) {
        // Hidden subtrees are skipped whole, so text under a hidden parent counts as not shown.
        // The search is depth-first in child order.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the CharSequence itself, so styled text matches as well as plain.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Lets the main thread run, its clock going on (the screens post delayed work), until every text
     * is shown under root; the failure lists the texts that are shown.
     */
    static void awaitShown(View root, String... texts) {
        try {
            StandIn.await(() -> {
                // Each poll moves the main looper's clock 100 ms; without it, delayed work posted
                // by the screens would never run and the texts might never appear.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (String t : texts) if (shown(root, t) == null) return false;
                return true;
            });
        } catch (AssertionError e) {
            StringBuilder b = new StringBuilder("shown:");
            dump(root, b);
            throw new AssertionError(b.toString(), e);
        }
    }

    private static void dump(View v, StringBuilder b) {
        // Same visibility rule as shown, so the dump lists exactly what shown could have matched.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), b);
    }
}
