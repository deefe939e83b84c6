/*
 * Holds the figures for one singing round: a song id, several cost values, a score, a role, a game
 * mode and three byte-sized flags. It can be turned into an Android Parcel and back, and it is
 * also Serializable. writeToParcel writes the fields in one fixed order, and the Creator rebuilds
 * an instance through the Parcel constructor, which reads them back in that same order. Every
 * field is mutable through a setter, so an instance can be filled in after it is built.
 */
package com.yy.huanju.rennorex.techstat;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@Metadata
@Keep
public final class RoundInfo implements Parcelable, Serializable {
    /**
     * Android looks up a Parcelable's static CREATOR field to rebuild instances, so the field must
     * keep this name and stay non-null.
     */
    public static final Creator CREATOR = new Creator(null);
    private long endRob2CallPlayJoinAudioAPICost;
    private long featureFileCost;
    private int gameMode;
    private long injectCost;
    /**
     * Flags are kept as bytes and travel as single bytes in the parcel, and no range is enforced,
     * so any byte value survives the round trip unchanged.
     */
    private byte isMeSing;
    private long joinCost;
    private long leadCost;
    private byte modelHasPrepared;
    private int role;
    private int score;
    private long scoreCost;
    private byte scoreStatus;
    private long songId;

    /**
     * The parameter order matches the write order in writeToParcel exactly, and the Parcel
     * constructor depends on it because it passes its reads straight into these positions.
     */
    public RoundInfo(long songId, long leadCost, byte modelHasPrepared, long joinCost, long featureFileCost, long injectCost, long scoreCost, byte scoreStatus, int score, int role, byte isMeSing, long endRob2CallPlayJoinAudioAPICost, int gameMode) {
        this.songId = songId;
        this.leadCost = leadCost;
        this.modelHasPrepared = modelHasPrepared;
        this.joinCost = joinCost;
        this.featureFileCost = featureFileCost;
        this.injectCost = injectCost;
        this.scoreCost = scoreCost;
        this.scoreStatus = scoreStatus;
        this.score = score;
        this.role = role;
        this.isMeSing = isMeSing;
        this.endRob2CallPlayJoinAudioAPICost = endRob2CallPlayJoinAudioAPICost;
        this.gameMode = gameMode;
    }

    public final long getEndRob2CallPlayJoinAudioAPICost() {
        return this.endRob2CallPlayJoinAudioAPICost;
    }

    public final long getFeatureFileCost() {
        return this.featureFileCost;
    }

    public final int getGameMode() {
        return this.gameMode;
    }

    public final long getInjectCost() {
        return this.injectCost;
    }

    public final long getJoinCost() {
        return this.joinCost;
    }

    public final long getLeadCost() {
        return this.leadCost;
    }

    public final byte getModelHasPrepared() {
        return this.modelHasPrepared;
    }

    public final int getRole() {
        return this.role;
    }

    public final int getScore() {
        return this.score;
    }

    public final long getScoreCost() {
        return this.scoreCost;
    }

    public final byte getScoreStatus() {
        return this.scoreStatus;
    }

    public final long getSongId() {
        return this.songId;
    }

    /**
     * Despite the boolean-style name, this returns a byte, so callers have to compare it to a
     * value themselves.
     */
    public final byte isMeSing() {
        return this.isMeSing;
    }

    public final void setEndRob2CallPlayJoinAudioAPICost(long endRob2CallPlayJoinAudioAPICost) {
        this.endRob2CallPlayJoinAudioAPICost = endRob2CallPlayJoinAudioAPICost;
    }

    public final void setFeatureFileCost(long featureFileCost) {
        this.featureFileCost = featureFileCost;
    }

    public final void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public final void setInjectCost(long injectCost) {
        this.injectCost = injectCost;
    }

    public final void setJoinCost(long joinCost) {
        this.joinCost = joinCost;
    }

    public final void setLeadCost(long leadCost) {
        this.leadCost = leadCost;
    }

    public final void setMeSing(byte isMeSing) {
        this.isMeSing = isMeSing;
    }

    public final void setModelHasPrepared(byte modelHasPrepared) {
        this.modelHasPrepared = modelHasPrepared;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setScoreCost(long scoreCost) {
        this.scoreCost = scoreCost;
    }

    public final void setScoreStatus(byte scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public final void setSongId(long songId) {
        this.songId = songId;
    }

    @Override
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order here is the wire format. For example, the third value written is the byte
        // modelHasPrepared, so the third read in the Parcel constructor must be readByte. Adding,
        // removing or moving a field on only one side shifts every later read onto the wrong
        // field.
        parcel.writeLong(this.songId);
        parcel.writeLong(this.leadCost);
        parcel.writeByte(this.modelHasPrepared);
        parcel.writeLong(this.joinCost);
        parcel.writeLong(this.featureFileCost);
        parcel.writeLong(this.injectCost);
        parcel.writeLong(this.scoreCost);
        parcel.writeByte(this.scoreStatus);
        parcel.writeInt(this.score);
        parcel.writeInt(this.role);
        parcel.writeByte(this.isMeSing);
        parcel.writeLong(this.endRob2CallPlayJoinAudioAPICost);
        parcel.writeInt(this.gameMode);
    }

    @Metadata
    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Rebuilding is handed to the Parcel constructor, so the read order lives in one place
            // only.
            return new RoundInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            // Returns an array of the requested size that holds only nulls, as the framework
            // expects.
            return new RoundInfo[size];
        }
    }

    public RoundInfo(Parcel parcel) {
        // Java evaluates the arguments from left to right, so these reads consume the parcel in
        // exactly the order in which the values were written.
        this(parcel.readLong(), parcel.readLong(), parcel.readByte(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readByte(), parcel.readInt(), parcel.readInt(), parcel.readByte(), parcel.readLong(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors, which
        // holds because only numbers are written.
        return 0;
    }
}
