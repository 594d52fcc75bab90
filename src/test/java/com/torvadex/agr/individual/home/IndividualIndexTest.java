/*
 * Adds the home-tab fragment to a plain host activity through HomeSeed.host and checks what it
 * shows against seeded server rows. A product whose service is free shows its crop, plot, weather
 * and service grid. One seeded as not free shows 服务未开通 and a buy button that starts the buy
 * screen. A load made without a token shows its error with a code, and the retry succeeds once
 * signed in. A grid web service opens with a server-issued token. A rubber product shows the
 * tapping panel and can set an alert.
 */
package com.torvadex.agr.individual.home;

import static com.torvadex.agr.individual.home.HomeSeed.map;
import static com.torvadex.agr.individual.home.HomeSeed.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualWebServiceActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home tab (carousel, panel, grid), its service gate and error state; the tapping panel of a
 * rubber crop; a web service from the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class IndividualIndexTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The fragment sits in android.R.id.content, so that content view is the root every text
     * search starts from.
     */
    private View openHome() {
        return HomeSeed.host("/R11/R01/R0000").findViewById(android.R.id.content);
    }

    @Test
    public void theHomeTabShowsMyCropItsWeatherPanelAndTheServiceGrid() {
        standIn.signIn(HomeSeed.TEL);
        HomeSeed.seedRiceOnPlot(standIn.server, true);
        standIn.server.seedService("S-GRID", "测产服务", "", "", true, false);
        // The weather row has the same Lon and Lat as the seeded plot, 113.3 and 23.1. Its
        // Temperature of 26.5 is expected on the panel as 26.5°.
        standIn.server.seed("weatherNow", map("Lon", 113.3, "Lat", 23.1, "Temperature", 26.5, "SkyWeather", "晴",
                "MinTemp", 20.0, "MaxTemp", 30.0, "UpdateTime", "2024-05-01 08:00"));
        View root = openHome();
        HomeSeed.awaitShown(root, "早稻", "东田", "26.5°", "测产服务", "更多");
    }

    @Test
    public void aCropWhoseServiceIsNotOpenedShowsTheBuyButton() {
        standIn.signIn(HomeSeed.TEL);
        HomeSeed.seedRiceOnPlot(standIn.server, false);
        View root = openHome();
        HomeSeed.awaitShown(root, "服务未开通", "去购买");
        // The buy screen's start is read from the application's shadow, and it must carry the
        // product's service id S-RICE.
        shown(root, "去购买").performClick();
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.torvadex.agr.individual.view.impl.IndividualBuyActivity", buy.getComponent().getClassName());
        assertEquals("S-RICE", buy.getStringExtra("serviceId"));
    }

    @Test
    public void aFailedLoadShowsTheErrorWithItsCodeAndTheRetryLoadsTheCrops() {
        standIn.server.signIn(HomeSeed.TEL);                 // the account exists, the app holds no token yet
        HomeSeed.seedRiceOnPlot(standIn.server, true);
        View root = openHome();
        // The screen is expected to show the error message followed by its code, 9905, in one
        // text.
        HomeSeed.awaitShown(root, "登录信息失效，请重新登录 代码:9905");
        // Signing in before the retry gives the app its token, so the same load that failed can
        // now succeed.
        standIn.signIn(HomeSeed.TEL);
        shown(root, "重试").performClick();
        HomeSeed.awaitShown(root, "早稻");
    }

    @Test
    public void aWebServiceOfTheGridOpensItsPageWithTheTokenAndThePlot() {
        standIn.signIn(HomeSeed.TEL);
        HomeSeed.seedRiceOnPlot(standIn.server, true);
        standIn.server.seedService("781b04c7-4a50-4601-9d18-c1610cde4662", "小二定位", "", "", true, false);
        View root = openHome();
        HomeSeed.awaitShown(root, "小二定位");
        ((View) shown(root, "小二定位").getParent()).performClick();
        // Two waits in order: first the server must have issued a web token, then the page's start
        // must be recorded. The start is expected only once the token is there.
        StandIn.await(() -> !standIn.server.rows("webToken").isEmpty());
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        IndividualWebServiceActivity page = HomeSeed.started(IndividualWebServiceActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.individual_web)).getLastLoadedUrl();
        String token = (String) standIn.server.rows("webToken").get(0).get("Token");
        // The URL must carry productType=8, the plot's Lon and Lat, and the token the server
        // issued. Passing the URL as the message shows it if the check fails.
        assertTrue(url, url.contains("productType=8&Lon=113.3&Lat=23.1&token=" + token));
    }

    @Test
    public void aRubberCropShowsItsTappingIndexAndSetsTheTappingAlert() {
        standIn.signIn(HomeSeed.TEL);
        // Type 2 marks the product as rubber, which is what brings up the tapping panel instead of
        // the common one.
        HomeSeed.seedOnPlot(standIn.server, "070001000100", "橡胶", 2, "S-RUBBER", true);
        standIn.server.seed("cutIndex", map("Lon", 113.3, "Lat", 23.1, "Date", "2024-05-01", "Time", "06:00", "Level", 1, "Score", 85));
        View root = openHome();
        HomeSeed.awaitShown(root, "橡胶", "割胶指数", "85分", "适宜", "雨量监控已关闭");
        // The switch opens a list dialog of alert types. Item 0 is chosen, after which the server
        // row is expected to hold AlertType 1.
        root.findViewById(R.id.cutting_switch).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);     // 短信
        HomeSeed.awaitShown(root, "雨量监控已开启");
        assertEquals(1, ((Number) standIn.server.rows("cutAlert").get(0).get("AlertType")).intValue());
    }
}
