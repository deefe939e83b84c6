/*
 * Single callback that receives the AvatarFrameInfo chosen by a selection.
 */
package app.avatar.shop.holder;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

public interface AvatarFrameSelectListener {
    void onAvatarFrameSelected(AvatarFrameInfo avatarFrameInfo);
}
