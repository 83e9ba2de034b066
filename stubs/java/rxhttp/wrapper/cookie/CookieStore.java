// Stand-in for part of the RxHttp library (rxhttp.wrapper.cookie.CookieStore); no registry here serves it.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * An OkHttp CookieJar that keeps the cookies it is given in a directory, one file per host that
 * set them (one Set-Cookie line each), so they outlive the process. Ended cookies are dropped.
 */
public class CookieStore implements CookieJar {

    private final File directory;
    private Map<String, List<Cookie>> byHost;

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        load();
        List<Cookie> kept = byHost.get(url.host());
        if (kept == null) byHost.put(url.host(), kept = new ArrayList<>());
        for (Cookie c : cookies) {
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) it.remove();
            }
            if (c.expiresAt() > System.currentTimeMillis()) kept.add(c);
        }
        write(url.host(), kept);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        load();
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (List<Cookie> list : byHost.values()) {
            for (Cookie c : list) {
                if (c.expiresAt() > now && c.matches(url)) result.add(c);
            }
        }
        return result;
    }

    private void load() {
        if (byHost != null) return;
        byHost = new HashMap<>();
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File f : files) {
            HttpUrl origin = HttpUrl.parse("http://" + f.getName() + "/");
            if (origin == null) continue;
            List<Cookie> list = new ArrayList<>();
            try (BufferedSource source = Okio.buffer(Okio.source(f))) {
                String line;
                while ((line = source.readUtf8Line()) != null) {
                    Cookie c = Cookie.parse(origin, line);
                    if (c != null) list.add(c);
                }
            } catch (IOException ignored) {
                // an unreadable file holds no cookies
            }
            byHost.put(f.getName(), list);
        }
    }

    private void write(String host, List<Cookie> cookies) {
        if (!directory.isDirectory() && !directory.mkdirs()) return;
        File file = new File(directory, host);
        if (cookies.isEmpty()) {
            file.delete();
            return;
        }
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            for (Cookie c : cookies) sink.writeUtf8(c.toString()).writeUtf8("\n");
        } catch (IOException ignored) {
            // kept in memory for this run
        }
    }
}
