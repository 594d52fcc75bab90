// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// Expert host: system notices, moments, organisations, experts, chat and chat uploads.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.bool;
import static stubserver.Store.get;
import static stubserver.Store.millis;
import static stubserver.Store.num;
import static stubserver.Store.pick;
import static stubserver.Store.row;
import static stubserver.Store.str;

/**
 * IHttpMessageService. Collections: notice (MessageNoticeBean keys + UserID, "" = everybody; Detail = map merged
 * into Message/GetSpeifyMessage), organization (MessageOrganizationBean keys), expert (MessageExpertListBean keys +
 * OrgID, AppID), moment (MessageMomentBean keys), dialog (chat messages: MsgID, SendID, SendAppID, ReceiveID,
 * ReceiveAppID, SendType, ReceiveType, SendTime, Classify, MessageType, MsgContent, Second, IsDisplay); app-made:
 * follow, noticeDeleted, dialogHidden, dialogRead.
 */
final class MessageApi {
    private MessageApi() {
    }

    static final int SOURCE_ALL = 9, PAY_NOTICE = 5, JOB_SCHEDULING = 4;

    static void register(StubServer s) {
        // ------------------------------------------------------------ notices
        s.on("Message/GetMessageListBySystem", r -> {
            int source = r.i("source", SOURCE_ALL);
            List<Map<String, Object>> l = s.store.where("notice", n -> (str(n, "UserID").isEmpty() || str(n, "UserID").equals(r.uid()))
                    && (source == SOURCE_ALL || source < 0 || num(n, "Source", 0) == source)
                    && s.store.first("noticeDeleted", "UserID", r.uid(), "MsgID", str(n, "MsgID")) == null);
            Store.sortBy(l, "SendTime", true);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : Store.page(l, r.i("pageIndex", 1), r.i("pageSize", 0)))
                out.add(pick(n, "Source", 0, "Tilte", "", "Content", "", "ImgUrl", "", "SourceID", "", "MsgID", "", "LinkUrl", "",
                        "Classify", 8, "SendTime", "", "IsDisplay", false));
            return out;
        });
        s.on("Message/GetSpeifyMessage", r -> {
            Map<String, Object> n = s.store.first("notice", "MsgID", r.s("msgID"));
            if (n != null && !str(n, "UserID").isEmpty() && !str(n, "UserID").equals(r.uid())) n = null;
            int type = r.i("type", n == null ? 0 : (int) num(n, "Source", 0));
            String sourceId = r.s("sourceID", n == null ? "" : str(n, "SourceID"));
            Map<String, Object> out = row("ServiceID", "", "Icon", "", "ServiceName", "", "Type", type, "PriceID", 0, "Price", 0.0,
                    "Unit", "", "CapID", "", "Isfinish", false, "VaildStart", "", "VaildEnd", "", "IsOffers", false, "SchID", "",
                    "UnitID", "", "IsMaster", false, "JobName", "");
            Map<String, Object> svc = s.store.first("service", "ServiceID", sourceId);
            if (svc != null) {
                out.putAll(pick(svc, "ServiceID", "", "Icon", "", "ServiceName", ""));
                List<Map<String, Object>> prices = s.store.where("price", "ServiceID", sourceId);
                Map<String, Object> p = null;
                for (Map<String, Object> x : prices) if (p == null || bool(x, "IsMaster")) p = x;
                if (p != null) out.putAll(pick(p, "PriceID", 0, "Price", 0.0, "Unit", "", "VaildStart", "", "VaildEnd", "", "IsOffers", false, "IsMaster", false));
            }
            Map<String, Object> cap = s.store.first("capture", "CapID", sourceId, "UserID", r.uid());
            if (cap != null) {
                out.put("CapID", sourceId);
                out.put("Isfinish", num(cap, "Status", 1) == 0);
            }
            if (type == JOB_SCHEDULING) {
                out.put("SchID", sourceId);
                Map<String, Object> job = s.store.first("job", "JobID", sourceId);
                if (job != null) out.put("JobName", str(job, "JobName"));
            }
            if (n != null && get(n, "Detail") instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) get(n, "Detail");
                out.putAll(d);
            }
            if (n == null && svc == null && cap == null) throw new StubServer.ApiError(1004, "消息不存在");
            return out;
        });
        s.on("Message/DeleteTextMessage", r -> {
            Map<String, Object> n = s.store.first("notice", "MsgID", r.need("msgID"));
            if (n == null || (!str(n, "UserID").isEmpty() && !str(n, "UserID").equals(r.uid())))
                throw new StubServer.ApiError(1004, "消息不存在");
            if (str(n, "UserID").isEmpty()) s.seed("noticeDeleted", row("UserID", r.uid(), "MsgID", str(n, "MsgID")));
            else s.store.remove("notice", x -> x == n);
            return true;
        });

        // ------------------------------------------------------------ organisations, experts, moments
        s.on("Organization/GetAllOrganization", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.store.all("organization")) {
                Map<String, Object> m = pick(o, "OrgID", "", "Name", "", "Icon", "", "Address", "", "Descript", "", "Tel", "", "AppID", "");
                m.put("IsFollow", s.store.first("follow", "UserID", r.uid(), "OrgID", str(o, "OrgID")) != null);
                List<Map<String, Object>> users = new ArrayList<>();
                for (Map<String, Object> e : s.store.where("expert", "OrgID", str(o, "OrgID")))
                    users.add(pick(e, "UserID", "", "Name", "", "Icon", "", "Phone", ""));
                m.put("Users", users);
                out.add(m);
            }
            return out;
        });
        s.on("Organization/FollowOrganization", r -> {
            org(s, r.need("orgID"));
            if (s.store.first("follow", "UserID", r.uid(), "OrgID", r.s("orgID")) == null)
                s.seed("follow", row("UserID", r.uid(), "OrgID", r.s("orgID"), "Time", Store.now()));
            return true;
        });
        s.on("Organization/CancelFollowOrganization", r -> {
            org(s, r.need("orgID"));
            if (s.store.remove("follow", x -> Store.matches(x, "UserID", r.uid(), "OrgID", r.s("orgID"))) == 0)
                throw new StubServer.ApiError(1028, "未关注该机构");
            return true;
        });
        s.on("Expert/GetAllExpertByOrgID", r -> {
            org(s, r.need("orgID"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : s.store.where("expert", "OrgID", r.s("orgID")))
                out.add(pick(e, "UserID", "", "OpenID", "", "WxAppID", "", "Phone", "", "Icon", "", "Introduction", "", "Name", "", "Crop", "", "Reserch", ""));
            return out;
        });
        // Two calls share this path: with SourceID (getMessageJump) one moment, else the page of moments.
        s.on("Organization/GetPopInfoList", r -> {
            if (r.has("SourceID")) {
                Map<String, Object> m = s.store.first("moment", "PID", r.s("SourceID"));
                if (m == null) throw new StubServer.ApiError(1004, "动态不存在");
                return moment(s, m);
            }
            List<Map<String, Object>> l = s.store.all("moment");
            Store.sortBy(l, "PublishTime", true);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Store.page(l, r.i("pageIndex", 1), r.i("pageSize", 0))) out.add(moment(s, m));
            return out;
        });

        // ------------------------------------------------------------ chat
        s.on("Dialog/SendExpertMessage_1", r -> {
            Map<String, Object> e = s.store.first("expert", "UserID", r.need("expertID"));
            if (e == null) throw new StubServer.ApiError(1004, "专家不存在");
            Map<String, Object> b = r.jsonMap();
            return str(s.seed("dialog", dialogRow(s, r.uid(), str(r.user, "AppID"), str(e, "UserID"), str(e, "AppID"),
                    (int) num(b, "MessageType", 0), str(b, "MsgContent"), (long) num(b, "Second", 0))), "MsgID");
        });
        s.on("Dialog/SendSpecifyUserMessage_1", r -> {
            Map<String, Object> to = AccountApi.person(s, r.need("userID"));
            if (to == null) throw new StubServer.ApiError(1004, "用户不存在");
            Map<String, Object> b = r.jsonMap();
            return str(s.seed("dialog", dialogRow(s, r.uid(), str(r.user, "AppID"), r.s("userID"), r.s("appID", str(to, "AppID")),
                    (int) num(b, "MessageType", 0), str(b, "MsgContent"), (long) num(b, "Second", 0))), "MsgID");
        });
        s.on("Dialog/GetAllDialogBySelf", r -> {
            String other = r.need("userID");
            long end = (long) r.d("endTime", 0);
            List<Map<String, Object>> l = s.store.where("dialog", d -> between(d, r.uid(), other) && (end <= 0 || millis(get(d, "SendTime")) < end));
            Store.sortBy(l, "SendTime", false);
            int size = r.i("pagesize", 0);
            if (size > 0 && l.size() > size) l = l.subList(l.size() - size, l.size());
            s.store.remove("dialogRead", x -> Store.matches(x, "UserID", r.uid(), "OtherID", other));
            s.seed("dialogRead", row("UserID", r.uid(), "OtherID", other, "Time", System.currentTimeMillis()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : l) out.add(chatBean(d));
            return out;
        });
        s.on("Dialog/GetUserListByDialog_1", r -> {
            Map<String, Map<String, Object>> last = new LinkedHashMap<>();
            for (Map<String, Object> d : s.store.where("dialog", d -> str(d, "SendID").equals(r.uid()) || str(d, "ReceiveID").equals(r.uid()))) {
                String other = str(d, "SendID").equals(r.uid()) ? str(d, "ReceiveID") : str(d, "SendID");
                Map<String, Object> cur = last.get(other);
                if (cur == null || millis(get(d, "SendTime")) >= millis(get(cur, "SendTime"))) last.put(other, d);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
                Map<String, Object> d = e.getValue();
                long t = millis(get(d, "SendTime"));
                Map<String, Object> hidden = s.store.first("dialogHidden", "UserID", r.uid(), "OtherID", e.getKey());
                if (hidden != null && t <= num(hidden, "Time", 0)) continue;
                Map<String, Object> read = s.store.first("dialogRead", "UserID", r.uid(), "OtherID", e.getKey());
                boolean fromOther = str(d, "SendID").equals(e.getKey());
                Map<String, Object> who = AccountApi.person(s, e.getKey());
                out.add(row("UserID", e.getKey(), "AppID", fromOther ? str(d, "SendAppID") : str(d, "ReceiveAppID"),
                        "Name", who == null ? "" : str(who, "Name"), "Icon", who == null ? "" : str(who, "Icon"),
                        "LastTime", str(d, "SendTime"), "LastMsg", pick(d, "MessageType", 0, "MsgContent", "", "MsgID", "", "Second", 0,
                                "SendTime", "", "IsDisplay", false),
                        "isRead", !fromOther || (read != null && t <= num(read, "Time", 0))));
            }
            Store.sortBy(out, "LastTime", true);
            return out;
        });
        s.on("Dialog/MoveUserByUserList", r -> {
            String other = r.need("userID");
            s.store.remove("dialogHidden", x -> Store.matches(x, "UserID", r.uid(), "OtherID", other));
            s.seed("dialogHidden", row("UserID", r.uid(), "OtherID", other, "Time", System.currentTimeMillis()));
            return true;
        });
        s.on("User/GetSpecifyUserInfo", r -> {
            Map<String, Object> p = AccountApi.person(s, r.need("userID"));
            if (p == null) throw new StubServer.ApiError(1004, "用户不存在");
            Map<String, Object> o = str(p, "OrgID").isEmpty() ? null : s.store.first("organization", "OrgID", str(p, "OrgID"));
            return row("UserID", str(p, "UserID"), "AppID", str(p, "AppID"), "Name", str(p, "Name"), "Icon", str(p, "Icon"),
                    "OrgID", str(p, "OrgID"), "OrgName", o == null ? "" : str(o, "Name"),
                    "Tel", str(p, "Tel").isEmpty() ? str(p, "Phone") : str(p, "Tel"));
        });
        s.on("Dialog/UploadImg", r -> upload(s, r));
        s.on("Dialog/UploadAudio", r -> upload(s, r));
    }

    // ================================================================== helpers

    private static Map<String, Object> org(StubServer s, String id) {
        Map<String, Object> o = s.store.first("organization", "OrgID", id);
        if (o == null) throw new StubServer.ApiError(1004, "机构不存在");
        return o;
    }

    private static Map<String, Object> moment(StubServer s, Map<String, Object> m) {
        Map<String, Object> out = pick(m, "PID", "", "InfoType", 0, "OrgID", "", "OrgName", "", "OrgIcon", "", "Contetnt", "",
                "Pics", new ArrayList<>(), "Url", "", "Title", "", "PublishTime", "", "InfoStatus", 0);
        Map<String, Object> o = s.store.first("organization", "OrgID", str(m, "OrgID"));
        if (o != null && str(out, "OrgName").isEmpty()) out.put("OrgName", str(o, "Name"));
        if (o != null && str(out, "OrgIcon").isEmpty()) out.put("OrgIcon", str(o, "Icon"));
        return out;
    }

    private static boolean between(Map<String, Object> d, String a, String b) {
        return (str(d, "SendID").equals(a) && str(d, "ReceiveID").equals(b)) || (str(d, "SendID").equals(b) && str(d, "ReceiveID").equals(a));
    }

    static Map<String, Object> dialogRow(StubServer s, String from, String fromApp, String to, String toApp, int messageType, String content, long second) {
        return row("MsgID", "", "SendID", from, "SendAppID", fromApp == null ? "" : fromApp, "ReceiveID", to,
                "ReceiveAppID", toApp == null ? "" : toApp, "SendType", s.store.first("expert", "UserID", from) != null ? 1 : 0,
                "ReceiveType", s.store.first("expert", "UserID", to) != null ? 1 : 0, "SendTime", Store.now(), "Classify", 1,
                "MessageType", messageType, "MsgContent", content == null ? "" : content, "Second", second, "IsDisplay", false);
    }

    private static Map<String, Object> chatBean(Map<String, Object> d) {
        return row("ReceiveType", (int) num(d, "ReceiveType", 0), "SendType", (int) num(d, "SendType", 0),
                "ReceiveAppID", str(d, "ReceiveAppID"), "ReceiveID", str(d, "ReceiveID"), "SendAppID", str(d, "SendAppID"),
                "SendID", str(d, "SendID"), "SendTime", str(d, "SendTime"),
                "SendMsg", row("Classify", (int) num(d, "Classify", 1), "MsgID", str(d, "MsgID"), "IsDisplay", bool(d, "IsDisplay"),
                        "MsgContent", str(d, "MsgContent"), "SendTime", str(d, "SendTime"), "MessageType", (int) num(d, "MessageType", 0),
                        "Second", (int) num(d, "Second", 0)));
    }

    private static Object upload(StubServer s, Req r) {
        Req.Part p = r.filePart();
        if (p == null || p.data == null) throw new StubServer.ApiError(1002, "没有文件");
        String path = AccountApi.storeFile(s, p.data, p.fileName, p.contentType, r.uid());
        return row("ThumbnailFile", path, "RamFileName", path, "path", path, "Second", r.s("second", r.s("Second")));
    }

    /** websocket frame as MsgReceive parses it (WebSocketMsgBean with a MsgDataBean JSON string in data). */
    private static String frame(StubServer s, String fromId, String fromApp, Map<String, Object> data) {
        return s.gson.toJson(row("msgType", "ToLP", "sendTime", String.valueOf(System.currentTimeMillis()),
                "soruceUniqueIdentify", fromId, "soruceAppID", fromApp, "data", s.gson.toJson(data)));
    }

    static void pushNotice(StubServer s, Map<String, Object> n) {
        String to = str(n, "UserID");
        s.push(to.isEmpty() ? null : to, frame(s, "", "", row("Classify", (int) num(n, "Classify", 8), "MessageType", 0,
                "MsgContent", "", "Second", -1, "Tilte", str(n, "Tilte"), "Content", str(n, "Content"),
                "Source", (int) num(n, "Source", 0), "SourceID", str(n, "SourceID"), "Level", str(n, "Level"))));
    }

    static void pushDialog(StubServer s, Map<String, Object> d) {
        s.push(str(d, "ReceiveID"), frame(s, str(d, "SendID"), str(d, "SendAppID"), row("Classify", 1,
                "MessageType", (int) num(d, "MessageType", 0), "MsgContent", str(d, "MsgContent"), "Second", (int) num(d, "Second", 0),
                "Tilte", "", "Content", "", "Source", -1, "SourceID", str(d, "MsgID"), "Level", "")));
    }
}
