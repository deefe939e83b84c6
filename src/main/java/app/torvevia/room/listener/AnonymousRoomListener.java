/*
 * Callbacks an anonymous room observer implements; none has a default body, so every implementer
 * must define all of them.
 */
package app.torvevia.room.listener;

import java.util.Map;

import kotlin.Metadata;

@Metadata
public interface AnonymousRoomListener {
    void notifyTimeConnectedChanged();

    void onAllIdentifyPublished(int value, boolean flag, boolean secondFlag, boolean thirdFlag);

    void onApplyAddFriend();

    void onCountDownTips(int seconds);

    void onEnterAnonymousRoom();

    void onInvitedOtherToPublishIdentify();

    void onInvitedToPublishIdentify();

    void onMyIdentifyPublished();

    void onOtherApplyAddFriend(int uid);

    void onOtherBecomeFriend();

    void onOtherIdentifyPublished();

    void onQuitAnonymousRoom();

    /**
     * Lookups in this map return a boxed Integer, and null for an absent key.
     */
    void onReceivedPlayDice(Map<Integer, Integer> diceResults);

    void onTimeLimitUpdate(int timeLimit);
}
