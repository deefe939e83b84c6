/*
 * Keeps a per-peer map of sweetness info, filled from update notifications pushed through
 * TunnelDelegate. After each update it republishes the whole map on sweetnessLiveData. The
 * listener is registered in the constructor and removed in onCleared, so it lives exactly as long
 * as the ViewModel.
 */
package app.chat.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.GeneratedMessageLite;

import hello.sweetness.SweetnessManager$SweetnessInfo;
import hello.sweetness.SweetnessManager$SweetnessUpdateNotify;

import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.RennoRexUtils;
import app.livedata.BaseViewModel;
import app.misc.AppUtils;
import app.tunnel.TunnelDelegate;
import net.melsatia.ResponseCallback;

public final class SweetnessViewModel extends BaseViewModel {
    /**
     * Insertion-ordered by peer uid; a later notify for the same peer replaces its value but keeps
     * its place.
     */
    public final Map<Integer, SweetnessManager$SweetnessInfo> sweetnessMap = new LinkedHashMap();
    public final LiveData<Map<Integer, SweetnessManager$SweetnessInfo>> sweetnessLiveData = new MutableLiveData();
    public final ResponseCallback updateListener = new ResponseCallback() {
        @Override // net.melsatia.ResponseCallback
        public void onResponse(GeneratedMessageLite res) {
            StringBuilder sb = new StringBuilder();
            sb.append("SweetnessUpdateNotify notify = ");
            SweetnessManager$SweetnessUpdateNotify notifyMessage = (SweetnessManager$SweetnessUpdateNotify) res;
            sb.append(notifyMessage);
            // A null message is ignored and nothing is emitted.
            if (notifyMessage != null) {
                Map<Integer, SweetnessManager$SweetnessInfo> map = SweetnessViewModel.this.sweetnessMap;
                // Example: with my uid 5, a notify of uid1 5 and uid2 9 is stored under 9, and so
                // is one of uid1 9 and uid2 5.
                int firstUid = notifyMessage.getUid1();
                int secondUid = notifyMessage.getUid2();
                // Key the entry by the other party's uid
                Integer num = firstUid == RennoRexUtils.getMyUid() ? secondUid : firstUid;
                SweetnessManager$SweetnessInfo sweetnessInfo = notifyMessage.getSweetnessInfo();
                map.put(num, sweetnessInfo);
                SweetnessViewModel.this.emitLiveData(SweetnessViewModel.this.sweetnessLiveData, SweetnessViewModel.this.sweetnessMap);
            }
        }
    };

    public SweetnessViewModel() {
        TunnelDelegate.getInstance().registerListener(AppUtils.getUpdateNotifyPath(), this.updateListener);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        TunnelDelegate.getInstance().unregisterListener(AppUtils.getUpdateNotifyPath(), this.updateListener);
    }
}
