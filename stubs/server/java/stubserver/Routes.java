// Part of the backend stand-in (a plain stand-in for the app's backend, which can't be had here).
// Every /v100/<path> the app calls: what it reads, what it changes in State, and the "data" it
// answers (field names as the app's entity classes read them with Gson).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Data.Book;
import stubserver.State.Comment;
import stubserver.State.User;

final class Routes {

    /** A refusal: answered as {"code": code, "msg": msg, "data": null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form), headers the routes read, and the caller. */
    static final class Req {
        final String method, host, lang;
        final Map<String, String> p;
        final String token;
        /** The app's version and advertising id (its "version" and "adid" headers), or null. */
        String version, adid;
        User user;

        Req(String method, String host, String lang, String token, Map<String, String> p) {
            this.method = method;
            this.host = host;
            this.lang = lang;
            this.token = token;
            this.p = p;
        }

        String base() { return "http://" + host; }

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int num(String k, int def) {
            try {
                return (int) Double.parseDouble(p.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        int page() { return Math.max(1, num("page", 1)); }
    }

    interface Handler { Object handle(Req r); }

    private static final class Route {
        final boolean needsUser;
        final Handler h;

        Route(boolean needsUser, Handler h) {
            this.needsUser = needsUser;
            this.h = h;
        }
    }

    private static final Map<String, String> TASK_PATHS = new HashMap<>();

    static {
        TASK_PATHS.put("daily_recharge", "daily_recharge");
        TASK_PATHS.put("reading_award", "read30_award");
        TASK_PATHS.put("socail_login", "socail_login");
        TASK_PATHS.put("first_unlock_chapter", "first_unlock_chapter");
        TASK_PATHS.put("first_add_bookshelf", "first_add_bookshelf");
        TASK_PATHS.put("bind_email", "bind_email");
    }

    private final Data d;
    private final State s;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    Routes(Data d, State s) {
        this.d = d;
        this.s = s;
        system();
        login();
        me();
        store();
        search();
        book();
        bookshelf();
        task();
        payment();
    }

    /** Paths served, without the /v100/ prefix. */
    List<String> paths() { return new ArrayList<>(routes.keySet()); }

    Object call(String path, Req r) {
        Route route = routes.get(path);
        if (route == null) throw new ApiError(404, "No such endpoint: " + path);
        synchronized (s) {
            r.user = s.byToken(r.token);
            if (route.needsUser && r.user == null) throw new ApiError(401, "Please log in again");
            if (route.needsUser && r.user.banned) throw new ApiError(403, "This account is no longer available");
            return route.h.handle(r);
        }
    }

    private void on(String path, boolean needsUser, Handler h) { routes.put(path, new Route(needsUser, h)); }

    private void on(String path, Handler h) { on(path, true, h); }

    // ------------------------------------------------------------------ json helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** A page list as ResponseParser reads it: list_data, list_num (page size), total_num. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return m("list_data", new ArrayList<>(all.subList(from, to)), "list_num", size, "total_num", all.size());
    }

    private Book book(Req r) {
        Book b = d.book(r.num("bid", 0));
        if (b == null) throw new ApiError(1010, "This book is not available");
        return b;
    }

    private List<Map<String, Object>> tagsOf(Book b) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int id : b.tags) {
            Data.Tag t = d.tag(id);
            if (t != null) tags.add(m("id", t.id, "name", t.name, "is_hot", t.is_hot));
        }
        return tags;
    }

    private Map<String, Object> bookJson(Book b, Req r) {
        User u = r.user;
        String thumb = r.base() + "/img/cover/" + b.bid + ".png";
        State.Progress p = u == null ? null : u.progress.get(b.bid);
        boolean shelf = u != null && u.shelf.containsKey(b.bid);
        Map<String, Object> j = m("bid", b.bid, "id", b.bid, "name", b.name, "author", b.author, "desc", b.desc,
                "thumb", thumb, "score", b.score, "allvisit", String.valueOf(b.visits), "allvisit_num", b.visits,
                "serialized", b.serialized, "total_chapter", b.chapters, "first_cid", Data.cid(b, 1),
                "last_cid", Data.cid(b, b.chapters), "last_chapter_num", b.chapters,
                "last_chapter_title", d.chapterTitle(b, b.chapters), "last_chapter_time", d.lastChapterTime(b),
                "chapter_uptime", State.time(d.lastChapterTime(b)), "words", (b.chapters * 2) + "K", "lang", "en",
                "type", 3, "is_adbook", b.ad, "is_new", b.updated_hours < 48 ? 1 : 0, "pid", 0, "tags", tagsOf(b),
                "share_data", m("url", r.base() + "/share/" + b.bid, "title", b.name, "desc", b.desc, "pic", thumb,
                        "copy_text", b.name + " by " + b.author + " " + r.base() + "/share/" + b.bid),
                "in_bookshelf", shelf ? 1 : 0,
                "show_18_confirm", b.adult == 1 && (u == null || !u.adultOk.contains(b.bid)) ? 1 : 0,
                "cid", p == null ? Data.cid(b, 1) : p.cid, "chapter_num", p == null ? 1 : p.num,
                // an ongoing book on the shelf that the reader hasn't opened since it was updated
                "update_chapter", shelf && b.serialized == 1 && (p == null || p.time < d.lastChapterTime(b)) ? 1 : 0);
        if (p != null) j.put("reading_history", m("bid", b.bid, "cid", p.cid, "chapter_num", p.num, "title", d.chapterTitle(b, p.num)));
        return j;
    }

    private List<Map<String, Object>> books(List<Book> list, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : list) out.add(bookJson(b, r));
        return out;
    }

    private Map<String, Object> userJson(User u, Req r) {
        String base = r.base();
        int unread = 0;
        for (State.Msg msg : u.messages) if (msg.status == 0) unread++;
        String native_ = u.lang;
        for (Map<String, String> l : d.languages) if (l.get("lang").equals(u.lang)) native_ = l.get("name");
        return m("uid", u.uid, "is_guest", u.guest ? 1 : 0, "nickname", u.nickname,
                "avatar", base + "/img/avatar/" + u.uid + ".png", "gender", u.gender, "email", u.email,
                "coin_num", String.valueOf(u.coin), "bonus_num", String.valueOf(u.bonus), "auto_unlock", u.autoUnlock,
                "today_signed", State.today().equals(u.lastSign) ? 1 : 0, "lang", u.lang, "lang_native_name", native_,
                "writer_url", base + "/page/writer", "privacy_url", base + "/page/privacy",
                "agreement_url", base + "/page/agreement", "online_customer_url", base + "/page/service",
                "message_num", unread, "show_fb_login_reward", u.fb ? 0 : 1,
                "fb_login_reward_amount", String.valueOf(d.fb_login_reward), "apple_bind", 0,
                "google_bind", u.google ? 1 : 0, "fb_bind", u.fb ? 1 : 0, "reward_amount", 0, "switch_account", 0);
    }

    private String lang(String l) {
        for (Map<String, String> x : d.languages) if (x.get("lang").equalsIgnoreCase(l)) return x.get("lang");
        return null;
    }

    private Map<String, Object> chapterJson(Book b, int num, User u, Req r) {
        int cid = Data.cid(b, num), price = d.price(b, num);
        boolean open = price == 0 || u.unlocked.contains(cid);
        int comments = 0;
        for (Comment c : s.comments.values()) if (c.bid == b.bid && c.parent == 0 && !u.shields.contains(c.uid)) comments++;
        return m("bid", b.bid, "cid", cid, "chapter_num", num, "title", d.chapterTitle(b, num),
                "content", open ? d.chapterText(b, num) : "", "unlocked", open ? 1 : 0, "coin", String.valueOf(price),
                "vip_chapter", price > 0 ? 1 : 0, "total_chapter", b.chapters,
                "prev_cid", num > 1 ? cid - 1 : 0, "next_cid", num < b.chapters ? cid + 1 : 0,
                "is_shelf", u.shelf.containsKey(b.bid) ? 1 : 0, "hide_more_chapter", 0, "comment_count", comments,
                "is_auto_unlock", 0, "unlock_type", price == 0 ? "free" : "", "book_coin", 0f);
    }

    /** Unlocks a paid chapter: coins first, then bonus; refuses when neither covers the price. */
    private String unlock(User u, Book b, int num) {
        int cid = Data.cid(b, num), price = d.price(b, num);
        if (price == 0 || u.unlocked.contains(cid)) return null;
        String by = s.spend(u, price, "Unlocked " + b.name, d.chapterTitle(b, num));
        if (by == null) throw new ApiError(1001, "Not enough coins or bonus to unlock this chapter");
        u.unlocked.add(cid);
        u.everUnlock = true;
        return by;
    }

    private Map<String, Object> commentJson(Comment c, User viewer, Req r) {
        User by = s.users.get(c.uid);
        return m("id", c.id, "user_id", c.uid, "nickname", by.nickname, "avatar", r.base() + "/img/avatar/" + c.uid + ".png",
                "score", c.score, "content", c.content, "likes", c.likes, "has_liked", viewer.liked.contains(c.id) ? 1 : 0,
                "comment_num", c.replies, "create_time", State.time(c.time));
    }

    private List<Map<String, Object>> comments(int bid, int parent, User u, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : s.comments.values()) {
            if (c.parent != parent || (parent == 0 && c.bid != bid) || u.shields.contains(c.uid)) continue;
            out.add(commentJson(c, u, r));
        }
        // comments newest first, replies in the order written
        if (parent == 0) java.util.Collections.reverse(out);
        return out;
    }

    private List<Book> guessLike(int bid) {
        Book self = d.book(bid);
        List<Book> list = new ArrayList<>();
        for (Book b : d.books) if (b.bid != bid) list.add(b);
        list.sort((a, b) -> {
            int sa = 0, sb = 0;
            if (self != null) for (int t : self.tags) {
                if (a.tags.contains(t)) sa++;
                if (b.tags.contains(t)) sb++;
            }
            if (sa != sb) return sb - sa;
            return Double.compare(Double.parseDouble(b.score), Double.parseDouble(a.score));
        });
        return list;
    }

    private Map<String, Object> slideJson(Data.Slide sl, String kind, Req r) {
        Book b = sl.action_type == 3 || sl.action_type == 4 ? d.book(Integer.parseInt(sl.action_val)) : null;
        Map<String, Object> j = m("id", sl.id, "title", sl.title, "thumb", r.base() + "/img/" + kind + "/" + sl.id + ".png",
                "action_type", sl.action_type, "action_val", sl.action_val == null ? "" : sl.action_val,
                "cid", sl.cid, "sort", sl.sort, "btn_text", sl.btn_text == null ? "" : sl.btn_text,
                "url", sl.url == null ? "" : sl.url, "r_id", "", "ag_id", "");
        if (b != null) j.put("book", bookJson(b, r));
        return j;
    }

    // ------------------------------------------------------------------ system

    private void system() {
        on("system/lang_trans", false, r -> {
            String lang = r.user != null ? r.user.lang : lang(r.lang);
            Map<String, String> table = new LinkedHashMap<>(d.th.get("en"));
            if (lang != null && d.th.containsKey(lang)) table.putAll(d.th.get(lang));
            for (Map.Entry<String, String> e : table.entrySet()) {
                if (e.getValue().startsWith("/page/")) e.setValue(r.base() + e.getValue());
            }
            return table;
        });
        // An update is offered to an app older than "version", and forced below "min_version".
        on("system/version", false, r -> {
            com.google.gson.JsonObject v = d.version.deepCopy();
            boolean old = older(r.version, v.get("version").getAsString());
            v.addProperty("is_upgrade", old ? 1 : 0);
            v.addProperty("is_force_upgrade", old && older(r.version, v.get("min_version").getAsString()) ? 1 : 0);
            return v;
        });
        on("system/lang_nav", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, String> l : d.languages) out.add(m("lang", l.get("lang"), "name", l.get("name")));
            return out;
        });
    }

    /** True when version a (e.g. "1.1.0") is below b; an unknown a is not. */
    static boolean older(String a, String b) {
        if (a == null || !a.matches("[0-9]+(\\.[0-9]+)*")) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /**
     * The operator's view of one user (/admin/user?uid=N, outside the app's API): what the server
     * holds about them. With ban=1 the account becomes invalid: its calls are refused with 403.
     */
    Map<String, Object> admin(Map<String, String> p) {
        synchronized (s) {
            User u = s.users.get(Integer.parseInt(p.getOrDefault("uid", "0")));
            if (u == null) return null;
            if ("1".equals(p.get("ban"))) u.banned = true;
            return m("uid", u.uid, "banned", u.banned, "r_id", u.rId, "ag_id", u.agId, "bid", u.fromBid,
                    "ip_country", u.ipCountry, "adid", u.adid, "push_token", u.pushToken);
        }
    }

    /**
     * The operator answers one feedback (/admin/feedback?id=N&reply=TEXT, outside the app's API): the
     * reply is stored and the status becomes 1, answered.
     */
    Map<String, Object> answerFeedback(Map<String, String> p) {
        synchronized (s) {
            int id = Integer.parseInt(p.getOrDefault("id", "0"));
            for (User u : s.users.values()) {
                for (State.Feedback f : u.feedback) {
                    if (f.id != id) continue;
                    f.reply = p.getOrDefault("reply", "");
                    f.status = 1;
                    return m("id", f.id, "status", f.status, "reply", f.reply);
                }
            }
            return null;
        }
    }

    // ------------------------------------------------------------------ login

    private void login() {
        on("login/guest", false, r -> {
            String lang = lang(r.lang);
            User u = s.newUser(true, lang == null ? "en" : lang);
            u.rId = r.str("r_id");
            u.fromBid = r.str("bid");
            u.agId = r.str("ag_id");
            u.ipCountry = r.str("ip_country");
            u.adid = r.adid == null ? "" : r.adid;
            Map<String, Object> j = userJson(u, r);
            j.put("auth_token", s.newToken(u));
            return j;
        });
        on("login/facebook", false, r -> social(r, "facebook", r.str("access_token")));
        on("login/google", false, r -> social(r, "google", r.str("id_token")));
        on("login/account_logout", r -> {
            s.tokens.remove(r.token);
            return userJson(r.user, r);
        });
        on("login/bind_rid", r -> {
            r.user.rId = r.str("r_id");
            return "ok";
        });
        on("login/bind_agid", r -> {
            r.user.agId = r.str("ag_id");
            if (!r.str("bid").isEmpty()) r.user.fromBid = r.str("bid");
            return "ok";
        });
    }

    /**
     * The account behind a social token. The stand-in SDKs make tokens "<prefix>.<account>.<random>":
     * the account part names the user, as the real services do when they check a token; any other
     * token names an account of its own. A new account is a new user, a known one the same user.
     */
    private Object social(Req r, String platform, String token) {
        if (token.isEmpty()) throw new ApiError(1002, "Login failed: no " + platform + " token");
        String[] parts = token.split("\\.");
        String account = parts.length == 3 ? parts[1] : token;
        Integer uid = s.social.get(platform + ":" + account);
        User u;
        int reward = 0, switched = 0;
        if (uid == null) {
            String lang = r.user != null ? r.user.lang : lang(r.lang);
            u = s.newUser(false, lang == null ? "en" : lang);
            s.social.put(platform + ":" + account, u.uid);
            if (platform.equals("facebook")) {
                reward = d.fb_login_reward;
                s.credit(u, 0, reward, "Facebook login reward", "");
            }
        } else {
            u = s.users.get(uid);
            switched = r.user != null && r.user.uid != u.uid ? 1 : 0;
        }
        if (platform.equals("facebook")) u.fb = true;
        else u.google = true;
        Map<String, Object> j = userJson(u, r);
        j.put("auth_token", s.newToken(u));
        j.put("reward_amount", reward);
        j.put("switch_account", switched);
        return j;
    }

    // ------------------------------------------------------------------ me

    private void me() {
        on("me/info", r -> userJson(r.user, r));
        on("me/save_gender", r -> {
            String g = r.str("gender").toLowerCase(Locale.ROOT);
            r.user.gender = g.equals("male") ? 1 : g.equals("female") ? 2 : Math.max(0, Math.min(2, r.num("gender", 0)));
            return "ok";
        });
        on("me/save_userinfo", r -> {
            String nick = r.str("nickname"), email = r.str("email");
            if (nick.isEmpty()) throw new ApiError(1004, "Please enter a nickname");
            if (nick.length() > 30) throw new ApiError(1004, "The nickname is too long");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1004, "Please enter a valid e-mail address");
            r.user.nickname = nick;
            r.user.email = email;
            return "ok";
        });
        on("me/save_auto_unlock", r -> {
            r.user.autoUnlock = r.num("auto_unlock", 0) == 1 ? 1 : 0;
            return "ok";
        });
        on("me/switch_language", r -> {
            String lang = lang(r.str("lang"));
            if (lang == null) throw new ApiError(1007, "This language is not supported");
            r.user.lang = lang;
            return "ok";
        });
        on("me/save_notify_token", r -> {
            r.user.pushToken = r.str("token");
            return "ok";
        });
        on("me/save_notify_topic", r -> {
            if (r.str("topic").equals("daily_sign")) r.user.notifyDailySign = r.num("status", 0) == 1 ? 1 : 0;
            return m("reward_amount", "0");
        });
        on("me/add_feedback", r -> {
            String text = r.str("feedback");
            if (text.length() < 5) throw new ApiError(1008, "Please write at least 5 characters");
            State.Feedback f = new State.Feedback();
            f.id = s.nextId();
            f.content = text;
            f.email = r.str("email");
            f.time = State.now();
            r.user.feedback.add(0, f);
            return "Thank you for your feedback";
        });
        on("me/feedback", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Feedback f : r.user.feedback) out.add(m("id", f.id, "content", f.content, "create_time", f.time, "status", f.status));
            return page(out, r.page(), Math.max(1, r.num("list_num", 10)));
        });
        on("me/feedback_detail", r -> {
            for (State.Feedback f : r.user.feedback) if (f.id == r.num("id", 0)) return m("content", f.content, "reply", f.reply);
            throw new ApiError(1009, "Feedback not found");
        });
        on("me/faq", r -> d.faq);
        on("me/message_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Msg msg : r.user.messages) {
                out.add(m("id", msg.id, "title", msg.title, "content", msg.content, "send_time", State.time(msg.time),
                        "status", msg.status, "action_type", msg.actionType, "action_val", msg.actionVal, "btn_text", msg.btnText));
            }
            return page(out, r.page(), 10);
        });
        on("me/read_message", r -> {
            for (State.Msg msg : r.user.messages) {
                if (msg.id == r.num("id", 0)) {
                    msg.status = 1;
                    return "ok";
                }
            }
            throw new ApiError(1009, "Message not found");
        });
        on("me/coins_detail", r -> page(records(r.user.coins), r.page(), 10));
        on("me/bonus_detail", r -> page(records(r.user.bonuses), r.page(), 10));
        on("me/recharge_panel", r -> {
            Data.RechargePage rp = d.recharge_page;
            List<Map<String, Object>> panel = new ArrayList<>();
            for (Data.Product p : d.products) {
                panel.add(m("product_id", p.product_id, "sku_id", p.sku_id, "title", p.title, "price", p.price,
                        "bonus_text", p.bonus_text, "add_text", p.add_text, "hot", p.hot, "is_default", p.is_default));
            }
            boolean newReader = State.now() - r.user.created < 7 * 86400L && r.user.lastRecharge.isEmpty();
            return m("swr", rp.banner != null ? 1 : 0,
                    "wr_pic", rp.banner != null ? r.base() + "/img/banner/" + rp.banner.id + ".png" : "",
                    "wr_url", rp.banner != null ? r.base() + rp.banner.url : "",
                    "reg7day_not_recharge", newReader ? 1 : 0, "max_up_rate", rp.max_up_rate, "recharge_panel", panel,
                    "customer_service_tips", tips(rp.customer_service_tips, r), "google_play_tips", tips(rp.google_play_tips, r),
                    "bottom_tips", rp.bottom_tips);
        });
    }

    private static List<Map<String, Object>> records(List<State.Record> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Record x : list) {
            out.add(m("id", x.id, "detail", x.detail, "io", x.io, "amount", String.valueOf(x.amount), "desc", x.desc,
                    "expire_time", "", "create_time", x.time));
        }
        return out;
    }

    private static Map<String, Object> tips(Data.Tips t, Req r) {
        return m("gray_text", t.gray_text, "red_text", t.red_text, "red_link", t.red_link.startsWith("/") ? r.base() + t.red_link : t.red_link);
    }

    // ------------------------------------------------------------------ store

    private void store() {
        on("store/nav", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Data.Nav n : d.nav) out.add(m("list_type", n.list_type, "group_title", n.group_title));
            return out;
        });
        on("store/list", r -> {
            Data.Nav nav = nav(r.str("type"));
            List<Map<String, Object>> modules = new ArrayList<>();
            for (int i = 0; i < nav.modules.size(); i++) {
                Data.Module mod = nav.modules.get(i);
                Map<String, Object> j = m("group_type", mod.group_type, "group_title", mod.title == null ? "" : mod.title,
                        "more_id", nav.list_type + "-" + i);
                if (mod.slides != null) {
                    List<Map<String, Object>> slides = new ArrayList<>();
                    for (Data.Slide sl : mod.slides) slides.add(slideJson(sl, "slide", r));
                    j.put("slide", slides);
                }
                if (mod.pick != null) j.put("books", books(d.pick(mod.pick, mod.pick.count), r));
                modules.add(j);
            }
            return m("channels", modules);
        });
        on("store/more", r -> {
            String[] t = r.str("type").split("-");
            Data.Module mod = null;
            try {
                mod = nav(t[0]).modules.get(Integer.parseInt(t[1]));
            } catch (RuntimeException e) {
                // answered below
            }
            if (mod == null || mod.pick == null) throw new ApiError(1011, "This list is not available");
            // pages of 5, so a module or genre list spans more than one page
            return page(books(d.pick(mod.pick, 0), r), r.page(), 5);
        });
        on("store/type", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Data.Tag t : d.tags) {
                boolean used = false;
                for (Book b : d.books) used |= b.tags.contains(t.id);
                if (used || r.num("all", 0) == 1) out.add(m("id", t.id, "name", t.name, "is_hot", t.is_hot));
            }
            return out;
        });
        on("store/slide_clicked", r -> {
            s.slideClicks.merge(r.num("id", 0), 1, Integer::sum);
            return "ok";
        });
        on("store/activity", r -> {
            Data.Slide a = d.activity;
            if (a == null || r.user.joined.contains(a.id)) return m("id", 0, "action_type", 0);
            return slideJson(a, "activity", r);
        });
        on("store/activity_joined", r -> {
            r.user.joined.add(r.num("id", 0));
            return "ok";
        });
    }

    private Data.Nav nav(String type) {
        for (Data.Nav n : d.nav) if (n.list_type.equals(type)) return n;
        throw new ApiError(1011, "This list is not available");
    }

    // ------------------------------------------------------------------ search

    private void search() {
        on("search/hot", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (int i = 0; i < d.hot_keywords.size(); i++) {
                String name = d.hot_keywords.get(i);
                for (Book b : d.books) if (b.name.equals(name)) hot.add(m("bid", b.bid, "name", name, "is_hot", i < 3 ? 1 : 0));
            }
            Data.Pick best = new Data.Pick();
            best.sort = "score";
            return m("hot_keywords", hot, "hot_recomm", books(d.pick(best, 6), r));
        });
        on("search/index", r -> {
            String key = r.str("key").toLowerCase(Locale.ROOT);
            List<Book> found = new ArrayList<>();
            if (!key.isEmpty()) {
                for (Book b : d.books) {
                    if (b.name.toLowerCase(Locale.ROOT).contains(key) || b.author.toLowerCase(Locale.ROOT).contains(key)) found.add(b);
                }
            }
            return page(books(found, r), r.page(), 10);
        });
        on("search/tag", r -> {
            int tag = r.num("tag_id", 0), complete = r.num("complete", 0);
            Data.Pick p = new Data.Pick();
            p.tag = tag == 0 ? null : tag;
            p.serialized = complete == 1 || complete == 2 ? complete : null;
            p.sort = "visits";
            return page(books(d.pick(p, 0), r), r.page(), 5);
        });
    }

    // ------------------------------------------------------------------ book

    private void book() {
        on("book/info", r -> bookJson(book(r), r));
        on("book/detail", r -> {
            Book b = book(r);
            List<Map<String, Object>> all = comments(b.bid, 0, r.user, r);
            Data.Pick same = new Data.Pick();
            same.tag = b.tags.get(0);
            List<Book> similar = d.pick(same, 0);
            similar.remove(b);
            return m("book", bookJson(b, r), "comment", m("count", all.size(), "list", all.subList(0, Math.min(3, all.size()))),
                    "recomm", books(guessLike(b.bid).subList(0, 6), r),
                    "similar", books(similar.subList(0, Math.min(6, similar.size())), r),
                    "share_url", r.base() + "/share/" + b.bid);
        });
        on("book/chapter", r -> {
            Book b = book(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int n = 1; n <= b.chapters; n++) {
                int cid = Data.cid(b, n), price = d.price(b, n);
                list.add(m("bid", b.bid, "cid", cid, "chapter_num", n, "title", d.chapterTitle(b, n),
                        "unlocked", price == 0 || r.user.unlocked.contains(cid) ? 1 : 0, "coin", String.valueOf(price)));
            }
            return m("chapter_list", list, "hide_more_chapter", 0);
        });
        on("book/chapter_detail", r -> {
            Book b = book(r);
            int cid = r.num("cid", 0);
            if (!d.hasChapter(b, cid)) throw new ApiError(1012, "Chapter not found");
            String by = null;
            if (r.user.autoUnlock == 1 && d.price(b, Data.num(cid)) > 0 && !r.user.unlocked.contains(cid)) {
                try {
                    by = unlock(r.user, b, Data.num(cid));
                } catch (ApiError short_) {
                    // not enough: the chapter stays locked and the app shows its lock dialog
                }
            }
            Map<String, Object> j = chapterJson(b, Data.num(cid), r.user, r);
            if (by != null) {
                j.put("is_auto_unlock", 1);
                j.put("unlock_type", by);
                j.put("book_coin", (float) d.price(b, Data.num(cid)));
            }
            return j;
        });
        on("book/unlock_chapter", r -> {
            Book b = book(r);
            int cid = r.num("cid", 0), num = Data.num(cid);
            if (!d.hasChapter(b, cid)) throw new ApiError(1012, "Chapter not found");
            if (r.p.containsKey("auto_unlock")) r.user.autoUnlock = r.num("auto_unlock", 0) == 1 ? 1 : 0;
            int coinBefore = r.user.coin, bonusBefore = r.user.bonus;
            String by = unlock(r.user, b, num);
            int coinSpent = coinBefore - r.user.coin, bonusSpent = bonusBefore - r.user.bonus;
            String msg = by == null ? "This chapter is already unlocked"
                    : "Unlocked " + d.chapterTitle(b, num) + " for " + (coinSpent + bonusSpent) + (by.equals("coin") ? " coins" : " bonus");
            return m("lock", 0, "chapter", chapterJson(b, num, r.user, r),
                    "pay_info", m("unlock_coin", String.valueOf(coinSpent), "unlock_bonus", String.valueOf(bonusSpent), "unlock_msg", msg),
                    "unlock_type", by == null ? "free" : by, "consume_type", by == null ? "" : by,
                    "book_coin", (float) (coinSpent + bonusSpent),
                    "coin_num", String.valueOf(r.user.coin), "bonus_num", String.valueOf(r.user.bonus));
        });
        on("book/guess_like", r -> {
            int size = Math.max(1, r.num("list_num", 6));
            return page(books(guessLike(r.num("bid", 0)), r), r.page(), size);
        });
        on("book/urge_update", r -> {
            s.urges.merge(book(r).bid, 1, Integer::sum);
            return "The author has been reminded";
        });
        on("book/chapter_reading", r -> {
            Book b = book(r);
            int cid = r.num("cid", 0);
            if (!d.hasChapter(b, cid)) throw new ApiError(1012, "Chapter not found");
            State.Progress p = new State.Progress();
            p.cid = cid;
            p.num = Data.num(cid);
            p.time = State.now();
            r.user.progress.put(b.bid, p);
            r.user.history.put(b.bid, p.time);
            return "ok";
        });
        on("book/add_bookshelf", r -> {
            Book b = book(r);
            if (r.num("remove", 0) == 1) {
                r.user.shelf.remove(b.bid);
                return m("is_shelf", 0);
            }
            if (!r.user.shelf.containsKey(b.bid)) r.user.shelf.put(b.bid, State.now());
            r.user.everShelf = true;
            return m("is_shelf", 1);
        });
        on("book/level18_confirm", r -> {
            r.user.adultOk.add(book(r).bid);
            return "ok";
        });
        on("book/comments", r -> page(comments(book(r).bid, 0, r.user, r), r.page(), 10));
        on("book/add_comment", r -> {
            Book b = book(r);
            String text = r.str("comment");
            if (text.isEmpty()) throw new ApiError(1020, "Please write a comment");
            int score = r.num("score", 0);
            if (score < 1 || score > 5) throw new ApiError(1020, "Please choose a rating");
            s.addComment(b.bid, r.user.uid, 0, score, text, State.now());
            return "Comment posted";
        });
        on("book/like_comment", r -> {
            Comment c = s.comments.get(r.num("id", 0));
            if (c == null) throw new ApiError(1021, "Comment not found");
            if (r.user.liked.add(c.id)) c.likes++;
            return r.method.equals("POST") ? commentJson(c, r.user, r) : "ok";
        });
        on("book/comment_replys", r -> {
            Comment c = s.comments.get(r.num("id", 0));
            if (c == null || c.parent != 0) throw new ApiError(1021, "Comment not found");
            return page(comments(c.bid, c.id, r.user, r), r.page(), 10);
        });
        on("book/add_comment_reply", r -> {
            Comment c = s.comments.get(r.num("id", 0));
            if (c == null || c.parent != 0) throw new ApiError(1021, "Comment not found");
            String text = r.str("content");
            if (text.isEmpty()) throw new ApiError(1020, "Please write a reply");
            s.addComment(c.bid, r.user.uid, c.id, 0, text, State.now());
            return "Reply posted";
        });
        on("book/comment_report", r -> {
            Comment c = s.comments.get(r.num("id", 0));
            if (c == null) throw new ApiError(1021, "Comment not found");
            s.reports.add(m("kind", "comment", "uid", r.user.uid, "id", c.id, "type", r.num("type", 0), "content", r.str("content")));
            return "Thank you, we will review this comment";
        });
        on("book/add_feedback", r -> {
            Book b = book(r);
            s.reports.add(m("kind", "book", "uid", r.user.uid, "bid", b.bid, "cid", r.num("cid", 0), "type", r.num("type", 0),
                    "content", r.str("content")));
            return "Thank you for your feedback";
        });
        on("book/shield", r -> {
            boolean tip = r.p.containsKey("suid");
            int uid = tip ? r.num("suid", 0) : r.num("shield_uid", 0);
            if (!s.users.containsKey(uid)) throw new ApiError(1022, "User not found");
            if (uid == r.user.uid) throw new ApiError(1022, "You can't block yourself");
            r.user.shields.add(uid);
            String msg = "User blocked. You will no longer see their comments.";
            return tip ? m("msg", msg) : msg;
        });
        on("book/check_advert_unlock", r -> {
            int used = State.today().equals(r.user.adDay) ? r.user.adCount : 0;
            return m("advert_unlock", used < d.ad_unlock_daily_limit ? 1 : 0, "max_unlock_num", d.ad_unlock_daily_limit, "show_btn", 1);
        });
        on("book/advert_unlock_chapter", r -> {
            Book b = book(r);
            int cid = r.num("cid", 0);
            if (!d.hasChapter(b, cid)) throw new ApiError(1012, "Chapter not found");
            if (b.ad != 1) throw new ApiError(1013, "This book can't be unlocked with videos");
            if (!State.today().equals(r.user.adDay)) {
                r.user.adDay = State.today();
                r.user.adCount = 0;
            }
            if (d.price(b, Data.num(cid)) == 0 || r.user.unlocked.contains(cid)) return "This chapter is already unlocked";
            if (r.user.adCount >= d.ad_unlock_daily_limit) throw new ApiError(1014, "You have used all free video unlocks today");
            r.user.adCount++;
            r.user.unlocked.add(cid);
            return "Chapter unlocked";
        });
    }

    // ------------------------------------------------------------------ bookshelf

    private void bookshelf() {
        on("bookshelf/index", r -> {
            List<Book> shelf = new ArrayList<>();
            for (int bid : r.user.shelf.keySet()) shelf.add(0, d.book(bid));
            List<Book> history = historyBooks(r.user);
            return m("list_data", books(shelf, r), "history", books(history.subList(0, Math.min(10, history.size())), r));
        });
        on("bookshelf/has_been_updated", r -> {
            int n = 0;
            for (int bid : r.user.shelf.keySet()) if ((Integer) bookJson(d.book(bid), r).get("update_chapter") == 1) n++;
            return m("has_updated", n > 0 ? 1 : 0, "updated_num", n);
        });
        on("bookshelf/remove_books", r -> {
            int n = 0;
            for (String id : r.str("ids").split(",")) {
                try {
                    if (r.user.shelf.remove(Integer.parseInt(id.trim())) != null) n++;
                } catch (NumberFormatException e) {
                    // skipped
                }
            }
            return n == 0 ? "Nothing to remove" : "Removed from library";
        });
        on("bookshelf/reading_history", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Book b : historyBooks(r.user)) {
                State.Progress p = r.user.progress.get(b.bid);
                out.add(m("id", b.bid, "bid", b.bid, "name", b.name, "author", b.author,
                        "thumb", r.base() + "/img/cover/" + b.bid + ".png", "chapter_num", p.num, "total_chapter", b.chapters,
                        "cid", p.cid, "score", b.score, "allvisit", String.valueOf(b.visits), "serialized", b.serialized,
                        "in_bookshelf", r.user.shelf.containsKey(b.bid) ? 1 : 0, "reading_time", State.time(r.user.history.get(b.bid))));
            }
            return page(out, r.page(), 10);
        });
        on("bookshelf/clear_reading_history", r -> {
            r.user.history.clear();
            return "Reading history cleared";
        });
    }

    private List<Book> historyBooks(User u) {
        List<Integer> bids = new ArrayList<>(u.history.keySet());
        bids.sort((a, b) -> Long.compare(u.history.get(b), u.history.get(a)));
        List<Book> out = new ArrayList<>();
        for (int bid : bids) out.add(d.book(bid));
        return out;
    }

    // ------------------------------------------------------------------ task (welfare)

    private void task() {
        on("task/index", r -> {
            User u = r.user;
            long sec = r.num("sec", 0);
            if (!State.today().equals(u.readDay)) {
                u.readDay = State.today();
                u.readSec = 0;
            }
            u.readSec = Math.max(u.readSec, sec);
            int streak = streak(u);
            List<Map<String, Object>> signs = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                signs.add(m("day", i + 1, "award_text", String.valueOf(d.sign_rewards.get(i)), "signed", i < streak ? 1 : 0));
            }
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Data.Task t : d.tasks) {
                tasks.add(m("task_spcid", t.task_spcid, "finished", taskState(u, t), "title", t.title, "desc", t.desc,
                        "reward_text", "+" + t.reward, "btn_text", t.btn_text, "icon", "", "action_type", t.action_type,
                        "action_val", t.action_val, "join_cnt", 0, "join_limit", 1, "left_cnt", 1));
            }
            Data.WatchAd w = d.watch_ad;
            int watched = State.today().equals(u.watchDay) ? u.watchCount : 0;
            long wait = watched == 0 ? 0 : Math.max(0, w.cooldown_sec - (State.now() - u.lastWatch));
            List<Map<String, Object>> recom = new ArrayList<>();
            for (int bid : d.recom_books) recom.add(bookJson(d.book(bid), r));
            return m("is_guest", u.guest ? 1 : 0, "rule_url", r.base() + "/page/rules", "bonus_num", String.valueOf(u.bonus),
                    "notify_daily_sign", u.notifyDailySign, "sign_day", streak,
                    "today_signed", State.today().equals(u.lastSign) ? 1 : 0, "sign_reward", signs, "task_list", tasks,
                    "watch_advert_task", m("title", w.title, "desc", w.desc, "reward_amount", String.valueOf(w.reward),
                            "btn_text", w.btn_text, "btn_text2", w.btn_text2, "finished", watched >= w.limit ? 1 : 0,
                            "join_cnt", watched, "join_limit", w.limit, "left_cnt", Math.max(0, w.limit - watched),
                            "left_time", watched >= w.limit ? 0 : wait),
                    "slide", new ArrayList<>(), "recom_books", recom);
        });
        on("task/daily_sign", r -> {
            User u = r.user;
            if (State.today().equals(u.lastSign)) throw new ApiError(1005, "You have already checked in today");
            u.streak = State.yesterday().equals(u.lastSign) ? u.streak % 7 + 1 : 1;
            u.lastSign = State.today();
            int reward = d.sign_rewards.get(u.streak - 1);
            s.credit(u, 0, reward, "Daily check-in", "Day " + u.streak);
            return m("reward_amount", String.valueOf(reward));
        });
        on("task/daily_watch_advert", r -> {
            User u = r.user;
            Data.WatchAd w = d.watch_ad;
            if (!State.today().equals(u.watchDay)) {
                u.watchDay = State.today();
                u.watchCount = 0;
            }
            if (u.watchCount >= w.limit) throw new ApiError(1006, "You have watched all videos for today");
            if (u.watchCount > 0 && State.now() - u.lastWatch < w.cooldown_sec) throw new ApiError(1006, "The next video is not ready yet");
            u.watchCount++;
            u.lastWatch = State.now();
            s.credit(u, 0, w.reward, "Watched a video", "");
            return m("reward_amount", String.valueOf(w.reward));
        });
        for (Map.Entry<String, String> e : TASK_PATHS.entrySet()) {
            String spcid = e.getValue();
            on("task/" + e.getKey(), r -> {
                Data.Task t = null;
                for (Data.Task x : d.tasks) if (x.task_spcid.equals(spcid)) t = x;
                if (t == null || (!r.str("task_spcid").isEmpty() && !r.str("task_spcid").equals(spcid))) {
                    throw new ApiError(1006, "No such task");
                }
                if (r.num("sec", 0) > 0 && State.today().equals(r.user.readDay)) r.user.readSec = Math.max(r.user.readSec, r.num("sec", 0));
                int state = taskState(r.user, t);
                if (state == 1) throw new ApiError(1006, "You have already claimed this reward");
                if (state != 2) throw new ApiError(1006, "Finish the task first");
                r.user.claimed.add(t.daily ? spcid + "@" + State.today() : spcid);
                s.credit(r.user, 0, t.reward, "Task reward", t.title);
                return m("reward_amount", String.valueOf(t.reward));
            });
        }
    }

    /** Days of the running check-in streak (0..7); a streak ends when a day is missed or day 7 is past. */
    private static int streak(User u) {
        if (State.today().equals(u.lastSign)) return u.streak;
        if (State.yesterday().equals(u.lastSign) && u.streak < 7) return u.streak;
        return 0;
    }

    /** 0 = to do, 1 = reward claimed, 2 = done, reward waiting. */
    private static int taskState(User u, Data.Task t) {
        if (u.claimed.contains(t.daily ? t.task_spcid + "@" + State.today() : t.task_spcid)) return 1;
        boolean done;
        switch (t.task_spcid) {
            case "daily_recharge": done = State.today().equals(u.lastRecharge); break;
            case "read30_award": done = State.today().equals(u.readDay) && u.readSec >= 1800; break;
            case "socail_login": done = u.fb || u.google; break;
            case "first_unlock_chapter": done = u.everUnlock; break;
            case "first_add_bookshelf": done = u.everShelf; break;
            case "bind_email": done = !u.email.isEmpty(); break;
            default: done = false;
        }
        return done ? 2 : 0;
    }

    // ------------------------------------------------------------------ payment

    private void payment() {
        on("payment/create", r -> {
            Data.Product product = null;
            for (Data.Product p : d.products) if (p.sku_id.equals(r.str("sku_id"))) product = p;
            if (product == null) throw new ApiError(1030, "This product is not available");
            State.Order o = new State.Order();
            o.id = "SO" + s.nextId() + s.randomHex(3);
            o.token = "order-token-" + s.randomHex(16);
            o.productId = product.product_id;
            o.uid = r.user.uid;
            o.bid = r.num("bid", 0);
            o.time = State.now();
            s.orders.put(o.id, o);
            return m("order_id", o.id, "uid", String.valueOf(o.uid), "product_id", o.productId, "token", o.token, "consume_status", 0);
        });
        on("payment/consume", r -> {
            State.Order o = s.orders.get(r.str("order_id"));
            // the purchase token must be the one made for this order: the store issues none here
            if (o == null || !o.token.equals(r.str("receipt_data"))
                    || (!r.str("product_id").isEmpty() && !r.str("product_id").equals(o.productId))) {
                throw new ApiError(1031, "This purchase could not be verified");
            }
            User buyer = s.users.get(o.uid);
            String msg = "Top-up successful";
            if (o.status == 0) {
                Data.Product product = null;
                for (Data.Product p : d.products) if (p.product_id.equals(o.productId)) product = p;
                o.status = 1;
                o.coins = product.coins;
                o.bonus = product.bonus;
                s.credit(buyer, o.coins, o.bonus, "Top-up " + product.title, product.price);
                buyer.lastRecharge = State.today();
            } else {
                msg = "This purchase has already been added";
            }
            return m("coin_num", String.valueOf(o.coins), "bonus_num", String.valueOf(o.bonus),
                    "coin_balance", String.valueOf(buyer.coin), "bonus_balance", String.valueOf(buyer.bonus), "msg", msg);
        });
    }
}
