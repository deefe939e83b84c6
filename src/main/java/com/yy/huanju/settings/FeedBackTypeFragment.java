/*
 * Shows a feedback menu with three entries. The bug entry opens FeedBackActivity with a type
 * extra. The service entry opens the customer-service page. The help entry opens a web page and
 * reports a statistics event. The help entry is hidden when the "userinfo" preference
 * module_enable_user_guide is true.
 */
package com.yy.huanju.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draravik.settings.FeedBackActivity;
import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import app.livestats.StatisManager;
import app.web.WebPageLauncher;
import app.media.transfer.NavigationHelper;
import app.AppUtils;
import app.navigation.page.PageNameRegistry;
import solrilin.ServerConfigHelper;

public class FeedBackTypeFragment extends BaseFragment implements View.OnClickListener {
    private TextView mTVItemIm;
    private TextView mTvItemBug;
    private TextView mTvItemPlayHello;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the menu layout and sets the activity title. All three rows use this fragment
        // as their click listener.
        View inflate = layoutInflater.inflate(R.layout.hy, viewGroup, false);
        getActivity().setTitle(R.string.a4q);
        this.mTVItemIm = (TextView) inflate.findViewById(R.id.tv_item_imcc);
        this.mTVItemIm.setOnClickListener(this);
        this.mTvItemBug = (TextView) inflate.findViewById(R.id.tv_item_bug);
        this.mTvItemPlayHello = (TextView) inflate.findViewById(R.id.tv_play_hello);
        this.mTvItemBug.setOnClickListener(this);
        this.mTvItemPlayHello.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_item_bug:
                enterFeedBackPage(3);
                return;
            case R.id.tv_item_imcc:
                NavigationHelper.openCustomServicePage(getContext(), null, 1);
                return;
            case R.id.tv_play_hello:
                String title = getString(R.string.bs2);
                // The help page url goes through ServerConfigHelper.resolveUrl before it is
                // opened, with the title from R.string.bs2.
                WebPageLauncher.openWebPage(getContext(), ServerConfigHelper.resolveUrl("https://support.example/help/help.html"), title, false, true, 128, R.drawable.b7_);
                // The report names this fragment's page id and HuanjuSettingFragment as the
                // source, and UserGuidWebFragment as the target.
                StatisManager.InstanceHolder.instance.reportEvent("0100063", PageNameRegistry.buildReportParams(getPageId(), HuanjuSettingFragment.class, "UserGuidWebFragment", null));
                return;
            default:
                return;
        }
    }

    /**
     * Starts FeedBackActivity with the given type under the extra key feedback_type_key.
     */
    private void enterFeedBackPage(int feedbackType) {
        Intent intent = new Intent(getActivity(), FeedBackActivity.class);
        intent.putExtra("feedback_type_key", feedbackType);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The preference is read from the "userinfo" file with mode 0. A missing key counts as
        // false, so the help entry stays visible.
        if (AppUtils.getSharedPreferences(getActivity(), "userinfo", 0).getBoolean("module_enable_user_guide", false)) {
            this.mTvItemPlayHello.setVisibility(8);
        } else {
            this.mTvItemPlayHello.setVisibility(0);
        }
    }
}
