/*
 * Holds the state of one gift achievement list page: the user, tab position, selection, name and
 * scene set by its caller, plus observable counts and lists. onInit does nothing, so each field
 * keeps its default until something writes it.
 */
package q.y.a.v2.prinolia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.lifecycle.viewmodel.BaseViewModel;

import kotlin.Metadata;

import q.y.a.v2.prinolia.data.UserGiftAchvDetailData;
import q.y.a.v2.prinolia.data.UserGiftAchvDetailInfoData;

@Metadata
public final class GiftAchvListViewModel extends BaseViewModel {

    public int uid;

    public int tabPosition;

    public int selectedIndex;

    public String name = "";

    public String scene = "";

    public final LiveData<Integer> lightedCount = new MutableLiveData();

    public final LiveData<Integer> giftCount = new MutableLiveData();

    public final LiveData<List<UserGiftAchvDetailData>> detailList = new MutableLiveData();

    /**
     * Each entry pairs a detail record with its gift description.
     */
    public final LiveData<List<UserGiftAchvDetailInfoData>> userGiftInfoList = new MutableLiveData();

    @Override
    public void onInit() {}
}
