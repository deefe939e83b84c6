/*
 * Caches the six child views of one memory-list row so the adapter can fill them on each bind
 * without looking them up again. The constructor finds each view by id once and casts it to the
 * widget type it expects. A missing id makes the not-null check throw, and a view of the wrong
 * type makes the cast throw, so the inflated layout must contain all six views with matching
 * types.
 */
package norlevia.memory;

import android.view.View;
import android.widget.TextView;

import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

@Metadata
public final class MemoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are public and non-final so the adapter can read them directly. The constructor
     * assigns all six and leaves none of them null.
     */
    public HelloImageView backgroundView;
    public HelloAvatar avatarView;
    public TextView endTimeView;
    public TextView nameView;
    public TextView startTimeView;
    public TextView titleView;

    public MemoryViewHolder(View view) {
        super(view);
        // A null itemView fails here with an exception before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(dora.voice.changer.R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.name)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(dora.voice.changer.R.id.avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.avatar)");
        // The avatar view is filled by URL in the adapter, from the second entry of the per-uid
        // info list.
        this.avatarView = (HelloAvatar) findViewById3;
        View findViewById4 = view.findViewById(dora.voice.changer.R.id.start_time);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.start_time)");
        this.startTimeView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(dora.voice.changer.R.id.end_time);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.end_time)");
        this.endTimeView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(dora.voice.changer.R.id.background);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.background)");
        // The full-row image, loaded from the record's imgUrl during bind.
        this.backgroundView = (HelloImageView) findViewById6;
    }
}
