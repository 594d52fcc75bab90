// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// One parsed HTTP request: query parameters, JSON body, multipart parts and the signed-in user.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {
    /** One multipart part. */
    static final class Part {
        String name, fileName, contentType;
        byte[] data;

        String text() {
            String s = new String(data, StandardCharsets.UTF_8).trim();
            // Retrofit's Gson converter writes @Part("x") String values as JSON strings: "\"abc\"".
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) s = s.substring(1, s.length() - 1);
            return s;
        }
    }

    final String method, path;
    final Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final byte[] body;
    final String contentType, token;
    Map<String, Object> user;
    private List<Part> parts;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        path = URLDecoder.decode(p == null ? "/" : p, "UTF-8");
        parseQuery(ex.getRequestURI().getRawQuery());
        body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct;
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8));
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) t = q.get("token");
        token = t;
    }

    private void parseQuery(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            q.merge(k, v, (a, b) -> a + "," + b); // repeated keys (List<String> queries) join with commas
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ parameters

    boolean has(String k) {
        return q.containsKey(k) || part(k) != null;
    }

    /** Query value, else multipart text part, else def. */
    String s(String k, String def) {
        String v = q.get(k);
        if (v == null) {
            Part p = part(k);
            if (p != null && p.fileName == null) v = p.text();
        }
        return v == null ? def : v;
    }

    String s(String k) {
        return s(k, "");
    }

    /** Required parameter: a missing or blank one is a request error (errCode 1002). */
    String need(String k) {
        String v = s(k, null);
        if (v == null || v.trim().isEmpty()) throw new StubServer.ApiError(1002, "缺少参数 " + k);
        return v;
    }

    int i(String k, int def) {
        return (int) Math.round(Store.num(s(k, null), def));
    }

    double d(String k, double def) {
        return Store.num(s(k, null), def);
    }

    boolean b(String k) {
        String v = s(k, "");
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    String uid() {
        return user == null ? "" : Store.str(user, "UserID");
    }

    // ------------------------------------------------------------------ bodies

    /** Body parsed as JSON (Map / List / value); numbers that are whole become Long. */
    Object json() {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return null;
        try {
            return normalize(new Gson().fromJson(s, Object.class));
        } catch (JsonParseException e) {
            throw new StubServer.ApiError(1003, "请求体不是 JSON");
        }
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> jsonMap() {
        Object o = json();
        if (o instanceof Map) return (Map<String, Object>) o;
        if (o == null) return new LinkedHashMap<>();
        throw new StubServer.ApiError(1003, "请求体应为 JSON 对象");
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object o) {
        if (o instanceof Double) {
            double d = (Double) o;
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : o;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) m.put(e.getKey(), normalize(e.getValue()));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) o) l.add(normalize(x));
            return l;
        }
        return o;
    }

    List<Part> parts() {
        if (parts != null) return parts;
        parts = new ArrayList<>();
        int bi = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            Part p = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(h, "name");
                    p.fileName = attr(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = h.substring(13).trim();
                }
            }
            int dataStart = headerEnd + 4, dataEnd = next - 2; // strip CRLF before the delimiter
            p.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, p.data, 0, p.data.length);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    Part part(String name) {
        for (Part p : parts()) if (name.equalsIgnoreCase(p.name)) return p;
        return null;
    }

    /** First part that carries a file name (or the first part at all). */
    Part filePart() {
        for (Part p : parts()) if (p.fileName != null) return p;
        return parts().isEmpty() ? null : parts().get(0);
    }

    private static String attr(String header, String name) {
        String key = name + "=\"";
        int i = header.indexOf("; " + key);
        if (i < 0) i = header.indexOf(";" + key);
        if (i < 0) return null;
        int s = header.indexOf('"', i) + 1, e = header.indexOf('"', s);
        return e < 0 ? null : header.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
