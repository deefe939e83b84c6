/*
 * Models a file message whose url, size and name live in the inherited content string as JSON, and
 * whose local path lives in a separate path string. Each setter updates one field and regenerates
 * the matching string. copyFrom parses both strings back into the fields. The path is parsed
 * lazily on the first getPath call, unless it was already set or parsed.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppState;
import app.log.Log2;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BigoFileMessage extends BigoMultiMediaMessage {
    public static final Parcelable.Creator<BigoFileMessage> CREATOR = new Parcelable.Creator<BigoFileMessage>() {
        @Override
        public BigoFileMessage createFromParcel(Parcel in) {
            return new BigoFileMessage(in);
        }

        @Override
        public BigoFileMessage[] newArray(int size) {
            return new BigoFileMessage[size];
        }
    };
    private static final String JSON_KEY_URL = "url";
    private static final String JSON_KEY_SIZE = "size";
    private static final String JSON_KEY_FILE_NAME = "name";
    /**
     * Same key string as the url, but it is written into a separate path JSON object, so the two
     * keys never share an object.
     */
    private static final String JSON_KEY_PATH = "url";

    private long size;
    private String url;
    private String name;

    private String path;
    /**
     * Guards the lazy parse in getPath; it is set before parsing, so a failed parse is not
     * retried.
     */
    private boolean isPathParse = false;

    @Override
    @CallSuper
    public boolean copyFrom(ContentValues src) {
        boolean res = super.copyFrom(src);

        if (res) {
            parseContentText();

            parsePathText();
        }

        return res;
    }

    @NonNull
    @Override
    public JSONObject genContentJson() {
        final JSONObject json = new JSONObject();

        try {
            // In org.json, putting a null value removes the key, so a null url or name is simply
            // absent from the JSON.
            json.put(JSON_KEY_URL, url);
            json.put(JSON_KEY_SIZE, size);
            json.put(JSON_KEY_FILE_NAME, name);
        } catch (JSONException e) {
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoFileMessage genContentJson: compose json failed, ", e));
            }
            Log2.warn("imsdk-message", "BigoFileMessage genContentJson: compose json failed, " + e);
        }

        return json;
    }

    @NonNull
    @Override
    public boolean parseContentJson(@NonNull JSONObject json) {
        // optString gives "" and optLong gives 0 for absent keys, so a null url stored earlier
        // reads back as "" and isUploaded stays false.
        url = json.optString(JSON_KEY_URL);
        size = json.optLong(JSON_KEY_SIZE);
        name = json.optString(JSON_KEY_FILE_NAME);

        return true;
    }

    @Override
    @NonNull
    public JSONObject genPathJson() {
        final JSONObject json = new JSONObject();

        try {
            json.put(JSON_KEY_PATH, path);
        } catch (JSONException e) {
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoFileMessage genPathJson: compose json failed, ", e));
            }
            Log2.warn("imsdk-message", "BigoFileMessage genPathJson: compose json failed, " + e);
        }

        return json;
    }

    @Override
    @NonNull
    public boolean parsePathJson(@NonNull JSONObject json) {
        isPathParse = true;

        path = json.optString(JSON_KEY_PATH);

        return true;
    }

    @CallSuper
    @Override
    public boolean parsePathText() {
        // The flag is set whatever the parent returns, so getPath parses at most once.
        isPathParse = true;

        return super.parsePathText();
    }

    @CallSuper
    @Override
    public void genPathText() {
        super.genPathText();
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;

        // Each setter rewrites the whole content JSON from all three fields, which keeps them in
        // step.
        genContentText();
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;

        genContentText();
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;

        genContentText();
    }

    @Nullable public final String getPath() {
        if (!isPathParse) {
            parsePathText();
        }

        return path;
    }

    /**
     * The flag is set before regenerating, so a later getPath keeps this value instead of
     * reparsing.
     */
    public final void setPath(@NonNull String path) {
        this.path = path;

        isPathParse = true;

        genPathText();
    }

    public BigoFileMessage() {
        super(TYPE_FILE);
    }

    public BigoFileMessage(Parcel in) {
        super(in);
    }

    /**
     * True for any non-empty url; null and "" both count as not uploaded.
     */
    public final boolean isUploaded() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public BigoFileMessage clone() {
        BigoFileMessage cloneItem = new BigoFileMessage();
        cloneItem.copyFrom(this);

        return cloneItem;
    }

    @CallSuper
    @Override
    public boolean copyFrom(BigoMessage src) {
        boolean res = super.copyFrom(src);

        // Both strings are reparsed because the copy may have replaced them.
        if (res) {
            parseContentText();

            parsePathText();
        }

        return res;
    }
}
