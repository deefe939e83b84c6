/*
 * Immutable value holder for one love effect: the video URL, the countdown length, the bind delay,
 * the love image URL, a list of avatar and name triples, and the room name. Equality, hashing and
 * toString cover all six fields in the same order.
 */
package app.jaldevik.love.anim;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Triple;

import app.util.CommonUtils;

@Metadata
public final class LoveEffectData {
    /**
     * Multiplied by 1000 when the countdown timer is built. It is also the bound that delayTime
     * must stay below in order to be used.
     */
    public final int countDown;
    /**
     * Used by the playback listener as seconds before the bind step. A value of 1 or less, or one
     * not below countDown, falls back to 2.
     */
    public final int delayTime;
    public final String loveImg;
    public final String mp4Url;
    /**
     * When bound to the view, each triple's first element is the avatar URL and its second is the
     * name. The bind step uses the list only when its size is exactly 2.
     */
    public final List<Triple<String, String, Integer>> pairsInfo;
    public final String roomName;

    /**
     * Every reference parameter is null-checked under its Kotlin property name, so a null one
     * fails at construction. The two ints accept any value, including zero and negatives.
     */
    public LoveEffectData(String effectUrl, int countDownValue, int delay, String imageUrl, List<Triple<String, String, Integer>> pairs, String roomTitle) {
        Intrinsics.checkNotNullParameter(effectUrl, "mp4Url");
        Intrinsics.checkNotNullParameter(imageUrl, "loveImg");
        Intrinsics.checkNotNullParameter(pairs, "pairsInfo");
        Intrinsics.checkNotNullParameter(roomTitle, "roomName");
        this.mp4Url = effectUrl;
        this.countDown = countDownValue;
        this.delayTime = delay;
        this.loveImg = imageUrl;
        this.pairsInfo = pairs;
        this.roomName = roomTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoveEffectData)) {
            return false;
        }
        LoveEffectData loveEffectData = (LoveEffectData) obj;
        if (!Intrinsics.areEqual(this.mp4Url, loveEffectData.mp4Url)) {
            return false;
        }
        if (this.countDown != loveEffectData.countDown) {
            return false;
        }
        if (this.delayTime != loveEffectData.delayTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loveImg, loveEffectData.loveImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pairsInfo, loveEffectData.pairsInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, loveEffectData.roomName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain. With an mp4Url hash h, countDown 5 and delayTime 2,
        // this is ((h*31+5)*31+2)*31 before loveImg is folded in. Overflow simply wraps around in
        // int arithmetic.
        int hashCode = ((((this.mp4Url.hashCode() * 31) + this.countDown) * 31) + this.delayTime) * 31;
        int hashCode2 = CommonUtils.combineHash(this.loveImg, hashCode, 31);
        // The list hash depends on element order, so the same pairs listed in a different order
        // give different hashes and are not equal.
        int hashCode3 = (this.pairsInfo.hashCode() + hashCode2) * 31;
        return this.roomName.hashCode() + hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoveEffectData(mp4Url=");
        sb.append(this.mp4Url);
        sb.append(", countDown=");
        sb.append(this.countDown);
        sb.append(", delayTime=");
        sb.append(this.delayTime);
        sb.append(", loveImg=");
        sb.append(this.loveImg);
        sb.append(", pairsInfo=");
        sb.append(this.pairsInfo);
        sb.append(", roomName=");
        return CommonUtils.appendAndBuild(sb, this.roomName, ')');
    }
}
