/*
 * Modal dialog shown while a match is awaited. show registers an incoming-call receiver that
 * dismisses the dialog, then posts the image reset, the scrolling summary and a once-per-second
 * elapsed-time counter. The counter dismisses the dialog with a toast once it passes
 * matchInfo.timeoutSeconds. Tapping the root swaps in the click image for two seconds, and the
 * close button sends an EnterRoomRequest for enterConfig.roomId before dismissing. dismiss
 * unregisters the receiver and removes the pending counter, reset and scroll tasks so they do not
 * keep re-posting. Back presses are ignored.
 */
package com.yy.huanju.search;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.AppUtils;
import app.avatarbox.holder.AvatarBoxHolder;
import app.chatroom.msg.ContextHolder;
import app.logging.Logger;
import app.client.proto.report.match.EnterRoomRequest;
import app.client.proto.report.match.MatchRequestInfo;
import app.report3.protocol.RoomEntryParams;
import app.core.BroadcastUtils;
import app.ipc.client.ProtoSourceHelper;

import com.draravik.MyApplication;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.chatroom.presenter.GameUserResultCallback;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public class WaitEnterRoomDialog extends Dialog implements View.OnClickListener {
    public TextView matchingText;
    public TextView countDownText;
    public SimpleDraweeView animView;
    public VerticalScrollView scrollSummary;
    public MatchRequestInfo matchInfo;
    public boolean animStarted;
    public Handler handler = new Handler();
    public int elapsedSeconds;
    public RoomEntryParams enterConfig;

    public ContextHolder gameRoomModel;

    public Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // The comparison is strict. With a 60-second timeout the display reaches "1:00", the
            // counter moves to 61, and the next tick dismisses.
            if (elapsedSeconds > matchInfo.timeoutSeconds) {
                dismiss();
                HelloToast.showToast(R.string.bnq, 0);
            } else {
                int minutes = elapsedSeconds / 60;
                int seconds = elapsedSeconds % 60;
                String minuteStr = String.valueOf(minutes);
                // Only seconds are zero-padded: 5 shows "0:05", 75 shows "1:15", and 600 shows
                // "10:00".
                String secondStr = seconds < 10 ? "0" + seconds : seconds + "";
                String time = minuteStr + ":" + secondStr;
                countDownText.setText(time);
                elapsedSeconds++;
                handler.postDelayed(this, 1000);//一秒钟调用一次，实现一秒钟加一
            }
        }
    };

    public Runnable resetAnimTask = new Runnable() {

        @Override
        public void run() {
            // Restores the default image and clears animStarted, so the next tap loads the click
            // image again.
            loadImage(matchInfo.defaultImageUrl);
            animStarted = false;
        }
    };


    public BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WaitEnterRoomDialog.this.dismiss();
        }
    };


    public WaitEnterRoomDialog(Context context, MatchRequestInfo info,
                               RoomEntryParams config) {
        super(context, R.style.ox);
        // Together with the empty onBackPressed, neither outside taps nor the back key close this
        // dialog.
        setCanceledOnTouchOutside(false);
        matchInfo = info;
        this.enterConfig = config;
    }

    public void loadImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty URL clears the image instead of parsing a blank Uri.
            animView.setImageURI("");
        } else {
            Uri uri = Uri.parse(imageUrl);
            AbstractDraweeControllerBuilder builder =
                    Fresco.newDraweeControllerBuilder().setUri(uri);
            // Lets animated images start playing as soon as they load.
            builder.setAutoPlayAnimations(true);
            AbstractDraweeController controller = builder.build();
            animView.setController(controller);
        }
    }

    @Override
    public void dismiss() {
        try {
            // 注销电话监听receiver
            BroadcastUtils.unregister(callReceiver);
        } catch (Exception e) {
            Logger.error("WaitEnterRoomDialog", "unRegisterCallReceiver exception", e);
        }

        // scrollSummary is null when onCreate returned early because matchInfo was null.
        if (scrollSummary != null) {
            scrollSummary.setText("");
            scrollSummary.removeCallbacks(scrollSummary.outAnimationTask);
            scrollSummary.removeCallbacks(scrollSummary.inAnimationTask);
        }
        handler.removeCallbacks(resetAnimTask);
        // Removing countDownTask stops the chain, because each run re-posts itself.
        handler.removeCallbacks(countDownTask);

        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                // The click image loads only on the first tap of a burst. Each tap restarts the
                // 2-second reset, so the default image returns 2 seconds after the last tap.
                if (!animStarted) {
                    loadImage(matchInfo.clickImageUrl);
                    animStarted = true;
                }
                handler.removeCallbacks(resetAnimTask);
                handler.postDelayed(resetAnimTask, 2000);
                break;
            case R.id.btn_close_wait:
                int roomId = enterConfig.roomId;
                AvatarBoxHolder.getInstance();
                // gameRoomModel is assigned in onCreate, so it is set whenever the close button
                // can be clicked.
                GameUserResultCallback callback = new GameUserResultCallback(gameRoomModel, null);
                EnterRoomRequest request = new EnterRoomRequest();
                request.seqId = ProtoSourceHelper.getInstance().getSeqId();
                request.roomId = roomId;
                ProtoSourceHelper.getInstance().send(request, callback);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no matchInfo, nothing is inflated and the fields stay null; show then dismisses at
        // once.
        if (matchInfo == null) {
            return;
        }
        gameRoomModel =
                new ContextHolder(MyApplication.instance);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xm, null);
        view.findViewById(R.id.ll_root).setOnClickListener(this);
        view.findViewById(R.id.btn_close_wait).setOnClickListener(this);

        animView = (SimpleDraweeView) view.findViewById(R.id.v_anim);

        matchingText = (TextView) view.findViewById(R.id.tv_game_matching);
        if (!TextUtils.isEmpty(matchInfo.gameName)) {
            matchingText.setText(
                    getContext().getString(R.string.bnr, matchInfo.gameName));
        }
        countDownText = (TextView) view.findViewById(R.id.tv_wait_count_down);

        scrollSummary = (VerticalScrollView) view.findViewById(R.id.tv_wait_summary);
        scrollSummary.setScrollTextList(matchInfo.summaryTexts);
        matchingText = (TextView) view
                .findViewById(R.id.tv_game_matching);
        setContentView(view);
    }

    @Override
    public void onBackPressed() {
        // 打死不消失
    }

    @Override
    public void show() {
        try {
            // 注册电话监听receiver
            IntentFilter intentFilter1 = new IntentFilter();
            AppUtils.addAction(intentFilter1,
                    "dora.voice.changer.action.INCOMING_CALL_SYSTEM_AND_HELLO");
            BroadcastUtils.register(callReceiver, intentFilter1);
        } catch (Exception e) {
            Logger.error("WaitEnterRoomDialog", "registerCallReceiver exception", e);
        }

        super.show();
        // This check comes before the posts below, which read scrollSummary and matchInfo.
        if (matchInfo == null) {
            dismiss();
            return;
        }
        // These posts run after super.show(), so onCreate has already bound the views. The default
        // image and the counter start immediately at "0:00".
        handler.post(resetAnimTask);
        // Clears any leftover text before the first in animation runs.
        scrollSummary.setText("");
        scrollSummary.post(scrollSummary.inAnimationTask);
        handler.post(countDownTask);
    }
}
