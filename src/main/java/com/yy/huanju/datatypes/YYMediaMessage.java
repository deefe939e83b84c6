/*
 * Adds a single url string to the parent message and to its parcel layout, for kinds of message
 * that point at remote media. setUrl stores the value and then calls genMessageText so a subclass
 * can rebuild the message text; in this class that hook does nothing, and parse accepts any text
 * by returning true.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

public class YYMediaMessage extends YYMessage {

    public static final String JSON_KEY_THUMB_URL = "url_t";
    public static final String JSON_KEY_URL = "url";
    private static final long serialVersionUID = 2956289458711463317L;
    public static final Parcelable.Creator<YYMediaMessage> CREATOR = new Parcelable.Creator<YYMediaMessage>() {
        public YYMediaMessage createFromParcel(Parcel src) {
            return new YYMediaMessage(src);
        }

        public YYMediaMessage[] newArray(int size) {
            return new YYMediaMessage[size];
        }
    };

    public String url;

    public YYMediaMessage() {

        this.url = "";

    }

    public void genMessageText() {

    }

    public int describeContents() {

        return 0;

    }

    public String getUrl() {

        return this.url;

    }

    public boolean parse(String text) {

        return true;

    }

    @Override
    public void readFromParcel(Parcel in) {

        super.readFromParcel(in);
        // Read after every parent field, the same order writeToParcel uses.
        this.url = in.readString();

    }

    public void setUrl(String url) {

        this.url = url;
        this.genMessageText();

    }

    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.url);

    }

    private YYMediaMessage(Parcel src) {

        this.readFromParcel(src);

    }

}
