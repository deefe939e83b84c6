/*
 * Callback that removes one label from a music. It stamps the dialog's last-remove time and
 * creates the dialog's label manager on first use. It then registers a removal listener under the
 * label id, sends the remove request with a new sequence id, and reports the removal. All of this
 * shared state lives on the dialog owned by the label adapter.
 */
package app.music.sort;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.musiccenter.MusicLabelManageDialog;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager$5;

import q.y.c.music.ResCodeResp;

import app.ipc.client.ProtoSourceHelper;

import app.login.dispatch.ProtoHelper;

public final class RemoveLabelAction implements Function0 {
    public final MusicLabelManageDialog.LabelAdapter owner;
    public final Integer labelId;
    public final String musicId;

    public RemoveLabelAction(MusicLabelManageDialog.LabelAdapter labelAdapter, Integer labelId, String musicId) {
        this.owner = labelAdapter;
        this.labelId = labelId;
        this.musicId = musicId;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        MusicLabelManageDialog.LabelAdapter labelAdapter = this.owner;
        Integer num = this.labelId;
        String musicId = this.musicId;
        // Uses elapsedRealtime, a monotonic clock that wall-clock changes do not affect.
        labelAdapter.dialog.mLastRemoveOpTimeStamp = SystemClock.elapsedRealtime();
        // The manager is created on first use and kept on the dialog, so later removals reuse it.
        if (labelAdapter.dialog.mMyMusicLabelManager == null) {
            labelAdapter.dialog.mMyMusicLabelManager = new MyMusicLabelManager(null);
        }
        MyMusicLabelManager myMusicLabelManager = labelAdapter.dialog.mMyMusicLabelManager;
        // Unboxing throws NullPointerException if labelId is null.
        int intValue = num.intValue();
        MusicLabelManageDialog musicLabelManageDialog = labelAdapter.dialog;
        // The listener is registered under the label id before the request is sent, so it is in
        // place before any reply can arrive.
        myMusicLabelManager.removeLabelCallbacks.put(intValue,
                myMusicLabelManager.new RemoveLabelListenerProxy(musicLabelManageDialog));
        MyMusicLabelManager$5 callback = new MyMusicLabelManager$5(myMusicLabelManager, intValue, musicId);
        ResCodeResp request = new ResCodeResp();
        request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        request.resCode = intValue;
        ProtoSourceHelper.getInstance().send(request, callback);
        // Reports the removal with true right after sending, without waiting for the response.
        ProtoHelper.reportRemoveLabel(true, musicId);
        return null;
    }
}
