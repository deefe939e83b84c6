/*
 * Holds one row of a top-three ranking list: rank, avatar URL, user name and uid, with only the
 * rank changeable after construction. getItemType reports the layout resource R.layout.ok as the
 * row's item type, so every instance shares one view type.
 */
package com.yy.huanju.solritix.component.ranking;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class RankingTop3UserItemData implements BaseItemData {
    private final String iconUrl;
    private int ranking;
    private final int uid;
    private final String userName;

    public RankingTop3UserItemData(int ranking, String iconUrl, String userName, int uid) {
        this.ranking = ranking;
        this.iconUrl = iconUrl;
        this.userName = userName;
        this.uid = uid;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public int getItemType() {
        return R.layout.ok;
    }

    public final int getRanking() {
        return this.ranking;
    }

    public final int getUid() {
        return this.uid;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setRanking(int ranking) {
        this.ranking = ranking;
    }

    // Bit 3 of the mask selects the default uid of 0
    public RankingTop3UserItemData(int ranking, String iconUrl, String userName, int uid, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 8 yields uid 0 whatever uid is passed, while a mask of 0 keeps
        // the passed uid.
        this(ranking, iconUrl, userName, (defaultsMask & 8) != 0 ? 0 : uid);
    }
}
