/*
 * Collects statistic fields in a string map and hands the whole map to the shared `StatisManager`
 * reporter, either deferred or at once. The put methods drop empty keys and null values, and they
 * return the builder so calls can be chained. The short report overloads fill in
 * `forceBufferIfCannotSend` = false and `uri` = 1. The two full report methods send nothing when
 * `biCode` is empty or no field has been put.
 */
package sg.bigo.sdk.blivestat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatisManager;
import core.sdk.modules.livestats.StatBuilder;

import app.util.CommonUtils;

public class GNStatReportWrapper extends HashMap<String,String> implements StatBuilder {

    @Override
    public StatBuilder putData(String key, String value) {
        // An entry with a null or empty key, or with a null value, is skipped without error, and
        // chaining still goes on.
        if(!TextUtils.isEmpty(key) && value!= null) {
            put(key, value);
        }
        return this;
    }

    @Override
    public StatBuilder putMap(Map<String, String> map) {
        if(null!= map) {
            // `putAll` overwrites existing keys with the incoming values; a null map is ignored.
            putAll(map);
        }
        return this;
    }

    public StatBuilder putMessageName(String messageName) {
        if(!TextUtils.isEmpty(messageName)) {
            // Stored under a reserved key, so a later `putData` with that same key replaces the
            // message name.
            put("__pb_message_type__", messageName);
        }
        return this;
    }

    @Override
    public void reportDefer(String biCode) {
        reportDefer(biCode, false, 1);
    }

    public void reportImmediately(String biCode) {
        reportImmediately(biCode, 1);
    }

    public void reportDefer(String biCode, int uri) {
        reportDefer(biCode, false, uri);
    }

    public void reportImmediately(String biCode, int uri) {
        // The wrapper passes itself as the event map, with all fields put so far.
        if (!TextUtils.isEmpty(biCode) && size() > 0) {
            StatisManager.instance.reporter.reportEventImmediately(biCode, this, uri);
        }
    }

    public StatBuilder putData(@NonNull String itemType, @NonNull String itemId, @NonNull String subItemId, @NonNull String value) {
        // The three ids and two "#" separators go to `CommonUtils.concatFiveTwo` to form one key,
        // which then passes the usual empty-key and null-value checks.
        String keyCombinedId = CommonUtils.concatFiveTwo(itemType, "#", itemId, "#", subItemId);
        return putData(keyCombinedId, value);
    }

    public void reportDefer(String biCode, boolean forceBufferIfCannotSend) {
        reportDefer(biCode, forceBufferIfCannotSend, 1);
    }

    public void reportDefer(String biCode, boolean forceBufferIfCannotSend, int uri) {
        if (!TextUtils.isEmpty(biCode) && size() > 0) {
            StatisManager.instance.reporter.reportEventDefer(biCode, this, forceBufferIfCannotSend, uri);
        }
    }
}
