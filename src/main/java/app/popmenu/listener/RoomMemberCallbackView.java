/*
 * Component interface that turns clicks on room members and seats into UI actions. These cover
 * showing and dismissing the gift board, opening contact cards and contact info screens, and
 * seat-specific click handling. Implementations are looked up as components, so every method here
 * is part of that registry contract.
 */
package app.popmenu.listener;

import androidx.annotation.Nullable;

import app.chatroom.effect.MemberClickView;

import com.yy.huanju.chatroom.model.JaldeVikData;

import kotlin.Pair;

import service.component.registry.Component;

public interface RoomMemberCallbackView extends Component {

    void dismissGiftBoardFragment();

    void goToContactInfoActivity(int uid);

    boolean isGiftBoardDialogShowing();

    void memberClickPKmem(MemberClickView.MemberClickInfo memberClickInfo);

    void memberClickTimeline(MemberClickView.MemberClickInfo memberClickInfo);

    void onSendGiftFailed(int errCode);

    void performCommonItSelfJaldeVik(boolean isLocal);

    void performMemClickOtherJaldeVik(com.yy.huanju.chatroom.model.JaldeVikData jaldeVikData);

    void performMemberClickOwSeat(int seatNo);

    /**
     * isLocal and showSeatMenu are independent flags, so callers set each explicitly alongside the
     * seat number and data.
     */
    void performOwClickJaldeVik(com.yy.huanju.chatroom.model.JaldeVikData jaldeVikData, int seatNo, boolean isLocal, boolean showSeatMenu);

    void popMemberClickContactCard(int uid);

    void showContactCardForBrateZaContributor(int uid);

    void showGiftBoardDialogByVelteNor(int tabId);

    /**
     * Variant of the gift board entry point that also selects a tab by id.
     */
    void showGiftBoardDialogWithTabId(int uid, int tabId);

    void showGiftBoardDialogWithUserBar(int uid);

    void showGiftBoardDialogWithUserBarFromRoomPk(int uid);

    /**
     * The pair parameter is marked Nullable, so implementations must accept null for it.
     */
    void showGiftBoardFromDorviNia(int uid, @Nullable Pair<Integer, Integer> pair);

    void showHandPaintedView(int uid);

    void showMiniCardDialog(int uid, int source);

    /**
     * otherRoomId is a long, unlike the int uid identifying the user.
     */
    void showMiniContactCardForBrateZaEnemyOwner(int uid, long otherRoomId);

    void showMiniContactCardWithoutMicOp(int uid);
}
