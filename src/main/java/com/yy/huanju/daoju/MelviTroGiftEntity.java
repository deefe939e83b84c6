/*
 * Holds the data of one gift event: an int animation value, banner text, two lists of
 * MelviTroInfo, an order id, a map from integer type codes to TypeExtraInfo, and the gift's
 * MelviTroGiftInfo. It only stores and returns values. No field is checked, copied or derived, so
 * ints stay 0 and references stay null until their setters run.
 */
package com.yy.huanju.daoju;

import com.yy.sdk.module.prop.MelviTroGiftInfo;
import com.yy.sdk.protocol.melvitro.MelviTroInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import melvitro.gift.proto.TypeExtraInfo;

public class MelviTroGiftEntity implements Serializable {
    private int animationTss;
    private String bannerMsg;
    /**
     * Element type is MelviTroInfo for both this list and candyInfoList, so a mix-up between the
     * two compiles without error.
     */
    private List<MelviTroInfo> bombInfoList;
    private List<MelviTroInfo> candyInfoList;
    /**
     * No range or uniqueness check is made, so an entity whose setter never ran reports 0.
     */
    private int orderId;
    /**
     * Keyed by boxed Integer; the getter returns the same map object the setter received, so edits
     * through either side are shared.
     */
    private Map<Integer, TypeExtraInfo> typeExtraInfoMap;
    private MelviTroGiftInfo melviTroGiftInfo;

    public int getAnimationTss() {
        return this.animationTss;
    }

    public String getBannerMsg() {
        return this.bannerMsg;
    }

    public List<MelviTroInfo> getBombInfoList() {
        return this.bombInfoList;
    }

    public List<MelviTroInfo> getCandyInfoList() {
        return this.candyInfoList;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public Map<Integer, TypeExtraInfo> getTypeExtraInfoMap() {
        return this.typeExtraInfoMap;
    }

    public MelviTroGiftInfo getMelviTroGiftInfo() {
        return this.melviTroGiftInfo;
    }

    public void setAnimationTss(int animationTss) {
        this.animationTss = animationTss;
    }

    public void setBannerMsg(String bannerMsg) {
        this.bannerMsg = bannerMsg;
    }

    /**
     * Keeps the caller's list itself, not a copy, as setCandyInfoList does too.
     */
    public void setBombInfoList(List<MelviTroInfo> bombInfoList) {
        this.bombInfoList = bombInfoList;
    }

    public void setCandyInfoList(List<MelviTroInfo> candyInfoList) {
        this.candyInfoList = candyInfoList;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setTypeExtraInfoMap(Map<Integer, TypeExtraInfo> typeExtraInfoMap) {
        this.typeExtraInfoMap = typeExtraInfoMap;
    }

    public void setMelviTroGiftInfo(MelviTroGiftInfo melviTroGiftInfo) {
        this.melviTroGiftInfo = melviTroGiftInfo;
    }
}
