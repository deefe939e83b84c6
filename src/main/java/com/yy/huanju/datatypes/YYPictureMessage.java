/*
 * Picture message whose text is the RM_PICTURE prefix, a separator and a JSON object with url and
 * thumbnail url, as in the class comment. setBigoMSG fills path, url and thumb from an SDK picture
 * message, and setUrlAndThumb regenerates content through genMessageText, so content follows every
 * change made through it. parse goes the other way, from text to the two urls.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.logging.Logger;
import app.threading.SdkHelper;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;

/**
 * "/{rmpicture:{\"url\": \"url\", \"url_t\": \"url\"}"
 */
public class YYPictureMessage extends YYMediaMessage {
    private static final long serialVersionUID = -7091393812477625970L;
    public static final Parcelable.Creator<YYPictureMessage> CREATOR = new Parcelable.Creator<YYPictureMessage>() {
        public YYPictureMessage createFromParcel(Parcel src) {
            return new YYPictureMessage(src);
        }

        public YYPictureMessage[] newArray(int size) {
            return new YYPictureMessage[size];
        }
    };

    // 前缀 "/{rmpicture:" 的长度
    private static final int CONTENT_PREFIX_SIZE = YYMessage.RM_PICTURE.length() + 1;
    /**
     * Thumbnail url; null until parse, setUrlAndThumb or a parcel sets it.
     */
    private String mThumbUrl;

    public YYPictureMessage() {
    }

    @Override
    public void readFromParcel(Parcel src) {
        // url and the thumb follow every parent field, and the parent layout already holds url, so
        // writeToParcel must keep this exact order.
        super.readFromParcel(src);
        url = src.readString();
        mThumbUrl = src.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(mThumbUrl);
    }

    private YYPictureMessage(Parcel src) {
        readFromParcel(src);
    }

    public void genMessageText() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_URL, url);
            json.put(JSON_KEY_THUMB_URL, mThumbUrl);
            content = CommonUtils.newBuilderStr(YYMessage.RM_PICTURE).append(':').append(json.toString()).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(CommonUtils.concatJsonE("YYPictureMessage genMessageText: compose json failed", e));
        }
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    /**
     * Empty text or a wrong prefix throws. Text shorter than 12 characters (RM_PICTURE's 11 plus
     * the separator), or a body that is not JSON, returns false. Missing keys give empty strings.
     */
    public boolean parse(String text)
    {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("YYPictureMessage parse: empty text");
        } else if (!text.startsWith(YYMessage.RM_PICTURE)) {
            throw new IllegalArgumentException(CommonUtils.concatTwo("YYPictureMessage pares: not a picture message: ", text));
        } else if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.logMessage("huanju-message", "text.length() < CONTENT_PREFIX_SIZE");
            return false;
        } else {
            String json_str = text.substring(CONTENT_PREFIX_SIZE);

            try {
                JSONObject json_obj = SdkHelper.stringToJsonObject2("picture_msg_content_prefix_size", json_str);
                url = json_obj.optString(JSON_KEY_URL);
                mThumbUrl = json_obj.optString(JSON_KEY_THUMB_URL);
                return true;
            } catch (JSONException e) {
                Logger.logException("huanju-message", "YYPictureMessage parse: parse failed: ", e);
            } catch (JsonStrNullException e) {
            }
        }

        return false;
    }

    @CallSuper
    @Override
    public void setBigoMSG(BigoMessage msg) {
        super.setBigoMSG(msg);

        // Casts the stored SDK message, so attaching any other SDK kind fails with
        // ClassCastException. setUrlAndThumb then replaces the content the parent copied with text
        // rebuilt from the two urls.
        BigoPictureMessage pmsg = (BigoPictureMessage) getBigoMSG();
        String tmpStr = pmsg.getPath();
        if (tmpStr != null) {
            path = tmpStr;
        }
        setUrlAndThumb(pmsg.getUrl(), pmsg.getThumbUrl());
    }

    public void setUrlAndThumb(String url, String urlThumb) {
        this.url = url;
        this.mThumbUrl = urlThumb;
        genMessageText();
    }

    @Override
    public String toString() {
        // Prints only the thumbnail url, not the parent fields.
        return CommonUtils.appendStrChars(CommonUtils.newBuilderStr("YYPictureMessage{mThumbUrl='"), mThumbUrl,
                '\'', '}');
    }
}
