package app.contact.honor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect;
import com.yy.sdk.module.gift.GiftInfo;

import java.util.List;
import java.util.Objects;

import app.livedata.BaseViewModel;

import app.callbacks.RennoRexUtils;

import q.y.a.v2.prinolia.data.GiftAchvTabData;

/**
 * Holds the gift wall state for the profile whose uid is ownerUid.
 */
@Metadata
public final class PrinoLiaViewModel extends BaseViewModel {
    public int ownerUid;
    public final LiveData<Boolean> sendingState = new MutableLiveData();
    public final LiveData<List<GiftInfo>> giftListLd = new MutableLiveData();
    public final LiveData<List<GiftAchvTabData>> wallItemsLd = new MutableLiveData();
    public LiveData<LocalPrinoLiaEffect> curPrinoLiaEffect;
    public LiveData<List<GiftInfo>> selectedGiftsLd;
    public LiveData<Boolean> hasEffectLd;
    public final LiveData<Boolean> isEmptyLd = new MutableLiveData();
    public LiveData<Boolean> isEffectLoadingLd;
    public LiveData<Integer> prinoLiaEffectStatusLd;
    public LiveData<Boolean> isShowingLd;

    // A state of 0 leaves the value untouched; otherwise it becomes true only for state 1 with a true flag.
    public static final void access$mergeBooleanSource(PrinoLiaViewModel prinoLiaViewModel, MediatorLiveData mediatorLiveData, Boolean value, int state) {
        Objects.requireNonNull(prinoLiaViewModel);
        // Example: state 1 with true gives true; state 2 with true gives false; state 0 keeps the
        // previous value.
        if (state != 0) {
            mediatorLiveData.setValue(state == 1 && Intrinsics.areEqual(value, Boolean.TRUE));
        }
    }

    public final LiveData<LocalPrinoLiaEffect> getCurPrinoLiaEffect() {
        LiveData<LocalPrinoLiaEffect> liveData = this.curPrinoLiaEffect;
        // The late-set LiveData fields must be assigned before their getters are called, or these
        // throw.
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("curPrinoLiaEffect");
            throw null;
        }
        return liveData;
    }

    public final LiveData<Integer> getPrinoLiaEffectStatusLd() {
        LiveData<Integer> liveData = this.prinoLiaEffectStatusLd;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prinoLiaEffectStatusLd");
            throw null;
        }
        return liveData;
    }

    /**
     * True when the wall belongs to the signed-in user.
     */
    public final boolean isSelf() {
        return this.ownerUid == RennoRexUtils.getSelfUid();
    }
}
