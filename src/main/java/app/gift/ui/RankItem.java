/*
 * Row model for a multi-type rank list adapter. It holds a user's rank info, an in-room flag and a
 * SolriTixListInfoYY, and getItemType returns the row's type. Equality and hashing cover all four
 * fields, and nullable fields are compared with null-safe equality.
 */
package app.gift.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.sdk.module.userinfo.RankUserInfo;

import app.solritix.pcs.SolriTixListInfoYY;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RankItem implements MultiItemEntity {

    /**
     * Only userInfo is final. type, inRoom and solriTixListInfo can change after the item is
     * added to a hash-based collection, which changes its hash.
     */
    public final RankUserInfo userInfo;
    public int type;
    public Boolean inRoom;
    public SolriTixListInfoYY solriTixListInfo;

    public RankItem(int i, RankUserInfo rankUserInfo, Boolean bool, SolriTixListInfoYY solriTixListInfo) {
        this.type = i;
        this.userInfo = rankUserInfo;
        this.inRoom = bool;
        this.solriTixListInfo = solriTixListInfo;
    }

    @Override
    public int getItemType() {
        // Returns the mutable type field, so the item type follows any later change to type.
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankItem)) {
            return false;
        }
        RankItem rankItem = (RankItem) obj;
        if (this.type != rankItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, rankItem.userInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inRoom, rankItem.inRoom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solriTixListInfo, rankItem.solriTixListInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RankUserInfo rankUserInfo = this.userInfo;
        // Each null field adds 0. Example: type 1 with all other fields null gives userHash 31,
        // then (31 + 0) * 31 = 961, plus 0 = 961.
        int userHash = ((this.type * 31) + (rankUserInfo == null ? 0 : rankUserInfo.hashCode())) * 31;
        Boolean bool = this.inRoom;
        int ticketHash = 0;
        int hashCode = (userHash + (bool == null ? 0 : bool.hashCode())) * 31;
        SolriTixListInfoYY solriTixListInfo = this.solriTixListInfo;
        if (solriTixListInfo != null) {
            ticketHash = solriTixListInfo.hashCode();
        }
        return hashCode + ticketHash;
    }

    @Override
    public String toString() {
        return "RankItem(type=" + this.type + ", userInfo=" + this.userInfo + ", inRoom=" + this.inRoom + ", solriTixListInfo=" + this.solriTixListInfo + ')';
    }
}
