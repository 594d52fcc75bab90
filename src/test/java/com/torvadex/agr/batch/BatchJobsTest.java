/*
 * Robolectric tests of a crop's production records, driven by rows seeded on the StandIn server.
 * Screens are opened through ARouter from a plain host activity, and the start intent that
 * Robolectric records then builds the target activity. The tests follow a record from the resume
 * list back to its job, switch the dossier's pages, and add or refuse work logs. Each checks both
 * what the server stores and what the lists show. The helpers lay lists out before reading rows,
 * wait on adapter counts and build server rows as insertion-ordered maps.
 */
package com.torvadex.agr.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvadex.agr.batch.view.impl.KtBatchInfoActivity;
import com.torvadex.agr.batch.view.impl.KtFramingFragment;
import com.torvadex.agr.batch.view.impl.KtIndividualBearerActivity;
import com.torvadex.agr.batch.view.impl.KtLogAddActivity;
import com.torvadex.agr.batch.view.impl.KtLogsFragment;
import com.torvadex.agr.batch.view.impl.KtPestsFragment;
import com.torvadex.agr.batch.view.impl.KtSceneFragment;
import com.torvadex.agr.batch.view.impl.KtWorkNoteIndividualActivity;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.pattern.view.impl.DynamicPriceDetailActivity;
import com.torvadex.agro2.tool.enums.EAppId;
import com.torvadex.testing.StandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Production records of a crop, the batch dossier, adding a work log, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class BatchJobsTest {

    /**
     * Phone number every test signs in with; the server finds the user's id from it through
     * userId.
     */
    private static final String TEL = "13800000026";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theGridOpensTheCropsResumeAndAJobIsRecordedAgainWithAPhoto() throws Exception {
        standIn.signIn(TEL);
        // Seeds a product owned by the signed-in user, whose id the route below passes as proId.
        standIn.server.seed("product", row("ProID", "P1", "UserID", standIn.server.userId(TEL), "CropID", "C1"));
        // The job has an empty UserID and one resource step of type 2. The record seeded next
        // refers to it, and that record is the one row the resume list is expected to show.
        standIn.server.seed("job", row("JobID", "J1", "JobName", "追肥", "UserID", "",
                "Content", Arrays.asList(row("OpeType", 2, "ResID", "R1", "ResName", "尿素", "Norm", "10kg/亩"))));
        standIn.server.seed("record", row("ProductID", "P1", "BatchID", "P1", "JobID", "J1", "Operator", "张三",
                "OpeTime", "2024-05-01 08:00", "OpeType", 2, "Opes", Arrays.asList(row("ResName", "尿素", "Norm", "10kg/亩")),
                "Recoder", row("Descript", "第一次追肥", "Records", new ArrayList<>())));

        // the home grid's "小二苗情" entry
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigating from the host only records the start intent, without creating the activity.
        // The test therefore checks the intent's class and builds the screen from it.
        ARouter.getInstance().build("/R05/R00/R0002").withInt("type", 0).withString("proId", "P1")
                .withString("proName", "番茄").withString("seedDate", "/Date(1714521600000)/")
                .withString("posId", "L1").withString("posName", "东地块").navigation(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(KtIndividualBearerActivity.class.getName(), intent.getComponent().getClassName());
        Activity bearer = Robolectric.buildActivity(KtIndividualBearerActivity.class, intent).setup().get();
        // count gives -1 while the list or its adapter is missing, so await keeps polling until
        // the adapter really reports one item.
        StandIn.await(() -> count(bearer, R.id.batch_resume_recycler) == 1);
        View first = row(bearer, R.id.batch_resume_recycler, 0);
        // The record's OpeType of 2 is expected to show as the fertilising label, and its Operator
        // as the name.
        assertEquals("施肥", text(first, R.id.batch_resume_type));
        assertEquals("张三", text(first, R.id.batch_resume_name));

        // the resume row opens its job again; the job is recorded with a note and a photo
        first.performClick();
        Activity note = Robolectric.buildActivity(KtWorkNoteIndividualActivity.class,
                shadowOf(bearer).getNextStartedActivity()).setup().get();
        // The job's note screen is expected to list three rows, the third holding the summary text
        // box and the photo grid.
        StandIn.await(() -> count(note, R.id.batch_work_note_recycler) == 3);
        View summary = row(note, R.id.batch_work_note_recycler, 2);
        ((EditText) summary.findViewById(R.id.jobs_content_edit)).setText("按时追肥");
        RecyclerView grid = summary.findViewById(R.id.jobs_content_list);
        // Tapping the first grid cell starts the picker. receiveResult then answers that start
        // with one PNG, packed in the picker's own result format.
        grid.getChildAt(0).findViewById(R.id.batch_grid_img).performClick();
        shadowOf(note).receiveResult(shadowOf(note).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo()))));
        note.findViewById(R.id.batch_work_note_submit).performClick();
        // Submitting adds a second record after the seeded one, which is why the new record is
        // read at index 1.
        StandIn.await(() -> standIn.server.rows("record").size() == 2);

        Map<String, Object> recorded = standIn.server.rows("record").get(1);
        assertEquals("J1", recorded.get("JobID"));
        @SuppressWarnings("unchecked") Map<String, Object> recoder = (Map<String, Object>) recorded.get("Recoder");
        assertEquals("按时追肥", recoder.get("Descript"));
        // One photo was picked, so the new record carries exactly one entry in Records.
        assertEquals(1, ((List<?>) recoder.get("Records")).size());
        assertTrue(note.isFinishing());
        // the resume list hears of it and shows both records
        StandIn.await(() -> count(bearer, R.id.batch_resume_recycler) == 2);
    }

    @Test
    public void theBatchDossierSwitchesBetweenItsPages() {
        KtBatchInfoActivity info = openBatchInfo();
        // The log is seeded after the dossier opened, so it is only read when the logs page loads
        // on the menu tap below.
        standIn.server.seed("worklog", row("BatchID", "B1", "Descipt", "棚内除草", "RecordName", "工作日志", "RecordTime", "2024-05-02 09:00"));
        assertEquals("一号棚番茄", ((TextView) info.findViewById(R.id.unit_content_name)).getText().toString());
        StandIn.await(() -> count(info, R.id.batch_resume_recycler) == 1);
        assertEquals("张三", text(row(info, R.id.batch_resume_recycler, 0), R.id.batch_resume_name));

        // Menu position 4 opens the logs page; positions 1 to 3 open the framing, scene and pests
        // pages, as the asserts expect.
        menu(info, 4);
        assertTrue(shown(info) instanceof KtLogsFragment);
        StandIn.await(() -> count(info, R.id.unit_batch_log_RecyclerView) == 1);
        assertEquals("棚内除草", text(row(info, R.id.unit_batch_log_RecyclerView, 0), R.id.batch_content_name));
        menu(info, 1);
        assertTrue(shown(info) instanceof KtFramingFragment);
        menu(info, 2);
        assertTrue(shown(info) instanceof KtSceneFragment);
        menu(info, 3);
        assertTrue(shown(info) instanceof KtPestsFragment);
    }

    @Test
    public void aNewWorkLogShowsInTheLogsList() {
        KtBatchInfoActivity info = openBatchInfo();
        menu(info, 4);
        // With no logs, the page's progress view shows the empty-list text. texts returns an empty
        // list while that view is hidden.
        StandIn.await(() -> texts(info.findViewById(R.id.page_progress)).contains("当前作物还没有工作日志"));

        info.findViewById(R.id.unit_batch_log_add).performClick();
        // The intent is read from the application's record of started activities rather than from
        // the dossier's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity add = Robolectric.buildActivity(KtLogAddActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.batch_log_add_edit)).setText("给番茄打顶");
        add.findViewById(R.id.batch_log_add_submit).performClick();

        // The logs list shows the new entry without another menu tap, and the server row carries
        // the dossier's batch id.
        StandIn.await(() -> count(info, R.id.unit_batch_log_RecyclerView) == 1);
        assertEquals("给番茄打顶", text(row(info, R.id.unit_batch_log_RecyclerView, 0), R.id.batch_content_name));
        assertEquals("B1", standIn.server.rows("worklog").get(0).get("BatchID"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void logsAWeekApartEachShowTheirDate() {
        KtBatchInfoActivity info = openBatchInfo();
        // Seeded newest first, so row 1 is the older log; its title row is expected to be visible
        // with a month-and-day date.
        standIn.server.seed("worklog", row("BatchID", "B1", "Descipt", "打顶", "RecordName", "工作日志", "RecordTime", "2024-05-09 09:00"));
        standIn.server.seed("worklog", row("BatchID", "B1", "Descipt", "除草", "RecordName", "工作日志", "RecordTime", "2024-05-02 09:00"));
        menu(info, 4);
        StandIn.await(() -> count(info, R.id.unit_batch_log_RecyclerView) == 2);

        View older = row(info, R.id.unit_batch_log_RecyclerView, 1);
        assertEquals(View.VISIBLE, older.findViewById(R.id.batch_table_row_title).getVisibility());
        assertEquals("05月02日", text(older, R.id.batch_content_date));
    }

    @Test
    public void theHistoryDossiersPricePageOpensAMarketsDailyPrices() {
        standIn.signIn(TEL);
        // The price is dated the day before the run, so the test does not rest on a fixed calendar
        // day.
        String yesterday = new DateTime().minusDays(1).toString("yyyy-MM-dd");
        standIn.server.seed("marketPrice", row("CropID", "C1", "Scope", "Market", "MarketName", "海口市场", "Date", yesterday, "Price", 12.5));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/R05/R00/R0000").withString("unitID", "").withString("batchID", "B1")
                .withString("batchName", "东区水稻").withString("imgUrl", "").withString("cropId", "C1")
                .withBoolean("history", true).navigation(host);
        KtBatchInfoActivity info = Robolectric.buildActivity(KtBatchInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // In a history dossier the menu has three entries, and position 2 opens the price page
        // listing the one seeded market.
        menu(info, 2);
        StandIn.await(() -> count(info, R.id.content_recycler) == 1);

        row(info, R.id.content_recycler, 0).performClick();
        Activity detail = Robolectric.buildActivity(DynamicPriceDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The detail title joins the market name with the wholesale-price unit label.
        assertEquals("海口市场 批发价格（元/kg）", text(detail.getWindow().getDecorView(), R.id.content_title));
    }

    @Test
    public void anEmptyWorkLogIsRefused() {
        standIn.signIn(TEL);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/R05/R00/R0004").withString("batchID", "B1").navigation(host);
        Activity add = Robolectric.buildActivity(KtLogAddActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.batch_log_add_edit)).setText("   ");
        add.findViewById(R.id.batch_log_add_submit).performClick();
        StandIn.await(() -> true);

        StandIn.await(() -> ShadowToast.showedToast("请填写工作日志内容"));
        assertTrue(standIn.server.rows("worklog").isEmpty());
    }

    @Test
    public void aJobThatCannotBeLoadedShowsTheErrorStateWithRetry() {
        standIn.signIn(TEL);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/R05/R00/R0003").withString("jobId", "J404").withString("proId", "P1")
                .withString("proName", "番茄").navigation(host);
        // J404 is never seeded, so loading the job fails. The progress view is expected to show
        // the server's message with its code, plus a retry text.
        Activity note = Robolectric.buildActivity(KtWorkNoteIndividualActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        StandIn.await(() -> texts(note.findViewById(R.id.page_progress)).contains("不存在 代码:1004"));
        assertTrue(texts(note.findViewById(R.id.page_progress)).contains("重试"));
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in as a company user and opens batch B1's dossier with the extras of its route. */
    private KtBatchInfoActivity openBatchInfo() {
        // Sets the company app id before signing in, for the dossier opened below.
        DataConfig.Companion.init(EAppId.COMPANY, false);
        standIn.signIn(TEL);
        // One record with OpeType 3 gives the dossier's resume list a single row on opening.
        standIn.server.seed("record", row("BatchID", "B1", "JobID", "J1", "Operator", "张三", "OpeTime", "2024-05-01 08:00",
                "OpeType", 3, "Opes", new ArrayList<>(), "Recoder", row("Descript", "", "Records", new ArrayList<>())));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/R05/R00/R0000").withString("unitID", "U1").withString("batchID", "B1")
                .withString("batchName", "一号棚番茄").withString("imgUrl", "").withString("cropId", "C1")
                .withBoolean("isGreenHouse", true).withLong("seedTime", 1714521600000L).withBoolean("history", false)
                .navigation(host);
        return Robolectric.buildActivity(KtBatchInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Taps the dossier's menu row and waits for its page. */
    private static void menu(KtBatchInfoActivity info, int position) {
        row(info, R.id.batch_info_menu_list, position).performClick();
        // The fragment and its view are both awaited, because the page swap and its view creation
        // may lag the tap.
        StandIn.await(() -> shown(info) != null && shown(info).getView() != null);
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.batch_info_fragment);
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Returns -1 when the list or its adapter is missing, so a screen that is not ready never
        // matches a real count.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at the position, after laying the list out. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measuring and laying out at a fixed 1080 by 1920 makes the layout manager bind the
        // visible rows. A position outside that area gives null from findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of the visible TextViews under the view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view and all its children contribute nothing, so text behind a gone progress
        // view never matches.
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** A picture as the picker hands it back: a small PNG file. */
    private static LocalMedia photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 bitmap written as PNG gives a real image file at the path the picker result
            // points to.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return media;
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values; for example, row("A", 1,
     * "B", 2) gives {A=1, B=2}. An odd argument count fails on kv[i + 1]. This overload shares its
     * name with the list-row helper above and is told apart by its argument types.
     */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
