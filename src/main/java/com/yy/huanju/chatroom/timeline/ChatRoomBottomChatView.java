/*
 * Drives the chat room's bottom text input. It coordinates the soft keyboard with the emoji panel,
 * caps the typed text, keeps the send button's colour, enabled state and label in step with a
 * shared send countdown, and builds and sends the message. The constructor adds a zero-height
 * Space as a layer for ImeDetector, then creates the panel view model and observes its state and
 * visibility with the given lifecycle owner. Text reaches inputText through the TextWatcher
 * callbacks, and refreshSendState reads it there. Fields such as the edit text, bottom layout and
 * send button are public and start out null here, and most uses check them first.
 */
package com.yy.huanju.chatroom.timeline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.yy.huanju.at.AtEditText;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.emoji.action.EmojiPanel;
import com.yy.huanju.emoji.viewmodel.ChatPanelVM;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.windows.ImeDetector;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;

import androidx.databinding.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.uidcache.ConfigUidCache;
import at.model.AtUserModel;
import app.chatroom.gift.TextChatReq;
import app.chatroom.gift.TextChatRes;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.UserNobleInfoCallback;
import app.chatroom.im.RoomModeKt;
import app.timeline2.FocusRequestRunnable;
import app.timeline2.KeyboardFocusObserver;
import app.timeline2.PanelStateObserver;
import app.avatarbox.loader.UserLevelCache;
import app.helper.AppHelper;
import app.media.transfer.DynamicLayersHelper;
import app.media.transfer.GlobalLayoutWatcher;
import app.callbacks.RennoRexUtils;
import q.y.a.ime.ImeObservable;
import q.y.a.ime.ImeObserver;
import app.threading.SdkHelper;

import sg.bigo.svcapi.RequestUICallback;

public class ChatRoomBottomChatView implements View.OnClickListener, TextWatcher, GlobalLayoutWatcher.GlobalLayoutWatcherListener {
    public AtEditText atEditText;
    public Context context;
    public GlobalLayoutWatcher layoutWatcher;
    public EmojiPanel emojiPanel;
    public View bottomLayout;
    public View clickMask;
    public ImageView panelButton;
    public Button sendButton;
    public ImeObservable mImeDetector;
    public ChatPanelVM panelController;
    /**
     * Main-thread handler used to ask for focus again 500 ms after a send is rejected.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Latest input text; sending is enabled only while this is not blank.
     */
    public CharSequence inputText = "";
    /**
     * Result code 46 restarts the shared countdown; other codes and timeouts leave it as it is.
     */
    public RequestUICallback<TextChatRes> sendCallback = new RequestUICallback<TextChatRes>() {
        @Override // sg.bigo.svcapi.RequestUICallback
        public void onUIResponse(TextChatRes textChatRes) {
            if (textChatRes != null && textChatRes.resCode == 46) {
                ChatRoomManager.getInstance().imCtrl.historyLoader.chatCountDown.startCountDown();
            }
        }

        @Override // sg.bigo.svcapi.RequestUICallback
        public void onUITimeout() {
        }
    };
    /**
     * Fires on any property change of the observable it is added to, and works out the send button
     * again from the countdown.
     */
    public final Observable.OnPropertyChangedCallback inputStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            ChatRoomBottomChatView.this.updateSendButton();
        }
    };
    public InputMethodManager inputMethodManager;

    public ChatRoomBottomChatView(Context context, LifecycleOwner lifecycleOwner, DynamicLayersHelper dynamicLayersHelper) {
        this.context = context;
        // input_method is the system service key for the InputMethodManager.
        this.inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        Space space = new Space(context);
        // Width -1 fills the parent and height 0 keeps the space invisible. Gravity 80 is bottom,
        // so the space sits on the bottom edge of its layer.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, 0);
        layoutParams.gravity = 80;
        space.setLayoutParams(layoutParams);
        dynamicLayersHelper.addLayer(space, R.id.live_chat_bottom_base_line, false);
        this.mImeDetector = new ImeDetector((AppCompatActivity) this.context, space);
        this.mImeDetector.addObserver(new ImeObserver() {
            @Override
            public void onImeHeightChanged(int height) {
            }

            // With a bottom layout present, the panel is hidden outright. Otherwise a pending show
            // is cancelled and a showing panel is set to HIDE, so the panel does not stay open
            // alongside the keyboard.
            @Override
            public void onImeShown(int height) {
                ChatPanelVM chatPanelViewModel = ChatRoomBottomChatView.this.panelController;
                if (chatPanelViewModel != null) {
                    if (ChatRoomBottomChatView.this.bottomLayout != null) {
                        chatPanelViewModel.hidePanel();
                        return;
                    }
                    chatPanelViewModel.pendingShow = false;
                    LiveData<ChatPanelVM.PanelState> liveData = chatPanelViewModel.panelState;
                    if (liveData.getValue() == ChatPanelVM.PanelState.SHOW) {
                        chatPanelViewModel.updateValue(liveData, ChatPanelVM.PanelState.HIDE);
                    }
                }
            }

            @Override
            public void onImeHidden() {
                ChatPanelVM chatPanelViewModel = ChatRoomBottomChatView.this.panelController;
                if (chatPanelViewModel != null) {
                    chatPanelViewModel.showIfPending();
                }
            }
        });
        this.mImeDetector.onImeHidden();
        this.panelController = new ChatPanelVM();
        this.panelController.panelState.observe(lifecycleOwner, new PanelStateObserver(this));
        this.panelController.panelVisible.observe(lifecycleOwner, new KeyboardFocusObserver(this));
        // The global layout watcher is created only when RoomModeKt.isModeTwo() is true.
        if (RoomModeKt.isModeTwo()) {
            this.layoutWatcher = new GlobalLayoutWatcher((AppCompatActivity) this.context);
        }
    }

    @Override
    public void onHidden() {
        View view = this.bottomLayout;
        if (view != null) {
            view.setTranslationY(0.0f);
        }
        ChatPanelVM chatPanelViewModel = this.panelController;
        if (chatPanelViewModel != null) {
            chatPanelViewModel.showIfPending();
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(final Editable editable) {
        AtEditText editText = this.atEditText;
        if (editText != null) {
            int lineCount = editText.getLineCount();
            int codePointCount = Character.codePointCount(editable, 0, editable.length());
            if (lineCount > 10 || codePointCount > 50) {
                HelloToast.showTextToastShort(AppUtils2.getString(lineCount > 10 ? R.string.bjq : R.string.aiv));
                // The watcher is detached while trimming so each simulated delete does not call
                // this method again; it is attached again after the loop.
                this.atEditText.removeTextChangedListener(this);
                // The empty check ends the loop even if deleting cannot bring the line count down.
                while ((lineCount > 10 || codePointCount > 50) && !TextUtils.isEmpty(this.atEditText.getEditableText())) {
                    // Simulate a press of the delete key to drop the last character.
                    this.atEditText.dispatchKeyEvent(new KeyEvent(0, 67));
                    this.atEditText.dispatchKeyEvent(new KeyEvent(1, 67));
                    lineCount = this.atEditText.getLineCount();
                    codePointCount = Character.codePointCount(this.atEditText.getEditableText(), 0, this.atEditText.length());
                }
                this.inputText = this.atEditText.getEditableText();
                // Puts the cursor at the end of the trimmed text.
                this.atEditText.setSelection(this.inputText.length());
                this.atEditText.addTextChangedListener(this);
            } else {
                this.inputText = editable;
            }
        }
        // Runs after every edit, whether trimmed or not.
        refreshSendState();
    }

    @Override
    public void onHeightChanged(int offset) {
        View view = this.bottomLayout;
        if (view != null) {
            view.setTranslationY((float) (-offset));
        }
    }

    @Override
    public void onShown(int offset) {
        View view = this.bottomLayout;
        if (view != null) {
            view.setTranslationY((float) (-offset));
        }
    }

    /**
     * While the countdown is above zero, the button is disabled and shows the remaining count, for
     * example 3. At zero, the enabled state is worked out again from the text and the normal label
     * comes back.
     */
    public final void updateSendButton() {
        int pendingCount = getPendingCount();
        if (pendingCount > 0) {
            Button button = this.sendButton;
            if (button != null) {
                button.setEnabled(false);
                this.sendButton.setText(String.valueOf(pendingCount));
                return;
            }
            return;
        }
        refreshSendState();
        Button button2 = this.sendButton;
        if (button2 != null) {
            button2.setText(R.string.atp);
        }
    }

    public final void refreshSendState() {
        boolean enabled = false;
        // Enabled only when the text is not blank and no countdown is running.
        if (!isBlank(this.inputText) && getPendingCount() <= 0) {
            enabled = true;
        }
        setSendButtonEnabled(enabled);
    }

    public final int getPendingCount() {
        // Reads the shared countdown kept by the chat room manager, so every caller sees the same
        // wait.
        return ChatRoomManager.getInstance().imCtrl.historyLoader.chatCountDown.countDown.get();
    }

    /**
     * Null, empty and whitespace-only text all count as blank; a space followed by a letter does
     * not.
     */
    public final boolean isBlank(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0) {
            return true;
        }
        for (int i = 0; i < charSequence.length(); i++) {
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A true forceCountdown restarts the countdown before any check. The checks then run in order:
     * logged in, no countdown, text not blank. Blank text also clears the box.
     */
    public void sendMessage(boolean forceCountdown) {
        boolean canSend;
        if (forceCountdown) {
            ChatRoomManager.getInstance().imCtrl.historyLoader.chatCountDown.startCountDown();
        }
        AppHelper.notifyIfEnabled(7);
        AppCompatEditText appCompatEditText = this.atEditText;
        if (appCompatEditText != null) {
            String text = appCompatEditText.getText().toString();
            if (!SdkHelper.isLoggedIn()) {
                HelloToast.showTextToastAt(this.context.getString(R.string.lk), 0);
                canSend = false;
            } else if (getPendingCount() > 0) {
                HelloToast.showTextToastAt(this.context.getString(R.string.lp), 0);
                canSend = false;
            } else if (!isBlank(text)) {
                canSend = !TextUtils.isEmpty(text);
            } else {
                HelloToast.showTextToastAt(this.context.getString(R.string.ld), 0);
                EditText editText = this.atEditText;
                if (editText != null) {
                    editText.setText((CharSequence) null);
                }
                canSend = false;
            }
            if (!canSend) {
                // On rejection, focus is asked for again after 500 ms.
                this.mainHandler.postDelayed(new FocusRequestRunnable(this), 500);
            } else {
                // On acceptance, the button is disabled and the countdown started before the
                // request is built, so quick repeat taps meet the countdown check.
                setSendButtonEnabled(false);
                ChatRoomManager.getInstance().imCtrl.historyLoader.chatCountDown.startCountDown();
            }
            if (!canSend) {
                return;
            }
            CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
            List<AtUserModel> atTextList = this.atEditText.getAtTextList();
            RequestUICallback<TextChatRes> callback = this.sendCallback;
            // The body holds the nickname under n, the text under m and 0 under s. A JSONException
            // only prints its trace, and the request goes ahead with whatever keys were already
            // put.
            JSONObject json = new JSONObject();
            try {
                json.put("n", RennoRexUtils.getNickname());
                json.put("m", text);
                json.put("s", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String content = json.toString();
            UserNobleEntity nobleEntity = BatchUserNobleLevelUtil.getInstance().getCached(imCtrl.getMyUid());
            TextChatReq req = imCtrl.createSendRequest(content, atTextList, 0);
            // The built request, content, cached noble entity and sendCallback are handed to
            // UserNobleInfoCallback, which is given to the level cache lookup for the current uid.
            UserLevelCache.getInstance().loadCached(ConfigUidCache.getInstance().getUid(), false, new UserNobleInfoCallback(imCtrl, req, content, nobleEntity, 0, callback));
        }
        // Reached after a send is issued or when there is no edit text; rejected sends return
        // earlier and leave the panel as it is.
        this.panelController.removePanel();
        ChatRoomManager.getInstance().imCtrl.historyLoader.setPanelShown(false);
    }

    /**
     * The colour and enabled flag change together; nothing happens while no button is attached.
     */
    public final void setSendButtonEnabled(boolean enabled) {
        Button button = this.sendButton;
        if (button != null) {
            if (enabled) {
                button.setTextColor(this.context.getResources().getColor(R.color.f4));
                this.sendButton.setEnabled(true);
                return;
            }
            button.setTextColor(this.context.getResources().getColor(R.color.fh));
            this.sendButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id2 = view.getId();
        if (id2 != R.id.chatroom_panel_btn) {
            if (id2 != R.id.et_live_content) {
                if (id2 == R.id.ib_live_send) {
                    sendMessage(false);
                }
            } else {
                this.panelController.hidePanel();
            }
        } else {
            this.panelController.togglePanel();
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Stores a String copy; afterTextChanged later replaces it with the Editable or the
        // trimmed text.
        this.inputText = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
