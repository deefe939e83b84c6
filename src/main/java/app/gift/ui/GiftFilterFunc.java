package app.gift.ui;

import com.yy.huanju.gift.GiftRevAndSendFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import q.y.a.sparse.KeyedSparseArray;

import app.car.listener.CarStorage;
import app.service.ServiceLocator;

import rx.functions.Func1;

/**
 * This is a map step that starts loading car infos and always returns null. The result arrives
 * through onLackInfoLoaded, not through the stream.
 */
public final class GiftFilterFunc implements Func1 {

    public final GiftRevAndSendFragment fragment;

    public final List carIds;

    public final ArrayList lackList;

    public GiftFilterFunc(GiftRevAndSendFragment giftRevAndSendFragment, List list, ArrayList arrayList) {
        this.fragment = giftRevAndSendFragment;
        this.carIds = list;
        this.lackList = arrayList;
    }

    @Override
    public final Object call(Object obj) {
        GiftRevAndSendFragment giftRevAndSendFragment = this.fragment;
        List list = this.carIds;
        ArrayList arrayList = this.lackList;
        List list2 = (List) obj;
        Objects.requireNonNull(giftRevAndSendFragment);
        CarStorage carStorage = ServiceLocator.getService(CarStorage.class);
        // When no CarStorage is registered, nothing loads and onLackInfoLoaded is never called.
        if (carStorage != null) {
            // The storage answers with V3 infos (a V2 subclass); the fragment takes the V2 map and only
            // uses the list, so the map is handed over raw.
            carStorage.loadCarInfos(list, false, result -> giftRevAndSendFragment.onLackInfoLoaded(arrayList, (KeyedSparseArray) result));
        }
        return null;
    }
}
