/*
 * Resets the dice results on the room screen when clicked, through one shared INSTANCE that holds
 * no state. It disables the button of every DiceResultItemData in RoomScreenPresenter.items and
 * republishes the items. It then announces onDiceReset to ItemListListener observers through the
 * event registry.
 */
package anonymous.matchedroom;

import android.view.View;

import com.yy.huanju.torveVia.matchedroom.model.DiceResultItemData;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.torvevia.roomscreen.RoomScreenPresenter;
import app.torvevia.room.listener.ItemListListener;
import q.y.a.eventcenter.EventRegistry;

public final class DiceRefreshClickListener implements View.OnClickListener {
    public static final DiceRefreshClickListener INSTANCE = new DiceRefreshClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomScreenPresenter presenter = RoomScreenPresenter.INSTANCE;
        // Items of other types are left untouched.
        for (BaseItemData data : RoomScreenPresenter.items) {
            if (data instanceof DiceResultItemData) {
                ((DiceResultItemData) data).getRoomScreenInfo().buttonEnabled = false;
            }
        }
        // Buttons are changed first, so the published items already carry the disabled state.
        presenter.publishItems();
        Intrinsics.checkNotNullParameter(ItemListListener.class, "clz");
        // Reuse the registered publisher for the listener type, creating it on first use
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(ItemListListener.class);
        if (publisher == null) {
            publisher = new Publisher<>(ItemListListener.class, EventRegistry.observers);
            publishers.put(ItemListListener.class, publisher);
        }
        ((ItemListListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                new Class[]{publisher.eventClass}, publisher)).onDiceReset();
    }
}
