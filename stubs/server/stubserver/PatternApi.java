// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// Weather, warnings, typhoons, prices, news, policies, knowledge, rubber tapping, video capture.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Store.bool;
import static stubserver.Store.get;
import static stubserver.Store.millis;
import static stubserver.Store.num;
import static stubserver.Store.pick;
import static stubserver.Store.row;
import static stubserver.Store.str;

/**
 * IHttpPatternService (+ Weather/GetTyphoonPathById of IHttpIndividualService, Device/GetMonitorInfo).
 * Seeded collections; a row may carry PosID (one plot) or Lon/Lat (nearest rows win) or neither (everywhere):
 * <ul>
 * <li>weatherNow / weather24h / weather10d: PatternWeatherBean keys (+ VIS)</li>
 * <li>tenDayReport {Id, Year, Month, Period, Title, Content, PublishTime, Url}</li>
 * <li>alert: PatternWeatherAlertBean keys + PublishUnit, AlertIcon</li>
 * <li>typhoon {TyphoonId, TyphoonName, IsActive, EnterDistance (km, default 500), Cir7Distance, Cir10Distance,
 * Cir12Distance, DamageGrade, WarningLevel}; typhoonPath {TyphoonId, Status (0 history, 1 current, 2 forecast), Lon, Lat,
 * Time, Type, CenterPressure, CenterWindPower, CenterWindSpeed, MoveDirection, MoveSpeed}</li>
 * <li>cutIndex {Date, Time, Level, Score, Temps, Rains, RHs ([{Key:hour, Value}]), Advantage, Unfavorable}</li>
 * <li>policy / agriInfo {Id, Title, TxtContent, InfoSource, PublishTime, Region (matched against the plot address)}</li>
 * <li>knowClassic {RechID, CropID, RechName}; knowledge {Key, CropID, RechID, Value (title), Content};
 * pest / faq {Key, CropID, Value, Content}; pestWarn {CropID, PestID, PestName, ImgUrl, PestResult}</li>
 * <li>marketPrice {CropID, Scope (Nation | Province | Market), MarketName, Region, ServiceID, Date, Price}</li>
 * <li>capture (CommonMonitorPointSettingBean keys + UserID, OrderID); captureEnv {CapID, Time, Temp, Humi, Rain_1H,
 * Wind_Max, TempSoil, HumiSoil, Illumination, Co2, PH, Rain_Desc, Wind_Desc}; captureImage {CapID, Index, IsNight,
 * ImgUrl, CurTime}; captureVideo {CapID, Key, Value}; monitor {SerialNum, UserID, + CommonMonitorInfoEntity keys:
 * gateWay {IP, Port, LoginName, LoginPass}, passNum, isControlled} (returned as seeded)</li>
 * </ul>
 */
final class PatternApi {
    private PatternApi() {
    }

    static void register(StubServer s) {
        // ------------------------------------------------------------ weather
        s.on("Weather/GetRealTimeWeather", r -> latestWeather(s, r, null));
        s.on("Weather/GetRealTimeWeatherByPosition", r -> latestWeather(s, r, r.s("posID")));
        s.on("Weather/GetFuture24Hour", r -> forecast(s, r, "weather24h", null));
        s.on("Weather/GetFuture24HourByPosition", r -> forecast(s, r, "weather24h", r.s("posID")));
        s.on("Weather/GetFutuer10Day", r -> forecast(s, r, "weather10d", null));
        s.on("Weather/GetFutuer10DayByPosition", r -> forecast(s, r, "weather10d", r.s("posID")));
        s.on("Weather/GetWeatherTenDayReports", r -> tenDay(s, r, null));
        s.on("Weather/GetWeatherTenDayReportsByPosition", r -> tenDay(s, r, r.s("posID")));
        s.on("Weather/GetCurrentAlertSignal", r -> alertBeans(s, r, null));
        s.on("Weather/GetCurrentAlertSignalByPosition", r -> alertBeans(s, r, r.s("posID")));

        // ------------------------------------------------------------ typhoons
        s.on("Weather/GetCurrentTyphoon", r -> {
            double[] c = coords(s, r, null);
            return currentTyphoons(s, c == null ? "" : firstPlotName(s, r), c == null ? 0 : c[0], c == null ? 0 : c[1]);
        });
        s.on("Weather/GetCurrentTyphoonByPosition", r -> {
            double[] c = coords(s, r, r.need("posID"));
            Map<String, Object> pos = IndividualApi.position(s, r.uid(), r.s("posID"));
            return currentTyphoons(s, r.s("poitionName", pos == null ? "" : str(pos, "Alias")), c == null ? 0 : c[0], c == null ? 0 : c[1]);
        });
        // Two interfaces share this path: with "id" (IHttpIndividualService) that typhoon's track; without
        // (IHttpPatternService.getTyphoonPathById()) the track of the newest active typhoon.
        s.on("Weather/GetTyphoonPathById", r -> {
            String id = r.s("id");
            if (id.isEmpty()) {
                List<Map<String, Object>> act = activeTyphoons(s);
                if (act.isEmpty()) return new ArrayList<>();
                id = str(act.get(act.size() - 1), "TyphoonId");
            } else if (s.store.first("typhoon", "TyphoonId", id) == null) {
                throw new StubServer.ApiError(1004, "台风不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : path(s, id))
                out.add(pick(p, "Status", 0, "Type", 0, "CenterPressure", 0, "MoveDirection", "", "MoveSpeed", 0.0, "Time", "",
                        "Lat", 0.0, "Lon", 0.0, "CenterWindSpeed", 0.0, "CenterWindPower", 0));
            return out;
        });

        // ------------------------------------------------------------ rubber tapping index (server)
        s.on("Rubber/GetCutIndexDetail", r -> {
            List<Map<String, Object>> l = located(s, "cutIndex", null, r.d("lon", 0), r.d("lat", 0));
            if (l.isEmpty()) return null;
            Store.sortBy(l, "Date", false);
            Map<String, Object> cur = l.get(l.size() - 1);
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map<String, Object> d : l)
                days.add(row("Level", (int) num(d, "Level", 0), "Score", (int) num(d, "Score", 0), "Key", Store.toNetDate(get(d, "Date"))));
            return row("CurCur", row("Temps", list(cur, "Temps"), "Rains", list(cur, "Rains"), "RHs", list(cur, "RHs"),
                    "Level", (int) num(cur, "Level", 0), "Score", (int) num(cur, "Score", 0),
                    "Advantage", list(cur, "Advantage"), "Unfavorable", list(cur, "Unfavorable")),
                    "DaysCut", days, "CurTime", str(cur, "Time"), "CurDate", Store.toNetDate(get(cur, "Date")));
        });

        // ------------------------------------------------------------ policies and news
        articles(s, "policy", "NetInfo/GetPoliciesList", "NetInfo/GetPoliciesListByPersonal", "NetInfo/GetPoliciesById");
        articles(s, "agriInfo", "NetInfo/GetAgriInfoList", "NetInfo/GetAgriInfoListByPersonal", "NetInfo/GetAgriInfoById");

        // ------------------------------------------------------------ knowledge
        s.on("Knowledge/GetKnowlodgeClassic", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : s.store.where("knowClassic", "CropID", r.s("cropID")))
                out.add(pick(k, "RechID", -1, "CropID", "", "RechName", ""));
            return out;
        });
        s.on("Knowledge/GetKnowledgeListByClassic", r -> keyValues(s.store.where("knowledge", "CropID", r.s("cropID"), "RechID", r.i("rechID", -1)), r));
        s.on("Knowledge/GetPestListByCrop", r -> keyValues(s.store.where("pest", "CropID", r.s("cropID")), r));
        s.on("Knowledge/GetFAQListByCrop", r -> keyValues(s.store.where("faq", "CropID", r.s("cropID")), r));

        // ------------------------------------------------------------ services by crop, prices
        s.on("UserService/GetServiceIDByCropID", r -> {
            int classify = r.i("classify", 0);
            String crop = r.s("cropID"), any = "";
            for (Map<String, Object> v : s.store.where("service", "Classify", classify)) {
                if (str(v, "CropID").equalsIgnoreCase(crop)) return str(v, "ServiceID");
                if (str(v, "CropID").isEmpty() && any.isEmpty()) any = str(v, "ServiceID");
            }
            return any;
        });
        s.on("NetInfo/GetMarketPrice", r -> dynamicPrice(s, r, null));
        s.on("NetInfo/GetMarketPriceByPersonal", r -> {
            Map<String, Object> pos = IndividualApi.position(s, r.uid(), r.s("posID"));
            return dynamicPrice(s, r, pos == null ? "" : str(pos, "Address"));
        });
        s.on("NetInfo/GetPriceByMarketName", r -> priceSeries(s, r.s("cropId"), "Market", r.need("marketName"), r.s("start"), r.s("end"), null));
        s.on("NetInfo/GetMainMarkitNewestPrice", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : latestPerMarket(s, r.s("cropId"), null, null, null))
                out.add(row("Key", str(m, "MarketName"), "Value", row("Key", Store.toNetDate(get(m, "Date")), "Value", get(m, "Price"))));
            return out;
        });
        s.on("NetInfo/GetMainMarkitPrice", r -> priceSeries(s, r.s("cropId"), "Market", null, r.s("start"), r.s("end"), null));
        s.on("NetInfo/GetNationPrice", r -> priceSeries(s, r.s("cropId"), "Nation", null, r.s("start"), r.s("end"), null));
        s.on("NetInfo/GetProvicePrice", r -> priceSeries(s, r.s("cropId"), "Province", null, r.s("start"), r.s("end"), null));

        // ------------------------------------------------------------ video capture points (server)
        s.on("VideoCapture/GetAllCaptureByBase", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.where("capture", x -> Store.same(get(x, "UserID"), r.uid()) && num(x, "Status", 2) != 9))
                out.add(pick(c, "OpenTime", "", "StopTime", "", "Status", 2, "Alias", "", "BatchID", "", "IsSet", false,
                        "CapID", "", "UnitName", "", "CropName", "", "OrderID", ""));
            return out;
        });
        s.on("VideoCapture/GetSpeifyCapture", r -> Store.without(capture(s, r, r.need("capID")), "UserID"));
        s.on("VideoCapture/SetCaptureParaByInitialize", r -> {
            Map<String, Object> c = s.store.first("capture", "OrderID", r.need("orderID"), "UserID", r.uid());
            if (c == null) throw new StubServer.ApiError(1004, "没有该采集点订单");
            String serial = r.need("serialNum");
            if (!s.store.all("monitor").isEmpty() && s.store.first("monitor", "SerialNum", serial) == null)
                throw new StubServer.ApiError(1004, "设备不存在");
            String batch = r.s("batchID");
            Map<String, Object> prod = s.store.first("product", "ProID", batch, "UserID", r.uid());
            Map<String, Object> pos = prod == null ? null : s.store.first("position", "PosID", str(prod, "PosID"));
            s.store.update(c, row("SerialNum", serial, "BatchID", batch, "Alias", r.s("alias"), "X_Angle", r.i("x_Angle", 0),
                    "Y_Angle", r.i("y_Angle", 0), "Zoom", r.i("zoom", 0), "IsSet", true, "Status", 1, "OpenTime", Store.now(), "StopTime", "",
                    "UnitName", pos == null ? str(c, "UnitName") : str(pos, "Alias"),
                    "CropName", prod == null ? str(c, "CropName") : IndividualApi.cropName(s, str(prod, "CropID"))));
            return true;
        });
        s.on("VideoCapture/AdjustCapturePosition", r -> {
            Map<String, Object> c = capture(s, r, r.need("capID"));
            s.store.update(c, row("Alias", r.s("alias", str(c, "Alias")), "X_Angle", r.i("x_Angle", 0), "Y_Angle", r.i("y_Angle", 0), "Zoom", r.i("zoom", 0)));
            return true;
        });
        s.on("VideoCapture/StopCapture", r -> {
            Map<String, Object> c = capture(s, r, r.need("capID"));
            if (num(c, "Status", 0) != 1) throw new StubServer.ApiError(1025, "采集点未在采集");
            s.store.update(c, row("Status", 0, "StopTime", Store.now()));
            return true;
        });
        s.on("VideoCapture/GetBatchInfoByCap", r -> {
            Map<String, Object> c = capture(s, r, r.need("capID"));
            if (str(c, "OpenTime").isEmpty()) throw new StubServer.ApiError(1026, "采集中断");
            String end = str(c, "StopTime");
            return row("stTime", str(c, "OpenTime"), "endTime", end.isEmpty() ? Store.now() : end);
        });
        s.on("VideoCapture/GetViedoFile", r -> {
            capture(s, r, r.need("capID"));
            List<Map<String, Object>> l = s.store.where("captureVideo", "CapID", r.s("capID"));
            Store.sortBy(l, "Key", false);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : l) out.add(pick(v, "Key", 0, "Value", ""));
            return out;
        });
        s.on("VideoCapture/GetCurImageUrl", r -> {
            capture(s, r, r.need("capID"));
            return curImage(s, r.s("capID"), r.i("index", 0), r.b("isNight"));
        });
        s.on("VideoCapture/GetEnvByVideoPause", r -> {
            capture(s, r, r.need("capID"));
            Map<String, Object> env = envAt(s, r.s("capID"), r.i("index", 0), r.b("isNight"));
            if (env == null) return null;
            return pick(env, "Rain_1H", -99.0, "Rain_Desc", "", "Wind_Max", -99.0, "Wind_Desc", "", "Temp", -99.0, "Humi", -99.0,
                    "TempSoil", -99.0, "HumiSoil", -99.0, "Illumination", -99.0, "Co2", -99.0, "PH", -99.0);
        });
        s.on("VideoCapture/GetEnvByStatistics", r -> {
            capture(s, r, r.need("capID"));
            List<Map<String, Object>> env = s.store.where("captureEnv", "CapID", r.s("capID"));
            Map<String, Object> out = new LinkedHashMap<>();
            String[][] m = {{"temp", "Temp"}, {"rain", "Rain_1H"}, {"wind", "Wind_Max"}, {"soilHumi", "HumiSoil"}, {"soilTemp", "TempSoil"}};
            for (String[] k : m) {
                double[] st = stats(env, k[1]);
                out.put(k[0] + "Max", st[0]);
                out.put(k[0] + "Min", st[1]);
                out.put(k[0] + "Avg", st[2]);
            }
            return out;
        });
        s.on("VideoCapture/GetEnvByAcc", r -> {
            capture(s, r, r.need("capID"));
            return envAcc(s, r.s("capID"), millis(r.s("curDate")));
        });
        s.on("VideoCapture/GetEnvSerialByElement", r -> {
            capture(s, r, r.need("capID"));
            String[] els = {"", "Temp", "Rain_1H", "Wind_Max", "Humi", "TempSoil", "HumiSoil", "Illumination", "Co2", "PH"};
            int el = r.i("element", 1);
            if (el < 1 || el >= els.length) throw new StubServer.ApiError(1002, "未知要素 " + el);
            return series(s.store.where("captureEnv", "CapID", r.s("capID")), els[el], r.i("unitType", 1) == 2, el == 2);
        });
        s.on("VideoCapture/GetDetailByVideoPause", r -> {
            Map<String, Object> c = capture(s, r, r.need("capID"));
            Map<String, Object> img = curImage(s, r.s("capID"), r.i("index", 0), false);
            List<Map<String, Object>> env = s.store.where("captureEnv", x -> Store.same(get(x, "CapID"), r.s("capID"))
                    && (img == null || millis(get(x, "Time")) <= millis(img.get("CurTime"))));
            Map<String, Object> prod = s.store.first("product", "ProID", str(c, "BatchID"));
            double[] t = stats(env, "Temp");
            return row("CaptureTime", img == null ? "" : img.get("CurTime"), "BatchID", str(c, "BatchID"),
                    "ProductName", prod == null ? str(c, "CropName") : str(prod, "ProductName"), "OpeName", "",
                    "OriPic", img == null ? "" : img.get("ImgUrl"), "StartTime", str(c, "OpenTime"),
                    "Temperatures", row("TotalTemp", sum(env, "Temp"), "AvgTemp", t[2], "MaxTemp", t[0], "MinTemp", t[1], "TempSerial", series(env, "Temp", true, false)),
                    "Rains", row("TotalRain", sum(env, "Rain_1H"), "RainSerial", series(env, "Rain_1H", true, true)));
        });
        s.on("Device/GetAllMonitorByBase", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.store.where("monitor", x -> str(x, "UserID").isEmpty() || str(x, "UserID").equals(r.uid())))
                out.add(Store.without(m, "UserID"));
            return out;
        });
        s.on("Device/GetMonitorInfo", r -> {
            Map<String, Object> m = s.store.first("monitor", "SerialNum", r.need("serialNum"));
            if (m == null) throw new StubServer.ApiError(1004, "设备不存在");
            return new LinkedHashMap<>(m);
        });
    }

    // ================================================================== location helpers

    /** Lon/lat of the plot posID (the user's), else of the lon/lat parameters, else of the user's first plot. */
    static double[] coords(StubServer s, Req r, String posId) {
        if (posId != null && !posId.isEmpty()) {
            Map<String, Object> p = IndividualApi.position(s, r.uid(), posId);
            if (p == null) throw new StubServer.ApiError(1004, "地块不存在");
            return new double[]{num(p, "Lon", 0), num(p, "Lat", 0)};
        }
        if (r.has("lon") && r.has("lat")) return new double[]{r.d("lon", 0), r.d("lat", 0)};
        List<Map<String, Object>> mine = s.store.where("position", "UserID", r.uid());
        return mine.isEmpty() ? null : new double[]{num(mine.get(0), "Lon", 0), num(mine.get(0), "Lat", 0)};
    }

    private static String firstPlotName(StubServer s, Req r) {
        List<Map<String, Object>> mine = s.store.where("position", "UserID", r.uid());
        return mine.isEmpty() ? "" : str(mine.get(0), "Alias");
    }

    /**
     * Rows of coll for a place: rows tagged with that PosID; else the rows nearest lon/lat among rows with
     * coordinates; else the untagged rows (valid everywhere).
     */
    static List<Map<String, Object>> located(StubServer s, String coll, String posId, double lon, double lat) {
        List<Map<String, Object>> all = s.store.all(coll);
        if (posId != null && !posId.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : all) if (Store.same(get(x, "PosID"), posId)) l.add(x);
            if (!l.isEmpty()) return Store.copies(l);
        }
        List<Map<String, Object>> global = new ArrayList<>(), coord = new ArrayList<>();
        for (Map<String, Object> x : all) {
            if (!str(x, "PosID").isEmpty()) continue;
            if (get(x, "Lon") != null && get(x, "Lat") != null && !coll.equals("typhoonPath")) coord.add(x);
            else global.add(x);
        }
        if (!coord.isEmpty() && (lon != 0 || lat != 0 || global.isEmpty())) {
            double best = Double.MAX_VALUE;
            for (Map<String, Object> x : coord) best = Math.min(best, Store.km(lon, lat, num(x, "Lon", 0), num(x, "Lat", 0)));
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> x : coord) if (Store.km(lon, lat, num(x, "Lon", 0), num(x, "Lat", 0)) <= best + 0.5) near.add(x);
            return Store.copies(near);
        }
        return Store.copies(global);
    }

    private static List<Map<String, Object>> locatedFor(StubServer s, Req r, String coll, String posId) {
        double[] c = coords(s, r, posId);
        return located(s, coll, posId, c == null ? 0 : c[0], c == null ? 0 : c[1]);
    }

    /** Row without the placement keys. */
    static Map<String, Object> clean(Map<String, Object> x) {
        return Store.without(x, "PosID", "Lon", "Lat", "Region");
    }

    private static Object latestWeather(StubServer s, Req r, String posId) {
        List<Map<String, Object>> l = locatedFor(s, r, "weatherNow", posId);
        if (l.isEmpty()) throw new StubServer.ApiError(1004, "暂无实况天气");
        Store.sortBy(l, "UpdateTime", true);
        return clean(l.get(0));
    }

    private static Object forecast(StubServer s, Req r, String coll, String posId) {
        List<Map<String, Object>> l = locatedFor(s, r, coll, posId);
        Store.sortBy(l, "ForecastTime", false);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) out.add(clean(x));
        return out;
    }

    private static Object tenDay(StubServer s, Req r, String posId) {
        List<Map<String, Object>> l = locatedFor(s, r, "tenDayReport", posId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l)
            if (num(x, "Year", 0) == r.i("year", 0) && num(x, "Month", 0) == r.i("month", 0)) out.add(clean(x));
        Store.sortBy(out, "Period", false);
        return out;
    }

    /** Alerts in force (IsRelieve false) for a place, newest first. */
    static List<Map<String, Object>> alerts(StubServer s, String posId, double lon, double lat) {
        List<Map<String, Object>> l = located(s, "alert", posId, lon, lat);
        l.removeIf(a -> bool(a, "IsRelieve"));
        Store.sortBy(l, "PublishTime", true);
        return l;
    }

    private static Object alertBeans(StubServer s, Req r, String posId) {
        double[] c = coords(s, r, posId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : alerts(s, posId, c == null ? 0 : c[0], c == null ? 0 : c[1]))
            out.add(pick(a, "AlertID", "", "Title", "", "AlertLevel", 0, "SingleType", 0, "IsRelieve", false, "AlertContent", "",
                    "Prevention", "", "PublishTime", "", "isOpened", false));
        return out;
    }

    // ================================================================== typhoons

    private static List<Map<String, Object>> activeTyphoons(StubServer s) {
        List<Map<String, Object>> l = s.store.where("typhoon", t -> get(t, "IsActive") == null || bool(t, "IsActive"));
        l.removeIf(t -> path(s, str(t, "TyphoonId")).isEmpty());
        l.sort((a, b) -> Long.compare(lastTime(s, a), lastTime(s, b)));
        return l;
    }

    private static long lastTime(StubServer s, Map<String, Object> t) {
        List<Map<String, Object>> p = path(s, str(t, "TyphoonId"));
        return millis(get(p.get(p.size() - 1), "Time"));
    }

    private static List<Map<String, Object>> path(StubServer s, String id) {
        List<Map<String, Object>> p = s.store.where("typhoonPath", "TyphoonId", id);
        Store.sortBy(p, "Time", false);
        return p;
    }

    /** PatternTyphoonCurBean for each active typhoon, distances measured from lon/lat. */
    static List<Map<String, Object>> currentTyphoons(StubServer s, String baseName, double lon, double lat) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> act = activeTyphoons(s);
        for (int i = act.size() - 1; i >= 0; i--) {
            Map<String, Object> t = act.get(i);
            List<Map<String, Object>> p = path(s, str(t, "TyphoonId"));
            int cur = 0;
            for (int k = 0; k < p.size(); k++) if (num(p.get(k), "Status", 0) <= 1) cur = k;   // current, else last history
            double enterKm = num(t, "EnterDistance", 500);
            int enter = -1, danger = 0, leave = -1;
            double min = Double.MAX_VALUE;
            for (int k = 0; k < p.size(); k++) {
                double d = Store.km(lon, lat, num(p.get(k), "Lon", 0), num(p.get(k), "Lat", 0));
                if (d <= enterKm && enter < 0) enter = k;
                if (d < min) { min = d; danger = k; }
            }
            for (int k = danger + 1; k < p.size(); k++)
                if (Store.km(lon, lat, num(p.get(k), "Lon", 0), num(p.get(k), "Lat", 0)) > enterKm) { leave = k; break; }
            Map<String, Object> cp = point(t, p.get(cur), lon, lat);
            String trend = "";
            if (cur > 0) {
                double before = Store.km(lon, lat, num(p.get(cur - 1), "Lon", 0), num(p.get(cur - 1), "Lat", 0));
                trend = num(cp, "Distance", 0) < before ? "靠近" : "远离";
            }
            out.add(row("BaseName", baseName, "TyphoonName", str(t, "TyphoonName"), "TyphoonId", str(t, "TyphoonId"),
                    "IsEnter", num(cp, "Distance", 0) <= enterKm, "Trend", trend, "CurPoint", cp,
                    "EnterPoint", enter < 0 ? point(t, null, lon, lat) : point(t, p.get(enter), lon, lat),
                    "CurTime", str(p.get(cur), "Time"), "DangerPoint", point(t, p.get(danger), lon, lat),
                    "LeavePoint", leave < 0 ? point(t, null, lon, lat) : point(t, p.get(leave), lon, lat),
                    "DamageGrade", (int) num(t, "DamageGrade", 0), "WarningLevel", (int) num(t, "WarningLevel", 0)));
        }
        return out;
    }

    private static Map<String, Object> point(Map<String, Object> t, Map<String, Object> p, double lon, double lat) {
        double c7 = num(t, "Cir7Distance", 0), c10 = num(t, "Cir10Distance", 0), c12 = num(t, "Cir12Distance", 0);
        if (p == null)
            return row("Cir10Distance", c10, "Cir12Distance", c12, "Cir7Distance", c7, "IsEnterCir10", false, "IsEnterCir12", false,
                    "IsEnterCir7", false, "Distance", 0.0, "Lon", 0.0, "Lat", 0.0, "TyphoonType", -1, "CenterPressure", -1,
                    "CenterWindPower", -1, "CenterWindSpeed", -1, "MoveDirection", "", "MoveSpeed", 0.0, "Time", "");
        double d = Store.km(lon, lat, num(p, "Lon", 0), num(p, "Lat", 0));
        return row("Cir10Distance", c10, "Cir12Distance", c12, "Cir7Distance", c7, "IsEnterCir10", c10 > 0 && d <= c10,
                "IsEnterCir12", c12 > 0 && d <= c12, "IsEnterCir7", c7 > 0 && d <= c7, "Distance", d,
                "Lon", num(p, "Lon", 0), "Lat", num(p, "Lat", 0), "TyphoonType", (int) num(p, "Type", -1),
                "CenterPressure", (int) num(p, "CenterPressure", -1), "CenterWindPower", (int) num(p, "CenterWindPower", -1),
                "CenterWindSpeed", (int) Math.round(num(p, "CenterWindSpeed", -1)), "MoveDirection", str(p, "MoveDirection"),
                "MoveSpeed", num(p, "MoveSpeed", 0), "Time", str(p, "Time"));
    }

    // ================================================================== articles and knowledge

    private static void articles(StubServer s, String coll, String listPath, String personalPath, String byIdPath) {
        s.on(listPath, r -> articleList(s, r, s.store.all(coll)));
        s.on(personalPath, r -> {
            Map<String, Object> pos = IndividualApi.position(s, r.uid(), r.s("posID"));
            String addr = pos == null ? "" : str(pos, "Address");
            return articleList(s, r, s.store.where(coll, a -> str(a, "Region").isEmpty() || addr.contains(str(a, "Region"))));
        });
        s.on(byIdPath, r -> {
            Map<String, Object> a = s.store.first(coll, "Id", r.i("Id", -1));
            if (a == null) throw new StubServer.ApiError(1004, "内容不存在");
            return pick(a, "Id", 0, "Title", "", "TxtContent", "", "InfoSource", "", "PublishTime", "");
        });
    }

    private static Object articleList(StubServer s, Req r, List<Map<String, Object>> l) {
        Store.sortBy(l, "PublishTime", true);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Store.page(l, r.i("pageIndex", 1), r.i("pageSize", 0)))
            out.add(pick(a, "Id", 0, "Title", "", "InfoSource", "", "PublishTime", ""));
        return out;
    }

    private static Object keyValues(List<Map<String, Object>> l, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : Store.page(l, r.i("pageIndex", 1), r.i("pageSize", 0))) out.add(pick(k, "Key", "", "Value", ""));
        return out;
    }

    // ================================================================== prices

    private static boolean inRange(Map<String, Object> x, String start, String end) {
        long t = millis(get(x, "Date")), a = millis(start), b = millis(end);
        if (b > 0 && end != null && end.matches("\\d{4}-\\d{2}-\\d{2}")) b += 86_399_999L; // whole end day
        return (a == 0 || t >= a) && (b == 0 || t <= b);
    }

    /** [{Key: "/Date(ms)/", Value: price}] of one crop / scope (/ market / region), oldest first. */
    static List<Map<String, Object>> priceSeries(StubServer s, String crop, String scope, String market, String start, String end, String address) {
        List<Map<String, Object>> l = s.store.where("marketPrice", x -> Store.same(get(x, "CropID"), crop)
                && str(x, "Scope").equalsIgnoreCase(scope) && (market == null || str(x, "MarketName").equals(market))
                && (address == null || str(x, "Region").isEmpty() || address.contains(str(x, "Region"))) && inRange(x, start, end));
        Store.sortBy(l, "Date", false);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) out.add(row("Key", Store.toNetDate(get(x, "Date")), "Value", num(x, "Price", 0)));
        return out;
    }

    private static List<Map<String, Object>> latestPerMarket(StubServer s, String crop, String serviceId, String start, String end) {
        Map<String, Map<String, Object>> best = new TreeMap<>();
        for (Map<String, Object> x : s.store.where("marketPrice", x -> Store.same(get(x, "CropID"), crop) && str(x, "Scope").equalsIgnoreCase("Market")
                && (serviceId == null || serviceId.isEmpty() || str(x, "ServiceID").isEmpty() || str(x, "ServiceID").equalsIgnoreCase(serviceId))
                && inRange(x, start, end))) {
            Map<String, Object> b = best.get(str(x, "MarketName"));
            if (b == null || millis(get(x, "Date")) > millis(get(b, "Date"))) best.put(str(x, "MarketName"), x);
        }
        return new ArrayList<>(best.values());
    }

    private static Object dynamicPrice(StubServer s, Req r, String address) {
        String crop = r.s("cropId"), start = r.s("start"), end = r.s("end");
        List<Map<String, Object>> markets = new ArrayList<>();
        for (Map<String, Object> m : latestPerMarket(s, crop, r.s("serverId"), start, end))
            markets.add(row("Key", str(m, "MarketName"), "Value", row("Key", Store.toNetDate(get(m, "Date")), "Value", Store.numText(num(m, "Price", 0)))));
        Map<String, Object> c = s.store.first("crop", "ID", crop);
        return row("Nation", priceSeries(s, crop, "Nation", null, start, end, null),
                "Provice", priceSeries(s, crop, "Province", null, start, end, address),
                "Market", markets, "CropName", IndividualApi.cropName(s, crop), "Image", c == null ? "" : str(c, "ImgUrl"));
    }

    // ================================================================== capture helpers

    private static Map<String, Object> capture(StubServer s, Req r, String capId) {
        Map<String, Object> c = s.store.first("capture", "CapID", capId, "UserID", r.uid());
        if (c == null) throw new StubServer.ApiError(1004, "采集点不存在");
        return c;
    }

    private static List<Map<String, Object>> images(StubServer s, String capId, boolean night) {
        List<Map<String, Object>> l = s.store.where("captureImage", x -> Store.same(get(x, "CapID"), capId) && bool(x, "IsNight") == night);
        Store.sortBy(l, "Index", false);
        return l;
    }

    private static Map<String, Object> curImage(StubServer s, String capId, int index, boolean night) {
        List<Map<String, Object>> l = images(s, capId, night);
        if (l.isEmpty()) return null;
        Map<String, Object> img = l.get(Math.max(0, Math.min(index, l.size() - 1)));
        long t = millis(get(img, "CurTime"));
        int dayIdx = night ? nearest(images(s, capId, false), t) : l.indexOf(img);
        int nightIdx = night ? l.indexOf(img) : nearest(images(s, capId, true), t);
        return row("DayIndex", dayIdx, "NightIndex", nightIdx, "ImgUrl", str(img, "ImgUrl"), "CurTime", Store.toNetDate(get(img, "CurTime")));
    }

    private static int nearest(List<Map<String, Object>> l, long t) {
        int best = -1;
        long diff = Long.MAX_VALUE;
        for (int i = 0; i < l.size(); i++) {
            long d = Math.abs(millis(get(l.get(i), "CurTime")) - t);
            if (d < diff) { diff = d; best = i; }
        }
        return best;
    }

    private static Map<String, Object> envAt(StubServer s, String capId, int index, boolean night) {
        Map<String, Object> img = curImage(s, capId, index, night);
        long t = img == null ? Long.MAX_VALUE : millis(img.get("CurTime"));
        Map<String, Object> best = null;
        for (Map<String, Object> e : s.store.where("captureEnv", "CapID", capId)) {
            long et = millis(get(e, "Time"));
            if (et <= t && (best == null || et > millis(get(best, "Time")))) best = e;
        }
        return best;
    }

    /** {max, min, avg}; -99 when there is no value. */
    private static double[] stats(List<Map<String, Object>> rows, String key) {
        double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, sum = 0;
        int n = 0;
        for (Map<String, Object> r : rows) {
            double v = num(r, key, Double.NaN);
            if (Double.isNaN(v) || v <= -99) continue;
            max = Math.max(max, v);
            min = Math.min(min, v);
            sum += v;
            n++;
        }
        return n == 0 ? new double[]{-99, -99, -99} : new double[]{max, min, Math.round(sum / n * 100) / 100.0};
    }

    private static double sum(List<Map<String, Object>> rows, String key) {
        double t = 0;
        for (Map<String, Object> r : rows) {
            double v = num(r, key, Double.NaN);
            if (!Double.isNaN(v) && v > -99) t += v;
        }
        return Math.round(t * 100) / 100.0;
    }

    /** [{Key:"/Date(ms)/", Value}] of one element; daily = one value per day (mean, or total when summed). */
    private static List<Map<String, Object>> series(List<Map<String, Object>> env, String key, boolean daily, boolean summed) {
        TreeMap<Long, double[]> acc = new TreeMap<>();
        for (Map<String, Object> e : env) {
            double v = num(e, key, Double.NaN);
            if (Double.isNaN(v) || v <= -99) continue;
            long t = millis(get(e, "Time"));
            if (daily) t = dayStart(t);
            double[] a = acc.computeIfAbsent(t, k -> new double[2]);
            a[0] += v;
            a[1]++;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : acc.entrySet()) {
            double v = summed ? e.getValue()[0] : e.getValue()[0] / e.getValue()[1];
            out.add(row("Key", Store.netDate(e.getKey()), "Value", Math.round(v * 100) / 100.0));
        }
        return out;
    }

    private static long dayStart(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Map<String, Object> envAcc(StubServer s, String capId, long curDate) {
        List<Map<String, Object>> env = s.store.where("captureEnv", "CapID", capId);
        List<Map<String, Object>> temps = series(env, "Temp", true, false), rains = series(env, "Rain_1H", true, true);
        long cut = curDate == 0 ? Long.MAX_VALUE : dayStart(curDate);
        List<Map<String, Object>> accTemp = new ArrayList<>(), accRain = new ArrayList<>();
        double tt = 0, ct = 0, tr = 0, cr = 0;
        int nt = 0, cnt = 0, nr = 0, cnr = 0;
        for (Map<String, Object> d : temps) {
            double v = num(d, "Value", 0);
            tt += v; nt++;
            if (millis(d.get("Key")) <= cut) { ct += v; cnt++; }
            accTemp.add(row("Key", d.get("Key"), "Value", Math.round(tt * 100) / 100.0));
        }
        for (Map<String, Object> d : rains) {
            double v = num(d, "Value", 0);
            tr += v; nr++;
            if (millis(d.get("Key")) <= cut) { cr += v; cnr++; }
            accRain.add(row("Key", d.get("Key"), "Value", Math.round(tr * 100) / 100.0));
        }
        return row("curAvgTemp", cnt == 0 ? 0.0 : r2(ct / cnt), "curAvgRain", cnr == 0 ? 0.0 : r2(cr / cnr),
                "avgTemp", nt == 0 ? 0.0 : r2(tt / nt), "avgRain", nr == 0 ? 0.0 : r2(tr / nr),
                "curTotalTemp", r2(ct), "curTotalRain", r2(cr), "totalTemp", r2(tt), "totalRain", r2(tr),
                "accTemp", accTemp, "accRain", accRain);
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Object list(Map<String, Object> r, String key) {
        Object o = get(r, key);
        return o == null ? new ArrayList<>() : o;
    }
}
