/*
 * Stores a media message's details as JSON in two places: content holds the prefix() string
 * followed by the content JSON, and extraData's data0 holds a separate path JSON. Subclasses
 * supply the four JSON methods. The gen methods turn fields into that text and the parse methods
 * read it back into fields. The Parcel constructor reparses both after the base fields have been
 * read.
 */
package sg.bigo.sdk.message.datatype;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.log.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BigoMultiMediaMessage extends BigoMessage {
    @NonNull
    public abstract JSONObject genContentJson();

    @NonNull
    public abstract JSONObject genPathJson();

    public abstract boolean parseContentJson(@NonNull JSONObject json);

    public abstract boolean parsePathJson(@NonNull JSONObject json);

    public BigoMultiMediaMessage(byte type) {
        super(type);
    }

    /**
     * An empty prefix gives bare JSON; with prefix "/{rmpicture:" and JSON {"w":1}, content
     * becomes /{rmpicture:{"w":1}.
     */
    @CallSuper
    public void genContentText() {
        JSONObject jObj = genContentJson();
        StringBuilder sb = new StringBuilder();
        String prefix = prefix();
        if (!TextUtils.isEmpty(prefix)) {
            sb.append(prefix);
        }
        if (jObj != null) {
            sb.append(jObj.toString());
        }
        this.content = sb.toString();
    }

    @CallSuper
    public void genPathText() {
        this.extraData.setData0(genPathJson().toString());
    }

    @CallSuper
    public boolean parseContentText() {
        if (TextUtils.isEmpty(this.content)) {
            Log2.logError("imsdk-message", "BigoMultiMediaMessage parseContentText: empty text");
            return false;
        }
        String prefix = prefix();
        String text = this.content;
        // The prefix is stripped only when present, so content without it is parsed as plain JSON.
        if (!TextUtils.isEmpty(prefix) && this.content.startsWith(prefix)) {
            text = this.content.substring(prefix.length());
        }
        try {
            if (parseContentJson(new JSONObject(text))) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            Log2.logException("imsdk-message", "BigoMultiMediaMessage parseContentText: parse failed: ", e);
            return false;
        }
    }

    @CallSuper
    public boolean parsePathText() {
        // An empty path is treated as success and parsePathJson is not called, so subclass path
        // fields keep their current values.
        if (TextUtils.isEmpty(this.extraData.getData0())) {
            return true;
        }
        try {
            if (parsePathJson(new JSONObject(this.extraData.getData0()))) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            Log2.logException("imsdk-message", "BigoMultiMediaMessage parsePathJson: parse failed: ", e);
            return false;
        }
    }

    /**
     * super(src) has filled content and extraData before these calls, so subclass fields can be
     * derived from them; this runs before the subclass's own field initializers.
     */
    public BigoMultiMediaMessage(Parcel src) {
        super(src);
        parseContentText();
        parsePathText();
    }
}
