/*
 * Holds observable profile data for one user's gift wall page: lit and total gift counts, contact,
 * noble and level info. onInit does nothing, so each value stays empty until written.
 * GiftDataObserver writes userInfo through setLiveDataValue.
 */
package q.y.a.v2.prinolia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;

import app.lifecycle.viewmodel.BaseViewModel;

import app.buddy.remark.GetUserLevelInfoRes;

import kotlin.Metadata;

@Metadata
public final class PrinoLiaUserViewModel extends BaseViewModel {

    public int uid;

    public final LiveData<Integer> lightedCount = new MutableLiveData();

    public final LiveData<Integer> giftCount = new MutableLiveData();

    public final LiveData<SimpleContactStruct> contactInfo = new MutableLiveData();

    public final LiveData<UserNobleEntity> nobleInfo = new MutableLiveData();

    public final LiveData<GetUserLevelInfoRes> userInfo = new MutableLiveData();

    @Override
    public void onInit() {}
}
