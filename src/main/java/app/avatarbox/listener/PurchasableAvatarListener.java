/*
 * Receives a MallAvatarFrameST list and a flag that AvatarListCallback sets to true when no
 * further page follows.
 */
package app.avatarbox.listener;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface PurchasableAvatarListener extends AvatarListener {
    void onABPurchasableAvatarList(List<MallAvatarFrameST> list, boolean isLastPage);
}
