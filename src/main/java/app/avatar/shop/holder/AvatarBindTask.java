/*
 * Runnable that captures an AvatarBoxOnlineAdapter, a MallAvatarFrameST and an AvatarItemHolder.
 * When run, it asks the adapter to bind that avatar's price state into that holder. Capturing all
 * three lets the binding happen later, on whatever thread or queue the Runnable is handed to.
 */
package app.avatar.shop.holder;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarBindTask implements Runnable {

    public final AvatarBoxOnlineAdapter adapter;

    public final MallAvatarFrameST avatar;

    public final AvatarItemHolder holder;

    public AvatarBindTask(AvatarBoxOnlineAdapter avatarBoxOnlineAdapter, MallAvatarFrameST mallAvatarFrameST, AvatarItemHolder avatarItemHolder) {
        this.adapter = avatarBoxOnlineAdapter;
        this.avatar = mallAvatarFrameST;
        this.holder = avatarItemHolder;
    }

    @Override
    public final void run() {
        AvatarBoxOnlineAdapter avatarBoxOnlineAdapter = this.adapter;
        MallAvatarFrameST mallAvatarFrameST = this.avatar;
        AvatarItemHolder avatarItemHolder = this.holder;
        // The captured values are null-checked only when the task runs, not when it is
        // constructed.
        Intrinsics.checkNotNullParameter(avatarBoxOnlineAdapter, "this$0");
        Intrinsics.checkNotNullParameter(mallAvatarFrameST, "$avatar");
        Intrinsics.checkNotNullParameter(avatarItemHolder, "$holder");
        avatarBoxOnlineAdapter.bindPriceState(mallAvatarFrameST, avatarItemHolder);
    }
}
