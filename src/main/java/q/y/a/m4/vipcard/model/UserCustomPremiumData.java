/*
 * Holds a user's custom premium info and its cost response, and copies a few values out of them
 * when it is built. A missing info leaves applyTime and customText null, and a missing response
 * leaves both costs at 0. Equality, hashing and toString use only the two wrapped messages. The
 * copied fields are public and can be changed without affecting equality.
 */
package q.y.a.m4.vipcard.model;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetCustomizePremiumCostRes;
import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserCustomPremiumInfo;

import app.outline.Outlines;

@kotlin.Metadata
public final class UserCustomPremiumData {
    public Integer applyTime;
    public int applyCost;
    public String customText;
    public final HelloVipCardPrivilege$UserCustomPremiumInfo info;
    public int modifyCost;
    public final HelloVipCardPrivilege$GetCustomizePremiumCostRes res;

    public UserCustomPremiumData(HelloVipCardPrivilege$UserCustomPremiumInfo info, HelloVipCardPrivilege$GetCustomizePremiumCostRes res) {
        this.info = info;
        this.res = res;
        // The protobuf int is boxed so that null can mean that no info was supplied, which a plain
        // 0 could not show.
        this.applyTime = info == null ? null : Integer.valueOf(info.getApplyTime());
        this.customText = info == null ? null : info.getCustomText();
        this.applyCost = res == null ? 0 : res.getApplyCost();
        this.modifyCost = res == null ? 0 : res.getModifyCost();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCustomPremiumData)) {
            return false;
        }
        UserCustomPremiumData userCustomPremiumData = (UserCustomPremiumData) obj;
        // The copied fields are not compared, so two objects wrapping equal messages stay equal
        // even after one has its costs or text changed.
        if (!Intrinsics.areEqual(this.info, userCustomPremiumData.info) || !Intrinsics.areEqual(this.res, userCustomPremiumData.res)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        GeneratedMessageLite messageLite = this.info;
        int i = 0;
        // The result is 31 * hash(info) + hash(res), with a null message counting as 0; when both
        // are null the result is 0.
        int hashCode = (messageLite == null ? 0 : messageLite.hashCode()) * 31;
        GeneratedMessageLite messageLite2 = this.res;
        if (messageLite2 != null) {
            i = messageLite2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return Outlines.newBuilder("UserCustomPremiumData(info=").append(this.info).append(", res=").append(this.res).append(')').toString();
    }
}
