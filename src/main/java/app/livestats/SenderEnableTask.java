/*
 * Turns sending on for the app-wide HTTP sender, then attaches a SendResultCallback to the sender
 * that StatSenderFactory returns for type 1. The manager and config passed in are kept as fields
 * but not read in run.
 */
package app.livestats;

import android.content.Context;

import app.core.AppState;
import app.livestats.callback.SendResultCallback;
import app.info.BaseInfoProvider;
import sender.api.StatSenderFactory;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class SenderEnableTask implements Runnable {

    public final StatisManager statManager;
    public final BaseInfoProvider config;

    public SenderEnableTask(StatisManager statisManager, BaseInfoProvider config) {
        this.statManager = statisManager;
        this.config = config;
    }


    @Override
    public void run() {
        BLiveStatisHttpSender sender = BLiveStatisHttpSender.getInstance(AppState.getContext());
        // Set before the callback is attached, so results of sends enabled here reach the callback
        // only once the next line runs.
        sender.sendEnabled = true;
        // 设置发送结果回调
        Context context = AppState.getContext();
        StatSenderFactory.getSender(context, 1).setResultCallback(new SendResultCallback(context));
    }
}
