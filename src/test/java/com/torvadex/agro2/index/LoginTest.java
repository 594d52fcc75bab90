/*
 * Drives the SMS-code sign-in screen and the new-device code check against standIn.server. Before
 * each test it opens the login screen and types the number. The tests then ask for a code, read it
 * back from the server, type it and assert on the next started screen, the stored token, dialogs
 * and toasts.
 */
package com.torvadex.agro2.index;

import static com.torvadex.agro2.index.Screens.dialogTitled;
import static com.torvadex.agro2.index.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.view.impl.MainActivity;
import com.torvadex.agro2.index.view.impl.CodeActivity;
import com.torvadex.agro2.index.view.impl.LoginActivity;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.testing.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign in with the phone number and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String TEL = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    private LoginActivity login;

    /**
     * Runs before each test, so every test starts on a login screen that already holds TEL.
     */
    @Before
    public void openLogin() {
        ARouter.getInstance().build("/R03/R00/R0001").navigation();
        login = Screens.open(LoginActivity.class);
        type(login, R.id.login_et_tel, TEL);
    }

    /**
     * Taps send, waits until the server has recorded a code for TEL and returns it. The code only
     * exists after that request.
     */
    private String askCode() {
        login.findViewById(R.id.login_bt_send).performClick();
        StandIn.await(() -> standIn.server.smsCode(TEL) != null);
        return standIn.server.smsCode(TEL);
    }

    @Test
    public void theSmsCodeSignsInStoresTheTokenAndOpensTheMainScreen() throws Exception {
        // Uses the real code just issued for TEL.
        type(login, R.id.login_et_code, askCode());
        login.findViewById(R.id.login_bt_login).performClick();

        // nextStarted waits for the start, because sign-in completes asynchronously.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted());
        assertTrue(login.isFinishing());
        // The token is read from preferences and then used as the token header of a direct request
        // to the server.
        String token = PreferenceUtils.getParam("token");
        // the stored token is a session the server accepts for this phone
        assertTrue(Screens.get(standIn.server.baseUrl() + "User/GetUserInfo", token).contains(TEL));
    }

    @Test
    public void theCodeScreenForANewDeviceChecksTheSmsCodeOfTheTypedNumber() {
        // The typed number carries over to the code screen, whose send asks for a code for TEL.
        login.toCodeActivity();
        CodeActivity code = Screens.open(CodeActivity.class);

        code.findViewById(R.id.index_code_send).performClick();
        StandIn.await(() -> standIn.server.smsCode(TEL) != null);
        type(code, R.id.index_code_code, standIn.server.smsCode(TEL));
        code.findViewById(R.id.index_code_check).performClick();

        // Success closes the code screen and shows a toast asking the user to sign in again.
        StandIn.await(code::isFinishing);
        StandIn.await(() -> ShadowToast.showedToast("校验成功，请重新登陆"));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersErrorAndStoresNoToken() {
        // Always differs from the issued code: 111111 when the real code is 000000, otherwise
        // 000000.
        String wrong = askCode().equals("000000") ? "111111" : "000000";
        type(login, R.id.login_et_code, wrong);
        login.findViewById(R.id.login_bt_login).performClick();

        // The error comes back from the server, so the dialog appears only after the response and
        // has to be awaited.
        StandIn.await(() -> dialogTitled("错误提示") != null);
        Dialog dialog = dialogTitled("错误提示");
        assertEquals("验证码错误", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // A failed sign-in leaves the token preference at its empty value.
        assertEquals("", PreferenceUtils.getParam("token"));
    }

    @Test
    public void anInvalidPhoneNumberIsRefusedBeforeAnyRequest() {
        // A seven-digit number is rejected before sending. The dialog is checked without waiting,
        // and no code is recorded for that number.
        type(login, R.id.login_et_tel, "1380000");
        login.findViewById(R.id.login_bt_send).performClick();

        assertTrue(dialogTitled("错误提示") != null);
        assertNull(standIn.server.smsCode("1380000"));
    }
}
