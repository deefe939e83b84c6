package app.chatbackground.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.httpdns.HttpHelpUtil;
import app.message.ipc.MessageIpcUtils;
import app.chatbackground.model.ChatBgItemData;
import app.logging.Logger;
import q.y.a.msg.MessageHelper;
import app.main.core.proto.ProtoUtils;

import com.google.protobuf.GeneratedMessageLite;

import hello.sweetness.SweetnessManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import net.melsatia.ResponseCallback;
import sdk.core.rpc.client.RpcManager;

import sg.bigo.arch.mvvm.PublishData;

/**
 * State for the chat background picker. selectedItem and bgList are plain fields, so change them
 * on the thread the UI reads them from.
 */
public final class ChatBgViewModel extends BaseViewModel {
    public ChatBgItemData selectedItem;
    public int selectedPosition;
    public boolean isInited;
    public boolean isSending;
    public final LiveData<ChatBgItemData> currentBgLiveData = new MutableLiveData<>();
    public final LiveData<List<ChatBgItemData>> bgListLiveData = new MutableLiveData<>();
    public final LiveData<Integer> bgCountLiveData = new MutableLiveData<>();
    public final LiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final PublishData<ChatBgItemData> selectBgEvent = new PublishLiveData<>();
    public final PublishData<Boolean> applyResultEvent = new PublishLiveData<>();
    public final PublishData<Unit> dialogEvent = new PublishLiveData<>();
    public final PublishData<String> toastMessageEvent = new PublishLiveData<>();
    public final List<ChatBgItemData> bgList = new ArrayList<>();
    public final ResponseCallback notifyListener = new ResponseCallback() {
        @Override
        public void onResponse(GeneratedMessageLite lite) {
            SweetnessManager.UpdateImBackgroundNotify notify = (SweetnessManager.UpdateImBackgroundNotify) lite;
            Logger.logInfo("ChatBgViewModel", "UpdateImBackgroundNotify notify = " + notify);
            // only the background of the currently open chat is applied
            if (notify != null && MessageIpcUtils.toUnsignedLong(notify.getFriendUid()) == MessageHelper.getInstance().chatId) {
                Pair pair = HttpHelpUtil.parseUrlAndThumbPair(notify.getBackgroundUrl());
                long backgroundId = notify.getBackgroundId();
                String backgroundName = notify.getBackgroundName();
                Intrinsics.checkNotNullExpressionValue(backgroundName, "notify.backgroundName");
                String first = (String) pair.first;
                // A missing original or thumbnail URL becomes an empty string, so the non-null
                // checks in ChatBgItemData pass.
                String originUrl = first == null ? "" : first;
                String second = (String) pair.second;
                String thumbUrl = second == null ? "" : second;
                // Mask 16 supplies only a fresh, unselected LiveData. The other fields come from
                // the notification.
                ChatBgItemData chatBgItemData = new ChatBgItemData(backgroundId, backgroundName, originUrl, thumbUrl, null, 16);
                ChatBgViewModel chatBgViewModel = ChatBgViewModel.this;
                chatBgViewModel.setLiveValue(chatBgViewModel.currentBgLiveData, chatBgItemData);
            }
        }
    };

    public final ChatBgItemData getCurrentBgOrDefault() {
        ChatBgItemData chatBgItemData = this.currentBgLiveData.getValue();
        // When no background has been set yet, this returns a new all-default item with id -1; it
        // is never stored.
        return chatBgItemData == null ? new ChatBgItemData(0L, null, null, null, null, 31) : chatBgItemData;
    }

    @Override // app.livedata.BaseViewModel
    public void onCleared() {
        super.onCleared();
        int stateFlag = RpcManager.stateFlag;
        ((RpcManager.Holder) null).client.removePushListener(ProtoUtils.buildRpcPath("UpdateImBackgroundNotify"), this.notifyListener);
    }
}
