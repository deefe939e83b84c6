/*
 * Decides when the anonymous banner shows, through the bannerVisible LiveData. A
 * MaskedDiversionBannerNotify push sets it true, but only while it has active observers. An
 * AnonBannerCloseEvent from EventBus sets it false and, when the user closed the banner, asks
 * AnonymousQuizService to cancel the quiz. Both sources are registered in the constructor and
 * unregistered in onCleared, and the two must stay paired.
 */
package com.yy.huanju.torveVia.banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.livedata.BaseViewModel;
import app.logging.Logger;
import app.service.ServiceLocator;
import app.ipc.client.ProtoSourceHelper;

import org.greenrobot.eventbus.ThreadMode;

import anonymous.banner.AnonBannerCloseEvent;
import app.anonymous.quiz.AnonymousQuizService;
import app.masked.pcs.MaskedDiversionBannerNotify;

@Metadata
public final class AnonymousBannerDisplayViewModel extends BaseViewModel {
    public final LiveData<Boolean> bannerVisible = new MutableLiveData<>();
    public final PushUICallBack<MaskedDiversionBannerNotify> notifyObserver = new PushUICallBack<MaskedDiversionBannerNotify>() {
        @Override
        public void onPushOnUIThread(MaskedDiversionBannerNotify maskedDiversionBannerNotify) {
            // The receipt is reported before the observer check, so pushes that are later
            // abandoned are still counted.
            TorveViaStatReport.BANNER_RECEIVE.new Builder(null, null, null, null, null, null, null, null, null, null, null, null, null).report();
            Logger.log("Anonymous", "receive anonymous banner push");
            // Nothing is emitted without an active observer, so LiveData holds no true value to
            // hand to an observer that arrives later; the drop is only logged.
            if (AnonymousBannerDisplayViewModel.this.bannerVisible.hasActiveObservers()) {
                AnonymousBannerDisplayViewModel.this.emitLiveData(AnonymousBannerDisplayViewModel.this.bannerVisible, (Boolean) true);
            } else {
                AnonymousBannerDisplayViewModel.this.logAbandonShow("without active observers");
            }
        }
    };

    public AnonymousBannerDisplayViewModel() {
        EventBus.getDefault().register(this);
        ProtoSourceHelper.getInstance().registerPush(this.notifyObserver);
    }

    public final void logAbandonShow(String reason) {
        Logger.log("anonymous_entry", "abandon banner show : " + reason);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBannerDismiss(AnonBannerCloseEvent anonBannerCloseEvent) {
        // false is emitted for every close. The quiz is cancelled only when byUser is set and the
        // service is found.
        Intrinsics.checkNotNullParameter(anonBannerCloseEvent, "event");
        boolean requestCancelQuiz = anonBannerCloseEvent.byUser;
        emitLiveData(this.bannerVisible, (Boolean) false);
        if (requestCancelQuiz) {
            AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
            if (anonymousQuizService != null) {
                anonymousQuizService.cancelQuiz();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        ProtoSourceHelper.getInstance().unRegisterPush(this.notifyObserver);
    }
}
