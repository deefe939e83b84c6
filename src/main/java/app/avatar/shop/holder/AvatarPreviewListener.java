/*
 * Receives the AvatarFrameInfo of a tapped row so it can be applied as a preview.
 */
package app.avatar.shop.holder;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import kotlin.Metadata;

@Metadata
public interface AvatarPreviewListener {
    void applyAvatarPreview(AvatarFrameInfo avatarFrameInfo);
}
