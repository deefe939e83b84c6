package app.pelverix.adapter;

import android.content.Context;

import b0.c;
import b0.s.b.o_2;

import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

/**
 * Adapter whose item ids are positions. Ids are therefore only stable while the list order stays
 * the same.
 */
@c
public final class WeekSignAdapter extends BaseRecyclerAdapter {
    public  WeekSignAdapter( Context context) {
        super(context);
        o_2.f(context, "context");
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }
}
