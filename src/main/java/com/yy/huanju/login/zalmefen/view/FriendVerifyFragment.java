package com.yy.huanju.login.zalmefen.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.login.pcs.ArgEntry;
import app.login.pcs.ArgGroup;
import app.zalmefen.listener.FriendQuestionClickListener;

/**
 * The friend question of the other-info verification: pick the friend the account knows, or tick
 * that it knows none of them. Friends come from the presenter's verify item of mQuestionType.
 */
public class FriendVerifyFragment extends OtherInfoBaseFragment {

    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public final FriendVerifyFragment fragment;
        public final TextView nameText;
        public ArgEntry item;

        public FriendViewHolder(FriendVerifyFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.nameText = itemView.findViewById(R.id.tv_question_option);
        }
    }

    public int mQuestionType;
    public int mCurSelId = -1;
    public CheckBox mCbAllNot;
    public final List<ArgEntry> mFriends = new ArrayList<>();
    public RecyclerView.Adapter<FriendViewHolder> mFriendListAdapter;
    private TextView mNextBtn;

    public static FriendVerifyFragment newInstance(int questionType) {
        FriendVerifyFragment fragment = new FriendVerifyFragment();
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
        mFriends.clear();
        if (group != null) {
            title.setText(group.name);
            mFriends.addAll(group.entries);
        }
        mFriendListAdapter = new RecyclerView.Adapter<FriendViewHolder>() {
            @NonNull
            @Override
            public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify_question, parent, false);
                return new FriendViewHolder(FriendVerifyFragment.this, view);
            }

            @Override
            public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
                holder.item = mFriends.get(position);
                holder.nameText.setText(holder.item.name);
                holder.itemView.setSelected(holder.item.key == mCurSelId);
                holder.itemView.setOnClickListener(new FriendQuestionClickListener(holder));
            }

            @Override
            public int getItemCount() {
                return mFriends.size();
            }
        };
        RecyclerView list = root.findViewById(R.id.rv_question_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mFriendListAdapter);
        mCbAllNot = root.findViewById(R.id.cb_all_not);
        mCbAllNot.setVisibility(View.VISIBLE);
        mCbAllNot.setOnCheckedChangeListener((button, checked) -> {
            // "None of them" clears the picked friend; the answer is stored empty.
            if (checked) {
                mCurSelId = -1;
                if (mOtherInfoPresenter != null) {
                    mOtherInfoPresenter.onAnswerSelected(mQuestionType, -1, true);
                }
            }
            updateUiStatusForFriendSel();
        });
        mNextBtn = root.findViewById(R.id.btn_question_next);
        mNextBtn.setOnClickListener(v -> {
            if (mOtherInfoPresenter != null) {
                mOtherInfoPresenter.handleVerifyType(mQuestionType);
            }
        });
        updateUiStatusForFriendSel();
        return root;
    }

    /** Redraws the selection; Next is enabled with a friend picked or "none of them" ticked. */
    public void updateUiStatusForFriendSel() {
        if (mFriendListAdapter != null) {
            mFriendListAdapter.notifyDataSetChanged();
        }
        if (mNextBtn != null) {
            mNextBtn.setEnabled(mCurSelId != -1 || (mCbAllNot != null && mCbAllNot.isChecked()));
        }
    }

    /** The friend page (120) counts as verify step 1. */
    @Override
    public byte getStatisticsPageIndex() {
        return (byte) (mQuestionType - 119);
    }
}
