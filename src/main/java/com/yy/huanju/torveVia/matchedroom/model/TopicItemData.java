/*
 * Describes a topic row: an int type, an int array diceRes and a list of group strings, plus a
 * mutable dynamic-play flag. The array and list are null-checked and stored as the same references
 * that were passed in, so a caller that later changes them also changes this item.
 */
package com.yy.huanju.torveVia.matchedroom.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

@Metadata
public final class TopicItemData implements BaseItemData {
    
    private final int type;
    private final int[] diceRes;
    /**
     * Starts false; only setDynamicPlay changes it.
     */
    private boolean isDynamicPlay;
    

    /**
     * Not final: setGroupInfo swaps in a whole new list and rejects null.
     */
    private List<String> groupInfo;


    public TopicItemData(int type, int[] diceRes, List<String> groupInfo) {
        Intrinsics.checkNotNullParameter(diceRes, "diceRes");
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");

        this.type = type;
        this.diceRes = diceRes;
        this.groupInfo = groupInfo;
    }

    public final int[] getDiceRes() {
        return this.diceRes;
    }

    public final List<String> getGroupInfo() {
        return this.groupInfo;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isDynamicPlay() {
        return this.isDynamicPlay;
    }

    public final void setDynamicPlay(boolean isDynamicPlay) {
        this.isDynamicPlay = isDynamicPlay;
    }

    public final void setGroupInfo(List<String> groupInfo) {
        Intrinsics.checkNotNullParameter(groupInfo, "<set-?>");
        this.groupInfo = groupInfo;
    }

    // Default-argument constructor: an empty group list is used when bit 4 of the mask is set.
    public TopicItemData(int type, int[] diceRes, List groupInfo, int mask, DefaultConstructorMarker marker) {
        // Only the value 4 in mask is tested. When it is set, a new empty ArrayList replaces the
        // passed groupInfo, which may then be null. marker is ignored.
        this(type, diceRes, (mask & 4) != 0 ? new ArrayList() : groupInfo);
    }

    @Override
    public int getItemType() {
        return R.layout.d1;
    }

}
