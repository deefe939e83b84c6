/*
 * Handles a tap on an emotion. With no network connection it does nothing. Otherwise it publishes
 * one of two things on the panel view model: an EmotionAction with code 2 when no package is
 * selected or the selected package is not owned, or the emotion info itself as the chosen result.
 */
package emotion.list;

import android.view.View;

import app.emotion.panel.EmotionPanelViewModel;
import app.misc.AppUtils;

import com.yy.huanju.emotion.item.EmotionItem;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo;

import app.core.AppState;

public final class EmotionClickListener implements View.OnClickListener {
    public final EmotionAdapter adapter;
    public final EmotionItem item;

    public EmotionClickListener(EmotionAdapter emotionAdapter, EmotionItem emotionItem) {
        this.adapter = emotionAdapter;
        this.item = emotionItem;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.checkNetworkConnected(AppState.getContext())) {
            EmotionPanelViewModel viewModel = this.adapter.viewModel;
            HelloEmotionInfo helloEmotionInfo = this.item.getEmotionInfo();
            HelloUserEmotionPkgInfo pkgInfo = viewModel.getSelectedPkg();
            // A null selected package takes the same branch as a package that is not owned.
            if (pkgInfo == null || !pkgInfo.hasOwn()) {
                viewModel.emotionActionEvent.publish(new EmotionPanelViewModel.EmotionAction(2, helloEmotionInfo));
            } else {
                viewModel.emotionInfoResult.publish(helloEmotionInfo);
            }
        }
    }
}
