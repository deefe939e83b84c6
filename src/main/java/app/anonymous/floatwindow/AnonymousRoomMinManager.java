/*
 * Keeps the minimized room window subscribed to anonymous room events, but only one event does
 * anything. Leaving the anonymous room calls the inherited release method. Every other callback
 * has an empty body, so dice results, identity publishing, friend requests, countdowns and
 * time-limit updates leave the minimized window as it is.
 */
package app.anonymous.floatwindow;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.floatwindow.BaseRoomMinManager;

import java.util.Map;

import app.torvevia.room.listener.AnonymousRoomListener;

@kotlin.Metadata
public final class AnonymousRoomMinManager extends BaseRoomMinManager implements AnonymousRoomListener {
    public final String tag = "AnonymousRoomMinManager";

    @Override
    public void onCountDownTips(int timeSeconds) {
    }

    @Override
    public void onQuitAnonymousRoom() {
        // Quitting is the only event that acts, and it hands teardown to the base class.
        release();
    }

    @Override
    public void onReceivedPlayDice(Map<Integer, Integer> result) {
        // Only the non-null check on the result map runs: a null map throws NullPointerException,
        // and the dice values are ignored.
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void onTimeLimitUpdate(int limitTime) {
    }

    @Override
    public void notifyTimeConnectedChanged() {
    }

    @Override
    public void onAllIdentifyPublished(int state1, boolean autoPublish, boolean showVerifyButton, boolean bothCheck) {
    }

    @Override
    public void onApplyAddFriend() {
    }

    @Override
    public void onEnterAnonymousRoom() {
    }

    @Override
    public void onInvitedOtherToPublishIdentify() {
    }

    @Override
    public void onInvitedToPublishIdentify() {
    }

    @Override
    public void onMyIdentifyPublished() {
    }

    @Override
    public void onOtherApplyAddFriend(int newHm) {
    }

    @Override
    public void onOtherBecomeFriend() {
    }

    @Override
    public void onOtherIdentifyPublished() {
    }
}
