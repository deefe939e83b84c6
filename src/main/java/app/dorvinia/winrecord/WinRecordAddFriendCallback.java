/*
 * Receives the outcome of an add-friend request for one user id and reports it through
 * DorviNiaWinRecordViewModel. Both outcomes first post Pair(false, 0) to pairLiveData. On success,
 * every win record with that uid is updated and the list is republished. On failure, the result
 * code is mapped to an error flag or a toast. Because LiveData.setValue must run on the main
 * thread, these callbacks have to be delivered there.
 */
package app.dorvinia.winrecord;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

import kotlin.Metadata;

import com.yy.huanju.dorviNia.winrecord.DorviNiaWinRecordViewModel;
import com.yy.huanju.dorviNia.winrecord.listitem.DorviNiaWinRecordBean;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import kotlin.Pair;

import app.logging.Logger;
import app.notification2.LoginCallback;

@Metadata
public final class WinRecordAddFriendCallback implements LoginCallback {
    public final DorviNiaWinRecordViewModel viewModel;
    public final int uid;
    public WinRecordAddFriendCallback(DorviNiaWinRecordViewModel viewModel, int uid) {
        this.viewModel=viewModel;
        this.uid=uid;
    }
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onCompleted() throws RemoteException {
        // Posted before anything else, so pairLiveData observers are notified even if the record
        // loop below fails.
        viewModel.pairLiveData.setValue(new Pair<>(false, 0));
        HelloToast.showResToastDelayedDefault(R.string.a7x, 0, 0L, 6);
        List<BaseItemData> list = this.viewModel.records;
        int i = this.uid;
        // Every matching record is updated, not just the first, because one uid may appear in
        // several records; items that are not DorviNiaWinRecordBean are skipped.
        for (BaseItemData baseItemData : list) {
            if (baseItemData instanceof DorviNiaWinRecordBean) {
                DorviNiaWinRecordBean dorviNiaWinRecordBean = (DorviNiaWinRecordBean) baseItemData;
                if (dorviNiaWinRecordBean.getUid() == i) {
                    dorviNiaWinRecordBean.setOperateButtonStatus(2);
                }
            }
        }
        // The same list object is set again so that observers redraw with the changed button
        // states.
        this.viewModel.recordsLiveData.setValue(this.viewModel.records);
    }

    @Override
    public void onResult(int resCode, String errorInfo) throws RemoteException {
        // The failure is logged before any branching, so every code is recorded, including the
        // unmatched ones.
        Logger.e("DorviNiaWinRecordViewModel", "add friend failed, resCode = " + resCode + ", errorInfo = " + errorInfo);
        this.viewModel.pairLiveData.setValue(new Pair<>(false, 0));
        // Each enum's byte value is widened to int for comparison, and the first match wins.
        // ACK_NEED_HM_VERIFY raises errorLiveData instead of showing a toast.
        if (resCode == ((int) ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue())) {
            this.viewModel.errorLiveData.setValue(true);
        } else if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_OFFICIAL.byteValue()) {
            HelloToast.showResToastDelayedDefault(R.string.a7t, 0, 0L, 6);
        } else if (resCode == ((int) ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue())) {
            HelloToast.showResToastDelayedDefault(R.string.a7p, 0, 0L, 6);
        } else if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            HelloToast.showResToastDelayedDefault(R.string.a7m, 0, 0L, 6);
        } else if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            HelloToast.showResToastDelayedDefault(R.string.a7k, 0, 0L, 6);
        } else {
            // Any code that matches none of the branches above falls back to this general toast.
            HelloToast.showResToastDelayedDefault(R.string.a7w, 0, 0L, 6);
        }
    }
}
