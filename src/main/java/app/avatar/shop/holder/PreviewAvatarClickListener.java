/*
 * Click handler that passes the captured MallAvatarFrameST to the adapter's view for preview.
 * Unlike BuyAvatarClickListener, it runs no network check first.
 */
package app.avatar.shop.holder;

import android.view.View;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewAvatarClickListener implements View.OnClickListener {

    public final AvatarBoxOnlineAdapter adapter;

    public final MallAvatarFrameST avatar;

    public PreviewAvatarClickListener(AvatarBoxOnlineAdapter avatarBoxOnlineAdapter, MallAvatarFrameST mallAvatarFrameST) {
        this.adapter = avatarBoxOnlineAdapter;
        this.avatar = mallAvatarFrameST;
    }

    @Override
    public final void onClick(View view) {
        AvatarBoxOnlineAdapter avatarBoxOnlineAdapter = this.adapter;
        MallAvatarFrameST mallAvatarFrameST = this.avatar;
        // Adapter and avatar are null-checked on each click. A null captured at construction
        // therefore surfaces as an exception here.
        Intrinsics.checkNotNullParameter(avatarBoxOnlineAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mallAvatarFrameST, "$avatar");
        avatarBoxOnlineAdapter.view.applyAvatarPreview(mallAvatarFrameST);
    }
}
