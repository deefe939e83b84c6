/*
 * Click handler that passes one captured AvatarFrameInfo to an AvatarPreviewListener.
 * AvatarAdapter attaches a new instance to each bound row's container view, so a tap reports the
 * item bound to that row at the time.
 */
package app.avatar.shop.holder;

import android.view.View;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyPreviewClickListener implements View.OnClickListener {

    public final AvatarPreviewListener previewListener;

    public final AvatarFrameInfo avatarInfo;

    public ApplyPreviewClickListener(AvatarPreviewListener avatarPreviewListener, AvatarFrameInfo avatarFrameInfo) {
        this.previewListener = avatarPreviewListener;
        this.avatarInfo = avatarFrameInfo;
    }

    @Override
    public final void onClick(View view) {
        AvatarPreviewListener avatarPreviewListener = this.previewListener;
        AvatarFrameInfo avatarFrameInfo = this.avatarInfo;
        // Both captured values are null-checked on each click. A listener built with a null
        // argument therefore fails here, not at construction.
        Intrinsics.checkNotNullParameter(avatarPreviewListener, "$applyAvatarPreviewListener");
        Intrinsics.checkNotNullParameter(avatarFrameInfo, "$avatarInfo");
        avatarPreviewListener.applyAvatarPreview(avatarFrameInfo);
    }
}
