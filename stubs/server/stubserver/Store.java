// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// The real servers are not available; this in-memory store holds everything the stand-in knows.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Named collections of rows (LinkedHashMap), thread-safe. Rows keep the JSON keys the app's beans use,
 * so most handlers filter rows and return them. Starts empty; runs and tests seed what they need.
 */
final class Store {
    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    private final AtomicLong seq = new AtomicLong(1);

    /** Adds a copy of row to the collection; gives it idKey = new GUID when absent or blank. */
    synchronized Map<String, Object> add(String coll, String idKey, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        if (idKey != null && blank(get(r, idKey))) r.put(idKey, guid());
        list(coll).add(r);
        return r;
    }

    synchronized Map<String, Object> add(String coll, Map<String, Object> row) {
        return add(coll, null, row);
    }

    /** Integer id, unique over the whole store (for beans with int ids: policies, prices, ...). */
    long nextInt() {
        return seq.getAndIncrement();
    }

    private List<Map<String, Object>> list(String coll) {
        return data.computeIfAbsent(coll.toLowerCase(), k -> new ArrayList<>());
    }

    /** Live rows (copy of the list, the rows themselves are shared; mutate under lock via update). */
    synchronized List<Map<String, Object>> all(String coll) {
        return new ArrayList<>(list(coll));
    }

    synchronized List<Map<String, Object>> where(String coll, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(coll)) if (p.test(r)) out.add(r);
        return out;
    }

    synchronized List<Map<String, Object>> where(String coll, Object... kv) {
        return where(coll, r -> matches(r, kv));
    }

    synchronized Map<String, Object> first(String coll, Object... kv) {
        for (Map<String, Object> r : list(coll)) if (matches(r, kv)) return r;
        return null;
    }

    synchronized int remove(String coll, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> l = list(coll);
        int n = l.size();
        l.removeIf(p);
        return n - l.size();
    }

    synchronized void update(Map<String, Object> row, Map<String, Object> changes) {
        for (Map.Entry<String, Object> e : changes.entrySet()) put(row, e.getKey(), e.getValue());
    }

    synchronized void clear() {
        data.clear();
    }

    // ------------------------------------------------------------------ row helpers

    static boolean matches(Map<String, Object> r, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object want = kv[i + 1];
            Object have = get(r, (String) kv[i]);
            if (!same(have, want)) return false;
        }
        return true;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b || "".equals(a) || "".equals(b);
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return a.toString().equalsIgnoreCase(b.toString());
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Case-insensitive key lookup (the app's request beans and the seeds may differ in case). */
    static Object get(Map<String, Object> m, String key) {
        if (m == null) return null;
        if (m.containsKey(key)) return m.get(key);
        for (Map.Entry<String, Object> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    /** Puts under the existing key spelling if one matches case-insensitively. */
    static void put(Map<String, Object> m, String key, Object v) {
        for (String k : m.keySet()) if (k.equalsIgnoreCase(key)) { m.put(k, v); return; }
        m.put(key, v);
    }

    static String str(Map<String, Object> m, String key) {
        Object o = get(m, key);
        return o == null ? "" : (o instanceof Number ? numText((Number) o) : o.toString());
    }

    static double num(Map<String, Object> m, String key, double def) {
        return num(get(m, key), def);
    }

    static double num(Object o, double def) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o == null) return def;
        try { return Double.parseDouble(o.toString().trim()); } catch (NumberFormatException e) { return def; }
    }

    static boolean bool(Map<String, Object> m, String key) {
        Object o = get(m, key);
        if (o instanceof Boolean) return (Boolean) o;
        if (o instanceof Number) return ((Number) o).doubleValue() != 0;
        return o != null && ("true".equalsIgnoreCase(o.toString()) || "1".equals(o.toString()));
    }

    static String numText(Number n) {
        double d = n.doubleValue();
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : n.toString();
    }

    static boolean blank(Object o) {
        return o == null || o.toString().trim().isEmpty() || "00000000-0000-0000-0000-000000000000".equals(o.toString());
    }

    static String guid() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    /** New map holding only the listed keys of r (values looked up case-insensitively, null -> def). */
    static Map<String, Object> pick(Map<String, Object> r, Object... keyDefaults) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyDefaults.length; i += 2) {
            String k = (String) keyDefaults[i];
            Object v = get(r, k);
            m.put(k, v == null ? keyDefaults[i + 1] : v);
        }
        return m;
    }

    /** Copy of r without the listed keys. */
    static Map<String, Object> without(Map<String, Object> r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        for (String k : keys) m.keySet().removeIf(x -> x.equalsIgnoreCase(k));
        return m;
    }

    static <T> List<T> page(List<T> l, int pageIndex, int pageSize) {
        if (pageSize <= 0) return l;
        int from = (Math.max(pageIndex, 1) - 1) * pageSize;
        if (from >= l.size()) return new ArrayList<>();
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + pageSize)));
    }

    static void sortBy(List<Map<String, Object>> l, String key, boolean desc) {
        Comparator<Map<String, Object>> c = (a, b) -> {
            Object x = get(a, key), y = get(b, key);
            if (x instanceof Number || y instanceof Number) return Double.compare(num(x, 0), num(y, 0));
            long lx = millis(x), ly = millis(y);
            if (lx != 0 || ly != 0) return Long.compare(lx, ly);
            return String.valueOf(x).compareTo(String.valueOf(y));
        };
        l.sort(desc ? c.reversed() : c);
    }

    static List<Map<String, Object>> copies(Collection<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(new LinkedHashMap<>(r));
        return out;
    }

    // ------------------------------------------------------------------ dates

    /** The app reads most dates as .NET JSON dates "/Date(ms)/" (TorvadexNetDate keeps the digits). */
    static String netDate(long ms) {
        return "/Date(" + ms + ")/";
    }

    static String now() {
        return netDate(System.currentTimeMillis());
    }

    /** Milliseconds from "/Date(ms)/", a number, "yyyy-MM-dd[ HH:mm[:ss]]", "yyyy/MM/dd", "yyyyMMdd"; 0 if none. */
    static long millis(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).longValue();
        String s = o.toString().trim();
        if (s.isEmpty()) return 0;
        if (s.startsWith("/Date(")) {
            String d = s.substring(6).replaceAll("[)/].*$", "");
            int plus = d.indexOf('+', 1);
            if (plus > 0) d = d.substring(0, plus);
            try { return Long.parseLong(d); } catch (NumberFormatException e) { return 0; }
        }
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        String t = s.replace('T', ' ').replace('/', '-');
        String[] fmts = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd", "yyyy-MM", "yyyy"};
        for (String f : fmts) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f);
                sdf.setLenient(false);
                return sdf.parse(t).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return 0;
    }

    /** Any accepted date form -> "/Date(ms)/"; blank stays "". */
    static String toNetDate(Object o) {
        long ms = millis(o);
        return ms == 0 ? "" : netDate(ms);
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new java.util.Date(ms));
    }

    // ------------------------------------------------------------------ geography

    /** Great-circle distance in km. */
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    static Map<String, Integer> counts(List<Map<String, Object>> rows, String key) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) m.merge(str(r, key), 1, Integer::sum);
        return m;
    }
}
