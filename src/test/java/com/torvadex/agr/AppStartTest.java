/*
 * Robolectric tests of the launcher start, where the saved preferences decide which dialogs
 * MainActivity shows. Dialogs are found by their title among those Robolectric recorded. With no
 * token, both the terms dialog and the expired-login dialog come up. Accepting the terms stores
 * the AgreeContract flag, so a second start skips them. With a token and the flag set, the start
 * loads the user's phone into preferences and shows neither dialog.
 */
package com.torvadex.agr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.torvadex.agr.view.impl.MainActivity;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app starts from its launcher, shows the terms until accepted (not again after a sign-out) and loads the user. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The shown dialog whose title is the given text. */
    static Dialog dialogTitled(String title) {
        // The isShowing check leaves out dialogs that are listed but no longer shown. The loop
        // returns the first showing dialog whose title view matches, or null when none does.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(R.id.title);
            if (dialog.isShowing() && view != null && title.contentEquals(view.getText())) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theTermsDialogShowsUntilAcceptedAndWithoutATokenTheLoginIsAskedFor() {
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> dialogTitled("服务协议和隐私政策") != null && dialogTitled("登陆信息失效") != null);
        dialogTitled("服务协议和隐私政策").findViewById(R.id.button_right).performClick();
        assertTrue((Boolean) PreferenceUtils.getParam("AgreeContract", false));
        assertEquals(null, dialogTitled("服务协议和隐私政策"));

        dialogTitled("登陆信息失效").findViewById(R.id.button_center).performClick();   // 重新登陆 clears the session
        // A fresh activity runs the start again with the stored flag. The flag keeps the terms
        // dialog away, while the cleared session still brings up the login dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> dialogTitled("登陆信息失效") != null);
        assertEquals(null, dialogTitled("服务协议和隐私政策"));   // once agreed, never asked again
    }

    @Test
    public void withATokenTheMainScreenLoadsTheUserFromTheServer() {
        standIn.signIn("13800000001");
        PreferenceUtils.putParam("AgreeContract", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> "13800000001".equals(PreferenceUtils.getParam("UserTel")));
        assertEquals(null, dialogTitled("服务协议和隐私政策"));
        assertEquals(null, dialogTitled("登陆信息失效"));
    }
}
