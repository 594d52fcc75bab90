/*
 * Registers accounts through the individual form reached from the login screen's link. Each run
 * types a name and a number, fetches the SMS code from standIn.server and submits. The tests then
 * read the stored user rows to check the saved fields and that two accounts get different
 * passwords.
 */
package com.torvadex.agro2.index;

import static com.torvadex.agro2.index.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torvadex.agro2.index.view.impl.LoginActivity;
import com.torvadex.agro2.index.view.impl.PlantRegisterByIndividualActivity;
import com.torvadex.testing.StandIn;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen's link (this app's id opens the individual form). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The number registered by both tests. The second test adds a different number.
     */
    private static final String TEL = "13800000002";

    @Rule
    public StandIn standIn = new StandIn();

    /** Fills the individual form (opened from the login screen's link) and registers, until it closes. */
    private void register(String tel, String name) {
        // Built directly with Robolectric rather than by route, and built again on each call, so
        // register can run twice in one test.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tv_register).performClick();
        PlantRegisterByIndividualActivity form = Screens.open(PlantRegisterByIndividualActivity.class);

        type(form, R.id.index_register_ent_userName, name);
        type(form, R.id.index_register_user_phone, tel);
        form.findViewById(R.id.index_register_user_send).performClick();
        // The code exists only after the send request reaches the server.
        StandIn.await(() -> standIn.server.smsCode(tel) != null);
        type(form, R.id.index_register_user_verCode, standIn.server.smsCode(tel));
        form.findViewById(R.id.index_register_user_register).performClick();

        // Waiting for the form to finish keeps a second call from starting while the first is
        // still registering.
        StandIn.await(form::isFinishing);
    }

    @Test
    public void theIndividualFormRegistersTheAccountWithItsName() {
        register(TEL, "张三");

        StandIn.await(() -> ShadowToast.showedToast("注册成功"));
        // Only one account is registered in this test, so row 0 is it.
        Map<String, Object> user = standIn.server.rows("user").get(0);
        assertEquals(TEL, user.get("Tel"));
        assertEquals("张三", user.get("Name"));
        // The form has no password field, yet the stored row must still have a non-empty password.
        assertTrue(!user.get("Password").toString().isEmpty());
    }

    /** The form has no password field; no two accounts it makes share one. */
    @Test
    public void twoAccountsRegisteredByTheFormGetDifferentPasswords() {
        register(TEL, "张三");
        // Uses a second number, so both registrations succeed as separate accounts.
        register("13800000003", "李四");

        List<Map<String, Object>> users = standIn.server.rows("user");
        assertEquals(2, users.size());
        // The two rows come from the two calls above, and their passwords must differ.
        assertNotEquals(users.get(0).get("Password"), users.get(1).get("Password"));
    }
}
