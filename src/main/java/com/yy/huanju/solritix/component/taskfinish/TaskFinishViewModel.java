/*
 * Turns task push notifications into a formatted room message and passes it, with the
 * notification's avatar, to the main thread. The constructor registers this object with
 * EventRegistry and hooks taskNotifyCallback into ChatRoomNotifyLet; releaseResources undoes both,
 * so it must run once the model is finished. A push goes from onPush, which drops null, to
 * onReceiveTaskChanged, which drops blank messages, shortens the username and builds the spanned
 * text before posting UpdateTaskFinishRunnable.
 */
package com.yy.huanju.solritix.component.taskfinish;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.room.tag.listener.RoomTagListener;
import app.room.tag.model.RoomTagInfo;
import q.y.a.eventcenter.EventRegistry;
import solritix.taskfinish.ui.TaskFinishInfoModel;
import solritix.taskfinish.ui.UpdateTaskFinishRunnable;
import app.solritix.pcs.SolriTixTaskNotify;
import app.media.transfer.ExtraMsgConverter;
import app.media.transfer.MsgContentArgs;
import app.media.transfer.RoomExtraMsgInfo;

import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
import com.yy.huanju.event.AddObserverAction;

import app.apm.util.AppUtils2;
import app.lifecycle.viewmodel.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import sg.bigo.svcapi.PushCallBack;

@Metadata
public final class TaskFinishViewModel extends BaseViewModel implements RoomTagListener {
    /**
     * Exposed for observers; no code in this class sets it directly.
     */
    public final MutableLiveData<TaskFinishInfoModel> taskLiveData = new MutableLiveData<>();

    public TaskFinishViewModel() {
        Handler handler = EventRegistry.mainHandler;
        EventRegistry.runOnMainThread(new AddObserverAction(this));
        // Field initializers run before the constructor body, so taskNotifyCallback is already
        // assigned when it is registered here.
        ChatRoomNotifyLet.getInstance().registerCallback(taskNotifyCallback);
    }

    public final PushCallBack<SolriTixTaskNotify> taskNotifyCallback = new PushCallBack<SolriTixTaskNotify>() {
        @Override
        public void onPush(SolriTixTaskNotify notify) {
            if (notify != null) {
                onReceiveTaskChanged(notify);
            }
        }
    };

    private final void onReceiveTaskChanged(SolriTixTaskNotify notify) {
        String logMsg = "onReceiveSolriTixTaskNotify -> notify:" + notify;
        // A null message becomes empty, so the blank check below discards it along with
        // whitespace-only messages.
        String message = notify.message == null ? "" : notify.message;
        if (!StringsKt.isBlank(message)) {
            String avatar = notify.avatar;
            if (avatar == null) {
                avatar = "";
            }
            String userName = notify.placeholder.get("%username%");
            if (userName == null) {
                userName = "";
            }
            // Names longer than five characters keep their first five plus an ellipsis:
            // "Alexander" becomes "Alexa..."; a five-character name is left as is.
            if (userName.length() > 5) {
                String shortName = userName.substring(0, 5);
                userName = shortName + "...";
            }
            Map<String, MsgContentArgs> msgContentArgs = new LinkedHashMap<>();
            // 填充 MsgContentArgs 的各个字段
            msgContentArgs.put("%username%", new MsgContentArgs(userName, null, 2));
            RoomExtraMsgInfo info = ExtraMsgConverter.buildSpannedMessage(message, msgContentArgs);
            AppUtils2.runOnMainThread(new UpdateTaskFinishRunnable(this, avatar, info));
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void releaseResources() {
        EventRegistry.observers.remove(this);
        ChatRoomNotifyLet.getInstance().unregisterCallback(taskNotifyCallback);
    }

    @Override
    public void onFirstRoomTagChanged() {
    }

    @Override
    public void onRoomTagChanged(RoomTagInfo roomTagInfo) {
    }
}
