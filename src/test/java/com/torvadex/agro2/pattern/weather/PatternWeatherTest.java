/*
 * Robolectric tests open four weather screens of the pattern module through their ARouter routes
 * and check what each one shows for the user's plot. Each test seeds rows on the StandIn rule's
 * server, opens a screen with the posId and posName extras, and calls StandIn.await until the
 * asynchronous loads have filled it. Assertions then read views through the PatternScreens
 * helpers. The plot row seeded in signInWithAPlot is shared by every test; its coordinates decide
 * which warnings belong to it.
 */
package com.torvadex.agro2.pattern.weather;

import static com.torvadex.agro2.pattern.weather.PatternScreens.POS;
import static com.torvadex.agro2.pattern.weather.PatternScreens.item;
import static com.torvadex.agro2.pattern.weather.PatternScreens.open;
import static com.torvadex.agro2.pattern.weather.PatternScreens.row;
import static com.torvadex.agro2.pattern.weather.PatternScreens.shown;
import static com.torvadex.agro2.pattern.weather.PatternScreens.shows;
import static com.torvadex.agro2.pattern.weather.PatternScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.RealTimeWeatherAdapter;
import com.torvadex.agro2.pattern.adapter.entity.ParticularsData;
import com.torvadex.agro2.pattern.view.impl.PatternTyphoonActivity;
import com.torvadex.agro2.pattern.view.impl.PatternWeatherAlertActivity;
import com.torvadex.agro2.pattern.view.impl.RealTimeWeatherActivity;
import com.torvadex.agro2.pattern.view.impl.WeatherTenDayReportingActivity;
import com.torvadex.testing.StandIn;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Weather of the user's plot, as the home screen opens it (posId, posName). */
@RunWith(RobolectricTestRunner.class)
public class PatternWeatherTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signInWithAPlot() {
        // Signing in first gives the server a user for TEL, which the plot row below needs for its
        // UserID.
        standIn.signIn(PatternScreens.TEL);
        // Plot POS lies at lon 110.3, lat 20.0. The warning test matches alerts by these
        // coordinates, so changing them changes which warning belongs to which plot.
        standIn.server.seed("position", row("PosID", POS, "UserID", standIn.server.userId(PatternScreens.TEL),
                "Alias", "东区", "Lon", 110.3, "Lat", 20.0, "Address", "海南省海口市"));
    }

    @Test
    public void theWeatherScreenShowsTheConditionsNowAndTheTenDayForecast() {
        // The header is expected to show this Temperature of "26.5" with ℃ appended, as "26.5℃".
        standIn.server.seed("weatherNow", row("PosID", POS, "Temperature", "26.5", "SkyWeather", "多云", "Rh", "80%",
                "WindDescribe", "东风2级", "ForecastTime", "10:00", "WeatherImgUrl", 1, "UpdateTime", "2024-06-14 10:00"));
        standIn.server.seed("weather24h", row("PosID", POS, "ForecastTime", "11时", "Temperature", "27", "Rain", "0.5",
                "WindDirectionString", "东风", "WindSpeed", "2级", "WeatherImgUrl", 1));
        // ForecastTime is today's date in the MM月dd日 pattern, so the test can expect the first day
        // column to be labelled 今天 whatever day it runs.
        standIn.server.seed("weather10d", row("PosID", POS, "ForecastTime", new DateTime().toString("MM月dd日"),
                "MaxTemp", "30", "MinTemp", "24", "SkyWeather", "阵雨", "WindDirectionString", "东风", "WindSpeed", "3级", "WeatherImgUrl", 3));

        // The route /R02/R00/R0016 opens RealTimeWeatherActivity. posName is what the header shows
        // as the address.
        RealTimeWeatherActivity screen = open(ARouter.getInstance().build("/R02/R00/R0016")
                .withString("posId", POS).withString("posName", "东区"));
        RecyclerView list = screen.findViewById(R.id.weather_recycler);
        // The adapter's ParticularsData gets its three parts from separate requests that finish
        // off the main thread. The wait holds until all three are set, because asserting earlier
        // would see an unfilled list.
        ParticularsData data = ((RealTimeWeatherAdapter) list.getAdapter()).getParticularsData();
        StandIn.await(() -> data.getRealTimeWeatherData() != null && data.getHourForecastData() != null
                && data.getDayForecastData() != null);

        // Row 0 is the header: address, sky text and temperature.
        View head = item(list, 0);
        assertEquals("东区", text(head, R.id.tvAddress));
        assertEquals("多云", text(head, R.id.tvWeather));
        assertEquals("26.5℃", text(head, R.id.tvTemperature));
        // Row 2 holds the ten-day forecast. The first child of layInfo is today's column, its
        // first TextView is the day label and its second is the seeded SkyWeather 阵雨.
        LinearLayout today = (LinearLayout) ((LinearLayout) item(list, 2).findViewById(R.id.layInfo)).getChildAt(0);
        assertEquals("今天", ((TextView) today.getChildAt(0)).getText().toString());
        assertEquals("阵雨", ((TextView) today.getChildAt(1)).getText().toString());
    }

    @Test
    public void theWarningsInForceForThePlotAreListedAlsoOnRetry() {
        // A second plot, pos2, for the same user at lon 112.0, lat 22.0. Its warnings are the ones
        // opened below.
        standIn.server.seed("position", row("PosID", "pos2", "UserID", standIn.server.userId(PatternScreens.TEL),
                "Alias", "西坡", "Lon", 112.0, "Lat", 22.0, "Address", "广东省湛江市"));
        // This warning sits at POS's coordinates and the next one at pos2's, so a list for pos2
        // should hold only the second.
        standIn.server.seed("alert", row("Lon", 110.3, "Lat", 20.0, "Title", "东区大风预警", "AlertLevel", 1, "SingleType", 2,
                "AlertContent", "东区有大风", "Prevention", "", "PublishTime", "2024-06-14 07:00", "IsRelieve", false));
        standIn.server.seed("alert", row("Lon", 112.0, "Lat", 22.0, "Title", "暴雨黄色预警", "AlertLevel", 2, "SingleType", 3,
                "AlertContent", "预计未来6小时有暴雨", "Prevention", "注意排涝", "PublishTime", "2024-06-14 08:00", "IsRelieve", false));
        // The token is kept so it can be restored before the retry. Blanking it makes the first
        // request fail and brings up the retry button.
        String token = PreferenceUtils.getParam("token");
        PreferenceUtils.putParam("token", "");   // the first load fails: the session is gone

        PatternWeatherAlertActivity screen = open(ARouter.getInstance().build("/R02/R00/R0019")
                .withString("posId", "pos2").withString("posName", "西坡"));
        StandIn.await(() -> shows(screen.findViewById(R.id.page_progress), "重试"));
        // The token must be back before the click, or the retry would fail as the first load did.
        PreferenceUtils.putParam("token", token);
        shown(screen.findViewById(R.id.page_progress), "重试").performClick();
        RecyclerView list = screen.findViewById(R.id.alert_recycler);
        // A count of 1 shows the 东区 warning at 110.3/20.0 was left out and only pos2's warning was
        // listed.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);

        View card = item(list, 0);
        assertEquals("暴雨黄色预警", text(card, R.id.pattern_alert_name));
        assertEquals("预计未来6小时有暴雨", text(card, R.id.pattern_alert_title));
    }

    @Test
    public void withNoWarningTheEmptyStateIsShown() {
        PatternWeatherAlertActivity screen = open(ARouter.getInstance().build("/R02/R00/R0019")
                .withString("posId", POS).withString("posName", "东区"));
        // No alert rows exist on this test's fresh server, so the page shows its empty text
        // instead of a list.
        StandIn.await(() -> shows(screen.findViewById(R.id.page_progress), "当前无预警"));
    }

    @Test
    public void theActiveTyphoonIsShownWithItsCurrentPoint() {
        standIn.server.seed("typhoon", row("TyphoonId", "t1", "TyphoonName", "海燕", "IsActive", true,
                "DamageGrade", 2, "WarningLevel", 3));
        String[] directions = {"北", "西北", "西"};   // history, current, forecast
        for (int status = 0; status <= 2; status++) {
            // The loop seeds one path point per Status 0, 1 and 2. Lon steps 115.0, 114.0, 113.0
            // and Time steps 02:00, 05:00, 08:00, from 2 + 3 * status.
            standIn.server.seed("typhoonPath", row("TyphoonId", "t1", "Status", status, "Lon", 115.0 - status, "Lat", 18.0,
                    "Time", "2024-06-14 0" + (2 + 3 * status) + ":00", "Type", 4, "CenterPressure", 960, "CenterWindPower", 12,
                    "CenterWindSpeed", 35.0, "MoveDirection", directions[status], "MoveSpeed", 20.0));
        }

        PatternTyphoonActivity screen = open(ARouter.getInstance().build("/R02/R00/R0017")
                .withString("posId", POS).withString("posName", "东区"));
        RecyclerView list = screen.findViewById(R.id.typhoon_recycler);
        // Three rows are expected, matching the three seeded path points.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);

        assertEquals("台风\n12级", text(item(list, 0), R.id.pattern_typhoon_title_lv));
        assertEquals("海燕", text(item(list, 1), R.id.pattern_typhoon_name));
        // Row 2 shows 西北, which is directions[1], the MoveDirection of the Status 1 point, not 西
        // from the forecast point.
        assertEquals("西北", text(item(list, 2), R.id.pattern_typhoon_name_6));
    }

    @Test
    public void theTenDayReportOfThisMonthIsShown() {
        DateTime now = new DateTime();
        // Year and Month come from the clock so the screen's lookup for the current month finds
        // the report on any run date. Period 2 is the middle ten days.
        standIn.server.seed("tenDayReport", row("PosID", POS, "Year", now.getYear(), "Month", now.getMonthOfYear(),
                "Period", 2, "Title", "中旬农业气象旬报", "Content", "本旬降水偏多，注意排涝。", "PublishTime", "2024-06-11"));

        WeatherTenDayReportingActivity screen = open(ARouter.getInstance().build("/R02/R00/R0007")
                .withString("posId", POS).withString("posName", "东区"));
        // Waiting on the content text ensures the report has loaded before the title and period
        // labels are read.
        StandIn.await(() -> shows(screen.findViewById(R.id.ten_day_fragment), "本旬降水偏多，注意排涝。"));

        assertEquals("中旬农业气象旬报", text(screen.findViewById(R.id.ten_day_fragment), R.id.ten_day_title));
        LinearLayout periods = screen.findViewById(R.id.ten_day_periods);
        assertEquals(1, periods.getChildCount());
        // A single period label is expected, made from the month number and 月中旬. In June it reads
        // 6月中旬.
        assertEquals(now.getMonthOfYear() + "月中旬", ((TextView) periods.getChildAt(0)).getText().toString());
    }
}
