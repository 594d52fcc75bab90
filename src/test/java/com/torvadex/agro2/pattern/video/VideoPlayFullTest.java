/*
 * Tests the time-lapse video screen of a capture point and the environment data of a paused frame.
 * seedVideo adds two video entries, one image and two environment records for cap1 to the StandIn
 * server. openFromList reaches the video screen by tapping the first row of the capture point
 * list, so the intent extras are the ones the list builds. Most tests then check the pause panel,
 * the extras passed to VideoPauseActivity and the min and max of the pause data fragment. The last
 * test opens VideoPauseActivity directly, with no point seeded.
 */
package com.torvadex.agro2.pattern.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.view.impl.MonitorPointActivity;
import com.torvadex.agro2.pattern.view.impl.VideoPauseActivity;
import com.torvadex.agro2.pattern.view.impl.VideoPlayFullActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The time-lapse video of a capture point, and the data at a paused frame. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayFullTest {

    @Rule
    public StandIn standIn = new StandIn();

    private void seedVideo() {
        // Two videos, keyed 25 and 10. The test expects speed 10 to be in use when the label reads
        // "中速".
        standIn.server.seed("captureVideo", Seeds.row("CapID", "cap1", "Key", 25, "Value", "/video/cap1_25.mp4"));
        standIn.server.seed("captureVideo", Seeds.row("CapID", "cap1", "Key", 10, "Value", "/video/cap1_10.mp4"));
        standIn.server.seed("captureImage", Seeds.row("CapID", "cap1", "Index", 0, "IsNight", false,
                "ImgUrl", "/img/cap1_0.jpg", "CurTime", "2024-03-02 12:00"));
        // Two environment records a day apart. Temperatures 26.5 and 30.0 give the min and max the
        // statistics row must show, and 26.5 is also what the pause panel reports.
        standIn.server.seed("captureEnv", Seeds.row("CapID", "cap1", "Time", "2024-03-02 11:00", "Temp", 26.5, "Humi", 70,
                "Rain_1H", 0.5, "Wind_Max", 2.1, "TempSoil", 20.3, "HumiSoil", 40, "Illumination", 30000, "Co2", 400, "PH", 6.5));
        standIn.server.seed("captureEnv", Seeds.row("CapID", "cap1", "Time", "2024-03-03 11:00", "Temp", 30.0, "Humi", 65,
                "Rain_1H", 0.0, "Wind_Max", 3.0, "TempSoil", 21.0, "HumiSoil", 38, "Illumination", 32000, "Co2", 410, "PH", 6.4));
    }

    /** The video screen as the capture point list opens it for a point that is set. */
    private static VideoPlayFullActivity openFromList() {
        // Needs Seeds.capture first, which signs in and seeds cap1, or the list has no rows to
        // tap.
        MonitorPointActivity list = Robolectric.buildActivity(MonitorPointActivity.class,
                Seeds.route(ARouter.getInstance().build("/R02/R00/R0013"))).setup().get();
        RecyclerView points = list.findViewById(R.id.product_recycler);
        StandIn.await(() -> points.getAdapter().getItemCount() == 2);
        // A tap on a set point starts the video screen, and its intent is taken from the
        // application's shadow.
        Seeds.laidOut(points).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(VideoPlayFullActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A value of the statistics row (the fourth) of the pause data tab. */
    private static String statistic(RecyclerView rows, int id) {
        // Position 3 is the statistics row. It is null until bound, so the await keeps polling
        // instead of throwing.
        RecyclerView.ViewHolder row = Seeds.laidOut(rows).findViewHolderForAdapterPosition(3);
        return row == null ? null : text(row.itemView, id);
    }

    @Test
    public void pausingShowsTheFrameDataAndOpensThePauseScreenWithItsEnvironment() {
        // A set point with status 1. The next test uses status 0 for an ended capture.
        Seeds.capture(standIn, true, 1, 10);
        seedVideo();
        VideoPlayFullActivity video = openFromList();
        StandIn.await(() -> "中速".equals(text(video.getWindow().getDecorView(), R.id.pattern_video_speed)));

        // A press on start is expected to show the pause panel with the frame's temperature, 26.5.
        video.findViewById(R.id.pattern_video_start).performClick();
        View panel = video.findViewById(R.id.pattern_video_pause_panel);
        StandIn.await(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("空气温度：26.5℃", text(panel, R.id.pattern_video_info_3));

        // The info button starts VideoPauseActivity with the capture, batch, speed and pause time
        // as extras.
        video.findViewById(R.id.pattern_video_pause_info).performClick();
        Intent pause = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPauseActivity.class.getName(), pause.getComponent().getClassName());
        assertEquals("cap1", pause.getStringExtra("capID"));
        assertEquals("b1", pause.getStringExtra("batchID"));
        assertEquals(10, pause.getIntExtra("speed", 0));
        // The default is -1, so a missing extra fails the assertion instead of matching 0.
        assertEquals(0, pause.getIntExtra("pauseTime", -1));

        // the pause screen's data tab, made as VideoPauseActivity makes it
        Fragment data = (Fragment) ARouter.getInstance().build("/R02/R01/R0003")
                .withString("capID", pause.getStringExtra("capID")).withInt("index", 0).navigation();
        // The fragment is added to a plain AppCompatActivity and committed with commitNow, so its
        // view exists before the list is read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, data).commitNow();
        RecyclerView rows = data.requireView().findViewById(R.id.product_recycler);
        // Awaits the max of 30.0 first. Once that row is bound, the min must be 26.5.
        StandIn.await(() -> "30.0".equals(statistic(rows, R.id.pause_statistics_tem_max)));
        assertEquals("26.5", statistic(rows, R.id.pause_statistics_tem_min));
    }

    @Test
    public void anEndedCaptureHasNoSettingsOnThePausePanel() {
        // Status 0: the settings button on the pause panel is expected to be gone.
        Seeds.capture(standIn, true, 0, 10);
        seedVideo();
        VideoPlayFullActivity video = openFromList();
        assertEquals(View.GONE, video.findViewById(R.id.pattern_video_pause_setting).getVisibility());
    }

    @Test
    public void aTapOnThePausePictureBeforeItHasArrivedIsIgnored() {
        // No capture row is seeded, so the pause screen never receives a picture.
        standIn.signIn("13900000029");   // no capture point cap1: no picture arrives
        Intent intent = Seeds.route(ARouter.getInstance().build("/R02/R00/R0010").withString("capID", "cap1")
                .withString("batchID", "b1").withInt("speed", 10).withInt("pauseTime", 0));
        VideoPauseActivity pause = Robolectric.buildActivity(VideoPauseActivity.class, intent).setup().get();
        // With no picture loaded, a tap on the toolbar content must not start any activity.
        pause.findViewById(R.id.toolbar_content).performClick();
        assertNull(shadowOf(pause).getNextStartedActivity());
    }
}
