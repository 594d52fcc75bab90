/*
 * Drives the preset-job screens against standIn.server: it signs in, seeds rows, opens screens by
 * route, taps rows and menu items, and waits with StandIn.await for the asynchronous loads before
 * asserting on views and on the server's stored rows. Each next screen is taken from
 * started(previous), so the list → add → select chain must be followed in that order. The first
 * test covers the full add, list and delete cycle. The second seeds a job and checks that the
 * server refuses to delete it.
 */
package com.torvadex.agr.resource;

import static com.torvadex.agr.resource.FarmInputsTest.TEL;
import static com.torvadex.agr.resource.FarmInputsTest.confirmDialog;
import static com.torvadex.agr.resource.FarmInputsTest.data;
import static com.torvadex.agr.resource.FarmInputsTest.host;
import static com.torvadex.agr.resource.FarmInputsTest.open;
import static com.torvadex.agr.resource.FarmInputsTest.recycler;
import static com.torvadex.agr.resource.FarmInputsTest.row;
import static com.torvadex.agr.resource.FarmInputsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.resource.view.impl.PresetJobInfoActivity;
import com.torvadex.agr.resource.view.impl.PresetJobListActivity;
import com.torvadex.agr.resource.view.impl.ResourceSelectActivity;
import com.torvadex.testing.StandIn;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Preset job templates — add one (with a fertiliser picked from the own library), see it listed, delete it. */
@RunWith(RobolectricTestRunner.class)
public class PresetJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own StandIn.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aJobTemplateIsAddedListedAndDeleted() {
        standIn.signIn(TEL);
        // Seeds one resource of Type 2 owned by the signed-in user. Its ProductName is the value
        // later expected as the row's name and as ResName in the saved job.
        standIn.server.seed("resource", data("Type", 2, "UserID", standIn.server.userId(TEL), "ProductName", "尿素", "CommonName", "尿素"));
        // The cast holds because this route opens the preset job list screen.
        PresetJobListActivity list = (PresetJobListActivity) open(host(), ARouter.getInstance().build("/R09/R00/R0007"));
        RecyclerView jobs = recycler(list.getWindow().getDecorView());

        // The add item starts PresetJobInfoActivity, and started(list) returns that launched
        // screen.
        shadowOf(list).clickMenuItem(PresetJobListActivity.MENU_ADD);
        PresetJobInfoActivity add = (PresetJobInfoActivity) started(list);
        RecyclerView rows = recycler(add.getWindow().getDecorView());
        // The rows are bound asynchronously. Waiting for row 3 also ensures row 1, the job name
        // field, exists before it is typed into.
        StandIn.await(() -> row(rows, 3) != null);
        ((EditText) row(rows, 1).findViewById(R.id.jobs_content_content)).setText("追肥");
        // Row 3 is the row whose click starts ResourceSelectActivity.
        row(rows, 3).performClick(); // 添加施肥

        ResourceSelectActivity select = (ResourceSelectActivity) started(add);
        RecyclerView choices = recycler(select.getWindow().getDecorView());
        // Waits for both a bound first row and an item count of 2, so the click does not land on a
        // half-filled list.
        StandIn.await(() -> row(choices, 0) != null && choices.getAdapter().getItemCount() == 2);
        row(choices, 0).performClick();
        // Confirming returns the pick to the add screen. Row 3 is then rebound, so the wait also
        // needs its name view to exist.
        shadowOf(select).clickMenuItem(ResourceSelectActivity.MENU_SURE);
        StandIn.await(() -> row(rows, 3) != null && row(rows, 3).findViewById(R.id.jobs_content_name) != null);
        assertEquals("尿素", ((TextView) row(rows, 3).findViewById(R.id.jobs_content_name)).getText().toString());

        // Saving closes the form and refreshes the list, where the new job is expected at row 0.
        shadowOf(add).clickMenuItem(PresetJobInfoActivity.MENU_SAVE);
        // Only row 0 is awaited, because the list is expected to hold just the job saved here.
        StandIn.await(() -> row(jobs, 0) != null);
        assertEquals("追肥", ((TextView) row(jobs, 0).findViewById(R.id.resource_content_name)).getText().toString());
        // Content is stored as a list of maps, one per operation, and here it holds the single
        // fertiliser entry.
        Map<String, Object> job = standIn.server.rows("job").get(0);
        Map<?, ?> content = (Map<?, ?>) ((List<?>) job.get("Content")).get(0);
        assertEquals("尿素", content.get("ResName"));
        // Comparing through Number.doubleValue with a delta of 0 accepts 2, 2L or 2.0, whichever
        // numeric type the stored row holds.
        assertEquals(2.0, ((Number) content.get("OpeType")).doubleValue(), 0);

        // Tapping the saved job opens it in a second PresetJobInfoActivity, started from the list.
        row(jobs, 0).performClick();
        PresetJobInfoActivity info = (PresetJobInfoActivity) started(list);
        StandIn.await(() -> row(recycler(info.getWindow().getDecorView()), 3) != null);
        // Delete asks for confirmation first, so nothing is sent until confirmDialog() accepts it.
        shadowOf(info).clickMenuItem(PresetJobInfoActivity.MENU_DELETE);
        confirmDialog();
        // The screen finishing marks the delete as done, so the job table can be checked right
        // after.
        StandIn.await(info::isFinishing);
        assertTrue(standIn.server.rows("job").isEmpty());
    }

    @Test
    public void deletingAPresetForEverybodyIsRefusedAndTheServersReasonIsShown() {
        standIn.signIn(TEL);
        // Seeds a job with an empty Content list. The JobID is read back from the map that seed
        // returns.
        Map<String, Object> preset = standIn.server.seed("job", data("UserID", "", "JobName", "通用打药", "Content", new java.util.ArrayList<>()));
        // With isAdd false and a JobID, the info screen loads an existing job instead of opening
        // an empty form.
        Activity info = open(host(), ARouter.getInstance().build("/R09/R00/R0008")
                .withString("strTitle", "作业详情").withBoolean("isAdd", false).withString("JobID", (String) preset.get("JobID")));
        StandIn.await(() -> row(recycler(info.getWindow().getDecorView()), 1) != null);
        assertEquals("通用打药", ((EditText) row(recycler(info.getWindow().getDecorView()), 1)
                .findViewById(R.id.jobs_content_content)).getText().toString());
        shadowOf(info).clickMenuItem(PresetJobInfoActivity.MENU_DELETE);
        confirmDialog();
        // Only the toast's prefix is checked, so any text the server adds after it still passes.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("预置作业不能删除"));
        // After the refusal the row is still stored and the screen stays open.
        assertEquals(1, standIn.server.rows("job").size());
        assertTrue(!info.isFinishing());
    }
}
