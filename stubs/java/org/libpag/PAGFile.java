// Plain stand-in for libpag (PAG animation renderer), which can't be had here.
// Loading reads the asset's bytes and keeps them; nothing decodes or renders them.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;
    private final byte[] bytes;

    private PAGFile(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    /** Null when the asset can't be read, as with a broken file. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new PAGFile("assets://" + fileName, out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public int size() {
        return bytes.length;
    }
}
