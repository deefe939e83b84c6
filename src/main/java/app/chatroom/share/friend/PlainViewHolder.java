/*
 * A holder with no views of its own, keeping only the item view it passes to BaseViewHolder2.
 */
package app.chatroom.share.friend;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PlainViewHolder extends BaseViewHolder2 {
    public PlainViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
