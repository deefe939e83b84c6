package enter.effect.model;

import androidx.lifecycle.MutableLiveData;

import hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusReq;
import hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusRes;
import hello.enter_effect.EnterEffectOuterClass$EvvaVik;
import hello.enter_effect.EnterEffectOuterClass$GetEvvaVikReq;
import hello.enter_effect.EnterEffectOuterClass$GetEvvaVikRes;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.livedata.BaseViewModel;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.tunnel.TunnelDelegate;
import net.melsatia.RequestCallback;

/**
 * Holds the list of enter effects for observers: fetched for the current room, and fetched again
 * after each status change (EvvaVikClickListener, the row's button).
 */
public final class EnterEffectViewModel extends BaseViewModel {
    private static final String TAG = "EnterEffectViewModel";
    private static final String SERVICE_PATH = "hello.enter_effect/EnterEffectService/";

    public final MutableLiveData<List<EnterEffectOuterClass$EvvaVik>> effectsLiveData = new MutableLiveData<>();

    /** Fetches the effects for the current room; a failed fetch shows an empty list. */
    public void loadEffects() {
        EnterEffectOuterClass$GetEvvaVikReq req = EnterEffectOuterClass$GetEvvaVikReq.newBuilder()
                .setRoomId(RoomSessionManager.getInstance().getCurrentRoomId())
                .build();
        TunnelDelegate.instance.sendPbWithHeaders(SERVICE_PATH + "GetEvvaVik", req, null,
                new RequestCallback<EnterEffectOuterClass$GetEvvaVikRes>() {
                    @Override
                    public void onError(int code) {
                        Logger.error(TAG, "getEvvaVik failed: " + code);
                        postEffects(new ArrayList<EnterEffectOuterClass$EvvaVik>());
                    }

                    @Override
                    public void onResponse(EnterEffectOuterClass$GetEvvaVikRes res) {
                        if (res == null || res.getRescode() != 200) {
                            Logger.error(TAG, "getEvvaVik: " + res);
                            postEffects(new ArrayList<EnterEffectOuterClass$EvvaVik>());
                            return;
                        }
                        postEffects(new ArrayList<>(res.getEffectsList()));
                    }
                });
    }

    /** Sends the new status of one effect in the current room, then fetches the list again. */
    public void changeEvvaVikStatusReq(int effectId, int status) {
        EnterEffectOuterClass$ChangeEvvaVikStatusReq req = EnterEffectOuterClass$ChangeEvvaVikStatusReq.newBuilder()
                .setRoomId(RoomSessionManager.getInstance().getCurrentRoomId())
                .setEffectId(effectId)
                .setStatus(status)
                .build();
        TunnelDelegate.instance.sendPbWithHeaders(SERVICE_PATH + "ChangeEvvaVikStatus", req, null,
                new RequestCallback<EnterEffectOuterClass$ChangeEvvaVikStatusRes>() {
                    @Override
                    public void onError(int code) {
                        Logger.error(TAG, "changeEvvaVikStatus failed: " + code);
                    }

                    @Override
                    public void onResponse(EnterEffectOuterClass$ChangeEvvaVikStatusRes res) {
                        if (res == null || res.getRescode() != 200) {
                            Logger.error(TAG, "changeEvvaVikStatus: " + res);
                            return;
                        }
                        AppUtils2.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                loadEffects();
                            }
                        });
                    }
                });
    }

    private void postEffects(final List<EnterEffectOuterClass$EvvaVik> effects) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                effectsLiveData.setValue(effects);
            }
        });
    }
}
