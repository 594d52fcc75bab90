/*
 * Covers the change-password screen and the reset-by-SMS screen reached from its link. It checks
 * that both write the new password on the server, clear the stored token and start the login
 * screen. Each test starts signed in on the change screen.
 */
package com.torvadex.agro2.index;

import static com.torvadex.agro2.index.Screens.dialogTitled;
import static com.torvadex.agro2.index.Screens.type;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.index.view.impl.LoginActivity;
import com.torvadex.agro2.index.view.impl.ModifyPasswordActivity;
import com.torvadex.agro2.index.view.impl.ResetPasswordActivity;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.testing.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the password, or reset it by SMS code; either way the user signs in again. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static final String TEL = "13800000003";

    @Rule
    public StandIn standIn = new StandIn();

    private ModifyPasswordActivity modify;

    @Before
    public void openModify() {
        // Signed in first so that the change screen has a session and a user row to update.
        standIn.signIn(TEL);
        ARouter.getInstance().build("/R03/R00/R0008").navigation();
        modify = Screens.open(ModifyPasswordActivity.class);
    }

    /**
     * Reads the Password of the first user row, which here is the account signed in for TEL.
     */
    private String password() {
        return standIn.server.rows("user").get(0).get("Password").toString();
    }

    @Test
    public void aChangedPasswordIsSavedAndTheLoginScreenOpensWithoutSavedData() {
        // The old password and two matching copies of the new one are typed before saving.
        type(modify, R.id.index_old_pass, "oldpass1");
        type(modify, R.id.index_new_pass_1, "newpass1");
        type(modify, R.id.index_new_pass_2, "newpass1");
        modify.findViewById(R.id.index_btn_save).performClick();
        // Saving shows a confirm dialog, and its right button completes the change.
        dialogTitled("温馨提示").findViewById(R.id.button_right).performClick();

        // After the change the login screen is started, the server holds the new password and the
        // token is cleared.
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted());
        assertEquals("newpass1", password());
        assertEquals("", PreferenceUtils.getParam("token"));
    }

    @Test
    public void theForgotLinkResetsThePasswordWithTheSmsCode() {
        // This view opens the reset screen, as the following Screens.open checks.
        modify.findViewById(R.id.index_tv_agreements).performClick();
        ResetPasswordActivity reset = Screens.open(ResetPasswordActivity.class);

        // Reset works from a number and an SMS code and does not need the old password.
        type(reset, R.id.index_reset_tel, TEL);
        reset.findViewById(R.id.index_reset_send).performClick();
        StandIn.await(() -> standIn.server.smsCode(TEL) != null);
        type(reset, R.id.index_reset_code, standIn.server.smsCode(TEL));
        type(reset, R.id.index_reset_pass_1, "resetpass");
        type(reset, R.id.index_reset_pass_2, "resetpass");
        // It ends like the change: login screen, new password on the server, token cleared.
        reset.findViewById(R.id.index_reset_save).performClick();

        assertEquals(LoginActivity.class.getName(), Screens.nextStarted());
        assertEquals("resetpass", password());
        assertEquals("", PreferenceUtils.getParam("token"));
    }
}
