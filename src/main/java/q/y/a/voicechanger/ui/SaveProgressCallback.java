/*
 * Feeds download events from saving a voice into VoiceSaveViewModel and the UI. Progress updates
 * the numeric progressState and a formatted tips string. Success and failure both post saveEvent,
 * show VoiceSaveTipsDialog when the top activity is a BaseActivity, and send a save-result stat
 * report; the dialog mode and result flag tell the two outcomes apart.
 */
package q.y.a.voicechanger.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.voicechanger.share.DownloadListener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.voicechanger.view.VoiceSaveTipsDialog;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;

@Metadata
public final class SaveProgressCallback implements DownloadListener {
    public final VoiceSaveViewModel viewModel;

    public SaveProgressCallback(VoiceSaveViewModel voiceSaveViewModel) {
        this.viewModel = voiceSaveViewModel;
    }

    @Override // app.voicechanger.share.DownloadListener
    public void onFailure() {
        VoiceSaveViewModel voiceSaveViewModel = this.viewModel;
        // saveEvent carries Unit on both outcomes, so its observers learn only that the save
        // ended; the outcome goes to the dialog and the report.
        voiceSaveViewModel.postEvent(voiceSaveViewModel.saveEvent, Unit.INSTANCE);
        Activity topActivity = AppState.getTopActivity();
        FragmentManager supportFragmentManager = null;
        // If no activity is on top, or it is not a BaseActivity, this yields null and the dialog
        // is skipped, but the report below is still sent.
        BaseActivity baseActivity = topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null;
        if (baseActivity != null) {
            supportFragmentManager = baseActivity.getSupportFragmentManager();
        }
        if (supportFragmentManager != null) {
            // Failure passes mode 2 and empty strings; onSuccess passes mode 1 and the file path.
            VoiceSaveTipsDialog.show(supportFragmentManager, 2, "", "", "");
        }
        // "0" is sent here for failure; onSuccess sends "1" in the same position.
        VoiceChangerStatReport.ACTION_SAVE_VOICE_TO_LOCAL_RESULT.new ReportParams(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, "0", null, 98303).report();
    }

    @Override // app.voicechanger.share.DownloadListener
    public void onProgress(int progress) {
        VoiceSaveViewModel voiceSaveViewModel = this.viewModel;
        // Both state updates run on every progress tick, so the number and the text stay in step.
        voiceSaveViewModel.updateValue(voiceSaveViewModel.progressState, Integer.valueOf(progress));
        VoiceSaveViewModel voiceSaveViewModel2 = this.viewModel;
        LiveData liveData = voiceSaveViewModel2.saveTipsState;
        // The tips text is rebuilt from the resource for each tick, with progress filled into the
        // format.
        String formattedString = AppUtils2.getFormattedString(R.string.cbj, progress);
        Intrinsics.checkNotNullExpressionValue(formattedString, "getString(R.string.voice…ve_tips_saving, progress)");
        voiceSaveViewModel2.updateValue(liveData, formattedString);
    }

    @Override // app.voicechanger.share.DownloadListener
    public void onSuccess(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        VoiceSaveViewModel voiceSaveViewModel = this.viewModel;
        voiceSaveViewModel.postEvent(voiceSaveViewModel.saveEvent, Unit.INSTANCE);
        Activity topActivity = AppState.getTopActivity();
        FragmentManager fragmentManager = null;
        BaseActivity baseActivity = topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null;
        if (baseActivity != null) {
            fragmentManager = baseActivity.getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            VoiceSaveTipsDialog.show(fragmentManager, 1, "", "", filePath);
        }
        VoiceChangerStatReport.ACTION_SAVE_VOICE_TO_LOCAL_RESULT.new ReportParams(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, "1", null, 98303).report();
    }
}
