package app.login.verify;

import android.view.View;

import com.draravik.login.zalmefen.view.SafeQuestionVerifyActivity;
import com.yy.huanju.login.zalmefen.presenter.SafeQuestionPresenter$2;

import dora.voice.changer.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import app.base.client.login.common.proto.LoginProtoSender;
import app.zalmefen.stats.VerifyStatistics;
import app.base.client.login.zalmefen.model.VerifyStateManager;
import app.base.client.login.zalmefen.presenter.SafeQuestionPresenter;
import app.base.client.pagestat.ClickStatHelper;
import app.login.pcs.AnswerLoginQuestionReq;
import app.base.sdk.protocol.zalmefen.QuestionItem;
import app.base.sdk.protocol.zalmefen.QuestionList;
import app.tracking.LoginTracker;
import app.push.util.PushHelper;
import app.livestats.StatReporter;

public class FootClickListener implements View.OnClickListener {
    public final SafeQuestionVerifyActivity.FootViewHolder wrapper;

    public FootClickListener(SafeQuestionVerifyActivity.FootViewHolder footViewHolder) {
        this.wrapper = footViewHolder;
    }

    @Override
    public void onClick(View view) {
        // When checkNetWorkToast returns true, the click does nothing at all: no request, no stat
        // event and no keyboard hiding.
        if (!this.wrapper.this$0.checkNetWorkToast()) {
            SafeQuestionPresenter presenter = this.wrapper.this$0.mSafeQuestionPresenter;
            VerifyStatistics statistics = VerifyStatistics.getInstance();
            VerifyStatistics.getInstance();
            statistics.countSubmit(2);
            // With no question list, only the error tip is shown and nothing is sent; the stat
            // event and keyboard hiding below still run.
            if (presenter.questionList == null) {
                Logger.e("login-SafeQuestionPresenter", "submitAnswers: param is null");
                presenter.mView.showAnswerError(VerifyStateManager.getInstance().getErrorTip(2));
            } else {
                presenter.showProgress(R.string.bmy);
                QuestionList questionList = presenter.questionList;
                // If questions is null, this empty list is what gets sent.
                ArrayList<QuestionItem> list = new ArrayList<>();
                List<QuestionItem> questions = questionList.questions;
                if (questions != null) {
                    int size = questions.size();
                    list = new ArrayList<>(size);
                    // Copy each entry with its question text left empty
                    for (int i = 0; i < size; i++) {
                        QuestionItem source = questionList.questions.get(i);
                        // Fresh items leave the presenter's own list and its question texts
                        // unchanged.
                        QuestionItem item = new QuestionItem();
                        item.questionId = source.questionId;
                        item.answer = source.answer;
                        item.question = "";
                        list.add(item);
                    }
                }
                LoginTracker.getInstance().recordStep("submit_answers");
                SafeQuestionPresenter$2 callback = new SafeQuestionPresenter$2(presenter);
                String account = presenter.account;
                AnswerLoginQuestionReq req = new AnswerLoginQuestionReq();
                try {
                    int stringSize = PushHelper.calcStringMarshallSize("");
                    // The buffer is sized to exactly the empty string plus the list. The byte
                    // order must be set before anything is written, and the string goes first, so
                    // the two marshall calls must stay in this order.
                    ByteBuffer buffer = ByteBuffer.allocate(PushHelper.calcCollectionMarshallSize(list) + stringSize);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    PushHelper.marshallString(buffer, "");
                    PushHelper.marshallCollection(buffer, list, QuestionItem.class);
                    req.data = buffer.array();
                } catch (Exception e) {}
                req.verifyType = 201;
                req.token = VerifyStateManager.getInstance().getToken();
                req.account = account;
                // The reply is handled by the presenter's callback created above.
                LoginProtoSender.send(req, callback);
            }
            // This runs for every click that passes the network check, whether or not a request
            // was sent.
            StatReporter.reportEvent("0101017", ClickStatHelper.buildParams(this.wrapper.this$0.getPageId(), FootClickListener.class, FootClickListener.class.getSimpleName(), null));
            this.wrapper.this$0.hideKeyboard();
        }
    }
}
