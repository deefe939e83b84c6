/*
 * Holds the LiveData behind a profile's gift wall and its PrinoLia effect. The raw streams
 * sendingState, giftListLd, wallItemsLd and isEmptyLd exist from construction; the other streams
 * stay null until initUserInfo runs and must not be read before it. initUserInfo records the owner
 * uid, chooses the effect source and builds mediator chains that combine the raw gift list, empty
 * flag and effect status into what the screen shows. Calling it again replaces every derived
 * stream with a new one, so observers of the old ones stop getting updates.
 */
package app.contact.honor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.honor.EffectFlagUpdater;
import com.yy.huanju.contactinfo.display.honor.EffectListMapper;
import com.yy.huanju.contactinfo.display.honor.EffectStatusListUpdater;
import com.yy.huanju.contactinfo.display.honor.EmptyFlagUpdater;
import com.yy.huanju.contactinfo.display.honor.StatusRefreshChecker;
import com.yy.huanju.contactinfo.display.honor.StatusFlagMapper;
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect;
import com.yy.huanju.prinolia.effect.MyPrinoLiaEffectViewModel;
import com.yy.sdk.module.gift.GiftInfo;

import java.util.List;
import java.util.Objects;

import app.livedata.BaseViewModel;

import app.callbacks.RennoRexUtils;

import q.y.a.v2.prinolia.data.GiftAchvTabData;

@Metadata
public final class PrinoLiaViewModel extends BaseViewModel {
    /**
     * Profile owner's uid; 0 until initUserInfo sets it, and compared against the current user's
     * uid by isSelf.
     */
    public int ownerUid;
    /**
     * These fields are typed LiveData but hold MutableLiveData, so a writer must cast them to set
     * values.
     */
    public final LiveData<Boolean> sendingState = new MutableLiveData();
    public final LiveData<List<GiftInfo>> giftListLd = new MutableLiveData();
    public final LiveData<List<GiftAchvTabData>> wallItemsLd = new MutableLiveData();
    /**
     * Set only by initUserInfo; read it through getCurPrinoLiaEffect, which throws while it is
     * still null.
     */
    public LiveData<LocalPrinoLiaEffect> curPrinoLiaEffect;
    public LiveData<List<GiftInfo>> actShowGiftListLd;
    public LiveData<Boolean> exchangeBtnActShowLd;
    public final LiveData<Boolean> isEmptyLd = new MutableLiveData();
    public LiveData<Boolean> giftsListEmptyViewShowed;
    public LiveData<Integer> prinoLiaEffectStatusLd;
    public LiveData<Boolean> isShowingLd;

    // A state of 0 leaves the value untouched; otherwise it becomes true only for state 1 with a true flag.
    public static final void access$mergeBooleanSource(PrinoLiaViewModel prinoLiaViewModel, MediatorLiveData mediatorLiveData, Boolean value, int state) {
        Objects.requireNonNull(prinoLiaViewModel);
        if (state != 0) {
            // For example, state 1 with TRUE gives true, state 1 with null gives false and state 2
            // with TRUE gives false.
            mediatorLiveData.setValue(state == 1 && Intrinsics.areEqual(value, Boolean.TRUE));
        }
    }

    public final LiveData<LocalPrinoLiaEffect> getCurPrinoLiaEffect() {
        LiveData<LocalPrinoLiaEffect> liveData = this.curPrinoLiaEffect;
        if (liveData == null) {
            // Reached only before initUserInfo; the call always throws, so the throw after it does
            // not run.
            Intrinsics.throwUninitializedPropertyAccessException("curPrinoLiaEffect");
            throw null;
        }
        return liveData;
    }

    public final LiveData<Integer> getPrinoLiaEffectStatusLd() {
        LiveData<Integer> liveData = this.prinoLiaEffectStatusLd;
        if (liveData == null) {
            // Same rule as getCurPrinoLiaEffect: reading the status before initUserInfo throws.
            Intrinsics.throwUninitializedPropertyAccessException("prinoLiaEffectStatusLd");
            throw null;
        }
        return liveData;
    }

    public final boolean isSelf() {
        // Evaluated on every call against the uid RennoRexUtils reports, not cached at init.
        return this.ownerUid == RennoRexUtils.getSelfUid();
    }
    /**
     * Binds the model to the profile owner. The effect is the signed-in user's shared one for the
     * own profile; its status is 0 until the effect is known, 1 without an effect and 2 with one.
     * The gift list shown, the empty view and the exchange button follow the gift list, the empty
     * flag and that status.
     */
    public final void initUserInfo(int uid) {
        this.ownerUid = uid;
        // For another user's profile the source is a new MutableLiveData with no value, so the
        // status mediator receives nothing from it until something sets a value there.
        this.curPrinoLiaEffect = isSelf() ? MyPrinoLiaEffectViewModel.INSTANCE.getEffectLiveData() : new MutableLiveData<LocalPrinoLiaEffect>();
        // A MediatorLiveData listens to its sources only while it has active observers, so none of
        // these chains update unless the screen observes them.
        MediatorLiveData<Integer> status = new MediatorLiveData<>();
        status.addSource(this.curPrinoLiaEffect, effect -> status.setValue(effect == null ? 1 : 2));
        this.prinoLiaEffectStatusLd = status;
        MediatorLiveData<List<GiftInfo>> shownGifts = new MediatorLiveData<>();
        EffectListMapper listMapper = new EffectListMapper(this, shownGifts);
        EffectStatusListUpdater listUpdater = new EffectStatusListUpdater(this, shownGifts);
        // Both the raw list and the status feed the shown list, so it is recomputed when either
        // one changes.
        shownGifts.addSource(this.giftListLd, listMapper::invoke);
        shownGifts.addSource(this.prinoLiaEffectStatusLd, listUpdater::invoke);
        this.actShowGiftListLd = shownGifts;
        MediatorLiveData<Boolean> emptyShown = new MediatorLiveData<>();
        StatusRefreshChecker checker = new StatusRefreshChecker(this, emptyShown);
        // The incoming list and status values are ignored; the checker works from the model and
        // mediator it was built with.
        emptyShown.addSource(this.giftListLd, gifts -> checker.invoke());
        emptyShown.addSource(this.prinoLiaEffectStatusLd, value -> checker.invoke());
        this.giftsListEmptyViewShowed = emptyShown;
        MediatorLiveData<Boolean> exchangeShown = new MediatorLiveData<>();
        EffectFlagUpdater flagUpdater = new EffectFlagUpdater(this, exchangeShown);
        EmptyFlagUpdater emptyUpdater = new EmptyFlagUpdater(this, exchangeShown);
        // The exchange button is recomputed whenever either the empty flag or the status changes.
        exchangeShown.addSource(this.isEmptyLd, flagUpdater::invoke);
        exchangeShown.addSource(this.prinoLiaEffectStatusLd, emptyUpdater::invoke);
        this.exchangeBtnActShowLd = exchangeShown;
        // The gift wall info shows while no effect is set (status 1) and hides once one is.
        MediatorLiveData<Boolean> infoShown = new MediatorLiveData<>();
        StatusFlagMapper statusMapper = new StatusFlagMapper(infoShown);
        infoShown.addSource(this.prinoLiaEffectStatusLd, statusMapper::invoke);
        this.isShowingLd = infoShown;
    }
}
