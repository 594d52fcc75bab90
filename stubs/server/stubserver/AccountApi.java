// Stand-in for the app's back-end servers, written for the tests and the README's start command.
// Accounts: SMS codes, sign-in, register, passwords, user info, uploads (basic / agr2s hosts).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static stubserver.Store.get;
import static stubserver.Store.row;
import static stubserver.Store.str;

/**
 * Paths of the app-side interfaces written with this stand-in:
 * <ul>
 * <li>IHttpIndexService [basic]: Account/SendTelVerify, Account/CheckTelVerify, Account/Login, Account/LoginByVerify,
 * Account/Register, Account/FirstRegister, Account/UserInviteByTel, Account/RegisterBasicExpert,
 * Account/SetPassword (token), Account/ResetPassword.</li>
 * <li>IHttpAgr2sService [agr2s]: User/GetUserInfo -> UserInfoBean {userID, phone, name, icon}.</li>
 * </ul>
 * Collections: "user" {UserID, AppID, Tel, Name, Icon, Password, Role, EntName, UnitName, CreateTime},
 * "invite" {Tel, Code, EntName, Role} (seeded: invitations for Account/UserInviteByTel).
 */
final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
        s.open("Account/SendTelVerify", r -> {
            String tel = tel(r.need("tel"));
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.pendingCodes.put(tel, code);
            s.lastCodes.put(tel, code);
            // The code is only printed to standard output and kept in pendingCodes and lastCodes.
            // This stub sends no SMS, so a test reads the code from the log or from lastCodes
            // instead of from a phone.
            System.out.println("[stub-sms] tel=" + tel + " code=" + code);
            System.out.flush();
            return true;
        });
        s.open("Account/CheckTelVerify", r -> {
            checkCode(s, r.need("tel"), r.need("verifyCode"), false);
            return true;
        });
        s.open("Account/LoginByVerify", r -> {
            String tel = tel(r.need("tel"));
            checkCode(s, tel, r.need("verifyCode"), true);
            Map<String, Object> u = userByTel(s, tel, true);
            if (!r.s("appID").isEmpty()) s.store.update(u, row("AppID", r.s("appID")));
            return session(s, u);
        });
        s.open("Account/Login", r -> {
            Map<String, Object> u = userByTel(s, tel(r.need("tel")), false);
            if (u == null) throw new StubServer.ApiError(1013, "用户不存在");
            if (str(u, "Password").isEmpty()) throw new StubServer.ApiError(1011, "未设置密码，请用验证码登录");
            if (!str(u, "Password").equals(r.s("pass"))) throw new StubServer.ApiError(1011, "密码错误");
            if (!r.s("appID").isEmpty()) s.store.update(u, row("AppID", r.s("appID")));
            return session(s, u);
        });
        s.open("Account/Register", r -> {
            Map<String, Object> u = newAccount(s, r, r.need("tel"), r.need("pass"), r.need("verifyNum"));
            s.store.update(u, row("Name", r.s("name", str(u, "Name"))));
            return str(u, "UserID");
        });
        s.open("Account/FirstRegister", r -> {
            Map<String, Object> u = newAccount(s, r, r.need("tel"), r.need("pass"), r.need("verifyNum"));
            s.store.update(u, row("Name", r.s("name"), "EntName", r.need("entName"), "Role", 1));
            return str(u, "UserID");
        });
        s.open("Account/RegisterBasicExpert", r -> {
            Map<String, Object> u = newAccount(s, r, r.need("tel"), r.need("pass"), r.need("verifyNum"));
            s.store.update(u, row("Name", r.s("name"), "UnitName", r.s("unitName"), "Role", 9));
            s.seed("expert", row("UserID", str(u, "UserID"), "AppID", str(u, "AppID"), "Name", r.s("name"),
                    "Phone", str(u, "Tel"), "Icon", "", "Introduction", r.s("unitName"), "OrgID", "", "Crop", "", "Reserch", ""));
            return str(u, "UserID");
        });
        s.open("Account/UserInviteByTel", r -> {
            String tel = tel(r.need("tel"));
            Map<String, Object> invite = s.store.first("invite", "Tel", tel, "Code", r.need("code"));
            if (invite == null) throw new StubServer.ApiError(1014, "邀请码无效");
            Map<String, Object> u = newAccount(s, r, tel, r.need("pass"), r.need("verifyNum"));
            s.store.update(u, row("EntName", str(invite, "EntName"), "Role", get(invite, "Role") == null ? 2 : get(invite, "Role")));
            s.store.remove("invite", x -> x == invite);
            return str(u, "UserID");
        });
        s.on("Account/SetPassword", r -> {
            String old = str(r.user, "Password");
            if (!old.isEmpty() && !old.equals(r.s("oldPass"))) throw new StubServer.ApiError(1011, "原密码错误");
            s.store.update(r.user, row("Password", r.need("newPass")));
            return true;
        });
        s.open("Account/ResetPassword", r -> {
            String tel = tel(r.need("tel"));
            checkCode(s, tel, r.need("code"), true);
            Map<String, Object> u = userByTel(s, tel, false);
            if (u == null) throw new StubServer.ApiError(1013, "用户不存在");
            s.store.update(u, row("Password", r.need("pass")));
            return true;
        });

        // ---- the signed-in user (agr2s; the User/Update* paths are shared by IHttpIndividualService and IHttpUsersService)
        s.on("User/GetUserInfo", r -> row("userID", str(r.user, "UserID"), "phone", str(r.user, "Tel"),
                "name", str(r.user, "Name"), "icon", str(r.user, "Icon")));
        s.on("User/UpdateUserName", r -> {
            s.store.update(r.user, row("Name", r.need("newName")));
            return true;
        });
        s.on("User/UpdateUserIcon", r -> {
            s.store.update(r.user, row("Icon", r.need("ramFileName")));
            return true;
        });
        s.on("User/GetWebServiceToken", r -> {
            String t = Store.guid().replace("-", "");
            s.seed("webToken", row("Token", t, "UserID", r.uid(), "Timestamp", r.s("timestamp"), "CreateTime", Store.now()));
            return t;
        });
        s.on("User/GetPlantUserInfo", r -> row("UserID", str(r.user, "UserID"), "Name", str(r.user, "Name"),
                "Tel", str(r.user, "Tel"), "Icon", str(r.user, "Icon"), "Role", get(r.user, "Role") == null ? 0 : get(r.user, "Role"),
                "EntName", str(r.user, "EntName")));

        // ---- uploads (basic): JSON {content: base64} or multipart
        s.on("Misc/UploadImg", r -> {
            String path;
            if (r.contentType.startsWith("multipart/")) {
                Req.Part p = r.filePart();
                if (p == null) throw new StubServer.ApiError(1002, "没有文件");
                path = storeFile(s, p.data, p.fileName, p.contentType, r.uid());
            } else {
                String b64 = str(r.jsonMap(), "content");
                if (b64.isEmpty()) throw new StubServer.ApiError(1002, "缺少图片内容");
                int comma = b64.indexOf("base64,");
                if (comma >= 0) b64 = b64.substring(comma + 7);
                byte[] data;
                try {
                    data = Base64.getMimeDecoder().decode(b64);
                } catch (IllegalArgumentException e) {
                    throw new StubServer.ApiError(1003, "图片内容不是 base64");
                }
                path = storeFile(s, data, null, null, r.uid());
            }
            return row("content", path, "ramFileName", path);
        });
        s.on("Misc/DelUploadImg", r -> {
            String p = r.need("imgUrl").replaceFirst("^https?://[^/]+", "");
            if (!p.startsWith("/")) p = "/" + p;
            final String path = p;
            if (s.files.remove(path) == null) throw new StubServer.ApiError(1004, "图片不存在");
            s.store.remove("file", f -> path.equals(str(f, "Path")));
            return true;
        });
        s.on("Misc/DelImageByMaster", r -> {
            Map<String, Object> f = s.store.first("file", "ID", r.i("imgId", -1));
            if (f == null) throw new StubServer.ApiError(1004, "图片不存在");
            s.files.remove(str(f, "Path"));
            s.store.remove("file", x -> x == f);
            return true;
        });
    }

    // ------------------------------------------------------------------ helpers

    static String tel(String t) {
        return t.trim();
    }

    static void checkCode(StubServer s, String tel, String code, boolean consume) {
        String want = s.pendingCodes.get(tel(tel));
        if (want == null || !want.equals(code.trim())) throw new StubServer.ApiError(1010, "验证码错误");
        if (consume) s.pendingCodes.remove(tel(tel));
    }

    static Map<String, Object> userByTel(StubServer s, String tel, boolean create) {
        synchronized (s.store) {
            Map<String, Object> u = s.store.first("user", "Tel", tel(tel));
            if (u == null && create) {
                String t = tel(tel);
                u = s.store.add("user", "UserID", row("UserID", "", "AppID", "", "Tel", t,
                        "Name", t.length() >= 4 ? "用户" + t.substring(t.length() - 4) : t, "Icon", "", "Password", "",
                        "Role", 0, "CreateTime", Store.now()));
            }
            return u;
        }
    }

    /** Register-style calls: valid SMS code; an existing account that has a password is refused. */
    private static Map<String, Object> newAccount(StubServer s, Req r, String tel, String pass, String code) {
        checkCode(s, tel, code, true);
        Map<String, Object> u = userByTel(s, tel, false);
        if (u != null && !str(u, "Password").isEmpty()) throw new StubServer.ApiError(1012, "该手机号已注册");
        u = userByTel(s, tel, true);
        s.store.update(u, row("Password", pass, "AppID", r.s("appID", str(u, "AppID"))));
        return u;
    }

    static String session(StubServer s, Map<String, Object> user) {
        byte[] b = new byte[16];
        s.random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        s.sessions.put(t.toString(), str(user, "UserID"));
        return t.toString();
    }

    /** Keeps an upload; returns its path ("/Upload/yyyyMMdd/ID.ext"), served back by GET. */
    static String storeFile(StubServer s, byte[] data, String fileName, String contentType, String owner) {
        String ext = ext(fileName, contentType, data);
        String path = "/Upload/" + Store.fmt(System.currentTimeMillis(), "yyyyMMdd") + "/" + Store.guid().replace("-", "").toLowerCase() + ext;
        s.files.put(path, new StubServer.Raw(200, mime(ext), data));
        s.seed("file", row("Path", path, "UserID", owner, "Size", data.length, "Name", fileName == null ? "" : fileName));
        return path;
    }

    private static String ext(String fileName, String contentType, byte[] d) {
        if (fileName != null && fileName.lastIndexOf('.') > 0) return fileName.substring(fileName.lastIndexOf('.')).toLowerCase();
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return ".jpg";
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return ".png";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I') return ".gif";
        if (d.length > 5 && new String(d, 0, 5, StandardCharsets.ISO_8859_1).equals("#!AMR")) return ".amr";
        if (contentType != null && contentType.contains("/")) return "." + contentType.substring(contentType.indexOf('/') + 1).replaceAll("[^a-z0-9].*$", "");
        return ".bin";
    }

    static String mime(String ext) {
        switch (ext) {
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".png": return "image/png";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            case ".amr": return "audio/amr";
            case ".mp3": return "audio/mpeg";
            case ".aac": case ".m4a": return "audio/aac";
            case ".mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    /** The user's display fields for another user / expert id (users first, then experts). */
    static Map<String, Object> person(StubServer s, String userId) {
        Map<String, Object> u = s.store.first("user", "UserID", userId);
        if (u != null) return u;
        List<Map<String, Object>> e = s.store.where("expert", "UserID", userId);
        return e.isEmpty() ? null : e.get(0);
    }
}
