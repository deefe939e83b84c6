package app.stats.upload;

import android.content.Context;
import android.text.TextUtils;

import com.yy.sdk.analytics.core.BghAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;

import app.threading.SdkHelper;
import app.cache3.CacheSettings;
import app.cache3.EventCacheFile;
import app.upload.PayloadBuilder;

/**
 * Background thread that drains the cached event file, posts its entries in one request and writes
 * them back when the post fails.
 */
public class EventUploadTask extends Thread {
    public Context context;

    public EventUploadTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        BghAgent.LogLevel logLevel = CacheSettings.logLevel;
        // An empty path means there is nothing to read or write back, so the whole run is skipped.
        String cacheFilePath = EventCacheFile.cacheFilePath("eventInfo", this.context);
        if (!TextUtils.isEmpty(cacheFilePath)) {
            JSONArray jSONArray = new JSONArray();
            File file = new File(cacheFilePath);
            String content;
            if (!file.exists()) {
                content = "";
            } else {
                FileInputStream stream = null;
                StringBuilder builder = new StringBuilder();
                ReentrantReadWriteLock lock = EventCacheFile.lock;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The read lock covers both the read and the delete below.
                lock.readLock().lock();
                try {
                    stream = new FileInputStream(file);
                    byte[] buffer = new byte[2048];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        // Raw bytes are collected and decoded once with the default charset,
                        // so multi-byte characters across chunk boundaries stay intact.
                        bytes.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    // keep whatever was read before the failure
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            // nothing more to do with a stream that cannot be closed
                        }
                    }
                    // the cache file is consumed; failed uploads are written back below
                    file.delete();
                    lock.readLock().unlock();
                }
                builder.append(new String(bytes.toByteArray()));
                content = builder.toString();
            }
            if (content.length() > 0) {
                // Entries are separated by "@_@"; empty pieces, such as one after a trailing
                // separator, are skipped.
                for (String entry : content.split("@_@")) {
                    if (!"".equals(entry)) {
                        try {
                            jSONArray.put(SdkHelper.stringToJsonObject2("file_helper_jsondata", entry));
                        } catch (Exception e) {
                            // skip entries that cannot be parsed
                        }
                    }
                }
            }
            // Nothing is posted when no entry parsed.
            if (jSONArray.length() != 0) {
                if (!SdkHelper.postJsonRequest("https://stats.example", PayloadBuilder.buildPayload(jSONArray, this.context)).success) {
                    try {
                        // Write-back re-resolves the path, so it lands wherever the cache path
                        // points at that time.
                        EventCacheFile.appendEvents(EventCacheFile.cacheFilePath("eventInfo", this.context), jSONArray);
                    } catch (Exception e2) {
                        // events that cannot be stored back are dropped
                    }
                }
            }
        }
    }
}
