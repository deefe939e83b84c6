/*
 * Decides whether to show the audio-block dialog and shows it. Three gates run in order: the
 * emulator check, the stored not-show flag and a 24-hour limit since the last show, and each skip
 * is logged. When the dialog is shown, confirm goes to AudioBlockConfirmAction, which sets the
 * not-show flag. Cancel goes to ShowRoomDialogAction, which reports choice 2.
 */
package app.room.session;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import solrilin.SolriLinChecker.InstanceHolder;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.logging.Logger;
import app.util.CommonUtils;

public final class ShowAudioBlockDialogRunnable implements Runnable {
   public static final ShowAudioBlockDialogRunnable instance = new ShowAudioBlockDialogRunnable();

   @Override
   public final void run() {
      RoomSessionHelper2 session = (RoomSessionHelper2) RoomSessionHelper.getInstance().view;
      // static field read through a typed null reference
      if (!(((InstanceHolder)null).INSTANCE.isEmulator())) {
         Logger.info("RoomSessionHelperView", "showAudioRecordBlock but !isEmu");
      } else if (CommonUtils.getBoolPref("userinfo", 0, "room_audio_block_not_show", false)) {
         Logger.info("RoomSessionHelperView", "showAudioRecordBlock but isRoomAudioBlockNotShow");
      } else {
         // A missing timestamp reads as 0, so a first run passes the time gate.
         long lastShowTs = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getLong("room_audio_block_show_ts", 0L);
         long curTs = System.currentTimeMillis();
         // show at most once a day
         if (curTs - lastShowTs < 86400000L) {
            Logger.info("RoomSessionHelperView", "showAudioRecordBlock but lastShowTs");
         } else {
            String title = AppUtils2.getString(R.string.bmp);
            String content = AppUtils2.getString(R.string.bmo);
            String positiveText = AppUtils2.getString(R.string.mt);
            String negativeText = AppUtils2.getString(R.string.r1);
            AudioBlockConfirmAction confirmAction = new AudioBlockConfirmAction(session);
            ShowRoomDialogAction cancelAction = new ShowRoomDialogAction(session);
            CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, content, 8388611, positiveText, null, true, null, null, false, negativeText, false, confirmAction, null, null, false, cancelAction, true, null, true, null, true);
            // The show report and the timestamp are written only when the top activity can host
            // the fragment dialog; otherwise nothing is recorded, and a later run tries again.
            if (AppState.getTopActivity() instanceof FragmentActivity) {
               dialog.show(((FragmentActivity)AppState.getTopActivity()).getSupportFragmentManager());
               session.reportAudioBlockDialog(0);
               SharedPreferences shared = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0);
               shared.edit().putLong("room_audio_block_show_ts", curTs).apply();
            }
         }
      }
   }
}
