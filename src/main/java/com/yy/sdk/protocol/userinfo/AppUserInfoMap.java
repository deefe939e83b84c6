/*
 * Carries a version number and a string-to-string map, serialized to the protocol buffer through
 * PushHelper's map helpers and to a Parcel as a count followed by key/value pairs. The Parcel
 * constructor reads exactly what writeToParcel writes, in the same order. unmarshall hands the map
 * already held in infos to PushHelper, so an instance made with the no-arg constructor starts from
 * an empty map.
 */
package com.yy.sdk.protocol.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppUserInfoMap implements Marshallable, Parcelable{
    public int version;//更新版本
    public HashMap<String, String> infos;


    public AppUserInfoMap() {
        infos = new HashMap<String, String>();
    }
    /**
     * Reads version, then the entry count, then that many key/value string pairs; a count of 0
     * leaves infos empty.
     */
    public AppUserInfoMap(Parcel in) {
        version = in.readInt();
        infos = new HashMap<String, String>();
        int size = in.readInt();
        for ( int i = 0; i < size; i++ ){
            String key = in.readString();
            String value = in.readString();
            infos.put(key, value);
        }
    }
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);//int
        // The entry count goes first so the Parcel constructor knows how many pairs follow.
        dest.writeInt(infos.size());
        for( Map.Entry<String, String> obj: infos.entrySet() ){
            dest.writeString(obj.getKey());
            dest.writeString(obj.getValue());
        }
    }
    public static final Creator<AppUserInfoMap> CREATOR = new Creator<AppUserInfoMap>() {

        public AppUserInfoMap createFromParcel(Parcel source) {
            return new AppUserInfoMap(source);
        }

        public AppUserInfoMap[] newArray(int size) {
            return new AppUserInfoMap[size];
        }
    };
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(version);
        PushHelper.marshallMap(out, infos, String.class);
        return out;
    }
    @Override
    public int size(){
        // 4 bytes for the version int plus whatever PushHelper reports for the map.
        return 4 + PushHelper.calcMapMarshallSize(infos);
    }
    @Override
    public String toString() {
        // Produces text such as [version:3,infos:[a:x, b:y, ]], with every entry followed by a
        // comma and a space.
        StringBuilder buf = new StringBuilder( "[" );
        buf.append("version:").append(version);
        buf.append(",infos:[");
        for(Map.Entry<String, String> obj: infos.entrySet()){
            buf.append(obj.getKey());
            buf.append(":");
            buf.append(obj.getValue());
            buf.append(", ");
        }
        buf.append("]");

        buf.append("]");
        return buf.toString();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            version = in.getInt();
            PushHelper.unmarshallMap(in, infos, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
