/*
 * Holds the text of a chat message marked by the "/{rmpreventdefraud" prefix. parse strips a
 * fixed-length prefix from raw message text and keeps the rest, and the Parcel methods carry that
 * text after the YYMessage fields.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class YYPreventDefraudMessage extends YYMessage {

    /**
     * The marker "/{rmpreventdefraud" is 18 characters, so skipping 19 also drops the one
     * character that follows it.
     */
    private static final int CONTENT_PREFIX_SIZE = 19; // NOTE: 19个字符

    public static final Parcelable.Creator<YYPreventDefraudMessage> CREATOR = new Parcelable.Creator() {
        @Override
        public YYPreventDefraudMessage createFromParcel(Parcel parcel) {
            return new YYPreventDefraudMessage(parcel);
        }

        @Override
        public YYPreventDefraudMessage[] newArray(int i) {
            return new YYPreventDefraudMessage[i];
        }
        
    };

    private static final long serialVersionUID = 4684449399103666769L;

    private String mText = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return mText;
    }

    public boolean parse(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("YYNoticeMessage parse: empty text");
        }
        if (!text.startsWith("/{rmpreventdefraud")) {
            throw new IllegalArgumentException("not a notice message");
        }
        // For "/{rmpreventdefraud:hi" this leaves "hi"; any text of 19 characters or fewer yields
        // "" and parse then returns false.
        mText = text.length() > CONTENT_PREFIX_SIZE ? text.substring(CONTENT_PREFIX_SIZE) : "";
        return !TextUtils.isEmpty(mText);
    }

    @Override 
    public void readFromParcel(Parcel paramParcel) {
        super.readFromParcel(paramParcel);
        this.mText = paramParcel.readString();
    }



    public void setText(String text) {
        mText = text;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        // mText is written after the superclass fields, the same order in which readFromParcel
        // reads them back.
        super.writeToParcel(paramParcel, paramInt);
        paramParcel.writeString(mText);
    }

    public YYPreventDefraudMessage() {
    }

    private YYPreventDefraudMessage(Parcel paramParcel) {
        readFromParcel(paramParcel);
    }
}
