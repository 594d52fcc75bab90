package com.torvadex.agro2.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvadex.testing.StandIn;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Small helpers for the index/base screen tests. */
public final class Screens {
    private Screens() {
    }

    /** Builds the activity the app just started (checking its class), as the system would. */
    public static <T extends Activity> T open(Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue; with none started, the intent
        // is null and the test fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built with the started intent, so its extras reach the screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the app starts an activity and returns its class name. */
    public static String nextStarted() {
        // peek leaves the intent queued, so it can be polled; the get below then removes it for
        // the next caller.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The shown dialog with this title, or null. */
    public static Dialog dialogTitled(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs without the index module's title view are skipped.
            TextView view = dialog.findViewById(com.torvadex.agro2.index.R.id.title);
            // isShowing skips dismissed dialogs still in the shown list; contentEquals also
            // matches spanned text.
            if (dialog.isShowing() && view != null && title.contentEquals(view.getText())) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits (letting frames run) until a view shows this text, then taps its clickable row. */
    public static void clickText(View root, String text) {
        StandIn.await(() -> {
            // Each poll runs 20 ms of main-looper time, so posted layout and frames can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root, text) != null;
        });
        View v = find(root, text);
        // Climbs to the first ancestor with a click listener; if none has one, the walk leaves the
        // view tree and the cast fails.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // isShown skips hidden views; the search is depth first, returning the first match in
        // child order.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** GET from the stand-in (with a token header when given); the body as text. */
    public static String get(String url, String token) throws Exception {
        // A non-2xx reply makes getInputStream throw, so the caller sees the failure.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) {
            // The header is sent only for a non-null token.
            c.setRequestProperty("token", token);
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter reads the whole body as one token; an empty body makes next()
            // throw.
            return in.useDelimiter("\\A").next();
        }
    }
}
