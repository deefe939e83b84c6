package cn.com.chinatelecom.account.api.task;

import android.net.Network;

/** Told how getting the cellular network for a pre-code request ended. */
public interface PreCodeListener {
    /** No network could be had. */
    void onFailure();

    /** No network came within the time allowed; elapsedMs is the time waited. */
    void onTimeout(long elapsedMs);

    /** The network to send the request on, after elapsedMs of waiting. */
    void onNetworkReady(Network network, long elapsedMs);
}
