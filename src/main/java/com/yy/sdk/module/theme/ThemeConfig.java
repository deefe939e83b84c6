/*
 * Holds one theme's configuration and carries it across two encodings: a binary ByteBuffer form
 * through Marshallable and an Android Parcel form. marshall, unmarshall and size walk the fields
 * in the same order, and writeToParcel matches CREATOR the same way, so adding a field means
 * changing all of them together. wearNames and extraInfo are created at construction and filled in
 * place when decoding. isNewSign, isOpenEnable and valid answer simple questions from the decoded
 * fields.
 */
package com.yy.sdk.module.theme;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Theme config info
 */

public class ThemeConfig implements Marshallable, Parcelable {

    // 房间配置ID
    public int themeId;
    // 房间配置版本 ，如允许分发增量更新等操作
    public int version;
    // 0关闭 1打开， 表示在服务端是否开启此房间皮肤功能
    public byte openEnable;
    // 房间配置主题中文名
    public String cnName;
    // 房间配置主题英文名
    public String enName;
    // 挂件名列表， 一个挂件名对应了页面的位置，一般在room里面用来定义挂件的位置，head表示头像挂件位置
    public List<String> wearNames = new ArrayList<>();;
    // 房间配置资源下载路径，zip类型的的资源包路径，下载该zip以后可直接解压
    public String resourceUrl;
    // 图片资源包图片的个数，一般用来是校验解析的图片数量是否正常
    public int totalImageCount;
    // 房间背景图片资源的下标，可以根据该下标定位到zip内的图片
    public int bgImageIndex;
    // 房间设置列表的背景图片资源的下标，可以根据该下标定位到zip内的图片
    public int listImageIndex;
    // 默认打开资源的下标，可以根据该下标定位到zip内的图片
    public int defaultImageIndex;
    // wears array的开始下标，一般对应到wnNames的位置
    public int wearIndexStart;
    // wears array的结束下标，一般对应到wnNames的位置
    public int wearIndexEnd;
    // 如是否最新标记
    public HashMap<String, String> extraInfo = new HashMap<>();

    /**
     * True only when extraInfo maps "new_sign" to exactly "1"; a missing key gives null and so
     * false, and values such as "01" or "true" are false too.
     */
    public boolean isNewSign() {
        String newSign = extraInfo.get("new_sign");
        return Integer.valueOf(1).toString().equals(newSign);
    }

    public boolean isOpenEnable() {
        // Any value other than 1, including 0 or 2, counts as closed.
        return openEnable == 1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // This write order defines the binary layout that unmarshall reads back and that size()
        // measures.
        out.putInt(themeId);
        out.putInt(version);
        out.put(openEnable);
        PushHelper.marshallString(out, cnName);
        PushHelper.marshallString(out, enName);
        PushHelper.marshallCollection(out, wearNames, String.class);
        PushHelper.marshallString(out, resourceUrl);
        out.putInt(totalImageCount);
        out.putInt(bgImageIndex);
        out.putInt(listImageIndex);
        out.putInt(defaultImageIndex);
        out.putInt(wearIndexStart);
        out.putInt(wearIndexEnd);
        PushHelper.marshallMap(out, extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {

        // Fixed part: 4 + 4 + 1 = 9 bytes for themeId, version and openEnable, then six ints = 24
        // bytes after resourceUrl, so 33 fixed bytes plus the sizes PushHelper computes for the
        // three strings, the list and the map.
        return 4 + 4 + 1
                + PushHelper.calcStringMarshallSize(cnName)
                + +PushHelper.calcStringMarshallSize(enName)
                + +PushHelper.calcCollectionMarshallSize(wearNames)
                + +PushHelper.calcStringMarshallSize(resourceUrl)
                + 4 + 4 + 4 + 4 + 4 + 4
                + PushHelper.calcMapMarshallSize(extraInfo);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ThemeConfig{");
        builder.append("themeId=").append(themeId);
        builder.append(", version=").append(version);
        builder.append(", openEnable=").append(openEnable);
        builder.append(", cnName='").append(cnName).append('\'');
        builder.append(", enName='").append(enName).append('\'');
        builder.append(", wearNames=").append(wearNames);
        builder.append(", resourceUrl='").append(resourceUrl).append('\'');
        builder.append(", totalImageCount=").append(totalImageCount);
        builder.append(", bgImageIndex=").append(bgImageIndex);
        builder.append(", listImageIndex=").append(listImageIndex);
        builder.append(", defaultImageIndex=").append(defaultImageIndex);
        builder.append(", wearIndexStart=").append(wearIndexStart);
        builder.append(", wearIndexEnd=").append(wearIndexEnd);
        builder.append(", extraInfo=").append(extraInfo).append('}');
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        themeId = in.getInt();
        version = in.getInt();
        openEnable = in.get();
        cnName = PushHelper.readShortString(in);
        enName = PushHelper.readShortString(in);
        // Decodes into the existing wearNames list rather than replacing it.
        PushHelper.unmarshallCollection(in, wearNames, String.class);
        resourceUrl = PushHelper.readShortString(in);
        totalImageCount = in.getInt();
        bgImageIndex = in.getInt();
        listImageIndex = in.getInt();
        defaultImageIndex = in.getInt();
        wearIndexStart = in.getInt();
        wearIndexEnd = in.getInt();
        // extraInfo is likewise filled in place, with string keys and values.
        PushHelper.unmarshallMap(in, extraInfo, String.class, String.class);
    }

    public boolean valid() {
        // A theme counts as usable only with a non-zero id and at least one image; e.g. themeId 5
        // with totalImageCount 0 is invalid.
        return themeId != 0 && totalImageCount > 0;
    }

    // parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match createFromParcel below, field for field.
        dest.writeInt(themeId);
        dest.writeInt(version);
        dest.writeByte(openEnable);
        dest.writeString(cnName);
        dest.writeString(enName);
        dest.writeStringList(wearNames);
        dest.writeString(resourceUrl);
        dest.writeInt(totalImageCount);
        dest.writeInt(bgImageIndex);
        dest.writeInt(listImageIndex);
        dest.writeInt(defaultImageIndex);
        dest.writeInt(wearIndexStart);
        dest.writeInt(wearIndexEnd);
        dest.writeMap(extraInfo);
    }

    public static final Creator<ThemeConfig> CREATOR = new Parcelable.Creator<ThemeConfig>() {

        @Override
        public ThemeConfig createFromParcel(Parcel source) {
            ThemeConfig config = new ThemeConfig();
            config.themeId = source.readInt();
            config.version = source.readInt();
            config.openEnable = source.readByte();
            config.cnName = source.readString();
            config.enName = source.readString();
            // Reads into the list created by the field initializer.
            source.readStringList(config.wearNames);
            config.resourceUrl = source.readString();
            config.totalImageCount = source.readInt();
            config.bgImageIndex = source.readInt();
            config.listImageIndex = source.readInt();
            config.defaultImageIndex = source.readInt();
            config.wearIndexStart = source.readInt();
            config.wearIndexEnd = source.readInt();
            // Map's class loader is passed for reading values; the entries written are strings.
            source.readMap(config.extraInfo, Map.class.getClassLoader());
            return config;
        }

        @Override
        public ThemeConfig[] newArray(int size) {
            return new ThemeConfig[size];
        }
    };
}
