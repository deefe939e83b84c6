/*
 * Appends JSON events to a per-event-id file in the app cache directory, serialising writers
 * through one shared static read-write lock. cacheFilePath builds the file path from the context's
 * cache directory, and appendEvents opens that file in append mode and writes each array element
 * after a "@_@" marker, with no newline between records. A failure on one element skips only that
 * element, and a failure to open or write the file is swallowed.
 */
package app.cache3;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;

import solrilin.AppUtils;

public class EventCacheFile {

    // 缓存文件锁
    public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Null or empty arrays return before the lock is taken. The write lock is held for the whole
     * append and released in finally, so it is released even when opening the file throws.
     */
    @SuppressLint("HelloJSONGet")
    public static void appendEvents(String filePath, JSONArray events) {
        if (events == null || events.length() == 0)
            return;

        // 加锁
        lock.writeLock().lock();
        FileWriter writer = null;
        try {
            writer = new FileWriter(filePath, true);
            for (int i = 0; i < events.length(); i++) {
                try {
                    // Records are joined directly: appending elements A and B grows the file by
                    // "@_@A@_@B", so a reader has to split on the marker.
                    String event = "@_@" + events.get(i).toString();
                    writer.write(event);
                } catch (Exception e) {
                    // 单条事件写入失败时跳过
                }
            }
            writer.close();

        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e) {
                // 关闭失败时忽略
            }
            lock.writeLock().unlock();
        }
    }

    /**
     * Returns "" when there is no context or cache dir; FileWriter cannot open an empty path, so
     * appendEvents then writes nothing and swallows the error.
     */
    public static String cacheFilePath(String eventId, Context context) {
        if (context == null || context.getCacheDir() == null) {
            return "";
        }
        // The file name is eventId formatted into the bghtrack_%s.cache pattern, under the cache
        // directory.
        return context.getCacheDir().getAbsolutePath() + "/" + AppUtils.formatString("bghtrack_%s.cache", eventId);
    }
}
