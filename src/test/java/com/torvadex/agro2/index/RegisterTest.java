package com.torvadex.agro2.index;

import static com.torvadex.agro2.index.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvadex.agro2.index.view.impl.LoginActivity;
import com.torvadex.agro2.index.view.impl.PlantRegisterByIndividualActivity;
import com.torvadex.testing.StandIn;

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
    private static final String TEL = "13800000002";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theIndividualFormRegistersTheAccountWithItsName() {
        // Built directly; Screens.open is used only for the form that the link starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tv_register).performClick();
        // open fails unless the link started the individual form.
        PlantRegisterByIndividualActivity form = Screens.open(PlantRegisterByIndividualActivity.class);

        type(form, R.id.index_register_ent_userName, "张三");
        type(form, R.id.index_register_user_phone, TEL);
        form.findViewById(R.id.index_register_user_send).performClick();
        StandIn.await(() -> standIn.server.smsCode(TEL) != null);
        type(form, R.id.index_register_user_verCode, standIn.server.smsCode(TEL));
        form.findViewById(R.id.index_register_user_register).performClick();

        // Both checks poll, because the register request finishes after the click returns.
        StandIn.await(form::isFinishing);
        StandIn.await(() -> ShadowToast.showedToast("注册成功"));
        Map<String, Object> user = standIn.server.rows("user").get(0);
        assertEquals(TEL, user.get("Tel"));
        assertEquals("张三", user.get("Name"));
        // The form has no password field, yet the stored account must get a non-empty password.
        assertTrue(!user.get("Password").toString().isEmpty());
    }
}
