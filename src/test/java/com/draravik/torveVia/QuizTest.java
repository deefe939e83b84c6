package com.draravik.torveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.torveVia.floatwindow.AnonymousFloatWindowService;
import com.draravik.torveVia.matchedroom.AnonymousRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.torveVia.quiz.QuizDialogFragment;
import com.yy.huanju.torveVia.quiz.processing.QuizProcessingFragment;
import com.yy.huanju.torveVia.quiz.result.QuizResultFragment;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.config.SDKUserData;

import app.anonymous.quiz.AnonymousQuizService;
import app.config.uidcache.ConfigUidCache;
import app.login.YYGlobals;
import app.proto.pcs.LinkdServiceImpl;
import app.service.ServiceLocator;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;
import net.melsatia.ResponseCallback;
import net.renvatec.listener.LinkdListenerSet;
import q.y.a.privacy.PrivacyAgreeState;
import talrero.HroomMaskedQuizServer$AnswerQuizReq;
import talrero.HroomMaskedQuizServer$AnswerQuizRes;
import talrero.HroomMaskedQuizServer$GetMatchQuizReq;
import talrero.HroomMaskedQuizServer$GetMatchQuizRes;
import talrero.HroomMaskedQuizServer$QuizBroadcastInfo;
import talrero.HroomMaskedQuizServer$QuizInfo;
import talrero.HroomMaskedQuizServer$QuizQuestion;
import talrero.HroomMaskedQuizServer$QuizUserAnswer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A quiz in an anonymous match's room: the partner's quiz arrives by its broadcast and shows as an entrance in the
 * room; a tap asks for that quiz and opens its dialog on the first question. A refused answer leaves the question
 * with nothing ticked; each accepted answer goes out with its question and option and moves to the next question;
 * after the fifth, with the partner done, the dialog shows the result: 80 points, each question with both choices.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private static final String QUIZ = "talrero/HroomMaskedQuizService/";
    private static final long MATCH_ID = 7001L;
    private static final int QUIZ_ID = 9;
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    public void aQuizFromTheRoomIsAnsweredToItsResult() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SDKUserData stored = SDKUserData.getInstance(app, true); // the stored login: the saved session's account
        stored.mayUid = 100200300;
        stored.save();
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ShadowLooper.idleMainLooper();
        // the link to the server is up, as after the stored login's reconnect (the link stand-in never connects)
        LinkdServiceImpl linkd = (LinkdServiceImpl) YYGlobals.getLinkdService();
        LinkdListenerSet link = linkd.service;
        linkd.service = (LinkdListenerSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LinkdListenerSet.class},
                (proxy, m, args) -> m.getName().equals("getState") ? 2 : m.invoke(link, args));
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (uri.startsWith(QUIZ)) {
                    sent.add(new Object[]{uri, req, callback});
                    return true; // answered by the test
                }
                return super.sendPbRequest(uri, req, m, callback);
            }
        };
        while (shadowOf(main).getNextStartedActivity() != null) ;

        // the system's side: a bind to the room's float window service creates it and hands back its binder
        Intent bind = new Intent(app, AnonymousFloatWindowService.class);
        ServiceController<AnonymousFloatWindowService> floatWindow = Robolectric.buildService(AnonymousFloatWindowService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, AnonymousFloatWindowService.class), floatWindow.get().onBind(bind));

        // the match is made: the room is entered as the matching page enters it with the match's room status
        int me = ConfigUidCache.getInstance().getUid();
        int partner = me + 1000;
        AnonymousRoomStatus status = new AnonymousRoomStatus();
        status.matchId = MATCH_ID;
        status.sid = 55;
        status.token = "t";
        status.getUserOpenStatus().put(me, 0);
        status.getUserOpenStatus().put(partner, 0);
        AnonymousQuizService service = ServiceLocator.get(AnonymousQuizService.class);
        service.showResult(main, status, 300, 300);
        Intent toRoom = null;
        for (int i = 0; i < 40 && toRoom == null; i++) {
            idle();
            toRoom = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(AnonymousRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        mainController.pause().stop();
        AnonymousRoomActivity room = Robolectric.buildActivity(AnonymousRoomActivity.class, toRoom).setup().get();
        idle();

        // the partner starts a quiz: its broadcast reaches the room's listener, and the room shows its entrance
        List<ResponseCallback> listeners = null;
        for (int i = 0; i < 100 && listeners == null; i++) {
            idle();
            listeners = tunnel.delegate.requestListeners.get(QUIZ + "QuizBroadcast");
        }
        assertNotNull(listeners);
        HroomMaskedQuizServer$QuizInfo quiz = quiz(me, partner);
        for (ResponseCallback l : listeners) {
            l.onResponse(HroomMaskedQuizServer$QuizBroadcastInfo.newBuilder().setSeqId(1).setInfo(quiz).build());
        }
        View entrance = null;
        for (int i = 0; i < 60 && entrance == null; i++) {
            idle();
            entrance = rowWithText(room.getWindow().getDecorView(), "1. Do you like rain?");
        }
        assertNotNull(entrance);
        entrance.performClick();

        Object[] asked = await("GetMatchQuiz_C");
        HroomMaskedQuizServer$GetMatchQuizReq get = (HroomMaskedQuizServer$GetMatchQuizReq) asked[1];
        assertEquals(QUIZ_ID, get.getQuizId());
        assertEquals(MATCH_ID, get.getMatchId());
        answer(asked, HroomMaskedQuizServer$GetMatchQuizRes.newBuilder().setResCode(200).setQuizInfo(quiz).build());

        QuizDialogFragment dialog = (QuizDialogFragment) room.getSupportFragmentManager().findFragmentByTag(QuizDialogFragment.TAG);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(child(dialog) instanceof QuizProcessingFragment);
        View page = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(rowWithText(page, "1. Do you like rain?"));

        // a refused answer: the question stays and its option is no longer ticked
        rowWithText(page, "B. No").performClick();
        idle();
        Object[] answered = await("AnswerQuiz_C");
        HroomMaskedQuizServer$AnswerQuizReq req = (HroomMaskedQuizServer$AnswerQuizReq) answered[1];
        assertEquals(QUIZ_ID, req.getQuizId());
        assertEquals(MATCH_ID, req.getMatchId());
        assertEquals(0, req.getQuestionIdx());
        assertEquals(1, req.getOptionIdx());
        answer(answered, HroomMaskedQuizServer$AnswerQuizRes.newBuilder().setResCode(500).build());
        assertNotNull(rowWithText(page, "1. Do you like rain?"));
        View refused = rowWithText(page, "B. No");
        assertFalse(refused.findViewById(R.id.iv).isShown());
        assertFalse(refused.findViewById(R.id.tv).isSelected());

        // five accepted answers, one a question; the partner answered B, A, B, B, A
        int[] mine = {1, 0, 1, 1, 1};
        String[] questions = {"Do you like rain?", "Tea or coffee?", "Cats or dogs?", "Sea or hills?", "Day or night?"};
        for (int q = 0; q < 5; q++) {
            assertNotNull("question " + (q + 1), rowWithText(page, (q + 1) + ". " + questions[q]));
            rowWithText(page, (mine[q] == 0 ? "A. " : "B. ") + option(q, mine[q])).performClick();
            idle();
            answered = await("AnswerQuiz_C");
            req = (HroomMaskedQuizServer$AnswerQuizReq) answered[1];
            assertEquals(q, req.getQuestionIdx());
            assertEquals(mine[q], req.getOptionIdx());
            answer(answered, HroomMaskedQuizServer$AnswerQuizRes.newBuilder().setResCode(200).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the answer shows for 150 ms at least
            idle();
        }

        Fragment result = child(dialog);
        assertTrue(result instanceof QuizResultFragment);
        RecyclerView list = result.getView().findViewById(R.id.recycler_view);
        // the level row, a space, then each question with its two options, and a mark under each of the four agreed
        assertEquals(1 + 1 + 5 * 3 + 4, list.getAdapter().getItemCount());
        assertEquals(80, service.getQuizRecord(QUIZ_ID).getScore());
        View level = rowWithId(list, R.id.iv_score);
        assertEquals(R.drawable.anonymous_quiz_score_80, shadowOf(level.getBackground()).getCreatedFromResId());
    }

    private static HroomMaskedQuizServer$QuizInfo quiz(int me, int partner) {
        String[] questions = {"Do you like rain?", "Tea or coffee?", "Cats or dogs?", "Sea or hills?", "Day or night?"};
        HroomMaskedQuizServer$QuizInfo.Builder quiz = HroomMaskedQuizServer$QuizInfo.newBuilder()
                .setMatchId(MATCH_ID).setQuizId(QUIZ_ID).setInitiator(partner).setFreezeTime(30);
        for (int q = 0; q < 5; q++) {
            quiz.addQuestion(HroomMaskedQuizServer$QuizQuestion.newBuilder().setId(q + 1).setQuestion(questions[q])
                    .addOptionList(option(q, 0)).addOptionList(option(q, 1)));
        }
        quiz.putAnswer(me, HroomMaskedQuizServer$QuizUserAnswer.newBuilder().build());
        HroomMaskedQuizServer$QuizUserAnswer.Builder theirs = HroomMaskedQuizServer$QuizUserAnswer.newBuilder();
        for (int a : new int[]{1, 0, 1, 1, 0}) theirs.addAnswerList(a);
        quiz.putAnswer(partner, theirs.build());
        return quiz.build();
    }

    private static String option(int question, int option) {
        String[][] options = {{"Yes", "No"}, {"Tea", "Coffee"}, {"Cats", "Dogs"}, {"Sea", "Hills"}, {"Day", "Night"}};
        return options[question][option];
    }

    private static Fragment child(QuizDialogFragment dialog) {
        return dialog.getChildFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The list row (or the view itself) that holds a shown text view with exactly this text. */
    private static View rowWithText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = rowWithText(child, text);
                if (found != null) return root instanceof RecyclerView ? child : found;
            }
        }
        return null;
    }

    private static View rowWithId(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void answer(Object[] asked, GeneratedMessageLite res) throws InterruptedException {
        sent.remove(asked);
        ((ProgressResponseCallback<GeneratedMessageLite>) asked[2]).onResponse(res);
        idle();
        idle();
    }

    private Object[] await(String method) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] a : sent) if ((QUIZ + method).equals(a[0])) return a;
            idle();
        }
        throw new AssertionError("not sent: " + method + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }
}
