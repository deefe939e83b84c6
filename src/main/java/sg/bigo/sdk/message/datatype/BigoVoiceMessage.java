/*
 * Models a voice message with a content JSON text (remote url, duration, md5) and a separate path
 * JSON text holding the local file path. Content setters rebuild the content text right away. The
 * path is parsed on the first getPath call, and copyFrom and clone refresh the fields by parsing
 * both texts again after the superclass copy.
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

public class BigoVoiceMessage
        extends BigoMultiMediaMessage implements Parcelable {

    private static final long serialVersionUID = 1;
    public static final String CONTENT_PREFIX = "/{rmvoice:";
    public static final String RM_VOICE = "/{rmvoice";
    private static final String JSON_KEY_URL = "url";
    private static final String JSON_KEY_DURATION = "duration";
    private static final String JSON_KEY_MD5 = "md5";
    /**
     * The path JSON also stores the local path under "url". It lives in its own object, separate
     * from the content JSON.
     */
    private static final String JSON_KEY_PATH = "url";

    private String url;
    private long duration = 0;
    /**
     * Starts as "" rather than null, so a message with no md5 still writes an md5 key.
     */
    private String md5 = "";

    private String path;
    /**
     * Becomes true on setPath or on the first parse attempt. After that, getPath returns the field
     * without reading the path text again.
     */
    private boolean isPathParse = false;

    public BigoVoiceMessage() {
        super(TYPE_VOICE);
    }

    @Override
    public String prefix() {
        return CONTENT_PREFIX;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final long getDuration() {
        return duration;
    }

    @Nullable
    public final String getMd5() {
        return md5;
    }

    @Nullable
    public final String getPath() {
        if (!isPathParse) {
            parsePathText();
        }
        return path;
    }

    /**
     * A null or "" url means not uploaded. A null url is left out of the content JSON and reads
     * back as "".
     */
    public final boolean isUploaded() {
        return !TextUtils.isEmpty(url);
    }

    public final void setUrl(String url) {
        this.url = url;
        genContentText();
    }

    public final void setDuration(long duration) {
        this.duration = duration;
        genContentText();
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
        genContentText();
    }

    /**
     * Sets both values before a single genContentText call, instead of rebuilding the text twice
     * through setUrl and setMd5.
     */
    public final void setUrlAndMd5(String url, String md5) {
        this.url = url;
        this.md5 = md5;
        genContentText();
    }

    public final void setPath(@NonNull String path) {
        this.path = path;
        isPathParse = true;
        genPathText();
    }

    @CallSuper
    @Override
    public void genContentText() {
        super.genContentText();
    }

    @CallSuper
    @NonNull
    @Override
    public JSONObject genContentJson() {
        JSONObject voiceJson = new JSONObject();
        try {
            voiceJson.put(JSON_KEY_URL, url);
            voiceJson.put(JSON_KEY_DURATION, duration);
            voiceJson.put(JSON_KEY_MD5, md5);
        } catch (JSONException e) {
            // Debug builds turn a compose failure into an IllegalArgumentException. Other builds
            // log it and return whatever keys were put so far.
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoVoiceMessage genContentJson: compose json failed, ", e));
            }
            Log2.error("imsdk-message", "BigoVoiceMessage genContentJson: compose json failed, " + e);
        }
        return voiceJson;
    }

    @CallSuper
    @Override
    public boolean parseContentText() {
        return super.parseContentText();
    }

    @CallSuper
    @Override
    public boolean parseContentJson(@NonNull JSONObject jsonObject) {
        // Missing keys give "" for url and md5 and 0 for duration, so this always returns true and
        // overwrites all three fields.
        url = jsonObject.optString(JSON_KEY_URL);
        duration = jsonObject.optLong(JSON_KEY_DURATION);
        md5 = jsonObject.optString(JSON_KEY_MD5);
        return true;
    }

    @CallSuper
    @Override
    public boolean parsePathText() {
        // The flag is set before delegating, so getPath does not try again when the superclass
        // parse returns false.
        isPathParse = true;
        return super.parsePathText();
    }

    @CallSuper
    @NonNull
    @Override
    public JSONObject genPathJson() {
        JSONObject voiceJson = new JSONObject();
        try {
            voiceJson.put(JSON_KEY_PATH, path);
        } catch (JSONException e) {
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoVoiceMessage genPathJson: compose json failed, ", e));
            }
            Log2.error("imsdk-message", "BigoVoiceMessage genPathJson: compose json failed, " + e);
        }
        return voiceJson;
    }

    @CallSuper
    @Override
    public boolean parsePathJson(@NonNull JSONObject jsonObject) {
        isPathParse = true;
        path = jsonObject.optString(JSON_KEY_PATH);
        return true;
    }

    @CallSuper
    @Override
    public void genPathText() {
        super.genPathText();
    }

    @CallSuper
    @Override
    public boolean copyFrom(ContentValues cv) {
        boolean result;
        // Parsing runs only after a successful superclass copy, which keeps the private fields in
        // line with the copied texts.
        if (result = super.copyFrom(cv)) {
            parseContentText();
            parsePathText();
        }
        return result;
    }

    @CallSuper
    @Override
    public boolean copyFrom(BigoMessage msg) {
        boolean result;
        if (result = super.copyFrom(msg)) {
            parseContentText();
            parsePathText();
        }
        return result;
    }

    @Override
    public BigoVoiceMessage clone() {
        // The clone's fields come from parsing the copied texts, not from copying the fields
        // directly.
        BigoVoiceMessage imVoiceBean = new BigoVoiceMessage();
        imVoiceBean.copyFrom(this);
        return imVoiceBean;
    }

    /**
     * Only the superclass reads the parcel. getPath parses the path later, on demand.
     */
    public BigoVoiceMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BigoVoiceMessage> CREATOR = new Parcelable.Creator<BigoVoiceMessage>() {

        @Override
        public BigoVoiceMessage createFromParcel(Parcel source) {
            return new BigoVoiceMessage(source);
        }

        @Override
        public BigoVoiceMessage[] newArray(int size) {
            return new BigoVoiceMessage[size];
        }

    };
}
