/*
 * Handles the server reply to a highlight-moment request and starts a chained load of gift and
 * user details. A progress code, a null response or a nonzero rescode all end with
 * onHighlightLoaded(null). On success each returned highlight is wrapped in a HighlightMomentInfo,
 * and the listener receives a HighlightMomentData with the server's total and cursor. The gift ids
 * of the moments then go to GiftManager. The same data object and listener travel on to
 * GiftInfoFetchCallback, so later stages fill the moments in place.
 */
package app.highlight;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;

import hello.highlight.HighlightMoment$GetHighlightResponse;

import java.util.ArrayList;

import app.logging.Logger;
import app.util.CommonUtils;
import net.melsatia.ProgressResponseCallback;

public final class GetHighlightMomentCallback extends ProgressResponseCallback {
    public final HighlightMomentListener callback;

    public GetHighlightMomentCallback(HighlightMomentListener callback) {
        this.callback = callback;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int resCode) {
        CommonUtils.logWithCode("getHighlightMoment -> resCode:", resCode, "HighlightMomentManager");
        // Treated like a failure: the code is only logged and the listener gets null.
        this.callback.onHighlightLoaded(null);
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onSuccess(GeneratedMessageLite lite) {
        HighlightMoment$GetHighlightResponse getHighlightResponse = (HighlightMoment$GetHighlightResponse) lite;
        StringBuilder builder = new StringBuilder("getHighlightMoment -> res:");
        builder.append(getHighlightResponse);
        Logger.e("HighlightMomentManager", builder.toString());
        boolean success = true;
        // Any nonzero rescode counts as failure and drops through to the final
        // onHighlightLoaded(null).
        if (getHighlightResponse == null || getHighlightResponse.getRescode() != 0) {
            success = false;
        }
        if (success) {
            ArrayList arrayList2 = new ArrayList();
            int size = getHighlightResponse.getHighlightListList().size();
            for (int i = 0; i < size; i++) {
                // Only the highlight is set here; giftInfo, fromUserInfo and toUserInfo are
                // assigned later by the gift and user callbacks.
                arrayList2.add(new HighlightMomentInfo(getHighlightResponse.getHighlightListList().get(i), null, null, null));
            }
            int total = getHighlightResponse.getTotal();
            int cursor = getHighlightResponse.getCursor();
            HighlightMomentData highlightMomentData2 = new HighlightMomentData(total, cursor, arrayList2);
            // The listener gets the moments before any gift or user details exist.
            this.callback.onHighlightLoaded(highlightMomentData2);
            // An empty page stops here, so onGiftInfoLoaded and onUserInfoLoaded never fire for
            // it.
            if (highlightMomentData2.dataList.size() > 0) {
                HighlightMomentListener callback = this.callback;
                // Collect the gift id of every moment.
                ArrayList<Integer> arrayList3 = new ArrayList<>();
                int size2 = highlightMomentData2.dataList.size();
                // The body is empty. The update clause passes the gift id, the list, the index and
                // 1 to addAndAdvance, and its result becomes the next index.
                for (int i2 = 0; i2 < size2; i2 = CommonUtils.addAndAdvance(highlightMomentData2.dataList.get(i2).highlightInfo.giftId, arrayList3, i2, 1)) {
                }
                StringBuilder builder2 = CommonUtils.newBuilder("getHighlightMomentGiftInfo -> dataSize:");
                builder2.append(highlightMomentData2.dataList.size());
                builder2.append(", size:");
                builder2.append(arrayList3.size());
                Logger.e("HighlightMomentManager", builder2.toString());
                if (!(highlightMomentData2.dataList.size() == 0 || arrayList3.size() == 0)) {
                    GiftManager.INSTANCE.fetchGiftInfos(arrayList3, true, new GiftInfoFetchCallback(highlightMomentData2, callback));
                    return;
                }
                return;
            }
            return;
        }
        this.callback.onHighlightLoaded(null);
    }
}
