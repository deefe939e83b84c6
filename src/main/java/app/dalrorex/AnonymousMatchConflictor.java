/*
 * Checks for one conflict: entering a room while the match controller says a match is running. The
 * dialog always uses fixed string resources. The handler may always interrupt and never shows
 * progress. Resolving the conflict first fires onMatchStart through the shared event registry and
 * then clears the controller's matching flag. closeConflictPage finishes the top activity only
 * when that activity is a DeepLinkWeihuiActivity.
 */
package app.dalrorex;

import android.app.Activity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.event.Publisher;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.room.session.RoomSessionHelper;
import app.util.CommonUtils;
import q.y.a.eventcenter.EventRegistry;

import anonymous.matching2.MatchController;
import app.service.ServiceLocator;
import app.core.main.anonymous.matching.core.result.MatchCallback;

import java.lang.reflect.Proxy;
import java.util.Map;

@Metadata
public final class AnonymousMatchConflictor extends ConflictHandler {
    /**
     * The type is what findActiveConflictType returns when this handler is the one that matches.
     */
    public AnonymousMatchConflictor() {
        this.type = ConflictType.TYPE_ANONYMOUS_MATCH;
    }

    @Override
    public int getTitleRes(ConflictType conflictType) {
        return R.string.di;
    }

    @Override
    public String getMessage(ConflictType conflictType) {
        String string2 = AppUtils2.getString2(R.string.dh);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.anony\u2026atch_conflict_enter_room)");
        return string2;
    }

    @Override
    public int getConfirmTextRes(ConflictType conflictType) {
        return R.string.dg;
    }

    @Override
    public int getCancelTextRes(ConflictType conflictType) {
        return R.string.df;
    }

    @Override
    public boolean canInterrupt(ConflictType conflictType) {
        return true;
    }

    @Override
    public void handleConflict(ConflictType conflictType) {
        // hasConflict is checked again because the match may have stopped between the dialog and
        // the confirm. In that case nothing is published and nothing is cleared.
        boolean hasConflictState = hasConflict(conflictType);
        Logger.e("AnonymousMatchConflictor", "handleConflict type : " + conflictType + " hasConflict : " + hasConflictState);
        if (hasConflictState) {
            // The MatchCallback publisher is created lazily and stored in the shared registry map,
            // so later calls reuse the same instance.
            Map map = EventRegistry.publishers;
            Publisher objectPublisher = (Publisher) map.get(MatchCallback.class);
            if (objectPublisher == null) {
                Class<MatchCallback> clazz = MatchCallback.class;
                objectPublisher = new Publisher<>(MatchCallback.class, EventRegistry.observers);
                map.put(clazz, objectPublisher);
            }
            // Every call on this dynamic proxy goes to the publisher, which is its invocation
            // handler. The call on the next line therefore reaches the publisher, not a concrete
            // MatchCallback.
            MatchCallback proxy = (MatchCallback) Proxy.newProxyInstance(objectPublisher.eventClass.getClassLoader(),
                    new Class[]{objectPublisher.eventClass}, objectPublisher);
            proxy.onMatchStart();
            MatchController matchController = ServiceLocator.get(MatchController.class);
            if (matchController != null) {
                // Clearing the flag makes hasConflict return false from now on, so a repeated
                // resolve does nothing.
                matchController.setMatching(false);
            }
        }
    }

    @Override
    public void closeConflictPage() {
        Activity topAliveActivity = RoomSessionHelper.getInstance().getTopAliveActivity();
        if (topAliveActivity instanceof DeepLinkWeihuiActivity) {
            ((DeepLinkWeihuiActivity) topAliveActivity).safeFinish();
        }
    }

    @Override
    public boolean hasConflict(ConflictType conflictType) {
        boolean isMatchAlive = false;
        // Only room entry clashes with a running match. For example, TYPE_MATCH or TYPE_IDLE
        // returns false without looking at the controller.
        if (conflictType != ConflictType.TYPE_ROOM) {
            return false;
        }
        MatchController matchController = ServiceLocator.get(MatchController.class);
        // If no MatchController is registered, this counts as no match running.
        if (matchController != null && matchController.isMatching()) {
            isMatchAlive = true;
        }
        CommonUtils.logBoolean("isMatchAlive = ", isMatchAlive, "AnonymousMatchConflictor");
        return isMatchAlive;
    }

    @Override
    public boolean isShowingProgress(ConflictType conflictType) {
        return false;
    }

}
