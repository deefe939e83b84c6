/*
 * Holds car items for the owned car screen. It keeps a mutable list that starts empty and a
 * SafeLiveData for publishing a list of items. init does no work.
 */
package app.main.core.syvinex.car.viewmodel;

import kotlin.Metadata;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import com.yy.huanju.syvinex.car.view.itemview.BaseMineCarItem;

import java.util.ArrayList;
import java.util.List;

@Metadata
public final class MineCarViewModel extends BaseViewModel {
    public final SafeLiveData<List<BaseMineCarItem>> carItemsState = new SafeLiveData<>();
    public final List<BaseMineCarItem> carItems = new ArrayList();

    @Override
    public void init() {
    }
}
