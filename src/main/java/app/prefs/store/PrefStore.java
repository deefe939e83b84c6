/*
 * Opens one preferences file named from prefKey and adds list storage on top of it, keeping each
 * list as one comma-joined string under its key. getPrefList splits that string and parses each
 * part into the requested boxed type, while setPrefList and putList join the elements by their
 * string form. Every call reopens the file through getPrefs, so no preferences object is kept
 * here.
 */
package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.AppUtils;
import app.logging.Logger;
import app.core.AppState;
import app.apm.util.AppUtils2;

/**
 * 提供数据类型更丰富的获取、设置
 */
public class PrefStore implements StorageFile {
    public ConfigEntry owner;

    /**
     * 用于区分prefs文件名称
     */
    public String prefKey;

    public PrefStore(ConfigEntry owner, String prefKey) {
        this.owner = owner;
        this.prefKey = prefKey;
    }

    @Override
    public SharedPreferences getPrefs() {
        // The name carries no user id, so all users share this file; for prefKey "cfg" it is
        // g_hello_cfg.
        String s = new StringBuilder("g_")
                .append("hello")
                .append("_")
                .append(prefKey)
                .toString();
        return AppUtils.getSharedPreferences(AppState.getContext(), s, Context.MODE_PRIVATE);
    }

    @NonNull
    public final <D> List<D> getPrefList(@NonNull String key, Class<D> cls) {
        String values = null;
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot get " + key + ", null sp");
        } else {
            values = prefs.getString(key, null);
        }
        // A null preferences object, a missing key and an empty stored string all give an
        // immutable empty list.
        if (TextUtils.isEmpty(values)) {
            return Collections.emptyList();
        }

        List<D> result;
        List<String> items = Arrays.asList(TextUtils.split(values, ","));
        if (AppUtils2.isCollectionEmpty(items)) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<>(items.size());
            for (String item : items) {
                try {
                    // String items are kept as they are, empty parts included; for other types
                    // empty parts are skipped. Example: "1,,x,3" with Integer.class gives [1, 3],
                    // because "x" fails to parse and is dropped.
                    if (cls == String.class) {
                        result.add((D) item);
                        continue;
                    }

                    D t = null;
                    if (TextUtils.isEmpty(item)) {
                        continue;
                    }

                    // Boolean.parseBoolean never throws, so any text other than "true", in any
                    // case, becomes false.
                    if (cls == Boolean.class) {
                        t = (D) Boolean.valueOf(Boolean.parseBoolean(item));
                    } else if (cls == Integer.class) {
                        t = (D) Integer.valueOf(Integer.parseInt(item));
                    } else if (cls == Short.class) {
                        t = (D) Short.valueOf(Short.parseShort(item));
                    } else if (cls == Byte.class) {
                        t = (D) Byte.valueOf(Byte.parseByte(item));
                    } else if (cls == Long.class) {
                        t = (D) Long.valueOf(Long.parseLong(item));
                    } else {
                        // The catch below takes this throw like a parse error, so an unsupported
                        // type yields an empty list instead of an exception.
                        throw new IllegalStateException("getPrefList but unknown value type: " + cls.getName());
                    }

                    result.add(t);
                } catch (Throwable t) {
                    // nop
                }
            }

        }
        return result;
    }

    public final <D> void setPrefList(@NonNull String key, @Nullable List<D> values) {
        // A null or empty list removes the key rather than storing an empty string.
        boolean isEmpty = AppUtils2.isCollectionEmpty(values);
        if (isEmpty) {
            // 空
            SharedPreferences prefs = getPrefs();
            boolean exists = false;
            SharedPreferences checkPrefs = getPrefs();
            // With no preferences, exists stays false and the removal is skipped.
            if (checkPrefs == null) {
                Logger.logDebug("huanju-pref", "cannot check " + key + ", null sp");
            } else {
                exists = checkPrefs.contains(key);
            }
            if (exists) {
                prefs.edit().remove(key).apply();
            }
        } else {
            // 非空
            String value = TextUtils.join(",", values);
            // Elements are joined by their toString, so one whose text holds a comma reads back
            // through getPrefList as several items.
            SharedPreferences prefs = getPrefs();
            if (prefs == null) {
                Logger.logDebug("huanju-pref", "cannot set " + key + ", null sp");
                return;
            }

            prefs.edit().putString(key, value).apply();
        }
    }

    /** Stores the list comma-joined, the form getPrefList reads back; a null list removes the key. */
    public final <D> void putList(@NonNull String key, List<D> list) {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            Logger.logDebug("huanju-pref", "cannot put " + key + ", null sp");
            return;
        }
        // An empty, non-null list stores "", which getPrefList reads back as an empty list,
        // whereas setPrefList removes the key.
        if (list == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, TextUtils.join(",", list)).apply();
        }
    }
}
