/*
 * Tests the information screens of the pattern module: news, policies and crop knowledge lists,
 * and their article screens. Before each test, a user is signed in and plot POS is seeded. Each
 * test opens a screen through PatternScreens.open with the route's extras, waits for the adapter
 * to fill, and reads rows that PatternScreens lays out. It covers paging, with twenty items first
 * and the twenty-first appended on scroll. It also covers an error with retry and the empty page
 * for a crop with no knowledge classes.
 */
package com.torvadex.agro2.pattern.weather;

import static com.torvadex.agro2.pattern.weather.PatternScreens.POS;
import static com.torvadex.agro2.pattern.weather.PatternScreens.item;
import static com.torvadex.agro2.pattern.weather.PatternScreens.laidOut;
import static com.torvadex.agro2.pattern.weather.PatternScreens.open;
import static com.torvadex.agro2.pattern.weather.PatternScreens.openNext;
import static com.torvadex.agro2.pattern.weather.PatternScreens.row;
import static com.torvadex.agro2.pattern.weather.PatternScreens.shows;
import static com.torvadex.agro2.pattern.weather.PatternScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.PatternAgriculturalListAdapter;
import com.torvadex.agro2.pattern.view.impl.AgriculturalInfoActivity;
import com.torvadex.agro2.pattern.view.impl.PatternKnowListActivity;
import com.torvadex.agro2.pattern.view.impl.PatternPolicyListActivity;
import com.torvadex.testing.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News, policies and crop knowledge, paged lists and their articles. */
@RunWith(RobolectricTestRunner.class)
public class PatternInfoTest {

    /**
     * A rule that gives each test a fresh server; the tests seed it and sign in through it.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Runs before every test. The plot row ties POS to the signed-in user, and the list screens
     * here are opened with that posId.
     */
    @Before
    public void signInWithAPlot() {
        standIn.signIn(PatternScreens.TEL);
        standIn.server.seed("position", row("PosID", POS, "UserID", standIn.server.userId(PatternScreens.TEL),
                "Alias", "东区", "Lon", 110.3, "Lat", 20.0, "Address", "海南省海口市"));
    }

    /**
     * Item i is published on day i, so the highest i is the newest. The paging test shows that it
     * is listed first.
     */
    private void seedNews(int count) {
        for (int i = 1; i <= count; i++) {
            standIn.server.seed("agriInfo", row("Title", "资讯" + i, "TxtContent", "正文" + i, "InfoSource", "农业厅",
                    "PublishTime", String.format("2024-05-%02d 08:00", i)));
        }
    }

    @Test
    public void aNewsItemOpensWithItsText() {
        seedNews(1);
        AgriculturalInfoActivity screen = open(ARouter.getInstance().build("/R02/R00/R0005")
                .withString("posId", POS).withString("posName", "东区"));
        RecyclerView list = screen.findViewById(R.id.agricultural_recycler);
        // One seeded item gives one row.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("资讯1", text(item(list, 0), R.id.content_name));

        // The row click navigates from the application, and openNext starts the intent recorded
        // there.
        item(list, 0).performClick();
        Activity detail = openNext();
        // The article text loads asynchronously, so it is awaited before the source line is
        // checked.
        StandIn.await(() -> text(detail.getWindow().getDecorView(), R.id.content_content).equals("正文1"));
        assertEquals("来源：农业厅", text(detail.getWindow().getDecorView(), R.id.content_source));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        // Twenty-one items: one more than the first page of twenty.
        seedNews(21);
        AgriculturalInfoActivity screen = open(ARouter.getInstance().build("/R02/R00/R0005")
                .withString("posId", POS).withString("posName", "东区"));
        RecyclerView list = screen.findViewById(R.id.agricultural_recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == 20);

        // Scrolling to the last row and laying the list out again loads the next page, which adds
        // the one remaining item.
        list.scrollToPosition(19);
        laidOut(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 21);
        // Newest first: item 21 is at index 0 and item 1 at index 20.
        assertEquals("资讯21", ((PatternAgriculturalListAdapter) list.getAdapter()).getData().get(0).getTitle());
        assertEquals("资讯1", ((PatternAgriculturalListAdapter) list.getAdapter()).getData().get(20).getTitle());
    }

    @Test
    public void aFailedRequestShowsTheErrorWithRetry() {
        // No article with id 999 is seeded, so the detail request fails with code 1004.
        Activity detail = open(ARouter.getInstance().build("/R02/R00/R0006").withInt("id", 999));
        StandIn.await(() -> shows(detail.findViewById(R.id.page_progress), "内容不存在 代码:1004"));
        // The same page_progress state page also shows the retry label.
        assertEquals(true, shows(detail.findViewById(R.id.page_progress), "重试"));
    }

    @Test
    public void aPolicyOpensWithItsText() {
        standIn.server.seed("policy", row("Title", "天然橡胶补贴政策", "TxtContent", "每亩补贴100元", "InfoSource", "农业农村部",
                "PublishTime", "2024-06-01 09:00"));
        PatternPolicyListActivity screen = open(ARouter.getInstance().build("/R02/R00/R0020")
                .withString("posId", POS).withString("posName", "东区"));
        RecyclerView list = screen.findViewById(R.id.policy_recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("天然橡胶补贴政策", text(item(list, 0), R.id.content_name));

        item(list, 0).performClick();
        Activity detail = openNext();
        StandIn.await(() -> text(detail.getWindow().getDecorView(), R.id.content_content).equals("每亩补贴100元"));
        assertEquals("天然橡胶补贴政策", text(detail.getWindow().getDecorView(), R.id.content_title));
    }

    @Test
    public void theKnowledgeOfTheFirstClassIsListed() {
        // One class (RechID 1) for crop c1 and one knowledge entry in it. The pest entry must not
        // appear in the type 0 list.
        standIn.server.seed("knowClassic", row("RechID", 1, "CropID", "c1", "RechName", "栽培管理"));
        standIn.server.seed("knowledge", row("Key", "k1", "CropID", "c1", "RechID", 1, "Value", "橡胶树施肥要点"));
        standIn.server.seed("pest", row("Key", "p1", "CropID", "c1", "Value", "白粉病"));

        PatternKnowListActivity screen = open(ARouter.getInstance().build("/R02/R00/R0009")
                .withInt("type", 0).withString("cropId", "c1"));
        RecyclerView list = screen.findViewById(R.id.know_recycler);
        // Only the knowledge entry is expected, so the count is one.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("橡胶树施肥要点", text(item(list, 0), R.id.know_content_name));
        // Type 0 also sets the toolbar title.
        assertEquals("农业知识库", screen.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aCropWithoutKnowledgeClassesShowsTheEmptyPage() {
        // No knowClassic rows are seeded, so the empty-page text is expected instead of a list.
        PatternKnowListActivity screen = open(ARouter.getInstance().build("/R02/R00/R0009")
                .withInt("type", 0).withString("cropId", "c1"));
        StandIn.await(() -> shows(screen.findViewById(R.id.page_progress), "正在努力收集中，敬请期待"));
    }
}
