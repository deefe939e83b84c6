// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGA player library). It reads only the bytes it is
// given, on the caller's thread (nothing is fetched): a zip holding movie.binary or movie.spec, a
// folder holding one of them, or a zlib-deflated movie.binary. Only the view box, frame rate and frame
// count are read; what it cannot parse is reported through onError.
package com.opensource.svgaplayer;

import android.content.Context;

import app.config.ParserProxy;

import com.google.protobuf.CodedInputStream;
import com.opensource.svgaplayer.utils.SVGARect;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError(Throwable error);
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Where the unpacked animation for url is kept in the app's cache folder. */
    public String buildCachePath(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(context.getCacheDir(), String.format("%032x", new BigInteger(1, digest))).getPath();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses the file or folder at path, through proxy when one is given. */
    public void decodeFromFile(String path, ParseCompletion callback, ParserProxy proxy) {
        SVGAVideoEntity entity;
        try {
            File file = new File(path);
            if (proxy != null) {
                entity = proxy.parse(path, file);
            } else if (file.isDirectory()) {
                entity = parseFolder(file);
            } else {
                try (InputStream in = new FileInputStream(file)) {
                    entity = parseBytes(readAll(in));
                }
            }
            if (entity == null) {
                throw new IllegalStateException("no svga entity in " + path);
            }
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onComplete(entity);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        SVGAVideoEntity entity;
        try {
            entity = parseBytes(readAll(inputStream));
        } catch (Exception e) {
            callback.onError(e);
            return;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        callback.onComplete(entity);
    }

    private static SVGAVideoEntity parseFolder(File folder) throws Exception {
        File binary = new File(folder, "movie.binary");
        if (binary.isFile()) {
            try (InputStream in = new FileInputStream(binary)) {
                return parseBinary(readAll(in));
            }
        }
        File spec = new File(folder, "movie.spec");
        if (spec.isFile()) {
            try (InputStream in = new FileInputStream(spec)) {
                return parseSpec(readAll(in));
            }
        }
        throw new FileNotFoundException("no movie.binary or movie.spec in " + folder);
    }

    private static SVGAVideoEntity parseBytes(byte[] bytes) throws Exception {
        if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals("movie.binary")) {
                        return parseBinary(readAll(zip));
                    }
                    if (entry.getName().equals("movie.spec")) {
                        return parseSpec(readAll(zip));
                    }
                }
            }
            throw new FileNotFoundException("no movie.binary or movie.spec in the zip");
        }
        return parseBinary(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))));
    }

    // MovieEntity field 2 is MovieParams: viewBoxWidth (1), viewBoxHeight (2), fps (3), frames (4).
    private static SVGAVideoEntity parseBinary(byte[] bytes) throws IOException {
        CodedInputStream movie = CodedInputStream.newInstance(bytes);
        for (int tag; (tag = movie.readTag()) != 0; ) {
            if (tag != (2 << 3 | 2)) {
                movie.skipField(tag);
                continue;
            }
            CodedInputStream params = movie.readBytes().newCodedInput();
            float width = 0f, height = 0f;
            int fps = 0, frames = 0;
            for (int field; (field = params.readTag()) != 0; ) {
                if (field == (1 << 3 | 5)) {
                    width = params.readFloat();
                } else if (field == (2 << 3 | 5)) {
                    height = params.readFloat();
                } else if (field == (3 << 3)) {
                    fps = params.readInt32();
                } else if (field == (4 << 3)) {
                    frames = params.readInt32();
                } else {
                    params.skipField(field);
                }
            }
            return new SVGAVideoEntity(new SVGARect(0, 0, width, height), fps, frames);
        }
        throw new IOException("svga movie has no params");
    }

    private static SVGAVideoEntity parseSpec(byte[] bytes) throws Exception {
        JSONObject movie = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        return new SVGAVideoEntity(new SVGARect(0, 0, viewBox.getDouble("width"), viewBox.getDouble("height")),
                movie.getInt("fps"), movie.getInt("frames"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
