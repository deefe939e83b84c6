package com.yy.huanju.login.zalmefen.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.login.pcs.ArgEntry;
import app.login.pcs.ArgGroup;
import app.zalmefen.listener.CommonQuestionClickListener;

/**
 * A single-choice question of the other-info verification (devices used, recharge history): the
 * options come from the presenter's verify item of mQuestionType; Next hands the page to the
 * presenter once an option is picked.
 */
public class CommonListQuestionFragment extends OtherInfoBaseFragment {

    /** One option as shown: its id (the entry key) and text. */
    public static class QuestionItem {
        public final int id;
        public final String name;

        public QuestionItem(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final CommonListQuestionFragment fragment;
        public final TextView optionText;
        public QuestionItem item;

        public QuestionViewHolder(CommonListQuestionFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.optionText = itemView.findViewById(R.id.tv_question_option);
        }
    }

    public int mQuestionType;
    public int mCurSelId = -1;
    public final List<QuestionItem> mItems = new ArrayList<>();
    public RecyclerView.Adapter<QuestionViewHolder> mCommonQuestionListAdapter;
    private TextView mNextBtn;

    public static CommonListQuestionFragment newInstance(int questionType) {
        CommonListQuestionFragment fragment = new CommonListQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("question_type", questionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQuestionType = getArguments() != null ? getArguments().getInt("question_type") : 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_verify_question, container, false);
        TextView title = root.findViewById(R.id.tv_question_title);
        ArgGroup group = mOtherInfoPresenter != null ? mOtherInfoPresenter.getVerifyItem(mQuestionType) : null;
        mItems.clear();
        if (group != null) {
            title.setText(group.name);
            for (ArgEntry entry : group.entries) {
                mItems.add(new QuestionItem(entry.key, entry.name));
            }
        }
        mCommonQuestionListAdapter = new RecyclerView.Adapter<QuestionViewHolder>() {
            @NonNull
            @Override
            public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify_question, parent, false);
                return new QuestionViewHolder(CommonListQuestionFragment.this, view);
            }

            @Override
            public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
                holder.item = mItems.get(position);
                holder.optionText.setText(holder.item.name);
                holder.itemView.setSelected(holder.item.id == mCurSelId);
                holder.itemView.setOnClickListener(new CommonQuestionClickListener(holder));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        };
        RecyclerView list = root.findViewById(R.id.rv_question_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mCommonQuestionListAdapter);
        mNextBtn = root.findViewById(R.id.btn_question_next);
        mNextBtn.setOnClickListener(v -> {
            if (mOtherInfoPresenter != null) {
                mOtherInfoPresenter.handleVerifyType(mQuestionType);
            }
        });
        checkNextBtnEnable();
        return root;
    }

    /** Next is enabled once an option is picked. */
    public void checkNextBtnEnable() {
        if (mNextBtn != null) {
            mNextBtn.setEnabled(mCurSelId != -1);
        }
    }

    /** Pages 121 and 122 count as verify steps 2 and 3. */
    @Override
    public byte getStatisticsPageIndex() {
        return (byte) (mQuestionType - 119);
    }
}
