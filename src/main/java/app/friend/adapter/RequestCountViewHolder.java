/*
 * Holds the request-count row's views, and both lookups may come back null if the layout lacks
 * those ids.
 */
package app.friend.adapter;

import android.view.View;
import android.widget.TextView;

import q.y.a.x4.a.listener.RelationViewHolder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

@Metadata
public final class RequestCountViewHolder extends RelationViewHolder {
    public View dividerView;
    public TextView requestCountView;

    public RequestCountViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.requestCountView = (TextView) itemView.findViewById(R.id.tv_request_count);
        this.dividerView = itemView.findViewById(R.id.v_divider);
        TextView textView = this.requestCountView;
        if (textView != null) {
            // The count starts GONE and the divider INVISIBLE. Binding later switches the count
            // between VISIBLE and INVISIBLE but never back to GONE.
            textView.setVisibility(View.GONE);
        }
        View view = this.dividerView;
        if (view == null) {
            return;
        }
        view.setVisibility(View.INVISIBLE);
    }
}
