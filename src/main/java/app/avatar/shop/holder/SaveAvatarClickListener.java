/*
 * Click handler that reports the captured AvatarFrameInfo to an AvatarFrameSelectListener.
 * AvatarAdapter attaches a new one to each row's use button on bind, so the item reported is the
 * one bound to that row.
 */
package app.avatar.shop.holder;

import android.view.View;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAvatarClickListener implements View.OnClickListener {

    public final AvatarFrameSelectListener saveListener;

    public final AvatarFrameInfo avatarInfo;

    public SaveAvatarClickListener(AvatarFrameSelectListener avatarFrameSelectListener, AvatarFrameInfo avatarFrameInfo) {
        this.saveListener = avatarFrameSelectListener;
        this.avatarInfo = avatarFrameInfo;
    }

    @Override
    public final void onClick(View view) {
        AvatarFrameSelectListener avatarFrameSelectListener = this.saveListener;
        AvatarFrameInfo avatarFrameInfo = this.avatarInfo;
        Intrinsics.checkNotNullParameter(avatarFrameSelectListener, "$saveAvatarBoxListener");
        Intrinsics.checkNotNullParameter(avatarFrameInfo, "$avatarInfo");
        // The listener is called on every click with no state check, so handling repeated taps is
        // up to the listener.
        avatarFrameSelectListener.onAvatarFrameSelected(avatarFrameInfo);
    }
}
