/*
 * Describes one activity entry with an id, a type, a title, an image, a link and extra key-value
 * data, encoded through PushHelper as two ints, three length-prefixed strings and a string map.
 * marshall, unmarshall and size follow the same field order, and the class is also Serializable
 * for Java serialization.
 */
package com.yy.sdk.protocol.commonactivity;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;


import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CommonActivityConfig implements Marshallable, Serializable {
    private static final String TAG = "CommonActivityConfig";
    public Map<String, String> mExtraInfo;
    public int mId;
    public String mImg;
    public String mLink;
    public String mTitle;
    public int mType;

    public CommonActivityConfig() {
        this.mExtraInfo = new HashMap();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mId);
        out.putInt(this.mType);
        PushHelper.marshallString(out, this.mTitle);
        PushHelper.marshallString(out, this.mImg);
        PushHelper.marshallString(out, this.mLink);
        PushHelper.marshallMap(out, this.mExtraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 8 covers the two ints mId and mType; each string and the map add their own
        // PushHelper-computed sizes.
        return PushHelper.calcMapMarshallSize(this.mExtraInfo) + (PushHelper.calcStringMarshallSize(this.mLink) + (PushHelper.calcStringMarshallSize(this.mImg) + (PushHelper.calcStringMarshallSize(this.mTitle) + 8)));
    }

    @Override
    public String toString() {
        // Only id, type, title, image and link are printed, and mExtraInfo is left out. A null
        // title prints as null, while a null image or link prints as empty.
        StringBuilder sb = CommonUtils.newBuilderStr("CommonActivity{id:").append(this.mId).append(",type:").append(this.mType).append(",title:").append(this.mTitle).append(",img:");
        String img = this.mImg;
        if (img == null) {
            img = "";
        }
        sb = sb.append(img).append(",link:");
        String link = this.mLink;
        if (link == null) {
            link = "";
        }
        return CommonUtils.appendTwoStr(sb, link, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Short input is not wrapped here, so a BufferUnderflowException from these getInt reads
        // reaches the caller unchanged.
        this.mId = in.getInt();
        this.mType = in.getInt();
        this.mTitle = PushHelper.readShortString(in);
        this.mImg = PushHelper.readShortString(in);
        this.mLink = PushHelper.readShortString(in);
        PushHelper.unmarshallMap(in, this.mExtraInfo, String.class, String.class);
    }
}
