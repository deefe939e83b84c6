/*
 * Adapts a gift-loading callback to a suspended request for gifts by id, logging each outcome
 * under the helper's tag and resuming the waiting coroutine with a list.
 */
package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import com.yy.huanju.gift.GiftManager;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

import app.logging.Logger;
import app.util.CommonUtils;

@Metadata
public final class GiftIdsListener implements GiftManager.GiftLoadCallback {
    /**
     * Used only by the success log, to compare how many ids were requested with how many gifts
     * came back.
     */
    public final List<Integer> idList;
    public final Continuation<List<GiftInfoV3>> continuation;

    public GiftIdsListener(List<Integer> idList,
            Continuation<? super List<GiftInfoV3>> continuation) {
        this.idList = idList;
        this.continuation = (Continuation) continuation;
    }


    /**
     * A load failure becomes an empty list rather than an exception, after the code is logged.
     */
    @Override
    public void onLoadError(int resCode) {
        CommonUtils.logWithValue("pullGiftInfoListByIds -> resCode:", resCode, "HighlightMomentProtoHelper");
        this.continuation.resumeWith(new ArrayList<>());
    }

    @Override
    public void onGiftsLoaded(List<GiftInfoV3> gifts) {
        String msg = "pullGiftInfoListByIds -> idSize:" + idList.size() + ", dataSize:" + gifts.size();
        Logger.e("HighlightMomentProtoHelper", msg);
        this.continuation.resumeWith(gifts);
    }

}
