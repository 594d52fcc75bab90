// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// Non-JSON answers: the app-update JSON, help pages, knowledge / pest / FAQ detail pages, web-service pages.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.row;
import static stubserver.Store.str;

/**
 * Paths (any host prefix, since all DataConfig prefixes point to this server):
 * <ul>
 * <li>/AppUpdate/...json: {@link StubServer#setUpdateJson} or "no newer version" (VersionCode 0); ...history.json:
 * the rows of collection appHistory as a JSON list</li>
 * <li>/helpDocument/NAME.html: row of collection page with Path "helpDocument/NAME.html" {Title, Content}</li>
 * <li>/KnowledgeData/Details/KEY, /faq/Details/KEY, /PestLib/Details/KEY: knowledge / faq / pest row with that Key</li>
 * <li>/webapp/index.html?productType&amp;Lon&amp;Lat&amp;token: web-service page, token from User/GetWebServiceToken</li>
 * <li>/WeatherApi/AlertDetail?id: alert row</li>
 * </ul>
 */
final class Pages {
    private Pages() {
    }

    static StubServer.Raw serve(StubServer s, Req r) {
        String p = r.path;
        String lower = p.toLowerCase();
        if (lower.startsWith("/appupdate/") && lower.endsWith(".json")) {
            if (lower.contains("history")) return StubServer.Raw.json(s.gson.toJson(s.rows("appHistory")));
            String json = s.updateJson;
            if (json == null)
                json = s.gson.toJson(row("VersionCode", 0, "new_version", "", "apk_file_url", "", "target_size", "",
                        "constraint", false, "update_log", ""));
            return StubServer.Raw.json(json);
        }
        if (lower.startsWith("/helpdocument/")) {
            String name = p.substring(1);
            Map<String, Object> page = s.store.first("page", "Path", name);
            return page == null ? notFound(name) : StubServer.Raw.html(html(str(page, "Title"), str(page, "Content"), ""));
        }
        String[][] details = {{"/knowledgedata/details/", "knowledge"}, {"/faq/details/", "faq"}, {"/pestlib/details/", "pest"}};
        for (String[] d : details) {
            if (lower.startsWith(d[0])) {
                String key = p.substring(d[0].length());
                Map<String, Object> item = s.store.first(d[1], "Key", key);
                return item == null ? notFound(key) : StubServer.Raw.html(html(str(item, "Value"), str(item, "Content"), str(item, "ImgUrl")));
            }
        }
        if (lower.equals("/webapp/index.html")) {
            Map<String, Object> t = s.store.first("webToken", "Token", r.s("token"));
            if (t == null) return new StubServer.Raw(403, "text/html; charset=utf-8", html("无效的访问凭证", "", "").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return StubServer.Raw.html(html("服务 " + esc(r.s("productType")), "位置：" + esc(r.s("Lon")) + ", " + esc(r.s("Lat")), ""));
        }
        if (lower.equals("/weatherapi/alertdetail")) {
            Map<String, Object> a = s.store.first("alert", "AlertID", r.s("id"));
            return a == null ? notFound(r.s("id")) : StubServer.Raw.html(html(str(a, "Title"), str(a, "AlertContent") + "\n\n" + str(a, "Prevention"), str(a, "AlertIcon")));
        }
        return null;
    }

    private static StubServer.Raw notFound(String what) {
        return new StubServer.Raw(404, "text/html; charset=utf-8",
                html("页面不存在", esc(what), "").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Minimal page: title, optional image, content (plain text; HTML content kept when it looks like markup). */
    static String html(String title, String content, String img) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>").append(esc(title))
                .append("</title></head><body><h1>").append(esc(title)).append("</h1>");
        if (img != null && !img.isEmpty()) b.append("<img src=\"").append(esc(img)).append("\" style=\"max-width:100%\">");
        if (content.trim().startsWith("<")) b.append(content);
        else {
            List<String> paras = new ArrayList<>();
            for (String para : content.split("\n")) if (!para.trim().isEmpty()) paras.add(para);
            for (String para : paras) b.append("<p>").append(esc(para)).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
