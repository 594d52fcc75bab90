/*
 * Robolectric tests of the user's name. The mine fragment is reached through its route and hosted
 * in a bare AppCompatActivity; its first row shows the saved UserName and opens the profile.
 * Renaming taps profile row 2, types into the latest dialog's message box and confirms. A
 * non-empty name is expected in the server's user row, in preferences and in a toast. An empty one
 * leaves the dialog open and the saved name as it was.
 */
package com.torvadex.agr.individual.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualUserInfoActivity;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.testing.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab shows the user and leads to the profile, where the name is changed. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        standIn.signIn(Screens.TEL);
        // The mine tab's first row is expected to show this saved name, and the empty-name test
        // checks that it survives.
        PreferenceUtils.putParam("UserName", "老王");
        PreferenceUtils.putParam("UserTel", Screens.TEL);
    }

    /** The name row of the profile, tapped, with the given text typed into its dialog and confirmed. */
    private static void rename(IndividualUserInfoActivity info, String name) {
        RecyclerView rows = info.findViewById(R.id.individual_recycler);
        Screens.row(rows, 2).performClick();
        // The dialog is taken as the latest one shown, so this relies on the row click opening it
        // at once.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.message)).setText(name);
        edit.findViewById(R.id.button_right).performClick();
    }

    @Test
    public void theMineTabLeadsToTheProfileWhereANewNameIsStored() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build("/R11/R01/R0002").navigation();
        // commitNow attaches the fragment immediately, so its view exists for the lookup that
        // follows.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView rows = mine.getView().findViewById(R.id.individual_recycler);
        assertEquals("老王", ((TextView) Screens.row(rows, 0).findViewById(R.id.item_content_name)).getText().toString());

        Screens.row(rows, 0).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IndividualUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        IndividualUserInfoActivity info = Robolectric.buildActivity(IndividualUserInfoActivity.class, profile).setup().get();
        rename(info, "王大田");

        StandIn.await(() -> "王大田".equals(standIn.server.rows("user").get(0).get("Name")));
        StandIn.await(() -> "王大田".equals(PreferenceUtils.getParam("UserName")));
        StandIn.await(() -> ShadowToast.showedToast("昵称修改成功"));
    }

    @Test
    public void anEmptyNameIsNotSent() {
        // Here the profile is opened directly by its route, without going through the mine tab.
        IndividualUserInfoActivity info = Screens.open(ARouter.getInstance().build("/R11/R00/R0007"));
        rename(info, "");
        StandIn.await(() -> ShadowToast.showedToast("昵称不能为空"));
        // The edit dialog is expected to stay open after the refusal, so the name can be typed
        // again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("老王", PreferenceUtils.getParam("UserName"));
    }
}
