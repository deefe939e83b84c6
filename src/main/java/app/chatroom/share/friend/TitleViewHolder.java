/*
 * Holds one title TextView, found once by id in the constructor and checked for null.
 */
package app.chatroom.share.friend;

import android.view.View;
import android.widget.TextView;

import androidx.media.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class TitleViewHolder extends BaseViewHolder2 {
    public TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // R here is androidx.media.R, so this id resolves from that library's resources, not from
        // the app's own R.
        View foundTitle = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) foundTitle;
    }
}
