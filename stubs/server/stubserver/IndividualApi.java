// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// Personal edition: plots, crops/products, services, orders, views, alerts, rubber, crop tree.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.bool;
import static stubserver.Store.get;
import static stubserver.Store.num;
import static stubserver.Store.pick;
import static stubserver.Store.row;
import static stubserver.Store.str;

/**
 * IHttpIndividualService, the agro2 crop tree (IHttpAgro2BaseService) and the user's product list.
 * Collections (seeded: classify, category, crop, service, price, view; app-made: position, product, order,
 * subscription, noticeSet, cutAlert):
 * <ul>
 * <li>classify {ID, Name}; category {ID, Name, ClassifyID}; crop {ID, Name, CategoryID, ImgUrl}</li>
 * <li>service {ServiceID, ServiceName, Icon, CropID ("" = every crop), IsCommon (home grid), IsFree,
 * IsProductService (the service a new product is bound to), Classify (int, UserService/GetServiceIDByCropID),
 * IsCapture (paying it gives the buyer a video capture point, status 2 "UnOpen")}</li>
 * <li>price {PriceID (int), ServiceID, Price, Unit, Days, VaildStart, VaildEnd, IsMaster, IsOffers}</li>
 * <li>view {Type, Name, DisplayIndex, AppendData, CropID} (optional; without rows the home tabs are derived
 * from the data present)</li>
 * </ul>
 * Product status (EProStatus): 0 Normal (paid, not expired), 1 Order (not opened), 2 Due (expired),
 * 3 Free (service free), 4 Finish (ended).
 */
final class IndividualApi {
    private IndividualApi() {
    }

    static final String RUBBER = "070001000100";

    /** The service whose prices the buy screen lists and orders any service with (IndividualBuyPresenterImpl). */
    static final String PRICED = "4519C7D1-93AA-494D-9A89-B859BEBFF1A5";

    static void register(StubServer s) {
        // ------------------------------------------------------------ crop tree (agro2)
        s.on("Crop/GetAllClassify", r -> idName(s.store.all("classify")));
        s.on("Crop/GetAllCategory", r -> idName(s.store.where("category", "ClassifyID", r.s("classifyID"))));
        s.on("Crop/GetAllCropByCategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.where("crop", "CategoryID", r.s("categoryID")))
                out.add(row("ID", str(c, "ID"), "Name", str(c, "Name"), "ImgUrl", str(c, "ImgUrl")));
            return out;
        });
        s.on("Crop/GetAllCropBySystem", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.all("crop")) {
                Map<String, Object> cat = s.store.first("category", "ID", str(c, "CategoryID"));
                out.add(row("Name", str(c, "Name"), "ID", str(c, "ID"), "ImgUrl", str(c, "ImgUrl"),
                        "ClassicName", cat == null ? "" : str(cat, "Name")));
            }
            return out;
        });
        s.on("Crop/GetAllCropByUser", r -> {
            Set<String> seen = new LinkedHashSet<>();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : activeProducts(s, r.uid())) {
                String id = str(p, "CropID");
                if (!seen.add(id)) continue;
                Map<String, Object> c = s.store.first("crop", "ID", id);
                out.add(row("CropID", id, "CropName", cropName(s, id), "ImgUrl", c == null ? "" : str(c, "ImgUrl")));
            }
            return out;
        });

        // ------------------------------------------------------------ plots
        s.on("User/AddPositionByUser", r -> {
            Map<String, Object> p = s.seed("position", row("PosID", "", "UserID", r.uid(), "Alias", r.need("name"),
                    "Lon", r.d("lon", 0), "Lat", r.d("lat", 0), "Address", r.s("address"), "Status", 0));
            return str(p, "PosID");
        });
        s.on("User/UpdatePositionByUser", r -> {
            Map<String, Object> p = myPosition(s, r, r.need("posID"));
            s.store.update(p, row("Alias", r.s("name", str(p, "Alias")), "Lon", r.d("lon", num(p, "Lon", 0)),
                    "Lat", r.d("lat", num(p, "Lat", 0)), "Address", r.s("address", str(p, "Address"))));
            return true;
        });
        s.on("User/GetAllPosition", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.store.where("position", "UserID", r.uid())) {
                Map<String, Object> m = pick(p, "Lat", 0.0, "Lon", 0.0, "PosID", "", "UserID", "", "Alias", "", "Address", "");
                m.put("Status", usedBy(s, str(p, "PosID")).isEmpty() ? 0 : 1);
                out.add(m);
            }
            return out;
        });
        s.on("User/DeletePositionByUser", r -> {
            Map<String, Object> p = myPosition(s, r, r.need("posID"));
            if (!usedBy(s, str(p, "PosID")).isEmpty()) throw new StubServer.ApiError(1020, "该地块上还有作物，不能删除");
            s.store.remove("position", x -> x == p);
            return true;
        });

        // ------------------------------------------------------------ products
        s.on("User/AddProduct", r -> {
            String cropId = r.need("cropID");
            if (RUBBER.equals(cropId)) throw new StubServer.ApiError(1021, "橡胶请用橡胶产品添加");
            return str(addProduct(s, r, cropId, r.s("name", cropName(s, cropId)), 1, r.s("seedDate"), 0, 0), "ProID");
        });
        s.on("Rubber/AddRubberProduct", r -> str(addProduct(s, r, RUBBER, cropName(s, RUBBER), 2,
                r.s("cutYear"), year(r.s("cutYear")), year(r.s("fixYear"))), "ProID"));
        s.on("User/UpdateProduct", r -> {
            Map<String, Object> p = myProduct(s, r);
            s.store.update(p, row("ProductName", r.s("name", str(p, "ProductName")), "SeedDate", dateOr(r.s("seedDate"), p, "SeedDate"),
                    "Area", r.d("area", num(p, "Area", 0)), "Icon", r.s("icon", str(p, "Icon")), "TitleImg", r.s("titleImg", str(p, "TitleImg"))));
            return true;
        });
        s.on("Rubber/UpdateRubberProduct", r -> {
            Map<String, Object> p = myProduct(s, r);
            s.store.update(p, row("CutYear", r.has("cutYear") ? year(r.s("cutYear")) : get(p, "CutYear"),
                    "FixYear", r.has("fixYear") ? year(r.s("fixYear")) : get(p, "FixYear"), "SeedDate", dateOr(r.s("cutYear"), p, "SeedDate"),
                    "Area", r.d("area", num(p, "Area", 0)), "Icon", r.s("icon", str(p, "Icon")), "TitleImg", r.s("titleImg", str(p, "TitleImg"))));
            return true;
        });
        s.on("User/UpdateCropByProduct", r -> {
            Map<String, Object> p = myProduct(s, r);
            String cropId = r.need("cropID");
            if (s.store.first("crop", "ID", cropId) == null) throw new StubServer.ApiError(1004, "作物不存在");
            String svc = productService(s, cropId);
            if (!r.b("isForce") && !svc.equals(str(p, "ServiceID")) && status(s, r.uid(), str(p, "ServiceID")) == 0)
                throw new StubServer.ApiError(1022, "更换作物会改变已开通的服务，请确认后强制更换");
            s.store.update(p, row("CropID", cropId, "ServiceID", svc));
            return true;
        });
        s.on("User/UpdatePositionByProduct", r -> {
            Map<String, Object> p = myProduct(s, r);
            myPosition(s, r, r.need("posID"));
            s.store.update(p, row("PosID", r.s("posID")));
            return true;
        });
        StubServer.Handler delete = r -> {
            Map<String, Object> p = myProduct(s, r);
            int op = r.i("operatorType", 3);
            if (op == 4) s.store.update(p, row("Finished", true, "EndTime", Store.now()));
            else s.store.remove("product", x -> x == p);
            return true;
        };
        s.on("User/DeleteCrop", delete);
        s.on("Rubber/DeleteRubberCrop", delete);
        s.on("User/GetAllProduct_1", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : activeProducts(s, r.uid())) out.add(productBean(s, r.uid(), p));
            return out;
        });
        s.on("User/GetAllHistoryProduct", r -> {
            List<Map<String, Object>> hist = s.store.where("product", x -> Store.same(get(x, "UserID"), r.uid()) && bool(x, "Finished"));
            Store.sortBy(hist, "EndTime", true);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : Store.page(hist, r.i("pageNum", 1), r.i("pageSize", 0)))
                out.add(row("isOpened", false, "ProID", str(p, "ProID"), "ServiceID", str(p, "ServiceID"),
                        "ProductName", str(p, "ProductName"), "SeedDate", str(p, "SeedDate"), "EndTime", str(p, "EndTime"),
                        "Area", num(p, "Area", 0), "Icon", str(p, "Icon"), "CropID", str(p, "CropID"), "CropName", cropName(s, str(p, "CropID"))));
            return out;
        });

        // ------------------------------------------------------------ services, prices, orders
        s.on("Service/GetServiceListByCommon", r -> serviceBeans(services(s, r.s("cropID"), true)));
        s.on("UserService/GetAllSystemServiceByAppID_1", r -> serviceBeans(services(s, r.s("cropID"), false)));
        s.on("OrderService/GetAllPriceByService", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.store.where("price", "ServiceID", r.need("serviceID")))
                out.add(pick(p, "PriceID", 0, "Price", 0.0, "Unit", "", "VaildStart", "", "VaildEnd", "", "IsMaster", false, "IsOffers", false));
            return out;
        });
        s.on("Service/OrderServiceByUser", r -> {
            String sid = r.s("servicID", r.s("serviceID"));
            Map<String, Object> svc = s.store.first("service", "ServiceID", sid);
            if (svc == null) throw new StubServer.ApiError(1004, "服务不存在");
            Map<String, Object> price = s.store.first("price", "ServiceID", PRICED, "PriceID", r.i("priceID", -1));
            if (price == null) throw new StubServer.ApiError(1004, "价格不存在");
            int payMode = r.i("payMode", 0);
            Map<String, Object> order = s.seed("order", row("OrderID", "", "UserID", r.uid(), "ServiceID", sid,
                    "ServiceName", str(svc, "ServiceName"), "Icon", str(svc, "Icon"), "OrderTime", Store.now(), "FinishTime", "",
                    "Price", num(price, "Price", 0), "Period", (int) num(price, "Days", 0), "PeriodType", 0, "Status", 0,
                    "PayID", "", "AccountInfo", "", "StatusToString", "待支付", "PayType", payMode,
                    "ServiceType", (int) num(svc, "Type", 0), "IsSend", 0, "PriceID", get(price, "PriceID")));
            // WeChat / Alipay are not rebuilt: the parameters are placeholders nothing can pay with.
            return row("PayMode", payMode, "OrderID", str(order, "OrderID"), "AliSign", "", "AppId", "", "PartnerId", "",
                    "PrepayId", "stub-" + str(order, "OrderID"), "Package", "Sign=WXPay",
                    "NonceStr", Store.guid().replace("-", "").substring(0, 16), "TimeStamp", String.valueOf(System.currentTimeMillis() / 1000), "Sign", "");
        });
        s.on("OrderService/GetHistoryOrderListByUser", r -> {
            List<Map<String, Object>> l = s.store.where("order", "UserID", r.uid());
            Store.sortBy(l, "OrderTime", true);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Store.page(l, r.i("pageNum", 1), r.i("pageSize", 0)))
                out.add(Store.without(o, "UserID", "PriceID"));
            return out;
        });
        s.on("Service/GetExistByFree", r -> !s.store.where("subscription", "UserID", r.uid(), "Kind", "free").isEmpty());
        s.on("Service/ChangeServiceByFree", r -> {
            Map<String, Object> svc = s.store.first("service", "ServiceID", r.need("serviceID"));
            if (svc == null) throw new StubServer.ApiError(1004, "服务不存在");
            if (!bool(svc, "IsFree")) throw new StubServer.ApiError(1023, "该服务不能免费开通");
            if (!s.store.where("subscription", "UserID", r.uid(), "Kind", "free").isEmpty())
                throw new StubServer.ApiError(1024, "已使用过免费机会");
            s.seed("subscription", row("UserID", r.uid(), "ServiceID", str(svc, "ServiceID"), "Kind", "free", "EndTime", 0L));
            return true;
        });

        // ------------------------------------------------------------ home tabs (views)
        s.on("View/GetAllViews", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : views(s, r)) out.add(pick(v, "Type", 0, "Name", "", "DisplayIndex", 1, "AppendData", ""));
            return out;
        });
        s.on("View/GetSpecifyViewContent", r -> viewContent(s, r));

        // ------------------------------------------------------------ weather-alert settings (expert host)
        s.on("Weather/GetAllNoticeSetByUser", r -> noticeSets(s, r, null));
        s.on("Weather/GetSpeicfyNoticeSet", r -> noticeSets(s, r, r.i("element", 0)));
        s.on("Weather/SetAlertByUser", r -> {
            String pos = str(myPosition(s, r, r.need("posID")), "PosID");
            int el = r.i("element", 0), lv = r.i("level", 0);
            s.store.remove("noticeSet", x -> Store.matches(x, "UserID", r.uid(), "posId", pos, "Element", el, "Level", lv));
            s.seed("noticeSet", row("UserID", r.uid(), "posId", pos, "Element", el, "Level", lv, "Mode", r.i("mode", 0),
                    "StHour", r.i("stHour", 0), "EndHour", r.i("endHour", 0)));
            return true;
        });
        s.on("Weather/CancelAlertByUser", r -> {
            String pos = r.need("posID");
            List<Map<String, Object>> l = s.store.where("noticeSet", "UserID", r.uid(), "posId", pos, "Element", r.i("element", 0), "Level", r.i("level", 0));
            if (l.isEmpty()) throw new StubServer.ApiError(1004, "没有该预警设置");
            for (Map<String, Object> n : l) s.store.update(n, row("Mode", 0));
            return true;
        });

        // ------------------------------------------------------------ rubber tapping alerts (agr2s)
        s.on("Rubber/GetCutAlertStatus", r -> !s.store.where("cutAlert", "UserID", r.uid(), "ServiceID", r.s("serviceID")).isEmpty());
        s.on("Rubber/SetCutAlert", r -> {
            s.store.remove("cutAlert", x -> Store.matches(x, "UserID", r.uid(), "ServiceID", r.s("serviceID")));
            s.seed("cutAlert", row("UserID", r.uid(), "ServiceID", r.s("serviceID"), "AlertType", r.i("alertType", 0)));
            return true;
        });
        s.on("Rubber/CancelCutAlert", r -> {
            s.store.remove("cutAlert", x -> Store.matches(x, "UserID", r.uid(), "ServiceID", r.s("serviceID")));
            return true;
        });
    }

    // ================================================================== payment

    static boolean markPaid(StubServer s, String orderId) {
        synchronized (s.store) {
            Map<String, Object> o = s.store.first("order", "OrderID", orderId);
            if (o == null || num(o, "Status", 0) != 0) return false;
            long now = System.currentTimeMillis();
            s.store.update(o, row("Status", 1, "StatusToString", "已支付", "FinishTime", Store.netDate(now),
                    "PayID", "stub-pay-" + orderId, "IsSend", 1));
            String uid = str(o, "UserID"), sid = str(o, "ServiceID");
            long days = (long) num(o, "Period", 0);
            if (days <= 0) days = 365;
            Map<String, Object> sub = s.store.first("subscription", "UserID", uid, "ServiceID", sid, "Kind", "paid");
            long from = sub == null ? now : Math.max(now, (long) num(sub, "EndTime", 0));
            long end = from + days * 86_400_000L;
            if (sub == null) s.seed("subscription", row("UserID", uid, "ServiceID", sid, "Kind", "paid", "EndTime", end));
            else s.store.update(sub, row("EndTime", end));
            Map<String, Object> svc = s.store.first("service", "ServiceID", sid);
            if (svc != null && bool(svc, "IsCapture") && s.store.first("capture", "OrderID", orderId) == null)
                s.seed("capture", row("CapID", "", "OrderID", orderId, "UserID", uid, "Status", 2, "IsSet", false, "Alias", "",
                        "BatchID", "", "UnitName", "", "CropName", "", "OpenTime", "", "StopTime", "", "X_Angle", 0, "Y_Angle", 0,
                        "Zoom", 0, "SerialNum", "", "Monitor", ""));
            return true;
        }
    }

    /** EProStatus of a service for a user. */
    static int status(StubServer s, String uid, String serviceId) {
        if (serviceId == null || serviceId.isEmpty()) return 1;
        Map<String, Object> paid = s.store.first("subscription", "UserID", uid, "ServiceID", serviceId, "Kind", "paid");
        if (paid != null) return num(paid, "EndTime", 0) > System.currentTimeMillis() ? 0 : 2;
        Map<String, Object> svc = s.store.first("service", "ServiceID", serviceId);
        if (svc != null && bool(svc, "IsFree")) return 3;
        if (s.store.first("subscription", "UserID", uid, "ServiceID", serviceId, "Kind", "free") != null) return 3;
        return 1;
    }

    static String endTime(StubServer s, String uid, String serviceId) {
        Map<String, Object> paid = s.store.first("subscription", "UserID", uid, "ServiceID", serviceId, "Kind", "paid");
        return paid == null ? "" : Store.netDate((long) num(paid, "EndTime", 0));
    }

    // ================================================================== helpers

    static String seedCrop(StubServer s, String classifyName, String categoryName, String cropId, String cropName, String imgUrl) {
        synchronized (s.store) {
            Map<String, Object> cl = s.store.first("classify", "Name", classifyName);
            if (cl == null) cl = s.seed("classify", row("ID", "", "Name", classifyName));
            Map<String, Object> cat = s.store.first("category", "Name", categoryName, "ClassifyID", str(cl, "ID"));
            if (cat == null) cat = s.seed("category", row("ID", "", "Name", categoryName, "ClassifyID", str(cl, "ID")));
            Map<String, Object> c = s.seed("crop", row("ID", cropId == null ? "" : cropId, "Name", cropName,
                    "CategoryID", str(cat, "ID"), "ImgUrl", imgUrl == null ? "" : imgUrl));
            return str(c, "ID");
        }
    }

    static String cropName(StubServer s, String cropId) {
        Map<String, Object> c = s.store.first("crop", "ID", cropId);
        if (c != null) return str(c, "Name");
        return RUBBER.equals(cropId) ? "橡胶" : "";
    }

    private static List<Map<String, Object>> idName(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) out.add(row("ID", str(x, "ID"), "Name", str(x, "Name")));
        return out;
    }

    static Map<String, Object> myPosition(StubServer s, Req r, String posId) {
        Map<String, Object> p = s.store.first("position", "PosID", posId, "UserID", r.uid());
        if (p == null) throw new StubServer.ApiError(1004, "地块不存在");
        return p;
    }

    /** The user's plot, or null. */
    static Map<String, Object> position(StubServer s, String uid, String posId) {
        return posId == null || posId.isEmpty() ? null : s.store.first("position", "PosID", posId, "UserID", uid);
    }

    private static Map<String, Object> myProduct(StubServer s, Req r) {
        Map<String, Object> p = s.store.first("product", "ProID", r.need("proID"), "UserID", r.uid());
        if (p == null) throw new StubServer.ApiError(1004, "产品不存在");
        return p;
    }

    private static List<Map<String, Object>> usedBy(StubServer s, String posId) {
        return s.store.where("product", x -> Store.same(get(x, "PosID"), posId) && !bool(x, "Finished"));
    }

    static List<Map<String, Object>> activeProducts(StubServer s, String uid) {
        List<Map<String, Object>> l = s.store.where("product", x -> Store.same(get(x, "UserID"), uid) && !bool(x, "Finished"));
        Store.sortBy(l, "CreateTime", false);
        return l;
    }

    /** The service a product of this crop is bound to: IsProductService, same crop first, then any-crop. */
    static String productService(StubServer s, String cropId) {
        String any = "";
        for (Map<String, Object> v : s.store.where("service", x -> bool(x, "IsProductService"))) {
            String c = str(v, "CropID");
            if (c.equalsIgnoreCase(cropId)) return str(v, "ServiceID");
            if (c.isEmpty() && any.isEmpty()) any = str(v, "ServiceID");
        }
        return any;
    }

    private static Map<String, Object> addProduct(StubServer s, Req r, String cropId, String name, int type, String seedDate, int cutYear, int fixYear) {
        String posId = r.need("posID");
        myPosition(s, r, posId);
        return s.seed("product", row("ProID", "", "UserID", r.uid(), "PosID", posId, "CropID", cropId, "ProductName", name,
                "SeedDate", Store.toNetDate(seedDate), "Area", r.d("area", 0), "Icon", r.s("icon"), "TitleImg", r.s("titleImg"),
                "Type", type, "CutYear", cutYear, "FixYear", fixYear, "ServiceID", productService(s, cropId),
                "Finished", false, "EndTime", "", "CreateTime", System.currentTimeMillis()));
    }

    private static String dateOr(String given, Map<String, Object> p, String key) {
        return given == null || given.isEmpty() ? str(p, key) : Store.toNetDate(given);
    }

    private static int year(String v) {
        if (v == null) return 0;
        String d = v.replaceAll("^\\D*(\\d{4}).*$", "$1");
        return d.matches("\\d{4}") ? Integer.parseInt(d) : (int) num(v, 0);
    }

    static Map<String, Object> productBean(StubServer s, String uid, Map<String, Object> p) {
        String sid = str(p, "ServiceID");
        int st = status(s, uid, sid);
        Map<String, Object> pos = s.store.first("position", "PosID", str(p, "PosID"));
        Map<String, Object> info = row("SeedDate", str(p, "SeedDate"), "Area", num(p, "Area", 0), "CutYear", (int) num(p, "CutYear", 0),
                "FixYear", (int) num(p, "FixYear", 0), "ProID", str(p, "ProID"), "ServiceID", sid, "Type", (int) num(p, "Type", 1),
                "ProductName", str(p, "ProductName"), "Icon", str(p, "Icon"), "TitleImg", str(p, "TitleImg"), "Status", st);
        return row("PosID", str(p, "PosID"), "PosName", pos == null ? "" : str(pos, "Alias"), "CropID", str(p, "CropID"),
                "CropName", cropName(s, str(p, "CropID")), "Lon", pos == null ? 0.0 : num(pos, "Lon", 0), "Lat", pos == null ? 0.0 : num(pos, "Lat", 0),
                "EndTime", endTime(s, uid, sid), "Status", st, "ProductInfo", info);
    }

    private static List<Map<String, Object>> services(StubServer s, String cropId, boolean commonOnly) {
        return s.store.where("service", v -> (str(v, "CropID").isEmpty() || cropId == null || cropId.isEmpty()
                || str(v, "CropID").equalsIgnoreCase(cropId)) && (!commonOnly || bool(v, "IsCommon")));
    }

    private static List<Map<String, Object>> serviceBeans(List<Map<String, Object>> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : l) out.add(pick(v, "ServiceID", "", "ServiceName", "", "Icon", ""));
        return out;
    }

    /** The alert elements the settings screen lists (IndividualServiceSettingPresenterImpl), each with levels 1 to 4 (blue to red). */
    private static final int[] ALERT_ELEMENTS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60};

    private static List<Map<String, Object>> noticeSets(StubServer s, Req r, Integer element) {
        String pos = r.need("posID");
        synchronized (s.store) {
            // a plot of the user starts with every alert switched off, at the screen's default hours 8 to 22
            if (position(s, r.uid(), pos) != null && s.store.where("noticeSet", "UserID", r.uid(), "posId", pos).isEmpty())
                for (int el : ALERT_ELEMENTS)
                    for (int lv = 1; lv <= 4; lv++)
                        s.seed("noticeSet", row("UserID", r.uid(), "posId", pos, "Element", el, "Level", lv, "Mode", 0, "StHour", 8, "EndHour", 22));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : s.store.where("noticeSet", "UserID", r.uid(), "posId", pos)) {
            if (element != null && num(n, "Element", 0) != element) continue;
            out.add(pick(n, "Element", 0, "Mode", 0, "StHour", 0, "EndHour", 0, "Level", 0, "posId", ""));
        }
        return out;
    }

    // ================================================================== views

    private static final String[] VIEW_NAMES = {"", "实时天气", "病虫害", "价格行情", "割胶指数", "预警信号", "台风"};

    /** Seeded "view" rows for the crop, else the tabs the data present supports (in type order). */
    static List<Map<String, Object>> views(StubServer s, Req r) {
        String crop = r.s("cropID");
        List<Map<String, Object>> seeded = s.store.where("view", v -> str(v, "CropID").isEmpty() || str(v, "CropID").equalsIgnoreCase(crop));
        if (!seeded.isEmpty()) {
            Store.sortBy(seeded, "DisplayIndex", false);
            return seeded;
        }
        double lon = r.d("lon", 0), lat = r.d("lat", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        boolean[] has = new boolean[7];
        has[1] = !PatternApi.located(s, "weatherNow", null, lon, lat).isEmpty();
        has[2] = !s.store.where("pestWarn", "CropID", crop).isEmpty();
        has[3] = !s.store.where("marketPrice", "CropID", crop).isEmpty();
        has[4] = RUBBER.equals(crop) && !PatternApi.located(s, "cutIndex", null, lon, lat).isEmpty();
        has[5] = !PatternApi.alerts(s, null, lon, lat).isEmpty();
        has[6] = !s.store.all("typhoon").isEmpty();
        int idx = 1;
        for (int t = 1; t <= 6; t++)
            if (has[t]) out.add(row("Type", t, "Name", VIEW_NAMES[t], "DisplayIndex", idx++, "AppendData", ""));
        return out;
    }

    /** Content of one home tab, computed from the weather / pest / price / typhoon data; null = nothing to show. */
    static Object viewContent(StubServer s, Req r) {
        int type = r.i("type", 0);
        String crop = r.s("cropID");
        double lon = r.d("lon", 0), lat = r.d("lat", 0);
        Map<String, Object> view = null;
        for (Map<String, Object> v : views(s, r)) if (num(v, "Type", -1) == type) view = v;
        String name = view == null ? (type > 0 && type < VIEW_NAMES.length ? VIEW_NAMES[type] : "") : str(view, "Name");
        Object display = view == null ? 1 : get(view, "DisplayIndex");
        String append = r.s("appendData", view == null ? "" : str(view, "AppendData"));
        Map<String, Object> out = row("Name", name, "Type", String.valueOf(type), "DisplayIndex", String.valueOf(display), "AppendData", append);
        switch (type) {
            case 1: {
                List<Map<String, Object>> w = PatternApi.located(s, "weatherNow", null, lon, lat);
                if (w.isEmpty()) return null;
                Store.sortBy(w, "UpdateTime", true);
                out.put("ViewData", PatternApi.clean(w.get(0)));
                return out;
            }
            case 2: {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> p : s.store.where("pestWarn", "CropID", crop))
                    l.add(pick(p, "PestID", "", "PestName", "", "ImgUrl", "", "PestResult", 0));
                out.put("ViewData", l);
                return out;
            }
            case 3: {
                Map<String, Object> data = row("Price_Provice", PatternApi.priceSeries(s, crop, "Province", null, null, null, null),
                        "Price_Nation", PatternApi.priceSeries(s, crop, "Nation", null, null, null, null));
                out.put("ViewData", data);
                return out;
            }
            case 4: {
                List<Map<String, Object>> c = PatternApi.located(s, "cutIndex", null, lon, lat);
                if (c.isEmpty()) return null;
                Store.sortBy(c, "Date", true);
                Map<String, Object> top = c.get(0);
                out.put("Index", row("Level", (int) num(top, "Level", 0), "Score", (int) num(top, "Score", 0),
                        "Date", str(top, "Date"), "Time", str(top, "Time")));
                return out;
            }
            case 5: {
                List<Map<String, Object>> a = PatternApi.alerts(s, null, lon, lat);
                if (a.isEmpty()) return null;
                Map<String, Object> top = a.get(0);
                out.put("Single", row("AlertIcon", str(top, "AlertIcon"), "AlertLevel", (int) num(top, "AlertLevel", 1),
                        "SingleType", (int) num(top, "SingleType", 1)));
                out.put("PublishTime", str(top, "PublishTime"));
                out.put("PublishUnit", str(top, "PublishUnit"));
                return out;
            }
            case 6: {
                List<Map<String, Object>> cur = PatternApi.currentTyphoons(s, "", lon, lat);
                if (cur.isEmpty()) return null;
                Map<String, Object> t = cur.get(0);
                @SuppressWarnings("unchecked")
                Map<String, Object> pt = (Map<String, Object>) t.get("CurPoint");
                Map<String, Object> enter = (Map<String, Object>) t.get("EnterPoint");
                out.put("Data", row("TyphoonType", str(pt, "TyphoonType"), "Name", str(t, "TyphoonName"),
                        "WindSpeed", num(pt, "CenterWindSpeed", 0), "CenterWindPower", (int) num(pt, "CenterWindPower", 0),
                        "CenterPressure", (int) num(pt, "CenterPressure", 0), "Distance", num(pt, "Distance", 0),
                        "DamageGradeEnum", String.valueOf(get(t, "DamageGrade")), "EnterTime", Boolean.TRUE.equals(t.get("IsEnter")) ? str(enter, "Time") : ""));
                return out;
            }
            default:
                Map<String, Object> seeded = s.store.first("viewContent", "Type", type);
                return seeded == null ? null : new LinkedHashMap<>(seeded);
        }
    }
}
