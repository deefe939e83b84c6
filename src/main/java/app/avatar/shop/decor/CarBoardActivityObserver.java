/*
 * Refreshes a CarBoardActivityView whenever a list of activity cars is observed. On each change it
 * first announces success to every CarBoardActivityListener through a shared proxy publisher. It
 * then reveals the title and divider, hands the list to the board's adapter and toggles the empty
 * hint.
 */
package app.avatar.shop.decor;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.syvinex.car.view.CarBoardActivityView;
import com.yy.huanju.syvinex.car.view.itemview.CarActivityBean;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import q.y.a.eventcenter.EventRegistry;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

public final class CarBoardActivityObserver implements Observer<List<? extends CarActivityBean>> {
    public final CarBoardActivityView boardView;

    @Override
    public final void onChanged(List<? extends CarActivityBean> t2) {
        CarBoardActivityView boardView = this.boardView;
        int i = CarBoardActivityView.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(boardView, "this$0");
        Intrinsics.checkNotNullParameter(CarBoardActivityListener.class, "clz");
        // One shared publisher per listener type, created on first use
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(CarBoardActivityListener.class);
        if (publisher == null) {
            // The publisher gets the registry's shared observer collection. It is also passed to
            // Proxy.newProxyInstance below as the invocation handler, so calling
            // onGetCarBoardActivitySuccess on the proxy goes through the publisher rather than
            // through any single listener.
            publisher = new Publisher<>(CarBoardActivityListener.class, EventRegistry.observers);
            publishers.put(CarBoardActivityListener.class, publisher);
        }
        ((CarBoardActivityListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                new Class[]{publisher.eventClass}, publisher)).onGetCarBoardActivitySuccess();
        // Title and divider are set to 0 (View.VISIBLE) on every change, including an empty list.
        // Each view lookup may return null, so each update is skipped independently.
        TextView textView = (TextView) boardView.findCachedViewById(R.id.activityCarTitle);
        if (textView != null) {
            textView.setVisibility(0);
        }
        View findCachedViewById = boardView.findCachedViewById(R.id.activityCarDivider);
        if (findCachedViewById != null) {
            findCachedViewById.setVisibility(0);
        }
        // When the adapter is null the data is not set, but the empty hint below is still updated.
        BaseRecyclerAdapter baseRecyclerAdapter = boardView.carAdapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setData(t2);
        }
        TextView textView2 = (TextView) boardView.findCachedViewById(R.id.emptyHint);
        if (textView2 != null) {
            // The hint is VISIBLE (0) only for an empty list and GONE (8) otherwise. For example,
            // three cars hide it and zero cars show it.
            textView2.setVisibility(t2.isEmpty() ? 0 : 8);
        }
    }

    public CarBoardActivityObserver(CarBoardActivityView boardView) {
        this.boardView = boardView;
    }
}
