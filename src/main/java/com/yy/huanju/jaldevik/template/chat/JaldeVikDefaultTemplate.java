/*
 * A fragment-style chat-room template that shows one owner seat and eight member seats, and routes
 * game state from NumericJaldeVikViewModel onto them. onCreateView inflates the layout and keeps
 * three container views. bindSeatViews fills the seat map, keyed by mic numbers 0 to 8.
 * onViewModelInitialized subscribes to seven LiveData streams of the view model and then cancels
 * any game held by VelteNorPresenter. Each event goes to a static helper that finds the seat by
 * its mic number and calls the matching method on that seat's decoration target, doing nothing
 * when either is missing.
 */
package com.yy.huanju.jaldevik.template.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.yy.huanju.R;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate;
import com.yy.huanju.jaldevik.template.base.BaseSeatView;

import app.lifecycle.viewmodel.SafeLiveData;
import app.service.ServiceLocator;

import app.numeric.service.VelteNorPresenter;
import q.y.a.t3.d1.veltenor.NumericJaldeVikViewModel;
import q.y.a.t3.template.source.listener.JaldeVikView;
import q.y.a.t3.template.source.listener.MineGameView;

/**
 * Seats are typed to JaldeVikView, and the view model is NumericJaldeVikViewModel, the same class
 * getViewModelClz returns.
 */
public final class JaldeVikDefaultTemplate extends BaseJaldeVikChatTemplate<JaldeVikView, NumericJaldeVikViewModel> {
    /**
     * Set in onCreateView and null before it; the overriding getters below return it as is.
     */
    private View micContainerIncludeOwner;
    private View micMemberContainer;
    private View ownerJaldeVikView;

    public JaldeVikDefaultTemplate() {
        super();
    }

    @Override
    public void bindSeatViews() {
        // Key 0 is the owner seat and keys 1 to 8 are the member seats; these keys are the micNo
        // values the helpers look up. getView() must already return the inflated layout, so this
        // only works after onCreateView.
        getMSeatViews().put(0, (DefaultSeatOwnerView) getView().findViewById(R.id.owner_mic));
        getMSeatViews().put(1, (DefaultSeatView) getView().findViewById(R.id.mic_1));
        getMSeatViews().put(2, (DefaultSeatView) getView().findViewById(R.id.mic_2));
        getMSeatViews().put(3, (DefaultSeatView) getView().findViewById(R.id.mic_3));
        getMSeatViews().put(4, (DefaultSeatView) getView().findViewById(R.id.mic_4));
        getMSeatViews().put(5, (DefaultSeatView) getView().findViewById(R.id.mic_5));
        getMSeatViews().put(6, (DefaultSeatView) getView().findViewById(R.id.mic_6));
        getMSeatViews().put(7, (DefaultSeatView) getView().findViewById(R.id.mic_7));
        getMSeatViews().put(8, (DefaultSeatView) getView().findViewById(R.id.mic_8));
    }

    @Override
    public View getMicContainerIncludeOwner() {
        return this.micContainerIncludeOwner;
    }

    @Override
    public View getMicMemberContainer() {
        return this.micMemberContainer;
    }

    @Override
    public View getOwnerJaldeVikView() {
        return this.ownerJaldeVikView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the returned view is attached by the caller, not by the
        // inflater into viewGroup.
        View inflate = layoutInflater.inflate(dora.voice.changer.R.layout.zk, viewGroup, false);
        this.micMemberContainer = inflate.findViewById(dora.voice.changer.R.id.mic_seat_container);
        this.micContainerIncludeOwner = inflate.findViewById(dora.voice.changer.R.id.all_mic_seat_container);
        // The owner seat view is kept apart from the member container.
        this.ownerJaldeVikView = inflate.findViewById(dora.voice.changer.R.id.owner_mic);
        return inflate;
    }

    @Override
    public Class<NumericJaldeVikViewModel> getViewModelClz() {
        return NumericJaldeVikViewModel.class;
    }

    // Forwards the game events of the view model to the decoration of the matching seat.
    @Override
    public void onViewModelInitialized() {
        // The base initialization runs before any subscription is made.
        super.onViewModelInitialized();
        NumericJaldeVikViewModel mViewModel = getMViewModel();
        // Each subscription is skipped when the view model or that LiveData field is null, so a
        // missing stream silences only its own events.
        if (!(mViewModel == null || mViewModel.numericInfos == null)) {
            SafeLiveData<NumericJaldeVikViewModel.NumericInfo> safeLiveData = mViewModel.numericInfos;
            // Observation is tied to the view's lifecycle owner rather than to the template
            // object.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            safeLiveData.observeWithLifecycle(viewLifecycleOwner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // The raw Observer receives Object, so the value is cast to the type the field
                    // carries.
                    JaldeVikDefaultTemplate.showNumericOnSeat(JaldeVikDefaultTemplate.this, (NumericJaldeVikViewModel.NumericInfo) obj);
                }
            });
        }
        NumericJaldeVikViewModel mViewModel2 = getMViewModel();
        if (!(mViewModel2 == null || mViewModel2.numericMineInfos == null)) {
            SafeLiveData<NumericJaldeVikViewModel.NumericMineInfo> safeLiveData2 = mViewModel2.numericMineInfos;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            safeLiveData2.observeWithLifecycle(viewLifecycleOwner2, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JaldeVikDefaultTemplate.showMineOnSeat(JaldeVikDefaultTemplate.this, (NumericJaldeVikViewModel.NumericMineInfo) obj);
                }
            });
        }
        NumericJaldeVikViewModel mViewModel3 = getMViewModel();
        if (!(mViewModel3 == null || mViewModel3.numericTurnMicNo == null)) {
            // This stream carries only a mic number, which selects the seat that plays the bomb
            // effect.
            SafeLiveData<Integer> safeLiveData3 = mViewModel3.numericTurnMicNo;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            safeLiveData3.observeWithLifecycle(viewLifecycleOwner3, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JaldeVikDefaultTemplate.playBombEffectOnSeat(JaldeVikDefaultTemplate.this, (Integer) obj);
                }
            });
        }
        NumericJaldeVikViewModel mViewModel4 = getMViewModel();
        if (!(mViewModel4 == null || mViewModel4.clearBombInfos == null)) {
            SafeLiveData<NumericJaldeVikViewModel.NumericClearBombInfo> safeLiveData4 = mViewModel4.clearBombInfos;
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            safeLiveData4.observeWithLifecycle(viewLifecycleOwner4, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JaldeVikDefaultTemplate.clearMineOnSeat(JaldeVikDefaultTemplate.this, (NumericJaldeVikViewModel.NumericClearBombInfo) obj);
                }
            });
        }
        NumericJaldeVikViewModel mViewModel5 = getMViewModel();
        if (!(mViewModel5 == null || mViewModel5.capInfos == null)) {
            SafeLiveData<NumericJaldeVikViewModel.NumericCapInfo> safeLiveData5 = mViewModel5.capInfos;
            LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
            safeLiveData5.observeWithLifecycle(viewLifecycleOwner5, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JaldeVikDefaultTemplate.showCapOnSeat(JaldeVikDefaultTemplate.this, (NumericJaldeVikViewModel.NumericCapInfo) obj);
                }
            });
        }
        NumericJaldeVikViewModel mViewModel6 = getMViewModel();
        // Both truth-or-dare streams carry TruthOrDareInfo: this one toggles the seat's
        // truth-or-dare display, and the next one toggles its marquee.
        if (!(mViewModel6 == null || mViewModel6.truthOrDareInfos == null)) {
            SafeLiveData<NumericJaldeVikViewModel.TruthOrDareInfo> safeLiveData6 = mViewModel6.truthOrDareInfos;
            LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
            safeLiveData6.observeWithLifecycle(viewLifecycleOwner6, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JaldeVikDefaultTemplate.showTruthOrDareOnSeat(JaldeVikDefaultTemplate.this, (NumericJaldeVikViewModel.TruthOrDareInfo) obj);
                }
            });
        }
        NumericJaldeVikViewModel mViewModel7 = getMViewModel();
        if (!(mViewModel7 == null || mViewModel7.truthOrDareMicInfo == null)) {
            SafeLiveData<NumericJaldeVikViewModel.TruthOrDareInfo> safeLiveData7 = mViewModel7.truthOrDareMicInfo;
            LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
            safeLiveData7.observeWithLifecycle(viewLifecycleOwner7, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    JaldeVikDefaultTemplate.showTruthOrDareMarqueeOnSeat(JaldeVikDefaultTemplate.this, (NumericJaldeVikViewModel.TruthOrDareInfo) obj);
                }
            });
        }
        // Once the observers are in place, any game held by a registered VelteNorPresenter is
        // cancelled; if the locator returns null, nothing happens.
        VelteNorPresenter velteNorPresenter = ServiceLocator.get(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.cancelGame();
        }
    }

    /**
     * Static, with the template passed in by the anonymous observers. A micNo with no bound seat,
     * such as 9 when seats 0 to 8 exist, or a null decoration target makes the event a no-op.
     */
    private static final void showNumericOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, NumericJaldeVikViewModel.NumericInfo numericInfo) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(numericInfo.micNo);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.showNumeric(numericInfo.numericType, numericInfo.numericNum);
            }
        }
    }

    /**
     * countDownTime is passed through unchanged to the seat's showMine.
     */
    private static final void showMineOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, NumericJaldeVikViewModel.NumericMineInfo numericMineInfo) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(numericMineInfo.micNo);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.showMine(numericMineInfo.countDownTime);
            }
        }
    }

    /**
     * The mic number is used directly as the seat key, since numericTurnMicNo carries nothing
     * else.
     */
    private static final void playBombEffectOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, Integer num) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(num);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.playBombEffect();
            }
        }
    }

    /**
     * forceDestroy is handed to clearMine unchanged.
     */
    private static final void clearMineOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, NumericJaldeVikViewModel.NumericClearBombInfo numericClearBombInfo) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(numericClearBombInfo.micNo);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.clearMine(numericClearBombInfo.forceDestroy);
            }
        }
    }

    /**
     * capUrl goes to showCap as is, for the seat named by micNo.
     */
    private static final void showCapOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, NumericJaldeVikViewModel.NumericCapInfo numericCapInfo) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(numericCapInfo.micNo);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.showCap(numericCapInfo.capUrl);
            }
        }
    }

    /**
     * shouldShow turns the truth-or-dare display on or off for one seat.
     */
    private static final void showTruthOrDareOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, NumericJaldeVikViewModel.TruthOrDareInfo truthOrDareInfo) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(truthOrDareInfo.micNo);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.showTruthOrDare(truthOrDareInfo.shouldShow);
            }
        }
    }

    /**
     * Same lookup as showTruthOrDareOnSeat, but it drives the marquee and is fed from
     * truthOrDareMicInfo.
     */
    private static final void showTruthOrDareMarqueeOnSeat(JaldeVikDefaultTemplate jaldeVikDefaultTemplate, NumericJaldeVikViewModel.TruthOrDareInfo truthOrDareInfo) {
        BaseSeatView<JaldeVikView> seatView = jaldeVikDefaultTemplate.getMSeatViews().get(truthOrDareInfo.micNo);
        if (seatView != null) {
            MineGameView seatDecorate = seatView.getSeatDecorate();
            if (seatDecorate != null) {
                seatDecorate.showTruthOrDareMarquee(truthOrDareInfo.shouldShow);
            }
        }
    }
}
