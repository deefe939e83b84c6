/*
 * Defers a failed label-music fetch as a Runnable: run passes the captured list and error code to
 * the listener's onGetMusic4LabelFail on the thread that executes it.
 */
package app.music.download;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

import java.util.List;

public class GetMusicFailTask implements Runnable {
	public final MyMusicLabelManager.Music4LabelListener listener;
	public final List musicList;
	public final int errCode;

	public GetMusicFailTask(MyMusicLabelManager manager, MyMusicLabelManager.Music4LabelListener listener, List list, int errCode) {
		this.listener = listener;
		this.musicList = list;
		this.errCode = errCode;
	}

	@Override
	public void run() {
		listener.onGetMusic4LabelFail(musicList, errCode);
	}
}
