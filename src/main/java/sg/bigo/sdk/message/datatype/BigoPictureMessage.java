/*
 * Picture message that keeps its remote url, thumbnail url, size, source and version in the
 * content JSON after the "/{rmpicture:" prefix, and its local path separately in data0 under key
 * "url". The url, size and version setters regenerate the content text at once, and the path is
 * parsed lazily on the first getPath call. Both copyFrom overrides and the Parcel constructor
 * rebuild the fields from the stored text, so after any copy the fields match that text.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;
import app.core.AppState;
import app.log.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public class BigoPictureMessage extends BigoMultiMediaMessage implements Parcelable {
    public static final String CONTENT_PREFIX = "/{rmpicture:";
    private static final String JSON_KEY_HEIGHT = "h";
    /**
     * JSON_KEY_PATH and JSON_KEY_URL are both "url" but belong to different objects: the path JSON
     * in data0 and the content JSON.
     */
    private static final String JSON_KEY_PATH = "url";
    private static final String JSON_KEY_SOURCE = "source";
    private static final String JSON_KEY_THUMB_URL = "url_t";
    private static final String JSON_KEY_URL = "url";
    private static final String JSON_KEY_VERSION = "version";
    private static final String JSON_KEY_WIDTH = "w";
    public static final String RM_PICTURE = "/{rmpicture";
    private static final long serialVersionUID = 1;
    public static final Parcelable.Creator<BigoPictureMessage> CREATOR =
            new Parcelable.Creator() {
                public Object createFromParcel(Parcel source) {
                    return new BigoPictureMessage(source);
                }

                public Object[] newArray(int size) {
                    return new BigoPictureMessage[size];
                }
            };
    private int height;
    /**
     * Tells whether path has been loaded from data0. Because it has an explicit initializer, it is
     * set back to false after the superclass Parcel constructor returns, even though parsing there
     * set it, so the first getPath after unparcelling parses again.
     */
    private boolean isPathParse = false;
    private String path;
    private int source;
    private String thumbUrl;
    private String url;
    private int version;
    private int width;

    /**
     * Content stays null until a setter generates it.
     */
    public BigoPictureMessage() {
        super(TYPE_PICTURE);
    }

    /**
     * Goes through copyFrom(BigoMessage), which reparses content and path into the new instance's
     * fields.
     */
    public BigoPictureMessage clone() {
        BigoPictureMessage ret = new BigoPictureMessage();
        ret.copyFrom(this);
        return ret;
    }

    public String prefix() {
        return CONTENT_PREFIX;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Regenerates content at once; isUploaded turns true once both strings are non-empty.
     */
    public final void setUrlAndThumb(@NonNull String url, @NonNull String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        genContentText();
    }

    public final void setSize(int w, int h) {
        this.width = w;
        this.height = h;
        genContentText();
    }

    /**
     * Does not regenerate content; the new source reaches content on the next genContentText call.
     */
    public final void setSource(int source) {
        this.source = source;
    }

    public final void setVersion(int version) {
        this.version = version;
        genContentText();
    }

    /**
     * Parses data0 only on the first call. parsePathText sets the flag before parsing, so a failed
     * parse is not retried and path keeps its current value.
     */
    @Nullable
    public final String getPath() {
        if (!this.isPathParse) {
            parsePathText();
        }
        return this.path;
    }

    /**
     * Marks the path as loaded so getPath skips parsing, then writes {"url": path} into data0.
     */
    public final void setPath(@NonNull String path) {
        this.path = path;
        this.isPathParse = true;
        genPathText();
    }

    /**
     * Example: url "a" with thumbUrl "" gives false.
     */
    public final boolean isUploaded() {
        return (TextUtils.isEmpty(this.url) || TextUtils.isEmpty(this.thumbUrl)) ? false : true;
    }

    /**
     * Base copy first; on success the fields are rebuilt from content and data0 even when values
     * held neither column. On a msg_type mismatch nothing is reparsed.
     */
    @CallSuper
    public boolean copyFrom(ContentValues values) {
        boolean result = super.copyFrom(values);
        if (result) {
            parseContentText();
            parsePathText();
        }
        return result;
    }

    @CallSuper
    @NonNull
    public JSONObject genContentJson() {
        JSONObject jObj = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null url or thumbUrl is left out and
            // reads back as "" in parseContentJson.
            jObj.put("url", this.url);
            jObj.put(JSON_KEY_THUMB_URL, this.thumbUrl);
            jObj.put("w", this.width);
            jObj.put("h", this.height);
            jObj.put("source", this.source);
            jObj.put("version", this.version);
        } catch (JSONException err) {
            // Outside debug builds the failure is logged and the partly filled object is returned;
            // debug builds throw IllegalArgumentException instead.
            if (!AppState.debug) {
                Log2.logError("imsdk-message", "BigoPictureMessage genJsonContent: compose json failed, " + err);
            } else {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoPictureMessage genJsonContent: compose json failed, ", err));
            }
        }
        return jObj;
    }

    @CallSuper
    public void genContentText() {
        super.genContentText();
    }

    @CallSuper
    @NonNull
    public JSONObject genPathJson() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("url", this.path);
        } catch (JSONException err) {
            if (!AppState.debug) {
                Log2.logError("imsdk-message", "BigoPictureMessage genPathJson: compose json failed, " + err);
            } else {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoPictureMessage genPathJson: compose json failed, ", err));
            }
        }
        return jObj;
    }

    @CallSuper
    public void genPathText() {
        super.genPathText();
    }

    /**
     * Missing keys read as "" or 0, so this never fails and always returns true.
     */
    @CallSuper
    public boolean parseContentJson(@NonNull JSONObject jObj) {
        this.url = jObj.optString("url");
        this.thumbUrl = jObj.optString(JSON_KEY_THUMB_URL);
        this.width = jObj.optInt("w");
        this.height = jObj.optInt("h");
        this.source = jObj.optInt("source");
        this.version = jObj.optInt("version");
        return true;
    }

    @CallSuper
    public boolean parseContentText() {
        return super.parseContentText();
    }

    @CallSuper
    public boolean parsePathJson(@NonNull JSONObject jObject) {
        this.isPathParse = true;
        this.path = jObject.optString("url");
        return true;
    }

    @CallSuper
    public boolean parsePathText() {
        // The flag is set before parsing, so getPath will not parse again even if this fails.
        this.isPathParse = true;
        return super.parsePathText();
    }

    /**
     * Fields are filled by the superclass constructor's parse calls, which dispatch to this
     * class's overrides.
     */
    public BigoPictureMessage(Parcel src) {
        super(src);
    }

    @CallSuper
    public boolean copyFrom(BigoMessage msg) {
        boolean result = super.copyFrom(msg);
        if (result) {
            parseContentText();
            parsePathText();
        }
        return result;
    }
}
