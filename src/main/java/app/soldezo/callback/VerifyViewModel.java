/*
 * Per-screen verification state: a publish stream for results, the current verifyKey, progress and
 * reporting flags, and a retry limit.
 */
package app.soldezo.callback;

import app.soldezo.VerifyResult;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class VerifyViewModel extends BaseViewModel {
    public final PublishData<VerifyResult> resultData;
    public String verifyKey;
    public boolean isVerifying;
    public boolean isReported;
    public int maxRetry;

    public VerifyViewModel() {
        PublishLiveData<VerifyResult> publishLiveData = new PublishLiveData<>();
        Intrinsics.checkParameterIsNotNull(publishLiveData, "$this$asPublishData");
        this.resultData = publishLiveData;
        // Starts at three, the same value startVerify$default uses when its retry bit is set.
        // verifyKey starts as an empty string rather than null.
        this.maxRetry = 3;
        this.verifyKey = "";
    }
}
