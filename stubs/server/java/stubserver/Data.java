// Part of the backend stand-in (a plain stand-in for the app's backend, which can't be had here).
// The start data read from /stubserver/data.json, and what is derived from it: chapters, their
// text (built from the seed paragraphs), prices, and the small plain PNG images the server serves.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Data {

    static final class Tag { int id; String name; int is_hot; }

    static final class Book {
        int bid, serialized, chapters, free, price, ad, adult, updated_hours;
        long visits;
        String name, author, desc, score, color, hero, friend, rival, place;
        List<Integer> tags;
    }

    static final class Slide { int id, action_type, cid, sort; String title, color, action_val, btn_text, url; }

    static final class Pick { Integer tag, serialized, ad; String sort; int count; }

    static final class Module { int group_type; String title; Pick pick; List<Slide> slides; }

    static final class Nav { String list_type, group_title; List<Module> modules; }

    static final class Product {
        String product_id, sku_id, title, price, bonus_text, add_text;
        int coins, bonus, hot, is_default;
    }

    static final class Task { String task_spcid, title, desc, action_val, btn_text; int reward, action_type; boolean daily; }

    static final class WatchAd { String title, desc, btn_text, btn_text2; int reward, limit, cooldown_sec; }

    static final class Message { String title, content, action_val, btn_text; int action_type; }

    static final class CommentSeed { String nickname, content; int score; }

    static final class Tips { String gray_text, red_text, red_link; }

    static final class RechargePage { String max_up_rate; Slide banner; Tips customer_service_tips, google_play_tips; List<String> bottom_tips; }

    static final class Page { String title, body; }

    Map<String, Integer> new_user;
    int fb_login_reward, ad_unlock_daily_limit;
    List<Tag> tags;
    List<String> paragraphs, chapter_titles, hot_keywords, replies;
    List<Book> books;
    List<Nav> nav;
    Slide activity;
    List<Product> products;
    RechargePage recharge_page;
    List<Integer> sign_rewards, recom_books;
    List<Task> tasks;
    WatchAd watch_ad;
    List<Map<String, String>> faq, languages;
    JsonObject version;
    List<Message> messages;
    List<CommentSeed> comments;
    Map<String, Page> pages;
    Map<String, Map<String, String>> th;

    /** Seconds since the epoch when the data was loaded: chapter times count back from it. */
    transient long loadedAt;
    private transient Map<Integer, Book> byBid;
    private transient Map<String, byte[]> images;

    static Data load() {
        try (Reader in = new InputStreamReader(Data.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            Data d = new Gson().fromJson(in, Data.class);
            d.loadedAt = System.currentTimeMillis() / 1000;
            d.byBid = new HashMap<>();
            for (Book b : d.books) d.byBid.put(b.bid, b);
            d.images = new HashMap<>();
            return d;
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("can't read /stubserver/data.json", e);
        }
    }

    Book book(int bid) { return byBid.get(bid); }

    Book bookOfCid(int cid) { return byBid.get(cid / 1000); }

    Tag tag(int id) {
        for (Tag t : tags) if (t.id == id) return t;
        return null;
    }

    // ---- chapters: cid = bid * 1000 + chapter number (1-based)

    static int cid(Book b, int num) { return b.bid * 1000 + num; }

    static int num(int cid) { return cid % 1000; }

    boolean hasChapter(Book b, int cid) { return b != null && cid / 1000 == b.bid && num(cid) >= 1 && num(cid) <= b.chapters; }

    int price(Book b, int num) { return num <= b.free ? 0 : b.price; }

    String chapterTitle(Book b, int num) {
        return "Chapter " + num + ": " + chapter_titles.get((b.bid * 7 + num) % chapter_titles.size());
    }

    /** 26 to 34 seed paragraphs picked by the chapter id, never the same one twice in a row. */
    String chapterText(Book b, int num) {
        Random r = new Random(cid(b, num));
        int count = 26 + r.nextInt(9), last = -1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            int p;
            do { p = r.nextInt(paragraphs.size()); } while (p == last);
            last = p;
            if (i > 0) sb.append('\n');
            String text = paragraphs.get(p).replace("{hero}", b.hero).replace("{friend}", b.friend)
                    .replace("{rival}", b.rival).replace("{place}", b.place);
            sb.append(Character.toUpperCase(text.charAt(0))).append(text, 1, text.length());
        }
        return sb.toString();
    }

    /** Epoch seconds of the newest chapter. */
    long lastChapterTime(Book b) { return loadedAt - b.updated_hours * 3600L; }

    // ---- images

    /** A cover, avatar or banner as a small PNG, or null for a name nothing matches. */
    synchronized byte[] image(String name) {
        byte[] png = images.get(name);
        if (png != null) return png;
        String[] parts = name.replace(".png", "").split("/");
        if (parts.length != 2) return null;
        int id;
        try { id = Integer.parseInt(parts[1]); } catch (NumberFormatException e) { return null; }
        switch (parts[0]) {
            case "cover": {
                Book b = book(id);
                if (b == null) return null;
                png = png(240, 320, rgb(b.color));
                break;
            }
            case "avatar":
                png = png(96, 96, 0x404040 | ((id * 0x9E3779B1) & 0xBFBFBF));
                break;
            case "slide":
            case "activity":
            case "banner": {
                Slide s = null;
                if (parts[0].equals("slide")) {
                    for (Nav n : nav) for (Module m : n.modules) if (m.slides != null) for (Slide x : m.slides) if (x.id == id) s = x;
                } else {
                    Slide x = parts[0].equals("activity") ? activity : recharge_page.banner;
                    if (x != null && x.id == id) s = x;
                }
                if (s == null) return null;
                png = parts[0].equals("activity") ? png(540, 720, rgb(s.color)) : png(720, 320, rgb(s.color));
                break;
            }
            default:
                return null;
        }
        images.put(name, png);
        return png;
    }

    private static int rgb(String hex) { return Integer.parseInt(hex.substring(1), 16); }

    /** A plain PNG: the colour, with a darker band across the lower fifth. */
    static byte[] png(int w, int h, int rgb) {
        int dark = ((rgb >> 17 & 0x7F) << 16) | ((rgb >> 9 & 0x7F) << 8) | (rgb >> 1 & 0x7F);
        byte[] raw = new byte[(w * 3 + 1) * h];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            int c = y >= h * 4 / 5 ? dark : rgb;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    /** Books for a store module rule, best first; count 0 = all. */
    List<Book> pick(Pick p, int count) {
        List<Book> list = new ArrayList<>();
        for (Book b : books) {
            if (p.tag != null && !b.tags.contains(p.tag)) continue;
            if (p.serialized != null && b.serialized != p.serialized) continue;
            if (p.ad != null && b.ad != p.ad) continue;
            list.add(b);
        }
        String sort = p.sort == null ? "score" : p.sort;
        list.sort((a, b) -> {
            switch (sort) {
                case "visits": return Long.compare(b.visits, a.visits);
                case "new": return Integer.compare(a.updated_hours, b.updated_hours);
                default: return Double.compare(Double.parseDouble(b.score), Double.parseDouble(a.score));
            }
        });
        return count > 0 && list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
    }
}
