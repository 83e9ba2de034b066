// Part of the backend stand-in (a plain stand-in for the app's backend, which can't be had here).
// Everything the server learns while it runs, kept in memory: users and their tokens, balances and
// records, shelves, progress, comments, likes, orders, messages, feedback. Lost when it stops.
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    static final class Progress { int cid, num; long time; }

    /** A line of coins_detail or bonus_detail; io 1 = in, 2 = out. */
    static final class Record { int id, io, amount; String detail, desc; long time; }

    static final class Msg { int id, actionType, status; String title, content, actionVal, btnText; long time; }

    static final class Feedback { int id, status; String content, email, reply = ""; long time; }

    /** A comment (parent 0) or a reply to one; both share one id space, so likes take either. */
    static final class Comment { int id, bid, uid, parent, score, likes, replies; String content; long time; }

    static final class Order { String id, token, productId; int uid, bid, status, coins, bonus; long time; }

    static final class User {
        int uid, gender, coin, bonus, autoUnlock, notifyDailySign, streak, adCount, watchCount;
        boolean guest, fb, google, everShelf, everUnlock, banned;
        String nickname, email = "", lang, rId = "", agId = "", ipCountry = "", fromBid = "", pushToken = "", adid = "";
        String lastRecharge = "", lastSign = "", adDay = "", watchDay = "", readDay = "";
        long created, lastWatch, readSec;
        final Set<Integer> unlocked = new HashSet<>(), shields = new HashSet<>(), liked = new HashSet<>();
        final Set<Integer> adultOk = new HashSet<>(), joined = new HashSet<>();
        final Set<String> claimed = new HashSet<>();
        final LinkedHashMap<Integer, Long> shelf = new LinkedHashMap<>();
        final Map<Integer, Progress> progress = new HashMap<>();
        /** bid -> time last read; clear_reading_history empties it, progress stays. */
        final Map<Integer, Long> history = new HashMap<>();
        final List<Record> coins = new ArrayList<>(), bonuses = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        final List<Feedback> feedback = new ArrayList<>();
    }

    final Data data;
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** "facebook:<account>" or "google:<account>" -> uid */
    final Map<String, Integer> social = new HashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    /** Comment reports, book feedback and update requests, as received. */
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<Integer, Integer> slideClicks = new HashMap<>(), urges = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001, nextId = 1;

    State(Data data) {
        this.data = data;
        seedComments();
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String today() { return LocalDate.now().toString(); }

    static String yesterday() { return LocalDate.now().minusDays(1).toString(); }

    static String time(long sec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(sec * 1000)); }

    int nextId() { return nextId++; }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User newUser(boolean guest, String lang) {
        User u = new User();
        u.uid = nextUid++;
        u.guest = guest;
        u.nickname = (guest ? "Guest " : "Reader ") + u.uid;
        u.lang = lang;
        u.created = now();
        users.put(u.uid, u);
        Integer coin = data.new_user.get("coin"), bonus = data.new_user.get("bonus");
        credit(u, coin == null ? 0 : coin, bonus == null ? 0 : bonus, "New reader gift", "Welcome");
        for (Data.Message t : data.messages) {
            Msg m = new Msg();
            m.id = nextId();
            m.title = t.title;
            m.content = t.content;
            m.actionType = t.action_type;
            m.actionVal = t.action_val;
            m.btnText = t.btn_text;
            m.time = now();
            u.messages.add(m);
        }
        return u;
    }

    String newToken(User u) {
        String token = randomHex(16);
        tokens.put(token, u.uid);
        return token;
    }

    User byToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    void credit(User u, int coins, int bonus, String detail, String desc) {
        if (coins > 0) {
            u.coin += coins;
            u.coins.add(0, record(1, coins, detail, desc));
        }
        if (bonus > 0) {
            u.bonus += bonus;
            u.bonuses.add(0, record(1, bonus, detail, desc));
        }
    }

    /** Spends the price from coins if they cover it, else from bonus; null when neither does. */
    String spend(User u, int price, String detail, String desc) {
        if (u.coin >= price) {
            u.coin -= price;
            u.coins.add(0, record(2, price, detail, desc));
            return "coin";
        }
        if (u.bonus >= price) {
            u.bonus -= price;
            u.bonuses.add(0, record(2, price, detail, desc));
            return "bonus";
        }
        return null;
    }

    private Record record(int io, int amount, String detail, String desc) {
        Record r = new Record();
        r.id = nextId();
        r.io = io;
        r.amount = amount;
        r.detail = detail;
        r.desc = desc;
        r.time = now();
        return r;
    }

    Comment addComment(int bid, int uid, int parent, int score, String content, long time) {
        Comment c = new Comment();
        c.id = nextId();
        c.bid = bid;
        c.uid = uid;
        c.parent = parent;
        c.score = score;
        c.content = content;
        c.time = time;
        comments.put(c.id, c);
        if (parent != 0) comments.get(parent).replies++;
        return c;
    }

    /** Readers who wrote the seed comments: uids 1..n, never logged in. */
    private void seedComments() {
        List<Data.CommentSeed> seeds = data.comments;
        for (int i = 0; i < seeds.size(); i++) {
            User u = new User();
            u.uid = i + 1;
            u.nickname = seeds.get(i).nickname;
            u.lang = "en";
            u.created = data.loadedAt;
            users.put(u.uid, u);
        }
        int k = 0;
        for (Data.Book b : data.books) {
            int n = 2 + b.bid % 3;
            for (int j = 0; j < n; j++, k++) {
                Data.CommentSeed s = seeds.get(k % seeds.size());
                Comment c = addComment(b.bid, k % seeds.size() + 1, 0, s.score, s.content, data.loadedAt - 3600L * (5 + 7 * k));
                c.likes = (b.bid * 13 + j * 7) % 40;
                if (j == 0) {
                    int by = (k + 3) % seeds.size() + 1;
                    addComment(b.bid, by, c.id, 0, data.replies.get(k % data.replies.size()), c.time + 1800).likes = j + 2;
                }
            }
        }
    }
}
