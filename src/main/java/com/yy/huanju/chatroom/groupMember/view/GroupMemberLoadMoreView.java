/*
 * Builds a load-more footer in code: a full-width row that centres a white text label beside a
 * small progress spinner, added as this view's only child. The three state methods only toggle
 * both children's visibility and set a string resource. Idle and end hide both children, and
 * loading shows both.
 */
package com.yy.huanju.chatroom.groupMember.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.huanju.widget.compat.CompatTextView;
import com.yy.huanju.widget.recyclerrefresh.SimpleLoadMoreView;

import dora.voice.changer.R;

public class GroupMemberLoadMoreView extends SimpleLoadMoreView {
    public TextView footerText;
    public ProgressBar progressBar;

    public GroupMemberLoadMoreView(Context context) {
        super(context, null);
        // Full width and content height, so the footer spans the list and is only as tall as its
        // row.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setGravity(Gravity.CENTER);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        // The row fills the width, so its CENTER gravity keeps the label and spinner centred
        // horizontally together.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerText = new CompatTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        footerText.setLayoutParams(params);
        footerText.setTextColor(Color.WHITE);
        // Passing progressBarStyleSmall as the default style attribute gives the compact spinner
        // without an XML layout.
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        rootView.addView(footerText);
        rootView.addView(progressBar);
        addView(rootView);
    }

    @Override
    public void showIdle() {
        footerText.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        // The label text is still set while it is hidden, so it already reads correctly when
        // another state makes it visible.
        footerText.setText(R.string.ak5);
    }

    @Override
    public void showEnd() {
        footerText.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        footerText.setText(R.string.als);
    }

    @Override
    public void showLoading() {
        footerText.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        // Loading uses the same string resource as idle, so only visibility separates the two
        // states.
        footerText.setText(R.string.ak5);
    }
}
