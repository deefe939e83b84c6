/*
 * Handles a click on the footer of SafeQuestionVerifyActivity by submitting the security-question
 * answers held by the activity's presenter. The answers are copied into a list and packed
 * little-endian into a byte array. That array goes out through ProtoSourceHelper with
 * VerifyManager's ticket and account, and a SafeQuestionPresenter$2 built over the presenter
 * serves as the callback. After the network check passes, a click event is reported and the
 * keyboard is hidden, whether or not anything was sent.
 */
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
import app.ipc.client.ProtoSourceHelper;
import app.zalmefen.stats.VerifyStatistics;
import app.zalmefen.state.VerifyManager;
import login.zalmefen.presenter.VerifyInfoPresenter;
import app.navigation.page.PageNameRegistry;
import app.login.pcs.AnswerLoginQuestionReq;
import app.login.pcs.StringPair;
import app.login.pcs.LoginQuestionList;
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
        // Everything below runs only when checkNetWorkToast returns false.
        if (!this.wrapper.activity.checkNetWorkToast()) {
            VerifyInfoPresenter presenter = this.wrapper.activity.mSafeQuestionPresenter;
            VerifyStatistics statistics = VerifyStatistics.getInstance();
            VerifyStatistics.getInstance();
            statistics.countSubmit(2);
            // With no question list loaded, nothing is sent and the view shows the error text
            // VerifyManager holds for state 2. The event report and keyboard hiding below still
            // run.
            if (presenter.verifyInfoItem == null) {
                Logger.e("login-SafeQuestionPresenter", "submitAnswers: param is null");
                presenter.mView.showAnswerError(VerifyManager.getInstance().getStateValue(2));
            } else {
                presenter.showProgress(R.string.bmy);
                LoginQuestionList questionList = presenter.verifyInfoItem;
                // The list starts empty, so a null question list is still marshalled as an empty
                // collection.
                ArrayList<StringPair> list = new ArrayList<>();
                List<StringPair> questions = questionList.questions;
                if (questions != null) {
                    int size = questions.size();
                    list = new ArrayList<>(size);
                    // Copy each entry with its question text left empty
                    for (int i = 0; i < size; i++) {
                        StringPair source = questionList.questions.get(i);
                        StringPair item = new StringPair();
                        item.code = source.code;
                        item.value = source.value;
                        item.key = "";
                        list.add(item);
                    }
                }
                LoginTracker.getInstance().recordStep("submit_answers");
                SafeQuestionPresenter$2 callback = new SafeQuestionPresenter$2(presenter);
                String account = VerifyManager.getInstance().account;
                AnswerLoginQuestionReq req = new AnswerLoginQuestionReq();
                try {
                    int stringSize = PushHelper.calcStringMarshallSize("");
                    // The buffer is sized exactly as an empty leading string plus the collection,
                    // matching the two writes below. It is set to little-endian before either
                    // write.
                    ByteBuffer buffer = ByteBuffer.allocate(PushHelper.calcCollectionMarshallSize(list) + stringSize);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    PushHelper.marshallString(buffer, "");
                    PushHelper.marshallCollection(buffer, list, StringPair.class);
                    req.questionPack = buffer.array();
                } catch (Exception e) {}
                req.questionType = 201;
                // Ticket and account are both read from the shared VerifyManager at click time.
                req.safetyCookie = VerifyManager.getInstance().getTicket();
                req.checkId = account;
                ProtoSourceHelper.getInstance().send(req, callback);
            }
            // Event 0101017 is reported with this activity's page id and this listener's class
            // name.
            StatReporter.reportEvent("0101017", PageNameRegistry.buildReportParams(this.wrapper.activity.getPageId(), FootClickListener.class, FootClickListener.class.getSimpleName(), null));
            this.wrapper.activity.hideKeyboard();
        }
    }
}
