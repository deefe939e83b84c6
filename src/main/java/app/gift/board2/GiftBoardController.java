/*
 * Opens the gift board for one recipient and relays gift-send results to it. showGiftBoard
 * registers this singleton with GiftReqHelper, builds a GiftBoardFragmentV2, stores it in the
 * static currentBoard and shows it. The two overridden GiftSendLogger callbacks then act on
 * currentBoard if it is still set. GiftBoardDismissListener ends the cycle by unregistering the
 * controller and clearing currentBoard, so showGiftBoard must run before those callbacks can reach
 * a board.
 */
package app.gift.board2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chat.randomcall.RandomCallModel$MatchState;
import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.gift.GiftInfoV3;

import app.gift.send.callback.GiftSendLogger;
import q.y.a.u2.g0.contract.GiftTabNames;
import app.soldezo.HMVerifyLauncher;
import app.gift.pcs.SendGiftError;
import app.core.AppState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

@Metadata
public final class GiftBoardController extends GiftSendLogger {

    public static final GiftBoardController instance = new GiftBoardController();
    public static final HashMap<String, String> cache = new HashMap<>();
    /**
     * The board most recently built by showGiftBoard, or null once GiftBoardDismissListener has
     * run; both callbacks skip the board when it is null.
     */
    public static GiftBoardFragmentV2 currentBoard;
    /**
     * Attached to every board before it is shown, so each dismissal unregisters this controller
     * and clears currentBoard.
     */
    public static DialogInterface.OnDismissListener dismissListener = GiftBoardDismissListener.instance;

    @Override
    public void logSendSucceed(SendGiftRequestModel sendGiftRequestModel, int i, SendGiftError sendGiftError) {
        // The superclass logging runs first. After that, the result code 432 starts the verify
        // flow, and every code is forwarded to the open board.
        super.logSendSucceed(sendGiftRequestModel, i, sendGiftError);
        if (i == 432) {
            HMVerifyLauncher.startVerify$default(7, 0, null, null, null, 30);
        }
        GiftBoardFragmentV2 giftBoardFragmentV2 = currentBoard;
        if (giftBoardFragmentV2 != null) {
            giftBoardFragmentV2.onSendGiftFailed(i);
        }
    }

    @Override
    public void logServerInfo(SendGiftRequestModel sendGiftRequestModel, String str) {
        super.logServerInfo(sendGiftRequestModel, str);
        // A delayed toast with string bpb is queued before the board closes;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host has
        // saved its state.
        HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(dora.voice.changer.R.string.bpb), 0, 0L, 4);
        GiftBoardFragmentV2 giftBoardFragmentV2 = currentBoard;
        if (giftBoardFragmentV2 != null) {
            giftBoardFragmentV2.dismissAllowingStateLoss();
        }
    }

    /**
     * The parameter i starts as the recipient uid and is copied into sendGiftInfo at once, because
     * the gift search below overwrites i with the preselected gift id.
     */
    public final void showGiftBoard(int i, boolean fromRoom, FragmentManager fragmentManager, int subPageType) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        GiftReqHelper.getInstance().addListener(this);
        GiftReqHelper.SendGiftInfo sendGiftInfo = new GiftReqHelper.SendGiftInfo();
        sendGiftInfo.sendToUid = i;
        // The entrance byte is 1 when opened from a room and 0 otherwise.
        sendGiftInfo.entrance = fromRoom ? (byte) 1 : (byte) 0;
        sendGiftInfo.action = 2;
        GiftBoardFragmentV2 giftBoardFragmentV2 = new GiftBoardFragmentV2();
        giftBoardFragmentV2.setIsFromRoom(fromRoom);
        giftBoardFragmentV2.setSubPageType(subPageType);
        giftBoardFragmentV2.setSendGiftInfo(sendGiftInfo);
        Integer num = GiftTabNames.INSTANCE.indexOfTabNameAb2();
        GiftManager instance = GiftManager.instance;
        List customGifts = instance.getCustomGiftsByListId(5);
        Intrinsics.checkNotNullExpressionValue(customGifts, "getInstance().getCustomG\u2026foListV3.LIST_ID_SPECIAL)");
        List specialGifts = instance.getSpecialGifts();
        Intrinsics.checkNotNullExpressionValue(specialGifts, "getInstance().specialGifts");
        // Pre-select the first gift of type 6, or -1 when there is none
        Iterator it = ((ArrayList) CollectionsKt.plus(customGifts, specialGifts)).iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            GiftInfoV3 giftInfoV3 = (GiftInfoV3) it.next();
            if (giftInfoV3.mType == 6) {
                i = giftInfoV3.mId;
                break;
            }
        }
        Integer presetGiftId = Integer.valueOf(i);
        // The pair is the tab index from GiftTabNames together with the gift id found above, which
        // can be -1.
        giftBoardFragmentV2.setPreSelectedGift(new Pair<>(num, presetGiftId));
        giftBoardFragmentV2.setOnDismissListener(dismissListener);
        // Set before show so the send callbacks can reach the board as soon as it is visible.
        currentBoard = giftBoardFragmentV2;
        if (!giftBoardFragmentV2.isAdded() && !giftBoardFragmentV2.isShowing()) {
            // The jump source 103 is recorded only when the board is actually shown, using the
            // name of the CALL match state as the fragment tag.
            SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), 103);
            giftBoardFragmentV2.show(fragmentManager, RandomCallModel$MatchState.CALL.name());
        }
    }
}
