/*
 * Drives the capture point screens under Robolectric against the StandIn rule's server: the point
 * list, the setting screen that edits a point's alias, and the camera position screen. Most tests
 * seed point cap1 through Seeds.capture with a given set flag, status and zoom. They open each
 * activity from the intent its ARouter route builds, wait with StandIn.await for asynchronous
 * loads, then click rows and dialog buttons. They assert on views, toasts, finishing and the rows
 * the server stored.
 */
package com.torvadex.agro2.pattern.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.common.view.TorvadexTextDialog;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.view.impl.MonitorPointActivity;
import com.torvadex.agro2.pattern.view.impl.MonitorPointSettingActivity;
import com.torvadex.agro2.pattern.view.impl.MonitorPositionActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Capture points — the list, their settings on the stand-in, and the camera position screen. */
@RunWith(RobolectricTestRunner.class)
public class MonitorPointTest {

    /**
     * A JUnit rule that gives each test its own server and sign-in. The tests seed and read rows
     * through its server field.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Opens the setting screen for point cap1 of order ord1 with isSet true, from the intent the
     * route builds.
     */
    private static MonitorPointSettingActivity openSetting() {
        Intent intent = Seeds.route(ARouter.getInstance().build("/R02/R00/R0014")
                .withString("orderID", "ord1").withString("capID", "cap1").withBoolean("isSet", true));
        return Robolectric.buildActivity(MonitorPointSettingActivity.class, intent).setup().get();
    }

    /**
     * Lays the list out first, because findViewHolderForAdapterPosition returns null for a row
     * that has not been bound.
     */
    private static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        return Seeds.laidOut(recycler).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theListShowsThePointAndItsSettingScreenStoresANewAlias() {
        // A set point with status 1 and zoom 10. The test below, with zoom 0, is refused a save.
        Seeds.capture(standIn, true, 1, 10);
        MonitorPointActivity list = Robolectric.buildActivity(MonitorPointActivity.class,
                Seeds.route(ARouter.getInstance().build("/R02/R00/R0013"))).setup().get();
        RecyclerView points = list.findViewById(R.id.product_recycler);
        // The adapter is expected to report two items for the one seeded point.
        StandIn.await(() -> points.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder point = row(points, 0);
        assertEquals("东区摄像机", ((TextView) point.itemView.findViewById(R.id.monitor_content_name)).getText().toString());
        assertEquals("采集中", ((TextView) point.itemView.findViewById(R.id.monitor_content_status)).getText().toString());

        MonitorPointSettingActivity setting = openSetting();
        RecyclerView items = setting.findViewById(R.id.product_recycler);
        // The setting list has four rows. A click on the first opens the alias edit dialog.
        StandIn.await(() -> items.getAdapter().getItemCount() == 4);
        row(items, 0).itemView.performClick();
        // The latest dialog is the edit dialog that the click opened. Its right button confirms
        // the new text.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.message)).setText("西区摄像机");
        edit.findViewById(R.id.button_right).performClick();
        // Save opens a confirmation dialog, and its right button sends the change.
        setting.findViewById(R.id.product_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();

        // Success is checked on three effects: the server's capture row holds the new Alias, the
        // screen finishes, and a toast is shown.
        StandIn.await(() -> "西区摄像机".equals(standIn.server.rows("capture").get(0).get("Alias")));
        StandIn.await(setting::isFinishing);
        StandIn.await(() -> ShadowToast.showedToast("设置成功"));
    }

    @Test
    public void aPointWithoutAPositionIsNotSaved() {
        // Zoom 0 here. The save is expected to be refused with a toast, and no TorvadexTextDialog
        // confirmation may appear.
        Seeds.capture(standIn, true, 1, 0);
        MonitorPointSettingActivity setting = openSetting();
        StandIn.await(() -> ((RecyclerView) setting.findViewById(R.id.product_recycler)).getAdapter().getItemCount() == 4);
        setting.findViewById(R.id.product_save).performClick();
        StandIn.await(() -> ShadowToast.showedToast("请设定捕捉点位置"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TorvadexTextDialog);
    }

    @Test
    public void aPointThatCouldNotBeLoadedIsNotSaved() {
        // No capture row is seeded, so loading cap1 fails with code 1004, and its message is shown
        // as a toast.
        standIn.signIn("13900000029");   // no capture point cap1: its load fails
        MonitorPointSettingActivity setting = openSetting();
        StandIn.await(() -> ShadowToast.showedToast("错误代码：1004\n描述：采集点不存在"));
        // After a failed load, save must leave the screen open.
        setting.findViewById(R.id.product_save).performClick();
        assertFalse(setting.isFinishing());
    }

    @Test
    public void aPointNotYetSetOpensItsSettingScreen() {
        // isSet is false, so a tap on the row must start the setting screen with isSet false.
        Seeds.capture(standIn, false, 2, 0);
        MonitorPointActivity list = Robolectric.buildActivity(MonitorPointActivity.class,
                Seeds.route(ARouter.getInstance().build("/R02/R00/R0013"))).setup().get();
        RecyclerView points = list.findViewById(R.id.product_recycler);
        StandIn.await(() -> points.getAdapter().getItemCount() == 2);
        row(points, 0).itemView.performClick();
        // The intent the row click started is recorded on the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonitorPointSettingActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so the assertion also fails if the extra is missing.
        assertEquals(false, next.getBooleanExtra("isSet", true));
    }

    @Test
    public void thePositionScreenCannotReachTheCameraAndCloses() {
        Seeds.capture(standIn, true, 1, 10);
        // A camera SN1 with a gateway address and login. The position screen is expected to fail
        // to log in, show a toast and finish.
        standIn.server.seed("monitor", Seeds.row("SerialNum", "SN1", "passNum", 0, "isControlled", true,
                "gateWay", Seeds.row("IP", "192.168.1.64", "Port", 37777, "LoginName", "admin", "LoginPass", "admin123")));
        // Besides the serial number, the route carries the x, y and z sizes as int extras.
        Intent intent = Seeds.route(ARouter.getInstance().build("/R02/R00/R0015")
                .withString("serialNum", "SN1").withInt("xSize", 100).withInt("ySize", 200).withInt("zSize", 10));
        MonitorPositionActivity position = Robolectric.buildActivity(MonitorPositionActivity.class, intent).setup().get();
        // Both the finishing and the toast happen asynchronously, so each one is awaited.
        StandIn.await(position::isFinishing);
        StandIn.await(() -> ShadowToast.showedToast("登陆失败"));
        assertTrue(position.isFinishing());
    }
}
