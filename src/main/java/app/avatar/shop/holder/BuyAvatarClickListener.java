/*
 * Click handler that asks the adapter's view to buy the captured MallAvatarFrameST. It does so
 * only when the network check on the adapter's context passes.
 */
package app.avatar.shop.holder;

import android.view.View;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import app.misc.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BuyAvatarClickListener implements View.OnClickListener {

    public final AvatarBoxOnlineAdapter adapter;

    public final MallAvatarFrameST avatar;

    public BuyAvatarClickListener(AvatarBoxOnlineAdapter avatarBoxOnlineAdapter, MallAvatarFrameST mallAvatarFrameST) {
        this.adapter = avatarBoxOnlineAdapter;
        this.avatar = mallAvatarFrameST;
    }

    @Override
    public final void onClick(View view) {
        AvatarBoxOnlineAdapter avatarBoxOnlineAdapter = this.adapter;
        MallAvatarFrameST mallAvatarFrameST = this.avatar;
        Intrinsics.checkNotNullParameter(avatarBoxOnlineAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mallAvatarFrameST, "$avatar");
        // When the check fails, the click returns without calling buyAvatar. Buying is gated on
        // connectivity, while previewing is not.
        if (AppUtils.checkNetworkConnected(avatarBoxOnlineAdapter.context)) {
            avatarBoxOnlineAdapter.view.buyAvatar(mallAvatarFrameST);
        }
    }
}
