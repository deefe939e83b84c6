/*
 * Consumer for a decrypt failure of one song: it logs the Throwable, sends a failed decrypt report
 * with the song id and the error, and shows a short toast.
 */
package app.main.tasks.music;

import app.core.DataConsumer;
import app.logging.Logger;

import com.yy.huanju.musiccenter.report.MusicTechReport;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public final class SongDecryptErrorAction implements DataConsumer {

	public final long id;

	public SongDecryptErrorAction(long id) {
		this.id = id;
	}

	@Override
	public final void accept(Object it) {
		long id = this.id;
		// The input must be a Throwable; any other type throws ClassCastException.
		Throwable e = (Throwable) it;
		Logger.error("MediaPlaybackService", "decrypt error: ",e);
		MusicTechReport.TriggerDecrypt.new ReportEvent(id, null, 0, null, null,e).sendReport();
		HelloToast.showResToastShort(R.string.b_9);
	}
}
