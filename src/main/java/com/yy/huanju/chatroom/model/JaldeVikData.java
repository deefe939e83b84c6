/*
 * Mutable, parcelable snapshot of one seat slot. It holds the seat number, the occupant uid, lock,
 * occupancy, mic, music and speaking flags, a noble level, a status byte and optional VIP
 * privilege info. It can be built from a seat number, copied from any JaldeVikSlot, or read from a
 * Parcel in the order writeToParcel writes. equals and hashCode cover every field except the VIP
 * info, so instances that differ only there are equal.
 */
package com.yy.huanju.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfo;

import java.util.List;

import app.room.call.JaldeVikSlot;

/**
 * Notes:麦位数据，为房间service 接口、数据传输和调用提供
 */
public class JaldeVikData implements JaldeVikSlot, Parcelable{

    /**
     * -1 means no seat number has been assigned; the defaults here match what reset restores.
     */
    private int no = -1;
    private int uid = 0;
    private boolean isLocked = false;
    private boolean isOccupied = false;
    private boolean isMicEnable = true;
    private boolean isMusicEnable = false;
    private boolean isSpeaking = false;
    private int mNobleLevel = 0;
    private byte status = 0;

    /**
     * Not parcelled, copied or compared; it is set only through the setter and cleared by reset.
     */
    private HelloVipCardPrivilege$UserVipPrivilegeInfo mUserVipPrivilegeInfo;


    public JaldeVikData(int no) {
        this.no = no;
    }

    /**
     * copy does not take noble level or VIP info, so these start at 0 and null.
     */
    public JaldeVikData(JaldeVikSlot slot) {
        copy(slot);
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or every later value
     * shifts.
     */
    public JaldeVikData(Parcel in) {
        no = in.readInt();
        uid = in.readInt();
        isLocked = in.readByte() != 0;
        isOccupied = in.readByte() != 0;
        isMicEnable = in.readByte() != 0;
        isMusicEnable = in.readByte() != 0;
        isSpeaking = in.readByte() != 0;
        mNobleLevel = in.readInt();
        // status is read only if a byte remains, so a parcel that ends after the noble level
        // leaves it at 0.
        if(in.dataAvail() >= 1){
            status = in.readByte();
        }
    }

    public static final Creator<JaldeVikData> CREATOR = new Creator<JaldeVikData>() {
        @Override
        public JaldeVikData createFromParcel(Parcel in) {
            return new JaldeVikData(in);
        }

        @Override
        public JaldeVikData[] newArray(int size) {
            return new JaldeVikData[size];
        }
    };

    /**
     * Linear scan that returns true on the first match and false for an empty list. Each element
     * is unboxed for the comparison, so a null element throws NullPointerException.
     */
    public static boolean isSeatChanged(List<Integer> changeSeats, int JaldevikNo) {
        for (Integer key : changeSeats) {
            if (key == JaldevikNo) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restores every field to the field defaults, including the -1 seat number and null VIP info.
     */
    public void reset() {
        this.no = -1;
        this.uid = 0;
        this.isLocked = false;
        this.isOccupied = false;
        this.isMicEnable = true;
        this.isMusicEnable = false;
        this.isSpeaking = false;
        this.mNobleLevel = 0;
        this.status = 0;
        this.mUserVipPrivilegeInfo = null;
    }

    /**
     * Copies only what the slot interface exposes. Noble level and VIP info keep their current
     * values, so a reused instance keeps the old noble level.
     */
    public void copy(JaldeVikSlot slot) {
        this.uid = slot.getUid();
        this.no = slot.getNo();
        this.isLocked = slot.isLocked();
        this.isOccupied = slot.isOccupied();
        this.isMicEnable = slot.isMicEnable();
        this.isMusicEnable = slot.isMusicEnable();
        this.isSpeaking = slot.isSpeaking();
        this.status = slot.status();
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public int getNo() {
        return no;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public boolean isOccupied() {
        return isOccupied;
    }

    @Override
    public boolean isMicEnable() {
        return isMicEnable;
    }

    @Override
    public boolean isMusicEnable() {
        return isMusicEnable;
    }

    @Override
    public boolean isSpeaking() {
        return isSpeaking;
    }

    public int getNobleLevel() {
        return mNobleLevel;
    }


    public HelloVipCardPrivilege$UserVipPrivilegeInfo getUserVipPrivilegeInfo() {
        return mUserVipPrivilegeInfo;
    }

    @Override
    public byte status() {
        return status;
    }

    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;
    }

    public void setNobleLevel(int nobleLevel) {
        mNobleLevel = nobleLevel;
    }

    public void setUserVipPrivilegeInfo(HelloVipCardPrivilege$UserVipPrivilegeInfo info){
        mUserVipPrivilegeInfo = info;
    }

    @Override
    public String toString() {
        // Masking shows uid as an unsigned 32-bit value; for example, uid -1 prints as 4294967295.
        return "JaldeVikData{" + "no=" + no + ", uid=" + (uid & 0x00FFFFFFFFL) + ", isLocked=" + isLocked + ", isOccupied=" + isOccupied + ", isMicEnable=" + isMicEnable + ", isMusicEnable=" + isMusicEnable + ", isSpeaking=" + isSpeaking + ", nobleLevel=" + mNobleLevel + ", status=" + status + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(no);
        dest.writeInt(uid);
        // Booleans are written as 1 or 0 bytes, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isOccupied ? 1 : 0));
        dest.writeByte((byte) (isMicEnable ? 1 : 0));
        dest.writeByte((byte) (isMusicEnable ? 1 : 0));
        dest.writeByte((byte) (isSpeaking ? 1 : 0));
        dest.writeInt(mNobleLevel);
        // status is written last so the reader can treat it as optional.
        dest.writeByte(status);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes means an instance of a subclass never equals a plain JaldeVikData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JaldeVikData data = (JaldeVikData) o;
        if (no != data.no) {
            return false;
        }
        if (uid != data.uid) {
            return false;
        }
        if (isLocked != data.isLocked) {
            return false;
        }
        if (isOccupied != data.isOccupied) {
            return false;
        }
        if (isMicEnable != data.isMicEnable) {
            return false;
        }
        if (isMusicEnable != data.isMusicEnable) {
            return false;
        }
        if (mNobleLevel != data.mNobleLevel) {
            return false;
        }
        if(status != data.status) {
            return false;
        }
        return isSpeaking == data.isSpeaking;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same fields as equals, so equal objects get equal
        // hashes.
        int result = no;
        result = 31 * result + uid;
        result = 31 * result + (isLocked ? 1 : 0);
        result = 31 * result + (isOccupied ? 1 : 0);
        result = 31 * result + (isMicEnable ? 1 : 0);
        result = 31 * result + (isMusicEnable ? 1 : 0);
        result = 31 * result + (isSpeaking ? 1 : 0);
        result = 31 * result + mNobleLevel;
        result = 31 * result + (int) status;
        return result;
    }

}
