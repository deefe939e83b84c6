/*
 * Handles the server's reply to a special-attention change on one contact, where val$type 1 adds
 * the mark and 2 removes it. A response is ignored unless ContactPool still holds the contact and
 * the type is 1 or 2. When it is kept, a stats event tagged with the direction is reported first.
 * Only on result code 200 does it update the presenter's attention cache, the contact's
 * spec-follow flag and the view, post a follow-up task to the shared handler and broadcast a
 * FriendOpEvent on EventBus. A timeout only logs and shows a toast.
 */
package com.yy.huanju.contact.ralrodex;

import com.yy.huanju.contact.event.FriendOpEvent;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import app.logging.Logger;

import q.y.a.v1.attention.ContactTypeTask;
import q.y.a.v1.attention.ContactAttentionTask;
import q.y.a.v1.attention.AttentionPresenter;
import app.contact.loader.ContactPool;
import app.proto.friend.ResultPacket;
import app.base.net.svc.thread.HandlerUtils;
import app.livestats.StatisManager;

import sg.bigo.svcapi.RequestUICallback;

public class SpecialAttentionUpdateCallback extends RequestUICallback<ResultPacket> {
    /**
     * Presenter whose cache, dialog helper and view are touched on success; fixed by the
     * constructor.
     */
    public final AttentionPresenter this$0;
    public final ContactInfoStruct val$info;
    /**
     * Selects the branch in onUIResponse; any value other than 1 or 2 leaves the response ignored.
     */
    public final short val$type;

    public SpecialAttentionUpdateCallback(AttentionPresenter presenter, ContactInfoStruct info, short type) {
        this.this$0 = presenter;
        this.val$info = info;
        this.val$type = type;
    }

    @Override
    public void onUITimeout() {
        Logger.e("huanju-mvp-framework", "onTimeout: ");
        HelloToast.show(R.string.b16);
    }

    @Override
    public void onUIResponse(ResultPacket res) {
        Logger.e("huanju-mvp-framework", "onResponse: res " + res);
        HashMap<String, String> reportMap = new HashMap<>();
        // A contact missing from the pool drops the whole response, so neither the stats event nor
        // any state change happens.
        if (ContactPool.getInstance().hasContactInfo(this.val$info.uid)) {
            switch (this.val$type) {
                case 1: {
                    reportMap.put("action", "14");
                    // The uid is widened and masked so it reads as unsigned, so a uid of -1 is
                    // reported as 4294967295.
                    reportMap.put("to_uid", Long.toString(((long) this.val$info.uid) & 0xFFFFFFFFL));
                    reportMap.put("content", "0");
                    StatisManager.Holder.INSTANCE.reportEvent("0102042", reportMap);

                    AttentionPresenter presenter = this.this$0;
                    int resCode = res.resCode;
                    int timestamp = res.timestamp;
                    // Code 200 is success; 406 shows an alert through the presenter's dialog
                    // helper, and any other code logs and shows a failure toast, leaving cache and
                    // contact unchanged.
                    if (resCode != 200) {
                        if (resCode != 406) {
                            Logger.e("huanju-mvp-framework", "addRalroDexResult: resCode" + resCode);
                            HelloToast.show(R.string.bux);
                        } else {
                            presenter.dialogHelper.showAlert(0, R.string.bv4);
                        }
                    } else {
                        // Cache and contact flag are updated before the task and event are posted,
                        // so whatever runs them sees the contact already marked.
                        presenter.updateAttentionCache(this.val$info.uid, true);
                        this.val$info.setSpecFollow("1");
                        HandlerUtils.getHandler().post(new ContactTypeTask(presenter, this.val$info, timestamp));
                        FriendOpEvent event = new FriendOpEvent();
                        event.op = FriendOpEvent.OP_FRIEND.ADD_SPEC_ATTENTION;
                        event.uid = this.val$info.uid;
                        // The server timestamp travels with the event as a decimal string, the
                        // same value handed to ContactTypeTask above.
                        event.arg = String.valueOf(timestamp);
                        EventBus.getDefault().post(event);
                        presenter.mView.setAttentionOn(Boolean.TRUE);
                        if (!presenter.mView.isAttentionOn()) {
                            HelloToast.show(R.string.buz);
                        }
                    }
                    break;
                }
                case 2: {
                    reportMap.put("action", "14");
                    reportMap.put("to_uid", Long.toString(((long) this.val$info.uid) & 0xFFFFFFFFL));
                    // Content 1 marks a removal in the same stats event where content 0 marks an
                    // add.
                    reportMap.put("content", "1");
                    StatisManager.Holder.INSTANCE.reportEvent("0102042", reportMap);

                    AttentionPresenter presenter = this.this$0;
                    int resCode = res.resCode;
                    // Unlike the add branch, every non-200 code here just logs and toasts, with no
                    // separate case for 406.
                    if (resCode != 200) {
                        Logger.e("huanju-mvp-framework", "removeRalroDexResult: resCode=" + resCode);
                        HelloToast.show(R.string.b16);
                    } else {
                        presenter.updateAttentionCache(this.val$info.uid, false);
                        HandlerUtils.getHandler().post(new ContactAttentionTask(presenter, this.val$info));
                        this.val$info.setSpecFollow("0");
                        presenter.mView.setAttentionOn(Boolean.FALSE);
                        FriendOpEvent event = new FriendOpEvent();
                        event.uid = this.val$info.uid;
                        event.op = FriendOpEvent.OP_FRIEND.REMOVE_SPEC_ATTENTION;
                        EventBus.getDefault().post(event);
                        HelloToast.show(R.string.bv2);
                    }
                    break;
                }
            }
        }
    }
}
