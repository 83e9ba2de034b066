// Stand-in for part of the RxHttp library (its response cache); no registry here serves it.
package rxhttp.wrapper.cahce;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Answer bodies kept as files in one directory, one file per cache key (its MD5), holding the
 * content type on the first line and then the body. When the directory grows past its size the
 * oldest files are removed.
 */
public final class ResponseCache {

    private final File directory;
    private final long maxSize;

    public ResponseCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    private File fileOf(String key) {
        return new File(directory, ByteString.encodeUtf8(key).md5().hex());
    }

    /** The cached answer for {@code key} as a response to {@code request}, or null when none is kept. */
    public synchronized Response get(String key, Request request) {
        File file = fileOf(key);
        if (!file.isFile()) return null;
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            String type = source.readUtf8LineStrict();
            byte[] body = source.readByteArray();
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK (cache)")
                    .body(ResponseBody.Companion.create(body, type.isEmpty() ? null : MediaType.parse(type)))
                    .build();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the whole body of {@code response}, keeps it under {@code key} and returns a response
     * that can still be read.
     */
    public Response put(String key, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return response;
        MediaType type = body.contentType();
        byte[] bytes = body.bytes();
        synchronized (this) {
            if (bytes.length <= maxSize && (directory.isDirectory() || directory.mkdirs())) {
                File file = fileOf(key);
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeUtf8(type == null ? "" : type.toString()).writeUtf8("\n").write(bytes);
                } catch (IOException e) {
                    file.delete();
                }
                trim(file);
            }
        }
        return response.newBuilder().body(ResponseBody.Companion.create(bytes, type)).build();
    }

    /** Removes the oldest files, never {@code keep}, until the directory fits its size. */
    private void trim(File keep) {
        File[] files = directory.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxSize; i++) {
            if (files[i].equals(keep)) continue;
            total -= files[i].length();
            files[i].delete();
        }
    }
}
