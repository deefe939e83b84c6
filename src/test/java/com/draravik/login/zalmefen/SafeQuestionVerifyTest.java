package com.draravik.login.zalmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.MainActivity;
import com.draravik.login.zalmefen.view.SafeQuestionVerifyActivity;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.pcs.AnswerLoginQuestionReq;
import app.login.pcs.AnswerLoginQuestionRsp;
import app.login.pcs.GetLoginQuestionReq;
import app.login.pcs.GetLoginQuestionRsp;
import app.login.pcs.LoginQuestionList;
import app.login.pcs.StringPair;
import app.zalmefen.state.VerifyManager;
import dora.voice.changer.R;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A login held for a safety check, answered by the account's safety questions: the page asks for the questions (type 201)
 * with the check's ticket and lists those the answer packs; submit waits until every question has an answer; the typed
 * answers go out in the answer's pack, and a wrong answer (438) shows its toast and the retries left.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeQuestionVerifyTest {

    @Test
    public void theQuestionsAreListedAnsweredAndAWrongAnswerShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        VerifyManager.getInstance().ticket = "ticket-55"; // as a login held for a safety check (36) leaves it
        VerifyManager.getInstance().account = "13800138000";
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof GetLoginQuestionReq || args[0] instanceof AnswerLoginQuestionReq)) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });

        SafeQuestionVerifyActivity.startSafeQuestionCheckActivity(main, 0);
        SafeQuestionVerifyActivity page = Robolectric.buildActivity(SafeQuestionVerifyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        GetLoginQuestionReq ask = (GetLoginQuestionReq) sent.get(0)[0];
        assertEquals("ticket-55", ask.safetyCookie);
        assertEquals(201, ask.questionType);
        GetLoginQuestionRsp questions = new GetLoginQuestionRsp();
        questions.rescode = 200;
        questions.checkId = "check-9";
        questions.failTimes = 0;
        questions.questionPack = pack("Answer your questions", "Your first school?", "Your pet's name?");
        ((RequestCallback<GetLoginQuestionRsp>) sent.get(0)[1]).onResponse(questions);
        ShadowLooper.idleMainLooper();

        assertEquals("Answer your questions", ((TextView) page.findViewById(R.id.tv_question_title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.rv_safe_question_list);
        assertEquals(3, list.getAdapter().getItemCount()); // two questions and the footer
        assertEquals("Your first school?", ((TextView) show(list, 0).findViewById(R.id.tv_question_line_right)).getText().toString());
        ((EditText) list.getChildAt(0).findViewById(R.id.et_answer_input)).setText("Hill School");
        assertEquals("Your pet's name?", ((TextView) show(list, 1).findViewById(R.id.tv_question_line_right)).getText().toString());
        assertFalse(show(list, 2).findViewById(R.id.btn_submit).isEnabled()); // the second answer is still empty
        ((EditText) show(list, 1).findViewById(R.id.et_answer_input)).setText("Bobby");
        View submit = show(list, 2).findViewById(R.id.btn_submit);
        assertTrue(submit.isEnabled());
        submit.performClick();
        ShadowLooper.idleMainLooper();

        AnswerLoginQuestionReq answer = (AnswerLoginQuestionReq) sent.get(1)[0];
        assertEquals("ticket-55", answer.safetyCookie);
        assertEquals(201, answer.questionType);
        LoginQuestionList answered = new LoginQuestionList();
        answered.unmarshall(ByteBuffer.wrap(answer.questionPack).order(ByteOrder.LITTLE_ENDIAN));
        assertEquals("Hill School", answered.questions.get(0).value);
        assertEquals("Bobby", answered.questions.get(1).value);

        AnswerLoginQuestionRsp wrong = new AnswerLoginQuestionRsp();
        wrong.rescode = 438;
        wrong.failTimes = 1;
        ((RequestCallback<AnswerLoginQuestionRsp>) sent.get(1)[1]).onResponse(wrong);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.bmz), ShadowToast.getTextOfLatestToast());
        assertEquals(page.getString(R.string.bn1, 1), ((TextView) show(list, 2).findViewById(R.id.tv_retry_times_tip)).getText().toString());
        assertFalse(page.isFinishing()); // fewer than three wrong answers: the page stays
    }

    /** Scrolls the list to its row (each row fills the list) and lays it out; gives the footer when it is on screen, else the row at the top. */
    private static View show(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.btn_submit) != null) return list.getChildAt(i);
        }
        return list.getChildAt(0);
    }

    /** The questions as the server packs them: a little-endian title and list of numbered questions. */
    private static byte[] pack(String title, String... texts) {
        LoginQuestionList list = new LoginQuestionList();
        list.tempToken = title;
        for (int i = 0; i < texts.length; i++) {
            StringPair question = new StringPair();
            question.code = i + 1;
            question.key = texts[i];
            question.value = "";
            list.questions.add(question);
        }
        return list.marshall(ByteBuffer.allocate(list.size()).order(ByteOrder.LITTLE_ENDIAN)).array();
    }
}
