/*
 * Resumes a suspended gift request with the loaded gifts, or with a new empty list when loading
 * fails, so a failed load looks to the caller the same as finding no gifts.
 */
package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import com.yy.huanju.gift.GiftManager;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

@Metadata
public final class GiftListListener implements GiftManager.GiftLoadCallback {
    public final Continuation<List<GiftInfoV3>> continuation;

    public GiftListListener(Continuation<? super List<GiftInfoV3>> continuation) {
        this.continuation = (Continuation) continuation;
    }

    @Override
    public void onLoadError(int resCode) {
        this.continuation.resumeWith(new ArrayList<>());
    }

    @Override
    public void onGiftsLoaded(List<GiftInfoV3> gifts) {
        this.continuation.resumeWith(gifts);
    }
}
