package app.main.core.syvinex.car.viewmodel;

import b0.Metadata;

import platform.common.lifecycle.mvvm.viewmodel.BaseViewModel;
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
