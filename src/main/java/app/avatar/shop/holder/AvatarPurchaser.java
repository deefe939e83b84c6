/*
 * Single callback taking the MallAvatarFrameST to buy; AvatarBoxView extends it.
 */
package app.avatar.shop.holder;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

public interface AvatarPurchaser {
    void buyAvatar(MallAvatarFrameST mallAvatarFrameST);
}
