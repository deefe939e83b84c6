/*
 * Presenter for the verification screen. It routes verify item choices and collects answers to
 * safe questions. updateAnswer builds answerInfo, which maps each question number to a list
 * holding at most one selected index. handleVerifyType with 122 marshals those answers into an
 * AnswerLoginQuestionReq and sends it with extKey and the VerifyManager ticket, and
 * OtherInfoPresenter$2 receives the reply. Items 120 and 121 only record a step and show their
 * verify pages.
 */
package login.zalmefen.presenter;

import com.yy.huanju.login.zalmefen.presenter.OtherInfoPresenter$2;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.state.SafeQuestionState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.view.ZalmeFenView;
import app.ipc.client.ProtoSourceHelper;
import app.presenter.feedback.Feedback;
import app.login.pcs.AnswerLoginQuestionReq;
import app.login.pcs.ArgGroup;
import app.login.pcs.ArgGroupMap;
import app.login.pcs.IntList;
import app.login.pcs.IntListMap;
import app.tracking.LoginTracker;

import app.push.util.PushHelper;

public class ZalmeFenPresenter extends BaseLoginPresenter2<ZalmeFenView> {

    /**
     * Sent as the request's checkId; it starts empty.
     */
    public String extKey = "";
    public byte[] signature = null;
    /**
     * Groups keyed by verify type, read by getVerifyItem.
     */
    public ArgGroupMap verifyCheckInfo;
    public IntListMap answerInfo;

    public ZalmeFenPresenter(ZalmeFenView mView, Feedback dialogUiHelper) {
        super(mView, dialogUiHelper);
    }

    public void handleVerifyType(int verifyItem) {
        switch (verifyItem) {
            case 120:
                VerifyStatistics.getInstance().recordStepElapsed((byte) 1);
                mView.showDevicedUsedVerify();
                break;
            case 121:
                VerifyStatistics.getInstance().recordStepElapsed((byte) 2);
                mView.showRechargeHistoryVerify();
                break;
            case 122:
                // When offline, only a toast is shown: no step, submission count or request is
                // recorded.
                if (!NetWorkStateCache.Holder.INSTANCE.isConnected()) {
                    HelloToast.showToast(R.string.c5g, 0);
                    return;
                }
                VerifyStatistics.getInstance().recordStepElapsed((byte) 3);
                IntListMap finalAnswer = answerInfo;
                // The submission is counted before the null check, so attempts with no answers are
                // counted too.
                VerifyStatistics.getInstance().countSubmit(3);
                // With no answers at all, the view shows failure -1 and operate statistic 3/15 is
                // reported; nothing is sent.
                if (finalAnswer == null) {
                    if (mView != null) {
                        mView.showVerifyFailResult(-1);
                    }
                    VerifyStatistics.getInstance().reportOperate((byte) 3, 15);
                } else {
                    showProgress(R.string.bmy);
                    // Assumes state 3 is a SafeQuestionState and clears its cached questions
                    // before sending.
                    SafeQuestionState state = (SafeQuestionState) VerifyManager.getInstance().getState(3);
                    state.safeQuestions = null;
                    LoginTracker.getInstance().recordStep("answer_questions");
                    OtherInfoPresenter$2 answerCallback = new OtherInfoPresenter$2(this);
                    String key = extKey;
                    AnswerLoginQuestionReq req = new AnswerLoginQuestionReq();
                    try {
                        // The buffer's capacity is finalAnswer.size() and its byte order is
                        // little-endian; array() returns the whole backing array as the pack.
                        ByteBuffer buffer = ByteBuffer.allocate(finalAnswer.size());
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        PushHelper.marshallMap(buffer, finalAnswer.listsByKey, IntList.class);
                        req.questionPack = buffer.array();
                    } catch (Exception e) {
                        // 序列化失败时不带答案发送
                    }
                    // The VerifyManager ticket goes in as the safety cookie, and extKey as the
                    // check id.
                    req.questionType = 200;
                    req.safetyCookie = VerifyManager.getInstance().getTicket();
                    req.checkId = key;
                    // The reply is delivered to answerCallback, which holds this presenter.
                    ProtoSourceHelper.getInstance().send(req, answerCallback);
                }
                break;
            default:
                break;
        }
    }

    public ArgGroup getVerifyItem(int verifyType) {
        if (verifyCheckInfo == null) {
            return null;
        } else if (verifyCheckInfo.groups == null) {
            return null;
        }
        // Returns null when the info or its groups are missing, or when verifyType has no entry.
        return verifyCheckInfo.groups.get(verifyType);
    }

    public void updateAnswer(int questionNo, int selectedIndex, boolean resetAnswer) {
        if (answerInfo == null) {
            answerInfo = new IntListMap();
        }
        // The existing list is cleared and reused, so each question keeps at most one index. For
        // example, (2, 1, false) then (2, 3, false) gives {2:[3]}, and a following (2, 0, true)
        // leaves {2:[]}, keeping the key.
        IntList list = answerInfo.listsByKey.get(questionNo);
        if (list == null) {
            list = new IntList();
        }
        list.values.clear();
        if (!resetAnswer) {
            list.values.add(selectedIndex);
        }
        answerInfo.listsByKey.put(questionNo, list);
    }

    @Override
    public void onDestroy() {
        destroyed = true;

    }

    /**
     * The answer picked on a question page; same as updateAnswer.
     */
    public void onAnswerSelected(int questionNo, int selectedIndex, boolean resetAnswer) {
        updateAnswer(questionNo, selectedIndex, resetAnswer);
    }
}
