// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// Production records, work logs, crop environment (IHttpBatchService); farm inputs and job templates
// (IHttpResourceService).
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
 * Collections: record (production history: Operator, OpeTime, OpeType, Opes [{ResName, Norm}], Recoder {Descript,
 * Records [{imgPath}]}, JobID, ProductID, BatchID), worklog {LogID, BatchID, Descipt, RecordName, RecordTime, Images
 * [{imgPath}]}, env {PosID | UnitID | Lon/Lat, Time, Temp, Humi, Rain_1H, Wind_Max, TempSoil, HumiSoil, Co2,
 * Illumination} (seeded), suggest {IsGreenHouse, Time, UpdateTime, Data [{EvlLevel, Scroe, Type, Descript}]} (seeded),
 * resource (Type 1 pesticide / 2 fertilizer / 4 seed, bean keys; UserID "" = public library, read-only),
 * job (JobID, JobName, Content [{OpeType, ResID, ResName, Norm}]; UserID "" = preset for everybody).
 */
final class BatchApi {
    private BatchApi() {
    }

    static final int PESTICIDE = 1, FERTILIZER = 2, SEED = 4;

    static void register(StubServer s) {
        // ------------------------------------------------------------ pests and advice
        s.on("User/GetPestEvlByUser", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : IndividualApi.activeProducts(s, r.uid()))
                out.add(row("ProID", str(p, "ProID"), "PestList", pests(s, str(p, "CropID"))));
            return out;
        });
        s.on("Unit/GetSuggesetByPest", r -> pests(s, r.s("cropID")));
        s.on("Unit/GetSuggesetByProduce", r -> {
            boolean gh = r.b("isGreenHouse");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : s.store.where("suggest", x -> get(x, "IsGreenHouse") == null || bool(x, "IsGreenHouse") == gh))
                out.add(pick(x, "Time", "", "UpdateTime", "", "Data", new ArrayList<>()));
            Store.sortBy(out, "Time", true);
            return out;
        });
        s.on("Base/GetVerifyByBase", r -> row("IsGeo", !s.store.where("position", "UserID", r.uid()).isEmpty(),
                "IsUnit", !IndividualApi.activeProducts(s, r.uid()).isEmpty()));

        // ------------------------------------------------------------ environment
        s.on("Unit/GetEvnDataByBatch_1", r -> scene(s, s.store.where("env", "UnitID", r.s("unitID")), r.s("seedTime")));
        s.on("Unit/GetEvnDataByProduct", r -> {
            Map<String, Object> pos = IndividualApi.position(s, r.uid(), r.need("posID"));
            if (pos == null) throw new StubServer.ApiError(1004, "地块不存在");
            return scene(s, PatternApi.located(s, "env", r.s("posID"), num(pos, "Lon", 0), num(pos, "Lat", 0)), r.s("seedTime"));
        });

        // ------------------------------------------------------------ production records
        s.on("Job/ProduceRecord", r -> {
            Map<String, Object> b = r.jsonMap();
            String pid = str(b, "productID");
            Map<String, Object> prod = s.store.first("product", "ProID", pid, "UserID", r.uid());
            if (prod == null) throw new StubServer.ApiError(1004, "产品不存在");
            Map<String, Object> job = s.store.first("job", "JobID", str(b, "jobID"));
            List<Map<String, Object>> opes = new ArrayList<>();
            int opeType = 1;
            if (job != null) {
                for (Object o : content(job)) {
                    @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) o;
                    opes.add(row("ResName", str(c, "ResName"), "Norm", str(c, "Norm")));
                    if (opes.size() == 1) opeType = (int) num(c, "OpeType", 1);
                }
            }
            Map<String, Object> rec = s.seed("record", row("RecordID", "", "UserID", r.uid(), "ProductID", pid, "BatchID", pid,
                    "JobID", str(b, "jobID"), "JobName", job == null ? "" : str(job, "JobName"), "Operator", str(r.user, "Name"),
                    "OpeTime", Store.now(), "OpeType", opeType, "Opes", opes,
                    "Recoder", row("Descript", str(b, "descript"), "Records", images(get(b, "pics")))));
            return str(rec, "RecordID");
        });
        s.on("Unit/GetPorduceHistoryByProduct", r -> history(s, r, "ProductID", r.s("productID"), 0));
        s.on("Unit/GetPorduceHistoryByBatch", r -> history(s, r, "BatchID", r.s("batchID"), 0));
        s.on("Unit/GetPorduceHistoryByDate", r -> history(s, r, "BatchID", r.s("batchID"), millis(r.s("endTime"))));

        // ------------------------------------------------------------ work logs
        s.on("Job/SaveWorkLog", r -> {
            Map<String, Object> b = r.jsonMap();
            String batch = str(b, "batchID");
            if (batch.isEmpty()) throw new StubServer.ApiError(1002, "缺少参数 batchID");
            Map<String, Object> old = Store.blank(get(b, "logID")) ? null : s.store.first("worklog", "LogID", str(b, "logID"));
            Map<String, Object> fields = row("BatchID", batch, "Descipt", str(b, "descript"), "Images", images(get(b, "pics")));
            if (old != null) {
                s.store.update(old, fields);
                return str(old, "LogID");
            }
            fields.put("LogID", "");
            fields.put("UserID", r.uid());
            fields.put("RecordName", "工作日志");
            fields.put("RecordTime", Store.now());
            return str(s.seed("worklog", fields), "LogID");
        });
        s.on("Job/GetWorkLogByBatch", r -> logs(s, r, r.s("batchID")));
        s.on("Job/GetWorkLogByProduct", r -> logs(s, r, r.s("productID")));

        // ------------------------------------------------------------ job templates (shared path Job/GetJobDetails:
        // BatchJobInfoBean and ResourceJobInfoBean read the same row)
        s.on("Job/GetJobList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> j : visible(s, "job", r)) out.add(pick(j, "JobName", "", "JobID", ""));
            return out;
        });
        s.on("Job/GetJobDetails", r -> {
            Map<String, Object> j = visibleOne(s, "job", r, "JobID", r.need("jobID"));
            Map<String, Object> out = Store.without(j, "UserID");
            Store.put(out, "Content", content(j));
            return out;
        });
        s.on("Job/UpdateJob", r -> {
            Map<String, Object> b = r.jsonMap();
            if (str(b, "JobName").isEmpty()) throw new StubServer.ApiError(1002, "缺少作业名称");
            Map<String, Object> old = Store.blank(get(b, "JobID")) ? null : s.store.first("job", "JobID", str(b, "JobID"), "UserID", r.uid());
            if (old != null) {
                s.store.update(old, b);
                return str(old, "JobID");
            }
            Map<String, Object> j = new LinkedHashMap<>(b);
            Store.put(j, "JobID", "");
            j.put("UserID", r.uid());
            if (get(j, "Content") == null) j.put("Content", new ArrayList<>());
            return str(s.seed("job", j), "JobID");
        });
        s.on("Job/DeleteJob", r -> {
            Map<String, Object> j = visibleOne(s, "job", r, "JobID", r.need("jobID"));
            if (str(j, "UserID").isEmpty()) throw new StubServer.ApiError(1027, "预置作业不能删除");
            s.store.remove("job", x -> x == j);
            return true;
        });

        // ------------------------------------------------------------ farm inputs
        s.on("Resource/GetResourceByType", r -> {
            int type = r.i("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : s.store.where("resource", "UserID", r.uid(), "Type", type)) {
                Map<String, Object> v = view(x);
                out.add(row("ResID", str(x, "ResID"), "type", type, "PID", str(x, "PID"), "Name", resName(x),
                        "CommonDesc", resDesc(x), "Manufacturer", str(x, "Manufacturer"), "isDue", v.get("isDue"), "IsReadOnly", v.get("IsReadOnly")));
            }
            return out;
        });
        s.on("Resource/GetSpecifyResources", r -> view(visibleOne(s, "resource", r, "ResID", r.need("resID"))));
        s.on("Resource/DeleteResource", r -> {
            Map<String, Object> x = visibleOne(s, "resource", r, "ResID", r.need("resID"));
            if (str(x, "UserID").isEmpty()) throw new StubServer.ApiError(1027, "公共资源库的资源不能删除");
            s.store.remove("resource", y -> y == x);
            return null;
        });
        s.on("Resource/PestilizerCheck", r -> check(s, PESTICIDE, r.need("pID")));
        s.on("Resource/FertilizerCheck", r -> check(s, FERTILIZER, r.need("pID")));
        s.on("Resource/SavePesticide", r -> saveResource(s, r, PESTICIDE, r.jsonMap()));
        s.on("Resource/SaveFertilizer", r -> saveResource(s, r, FERTILIZER, r.jsonMap()));
        s.on("Resource/SavePesticideByUserDefine", r -> {
            Object actives = r.json();
            return saveResource(s, r, PESTICIDE, row("ResID", r.s("resID"), "RegisterName", r.need("pestname"),
                    "Manufacturer", r.s("manufacturer"), "Toxicity", r.s("toxicity"), "Actives", actives == null ? new ArrayList<>() : actives));
        });
        s.on("Resource/SaveFertilizerByUserDefine", r -> saveResource(s, r, FERTILIZER, row("ResID", r.s("resID"),
                "ProductName", r.need("fertname"), "CommonName", r.s("fertname"), "Manufacturer", r.s("manufacturer"), "Norm", r.s("norm"))));
        s.on("Resource/SaveSeed", r -> saveResource(s, r, SEED, row("ResID", r.s("resID"), "ProductName", r.need("seedname"),
                "PID", r.s("pID"), "Manufacturer", r.s("manufacturer"))));
        s.on("Resource/PesticideBySeek", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : seek(s, r, PESTICIDE)) {
                if (!has(x, "RegisterName", r.s("pestName")) || !cropMatches(get(x, "Applys"), "crop", r.s("crop"))) continue;
                out.add(row("PID", str(x, "PID"), "RegisterName", str(x, "RegisterName"), "Manufacturer", str(x, "Manufacturer"),
                        "ResID", str(x, "ResID"), "isDue", due(x)));
            }
            return Store.page(out, r.i("pageIndex", 1), r.i("pageSize", 0));
        });
        s.on("Resource/FertilizerBySeek", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : seek(s, r, FERTILIZER)) {
                if (!has(x, "ProductName", r.s("productName")) || !has(x, "CommonName", r.s("commonName")) || !has(x, "Crops", r.s("crop")))
                    continue;
                out.add(row("PID", str(x, "PID"), "CommonName", str(x, "CommonName"), "ProductName", str(x, "ProductName"),
                        "Manufacturer", str(x, "Manufacturer"), "ResID", str(x, "ResID"), "isDue", due(x)));
            }
            return Store.page(out, r.i("pageIndex", 1), r.i("pageSize", 0));
        });
    }

    // ================================================================== helpers

    private static List<Map<String, Object>> pests(StubServer s, String cropId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : s.store.where("pestWarn", "CropID", cropId))
            out.add(pick(p, "PestResult", 0, "PestID", "", "PestName", "", "ImgUrl", ""));
        return out;
    }

    /** pics [{imgPath}] from a request bean, kept as [{imgPath}]. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> images(Object pics) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (pics instanceof List)
            for (Object o : (List<Object>) pics) {
                if (o instanceof Map) out.add(row("imgPath", str((Map<String, Object>) o, "imgPath")));
                else if (o != null) out.add(row("imgPath", o.toString()));
            }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Object> content(Map<String, Object> job) {
        Object c = get(job, "Content");
        return c instanceof List ? (List<Object>) c : new ArrayList<>();
    }

    private static Object history(StubServer s, Req r, String key, String id, long until) {
        List<Map<String, Object>> l = s.store.where("record", x -> (Store.same(get(x, key), id) || Store.same(get(x, "ProductID"), id))
                && (until == 0 || millis(get(x, "OpeTime")) <= until));
        Store.sortBy(l, "OpeTime", true);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : Store.page(l, r.i("pageNum", 1), r.i("pageSize", 0)))
            out.add(pick(x, "Operator", "", "OpeTime", "", "OpeType", 1, "Opes", new ArrayList<>(), "Recoder", row("Descript", "", "Records", new ArrayList<>()),
                    "JobID", "", "JobName", ""));
        return out;
    }

    private static Object logs(StubServer s, Req r, String batchId) {
        List<Map<String, Object>> l = s.store.where("worklog", "BatchID", batchId);
        Store.sortBy(l, "RecordTime", true);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : Store.page(l, r.i("pageNum", 1), r.i("pageSize", 0)))
            out.add(pick(x, "LogID", "", "BatchID", "", "Descipt", "", "RecordName", "", "RecordTime", "", "Images", new ArrayList<>()));
        return out;
    }

    /** BatchSceneBean: latest environment values plus daily temperature (Type 0) and rain (Type 1) per year. */
    private static Object scene(StubServer s, List<Map<String, Object>> env, String seedTime) {
        Store.sortBy(env, "Time", false);
        Map<String, Object> cur = row("Status", 0, "Rain_1H", -99.0, "Wind_Max", -99.0, "Temp", -99.0, "Humi", -99.0,
                "TempSoil", -99.0, "HumiSoil", -99.0, "Co2", -99.0, "Illumination", -99.0);
        if (!env.isEmpty()) {
            Map<String, Object> last = env.get(env.size() - 1);
            for (String k : new ArrayList<>(cur.keySet())) if (!k.equals("Status") && get(last, k) != null) cur.put(k, num(last, k, -99));
            cur.put("Status", 1);
        }
        long seed = millis(seedTime);
        List<Map<String, Object>> data = new ArrayList<>();
        String[][] types = {{"0", "Temp"}, {"1", "Rain_1H"}};
        for (String[] t : types) {
            TreeMap<Integer, TreeMap<String, double[]>> byYear = new TreeMap<>();
            for (Map<String, Object> e : env) {
                double v = num(e, t[1], Double.NaN);
                long ms = millis(get(e, "Time"));
                if (Double.isNaN(v) || v <= -99 || (seed > 0 && ms < seed && year(ms) == year(seed))) continue;
                String day = Store.fmt(ms, "yyyy-MM-dd");
                double[] a = byYear.computeIfAbsent(year(ms), y -> new TreeMap<>()).computeIfAbsent(day, d -> new double[2]);
                a[0] += v;
                a[1]++;
            }
            for (Map.Entry<Integer, TreeMap<String, double[]>> y : byYear.entrySet()) {
                List<Map<String, Object>> datas = new ArrayList<>();
                double total = 0;
                for (Map.Entry<String, double[]> d : y.getValue().entrySet()) {
                    double v = t[0].equals("1") ? d.getValue()[0] : d.getValue()[0] / d.getValue()[1];
                    total += v;
                    datas.add(row("Key", Store.toNetDate(d.getKey()), "Value", Math.round(v * 100) / 100.0));
                }
                data.add(row("Count", datas.size(), "Year", y.getKey(), "Average", datas.isEmpty() ? 0.0 : Math.round(total / datas.size() * 100) / 100.0,
                        "Type", Integer.parseInt(t[0]), "Datas", datas));
            }
        }
        return row("CurEnvData", cur, "EnvData", data);
    }

    private static int year(long ms) {
        return Integer.parseInt(Store.fmt(ms, "yyyy"));
    }

    private static List<Map<String, Object>> visible(StubServer s, String coll, Req r) {
        return s.store.where(coll, x -> str(x, "UserID").isEmpty() || str(x, "UserID").equals(r.uid()));
    }

    private static Map<String, Object> visibleOne(StubServer s, String coll, Req r, String key, String id) {
        for (Map<String, Object> x : visible(s, coll, r)) if (Store.same(get(x, key), id)) return x;
        throw new StubServer.ApiError(1004, "不存在");
    }

    private static boolean due(Map<String, Object> x) {
        long end = millis(get(x, "ValidEnd"));
        return end > 0 && end < System.currentTimeMillis();
    }

    /** Row as the app's resource beans: without UserID, with IsReadOnly / isDue computed. */
    private static Map<String, Object> view(Map<String, Object> x) {
        Map<String, Object> v = Store.without(x, "UserID", "LibResID");
        Store.put(v, "IsReadOnly", str(x, "UserID").isEmpty());
        Store.put(v, "isDue", due(x));
        if (get(v, "isfind") == null) v.put("isfind", true);
        return v;
    }

    private static String resName(Map<String, Object> x) {
        return str(x, "RegisterName").isEmpty() ? str(x, "ProductName") : str(x, "RegisterName");
    }

    @SuppressWarnings("unchecked")
    private static String resDesc(Map<String, Object> x) {
        if (!str(x, "CommonName").isEmpty()) return str(x, "CommonName");
        if (!str(x, "CommonDesc").isEmpty()) return str(x, "CommonDesc");
        StringBuilder b = new StringBuilder();
        Object a = get(x, "Actives");
        if (a instanceof List) for (Object o : (List<Object>) a)
            if (o instanceof Map) b.append(b.length() == 0 ? "" : " ").append(str((Map<String, Object>) o, "ActiveName"))
                    .append(str((Map<String, Object>) o, "Content"));
        return b.toString();
    }

    private static Object check(StubServer s, int type, String pid) {
        Map<String, Object> x = s.store.first("resource", "Type", type, "PID", pid, "UserID", "");
        if (x == null) return row("PID", pid, "Type", type, "isfind", false);
        Map<String, Object> v = view(x);
        v.put("isfind", true);
        return v;
    }

    /** Creates or updates one of the user's own resources; a library row (or a blank ResID) makes a new own row. */
    private static Object saveResource(StubServer s, Req r, int type, Map<String, Object> bean) {
        Map<String, Object> b = Store.without(bean, "IsReadOnly", "isDue", "isfind", "UserID");
        Store.put(b, "Type", type);
        String resId = str(b, "ResID");
        Map<String, Object> own = Store.blank(resId) ? null : s.store.first("resource", "ResID", resId, "UserID", r.uid());
        if (own != null) {
            s.store.update(own, b);
            return str(own, "ResID");
        }
        Map<String, Object> lib = Store.blank(resId) ? null : s.store.first("resource", "ResID", resId, "UserID", "");
        Map<String, Object> n = new LinkedHashMap<>();
        if (lib != null) n.putAll(Store.without(lib, "UserID"));
        n.putAll(b);
        Store.put(n, "ResID", "");
        n.put("UserID", r.uid());
        if (lib != null) n.put("LibResID", resId);
        return str(s.seed("resource", n), "ResID");
    }

    private static List<Map<String, Object>> seek(StubServer s, Req r, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : visible(s, "resource", r)) {
            if (num(x, "Type", 0) != type) continue;
            if (!has(x, "PID", r.s("pid")) || !has(x, "Manufacturer", r.s("company"))) continue;
            out.add(x);
        }
        return out;
    }

    private static boolean has(Map<String, Object> x, String key, String part) {
        return part == null || part.isEmpty() || str(x, key).toLowerCase().contains(part.toLowerCase());
    }

    @SuppressWarnings("unchecked")
    private static boolean cropMatches(Object applys, String key, String crop) {
        if (crop == null || crop.isEmpty()) return true;
        if (!(applys instanceof List)) return false;
        for (Object o : (List<Object>) applys)
            if (o instanceof Map && str((Map<String, Object>) o, key).contains(crop)) return true;
        return false;
    }
}
