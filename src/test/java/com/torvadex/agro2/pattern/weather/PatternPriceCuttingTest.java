/*
 * Tests the crop price screens and the rubber tapping screen. Before each test, a user is signed
 * in and a plot is seeded. One test checks that a market's newest price is listed and opens that
 * market's daily prices. The other checks that the tapping index shows its score, level text and
 * favourable factors. Turning the alert switch on and choosing a dialog option must store an alert
 * row on the server and change the rain label.
 */
package com.torvadex.agro2.pattern.weather;

import static com.torvadex.agro2.pattern.weather.PatternScreens.POS;
import static com.torvadex.agro2.pattern.weather.PatternScreens.item;
import static com.torvadex.agro2.pattern.weather.PatternScreens.open;
import static com.torvadex.agro2.pattern.weather.PatternScreens.openNext;
import static com.torvadex.agro2.pattern.weather.PatternScreens.row;
import static com.torvadex.agro2.pattern.weather.PatternScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kyleduo.switchbutton.SwitchButton;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.view.impl.DynamicPriceActivity;
import com.torvadex.agro2.pattern.view.impl.DynamicPriceDetailActivity;
import com.torvadex.agro2.pattern.view.impl.PatternCuttingInfoActivity;
import com.torvadex.testing.StandIn;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Crop prices and rubber tapping. */
@RunWith(RobolectricTestRunner.class)
public class PatternPriceCuttingTest {

    /**
     * A rule that gives each test a fresh server for seeding and reading rows.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Signs in and seeds plot POS, because both screens are opened with data that belongs to this
     * user.
     */
    @Before
    public void signInWithAPlot() {
        standIn.signIn(PatternScreens.TEL);
        standIn.server.seed("position", row("PosID", POS, "UserID", standIn.server.userId(PatternScreens.TEL),
                "Alias", "东区", "Lon", 110.3, "Lat", 20.0, "Address", "海南省海口市"));
    }

    @Test
    public void aMarketsNewestPriceOpensItsDailyPrices() {
        // The date is relative to the current day, so the row counts as the newest price whenever
        // the test runs.
        String yesterday = new DateTime().minusDays(1).toString("yyyy-MM-dd");
        standIn.server.seed("marketPrice", row("CropID", "c1", "Scope", "Market", "MarketName", "海口市场", "Date", yesterday, "Price", 12.5));
        // A nation-wide price for the same day. The market list is still expected to hold only the
        // one market row.
        standIn.server.seed("marketPrice", row("CropID", "c1", "Scope", "Nation", "Date", yesterday, "Price", 11.0));

        DynamicPriceActivity screen = open(ARouter.getInstance().build("/R02/R00/R0001").withString("serviceID", "s1")
                .withString("cropId", "c1").withString("cropIconUrl", "").withString("cropName", "橡胶")
                .withString("posId", POS).withString("posName", "东区"));
        // The recycler may not be in the layout until the page has loaded, so its lookup is part
        // of the awaited condition.
        StandIn.await(() -> screen.findViewById(R.id.content_recycler) != null
                && ((RecyclerView) screen.findViewById(R.id.content_recycler)).getAdapter().getItemCount() == 1);
        View market = item(screen.findViewById(R.id.content_recycler), 0);
        assertEquals("海口市场", text(market, R.id.price_content_name));
        // 12.5 is shown with two decimals, as "12.50".
        assertEquals("12.50", text(market, R.id.price_content_price));

        market.performClick();
        DynamicPriceDetailActivity detail = openNext();
        RecyclerView days = detail.findViewById(R.id.content_recycler);
        StandIn.await(() -> days.getAdapter().getItemCount() == 1);
        assertEquals("12.50", text(item(days, 0), R.id.content_price));
        // The detail title joins the market name and the price unit.
        assertEquals("海口市场 批发价格（元/kg）", text(detail.getWindow().getDecorView(), R.id.content_title));
    }

    @Test
    public void theTappingIndexIsShownAndTheAlertIsSetBySms() {
        // Today's index at 10:00, with level 1 and score 85, one hourly value each for
        // temperature, rain and humidity, and one favourable factor.
        standIn.server.seed("cutIndex", row("Date", new DateTime().toString("yyyy-MM-dd"), "Time", "10:00", "Level", 1, "Score", 85,
                "Temps", Collections.singletonList(row("Key", 8, "Value", 25.0)),
                "Rains", Collections.singletonList(row("Key", 8, "Value", 0.0)),
                "RHs", Collections.singletonList(row("Key", 8, "Value", 80.0)),
                "Advantage", Arrays.asList("温度适宜"), "Unfavorable", Collections.emptyList()));

        PatternCuttingInfoActivity screen = open(ARouter.getInstance().build("/R02/R00/R0022").withString("serviceId", "s1")
                .withString("cropId", "c1").withDouble("lon", 110.3).withDouble("lat", 20.0));
        RecyclerView list = screen.findViewById(R.id.cutting_recycler);
        // Five rows are expected. The first is the title row holding the score, the advice and the
        // alert switch.
        StandIn.await(() -> list.getAdapter().getItemCount() == 5);
        View title = item(list, 0);
        assertEquals("85", text(title, R.id.pattern_cutting_score));
        // Level 1 is shown as "适宜".
        assertEquals("适宜", text(title, R.id.pattern_cutting_desc));
        // Favourable factors are listed with numbers starting at 1.
        assertEquals("1、温度适宜", text(title, R.id.pattern_cutting_favorable));

        ((SwitchButton) title.findViewById(R.id.pattern_cutting_switch)).setChecked(true);
        // Checking the switch opens a list dialog. Choosing item 0 is expected to store an alert
        // row with AlertType 1 and to change the rain label.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        StandIn.await(() -> !standIn.server.rows("cutAlert").isEmpty());
        // The stored number's type is not fixed, so it is read through Number and compared as a
        // long.
        assertEquals(1L, ((Number) standIn.server.rows("cutAlert").get(0).get("AlertType")).longValue());
        assertEquals("雨量监控已开启", text(title, R.id.pattern_cutting_rain));
    }
}
