/*
 * Recycler adapter whose item id is the position itself, so the first item has id 0; the context
 * is checked non-null after the super call.
 */
package app.pelverix.adapter;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

@Metadata
public final class WeekSignAdapter extends BaseRecyclerAdapter {
    public  WeekSignAdapter( Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
