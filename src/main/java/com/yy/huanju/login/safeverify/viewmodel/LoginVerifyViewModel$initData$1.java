/*
 * Handles the reply to a request for safety-check arguments for a ZalmeFenViewModel. The reply and
 * the timeout both clear the view model's loading flag first. A reply with code 200 copies entries
 * 11, 12 and 4 of safetyArgs into the shared VerifyManager states. A timeout shows the same error
 * toast as a failed reply.
 */
package com.yy.huanju.login.safeverify.viewmodel;

import android.text.TextUtils;

import kotlin.Metadata;

import app.zalmefen.state.PhoneState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.state.VerifyState;
import app.zalmefen.livedata.ZalmeFenViewModel;
import app.login.pcs.GetSaftyArgsRsp;

import dora.voice.changer.R;

import java.util.Map;
import java.util.Objects;

import app.apm.util.AppUtils2;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class LoginVerifyViewModel$initData$1 extends RequestUICallback<GetSaftyArgsRsp> {
    public final ZalmeFenViewModel this$0;

    public LoginVerifyViewModel$initData$1(ZalmeFenViewModel zalmeFenViewModel) {
        this.this$0 = zalmeFenViewModel;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(GetSaftyArgsRsp res) {
        this.this$0.emit(this.this$0.loading, false);
        ZalmeFenViewModel vm = this.this$0;
        Objects.requireNonNull(vm);
        boolean hasPhone = true;
        // A null reply shows the error toast. A reply with any code other than 200 changes nothing
        // and also shows the error toast.
        if (res == null) {
            vm.publish(vm.toast, AppUtils2.getString2(R.string.c5g));
            return;
        }
        if (res.resCode == 200) {
            Map<Short, String> map = res.safetyArgs;
            // A 200 reply whose safetyArgs is null updates nothing and shows no toast.
            if (map != null) {
                String rawPhone = map.get((short) 11);
                String rawDynamicPwd = map.get((short) 12);
                String latestSendTime = map.get((short) 4);
                int dynamicPwd = AppUtils2.parseIntSafe(rawDynamicPwd);
                int sendTime = AppUtils2.parseIntSafe(latestSendTime);
                // The phone text goes into state 4 only when that state is a PhoneState; other
                // state types are left unchanged.
                if (rawPhone != null) {
                    VerifyState state = VerifyManager.getInstance().getState(4);
                    if (state instanceof PhoneState) {
                        ((PhoneState) state).phone = rawPhone;
                    }
                }
                VerifyManager manager = VerifyManager.getInstance();
                // hasPhone starts true and turns false for a null or empty phone, so state 4 is
                // enabled only when entry 11 has text.
                if (TextUtils.isEmpty(rawPhone)) {
                    hasPhone = false;
                }
                VerifyState state2 = manager.getState(4);
                if (state2 != null) {
                    state2.enabled = hasPhone;
                }
                // States 2 and 3 receive the parsed entries 12 and 4 whether or not a phone was
                // found.
                VerifyManager.getInstance().setStateValue(2, dynamicPwd);
                VerifyManager.getInstance().setStateValue(3, sendTime);
            }
        } else {
            vm.publish(vm.toast, AppUtils2.getString2(R.string.c5g));
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        this.this$0.emit(this.this$0.loading, false);
        ZalmeFenViewModel zalmeFenViewModel = this.this$0;
        zalmeFenViewModel.publish(zalmeFenViewModel.toast, AppUtils2.getString2(R.string.c5g));
    }
}
