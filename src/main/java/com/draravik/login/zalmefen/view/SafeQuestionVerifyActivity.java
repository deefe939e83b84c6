/*
 * Lets the user answer security questions to pass login verification. Once the screen exists, a
 * GetLoginQuestionReq carrying the verify ticket is sent. The presenter's callback returns the
 * list through showSafeQuestions. The list is shown in a RecyclerView, one answer row per question
 * plus a footer that shows the retry count and holds the submit button. The submit button is
 * enabled only while every question has a non-empty answer. Wrong or failed answers show a toast,
 * and from the third retry on the screen closes.
 */
package com.draravik.login.zalmefen.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.login.zalmefen.presenter.SafeQuestionPresenter$1;
import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.List;

import app.view.login.question.listener.AnswerTextWatcher;
import app.login.verify.FootClickListener;
import app.ipc.client.ProtoSourceHelper;
import app.zalmefen.view.SafeQuestionView;
import app.zalmefen.state.VerifyManager;
import login.zalmefen.presenter.VerifyInfoPresenter;
import app.login.pcs.LoginQuestionList;
import app.login.pcs.GetLoginQuestionReq;
import app.login.pcs.StringPair;
import app.tracking.LoginTracker;
import app.zalmefen.stats.VerifyStatistics;
import app.livestats.StatisManager;
import app.core.AppState;
import app.navigation.page.PageNameRegistry;
import app.util.CommonUtils;

/**
 * The adapter, footer holder and this activity share state: the footer holder is stored here when
 * created, and updateRetryTimes and checkButtonEnable do nothing until it exists.
 */
@Deprecated
public class SafeQuestionVerifyActivity
        extends BaseZalmeFenActivity
        implements SafeQuestionView {

    /**
     * Intent extra holding the retry count passed by startSafeQuestionCheckActivity.
     */
    private static final String KEY_RETRY_TIMES = "retry_times";

    /**
     * Created in onCreate before anything else uses it; staretLoadData and the footer's click
     * handling depend on it.
     */
    public VerifyInfoPresenter mSafeQuestionPresenter;
    private TextView        mTvQuestionTitle;
    private RecyclerView           mRecyclerView;
    private QuestionAdapter        mSafeQuestionAdapter;
    private FootViewHolder mSafeQuestionFootViewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyStatistics.getInstance().selectVerifyType((byte)2);
        setContentView(R.layout.cb);
        initPresenter();
        initTopBar(R.string.bn4);
        initViews();
        initIntent();
    }

    private void initPresenter() {
        mSafeQuestionPresenter = new VerifyInfoPresenter(this, this);
    }

    /**
     * Question loading starts here and uses the presenter set in onCreate, so it relies on
     * onCreate having run first.
     */
    @Override
    public void onYYCreate() {
        super.onYYCreate();
        staretLoadData();
    }

    private void initViews() {
        mTvQuestionTitle = (TextView) findViewById(R.id.tv_question_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_safe_question_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Draws a vertical divider between rows using the app's own drawable.
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.uz));
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * A progress indicator is shown and the step recorded before the request is sent. The callback
     * wraps the presenter, so the reply reaches this screen through it. The ticket from
     * VerifyManager goes in as the safety cookie, with question type 201.
     */
    private void staretLoadData() {
        VerifyInfoPresenter presenter = mSafeQuestionPresenter;
        presenter.showProgress(R.string.alv);
        LoginTracker.getInstance().recordStep("get_login_questions");
        SafeQuestionPresenter$1 callback = new SafeQuestionPresenter$1(presenter);
        String ticket = VerifyManager.getInstance().getTicket();
        GetLoginQuestionReq request = new GetLoginQuestionReq();
        request.safetyCookie = ticket;
        request.questionType = 201;
        ProtoSourceHelper.getInstance().send(request, callback);
    }

    /**
     * In onCreate no footer exists yet, so updateRetryTimes returns without showing this value.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        int retryTimes = intent.getIntExtra(KEY_RETRY_TIMES, 0);
        updateRetryTimes(retryTimes);
    }

    /**
     * Each call replaces the adapter. The title is changed only when tempToken is non-empty;
     * otherwise the layout's text stays. The button state is re-checked because a new list may be
     * complete or incomplete.
     */
    @Override
    public void showSafeQuestions(LoginQuestionList questions) {
        if (questions == null) {
            return;
        }
        mSafeQuestionAdapter = new QuestionAdapter(questions.questions);
        mRecyclerView.setAdapter(mSafeQuestionAdapter);
        if (!TextUtils.isEmpty(questions.tempToken)) {
            mTvQuestionTitle.setText(questions.tempToken);
        }
        checkButtonEnable();
    }

    @Override
    public void updateRetryTimes(int times) {
        if (mSafeQuestionFootViewHolder == null) {
            return;
        }
        // Formats the count into the tip string, for example 2 gives that string with 2 filled in.
        String retryTimesStr = getString(R.string.bn1, times);
        mSafeQuestionFootViewHolder.retryTimesTip.setText(retryTimesStr);
    }

    @Override
    public void showLoadFailAndExit() {
        showLadFailAndExitBase();
    }

    @Override
    public void showAnswerSuccess() {
    }

    @Override
    public void showAnswerFailed(int backRetryTimes) {
        hideProgress();
        HelloToast.showResToastAt(R.string.bmz, Toast.LENGTH_LONG);
        checkIsOverMaxCount(backRetryTimes);
    }

    @Override
    public void showAnswerError(int backRetryTimes) {
        hideProgress();
        HelloToast.showResToastAt(R.string.bq6, Toast.LENGTH_LONG);
        checkIsOverMaxCount(backRetryTimes);
    }

    /**
     * For example, 2 keeps the screen open for another try, while 3 or more reports the operate
     * event and finishes.
     */
    private void checkIsOverMaxCount(int backRetryTimes) {
        // 输错3次禁止登录
        if (backRetryTimes >= 3) {
            VerifyStatistics.getInstance().reportOperate((byte)3, 0);
            finish();
        }
    }

    /**
     * The list holds one more row than there are questions. For 3 questions getItemCount is 4:
     * positions 0 to 2 are answer rows and position 3 is the footer. With a null list the count is
     * 0, so no footer appears.
     */
    public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<StringPair> questions;
        public StringPair footerQuestion;

        static final int TYPE_ITEM = 1;
        static final int TYPE_FOOTER = 2;

        public QuestionAdapter(List<StringPair> questions) {
            this.questions = questions;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = getLayoutInflater();
            switch (viewType) {
                case TYPE_ITEM:
                    View itemView = inflater.inflate(R.layout.qv, parent, false);
                    return new AnswerViewHolder(itemView);
                case TYPE_FOOTER:
                    View footerView = inflater.inflate(R.layout.qw, parent, false);
                    // Kept in the activity so updateRetryTimes and checkButtonEnable can reach the
                    // footer after it is built.
                    mSafeQuestionFootViewHolder = new FootViewHolder(footerView);

                    return mSafeQuestionFootViewHolder;
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                return;
            }
            if (holder instanceof AnswerViewHolder) {
                StringPair question = null;
                if (questions != null &&
                        position >= 0 &&
                        position < getItemCount()) {

                    if (position == getItemCount() - 1) {//the last item
                        if (footerQuestion == null) {
                            footerQuestion = new StringPair();
                        }
                        question = footerQuestion;
                    } else {
                        question = questions.get(position);
                    }
                }
                StringPair stringPair = question;
                final AnswerViewHolder itemViewHolder  = (AnswerViewHolder) holder;
                if (stringPair != null) {
                    // Rows are recycled, so the pair is reassigned on every bind; the holder
                    // always refers to the question it currently shows.
                    itemViewHolder.question = stringPair;
                    // The serial label comes from a string array when the position falls inside
                    // it, and is otherwise position + 1. For example, with a 2-entry array,
                    // position 2 shows "3".
                    String[] questionNumbers = AppState.getContext().getResources().getStringArray(R.array.an);
                    String questionSerialNumber;
                    if (questionNumbers == null) {
                        questionSerialNumber = String.valueOf(position + 1);
                    } else if (position >= 0 && position < questionNumbers.length) {
                        questionSerialNumber = questionNumbers[position];
                    } else {
                        questionSerialNumber = String.valueOf(position + 1);
                    }
                    itemViewHolder.leftLabel.setText(questionSerialNumber);
                    itemViewHolder.rightLabel.setText(stringPair.key);
                }
            } else if (holder instanceof FootViewHolder) {
                // Each time the footer is bound, it refreshes its tip from VerifyManager's state 2
                // value and re-checks the button.
                updateRetryTimes(VerifyManager.getInstance().getState(2).value);
                checkButtonEnable();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return questions != null ? questions.size() + 1 : 0;//add the footer
        }
    }

    public class FootViewHolder
            extends RecyclerView.ViewHolder {

        public TextView retryTimesTip;
        //btn - submit
        public View     submitButton;
        public View.OnClickListener clickListener;
        /** The screen the footer belongs to (its submit click reads the presenter and page id). */
        public final SafeQuestionVerifyActivity activity = SafeQuestionVerifyActivity.this;

        public FootViewHolder(View footerView) {
            super(footerView);

            submitButton = footerView.findViewById(R.id.btn_submit);
            retryTimesTip = (TextView) footerView.findViewById(R.id.tv_retry_times_tip);
            // The submit click handler receives this holder, and through its activity field it
            // reaches the screen.
            clickListener = new FootClickListener(this);
            submitButton.setOnClickListener(clickListener);
        }
    }

    public class AnswerViewHolder
        extends RecyclerView.ViewHolder {

        public TextView leftLabel;
        public TextView rightLabel;
        public EditText answerInput;
        public StringPair question;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            leftLabel = (TextView) itemView.findViewById(R.id.tv_question_line_left);
            rightLabel = (TextView) itemView.findViewById(R.id.tv_question_line_right);
            answerInput = (EditText) itemView.findViewById(R.id.et_answer_input);

            // The watcher receives this holder, so it works on whatever question the holder is
            // bound to at the time.
            answerInput.addTextChangedListener(new AnswerTextWatcher(this));
        }
    }

    /**
     * The button is enabled only when every non-null pair has a non-empty value. Null entries are
     * skipped, and an empty list leaves it enabled. Without an adapter or a list it stays
     * disabled. Nothing changes before the footer exists.
     */
    public final void checkButtonEnable() {
        if (mSafeQuestionFootViewHolder == null) {
            return;
        }
        if (mSafeQuestionAdapter == null) {
            mSafeQuestionFootViewHolder.submitButton.setEnabled(false);
            return;
        }
        List<StringPair> questions = mSafeQuestionAdapter.questions;
        if (questions == null) {
            mSafeQuestionFootViewHolder.submitButton.setEnabled(false);
            return;
        }
        boolean allfilled = true;
        final int size = questions.size();
        for (int i = 0; i < size; i++) {
            StringPair stringPair = questions.get(i);
            if (stringPair != null &&
                    TextUtils.isEmpty(stringPair.value)) {
                allfilled = false;
                break;
            }
        }
        if (allfilled) {
            mSafeQuestionFootViewHolder.submitButton.setEnabled(true);
        } else {
            mSafeQuestionFootViewHolder.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onClickTitleBackIcon() {
        doBackAction();
    }

    @Override
    public void onBackPressed() {
        doBackAction();
    }

    /**
     * Both back paths end here: they report the page event with this screen's page parameters,
     * report the operate event, and close the screen.
     */
    private void doBackAction() {
        StatisManager.InstanceHolder.instance.reportEvent("0101018",
                PageNameRegistry.buildReportParams(getPageId(), getClass(), getClass().getSimpleName(), null));
        VerifyStatistics.getInstance().reportOperate((byte)4, 0);
        finish();
    }

    @Override
    public void onLoginSuccess() {
        doLoginSuccess();
    }

    @Override
    public void onLoginFail() {
        doLoginFail();
    }

    /**
     * Any exception from startActivity is logged under this class's tag instead of being thrown to
     * the caller.
     */
    public static final void startSafeQuestionCheckActivity(Context context, int retryTimes) {
        Intent intent = new Intent(context, SafeQuestionVerifyActivity.class);
        intent.putExtra(KEY_RETRY_TIMES, retryTimes);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("startSafeQuestionCheckActivity() e: "),
                    "SafeQuestionVerifyActivity");
        }
    }
}
