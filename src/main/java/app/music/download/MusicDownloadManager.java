package app.music.download;

import android.content.Context;

import app.core.AppState;
import app.emotion.util.ChatUtil;
import app.music.info.MusicInfoEntity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import app.net.info.NetworkUtils2;
import app.livestats.StatisManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Singleton that maps a music id to its download task and fans download events out to registered
 * listeners.
 */
public class MusicDownloadManager {
	public List<DownloadListener2> listeners;
	public Map<Long, DownloadTask> tasks;
	/**
	 * Created lazily by getInstance without locking, so the first call should come from one
	 * thread.
	 */
	public static MusicDownloadManager instance = null;

	public MusicDownloadManager(Context context) {
		tasks = new HashMap<>();
		listeners = new LinkedList<>();
	}

	public static MusicDownloadManager getInstance() {
		if (instance == null)
			instance = new MusicDownloadManager(AppState.getContext());
		return instance;
	}

	public void addListener(DownloadListener2 l) {
		// Duplicates are ignored, so a listener receives each event once no matter how often it
		// registers.
		if (listeners.contains(l))
			return;
		listeners.add(l);
	}

	public void removeListener(DownloadListener2 l) {
		if (!listeners.contains(l))
			return;
		// Removes every element equal to the listener, not only the first match.
		for (Iterator<DownloadListener2> iter = listeners.iterator(); iter.hasNext();)
			if (iter.next().equals(l))
				iter.remove();
	}

	/** A finished download: the task is done and the listeners hear onComplete. */
	public final void notifyTaskCompleted(DownloadTask task) {
		tasks.remove(task.musicId);
		for (DownloadListener2 l : listeners)
			l.onComplete(task.musicId);
	}

	public final void notifyPause(DownloadTask task) {
		long id = task.musicId;
		for (DownloadListener2 l : listeners)
			l.onPause(id);
	}

	// Pauses every running download that belongs to the task's download id.
	public void pauseTask(long id) {
		if (!tasks.containsKey(id))
			return;
		// The map is keyed by music id, but the downloader matches running tasks by the task's own
		// taskId.
		int taskId = tasks.get(id).taskId;
		// The downloader pauses every running task with this id; with none it only logs
		// "request pause but not exist".
		FileDownloader.getImpl().pause(taskId);
	}

	/**
	 * Starts the download of a song of the list once the server confirmed it. A plain song goes to
	 * the file the list plays it from (ChatUtil.getEmotionLocalPath); a HiFive song (type 5) goes to
	 * the file DownloadTaskListener encrypts when it completes. The task stays under the music id
	 * until it completes, fails or pauses; the listeners hear onStart.
	 */
	public void startDownload(MusicInfoEntity music, long musicId, String url) {
		DownloadTask task = new DownloadTask();
		task.musicId = musicId;
		task.url = url;
		task.name = music.title;
		// The download reports (MusicTechReport) send state as the song's type.
		task.state = music.type;
		boolean hiFive = music.type == 5;
		String path = hiFive
				? DownloadTaskListener.hiFiveDownloadPath(musicId)
				: ChatUtil.getEmotionLocalPath(musicId, music.type, url);
		task.taskId = FileDownloader.getImpl().create(url).setPath(path)
				.setListener(new DownloadTaskListener(this, task, hiFive)).start();
		tasks.put(musicId, task);
		for (DownloadListener2 l : listeners)
			l.onStart(musicId);
	}

	/** A song removed from the user's list: its download stops and is forgotten. */
	public void removeTask(long id) {
		pauseTask(id);
		tasks.remove(id);
	}

	public boolean containsTask(long id) {
		return tasks.containsKey(id);
	}

	public static class DownloadTask {
		public long musicId;
		public int state;
		public String url;
		public int taskId;
		public String name;
	}

	public interface DownloadListener2 {
		void onStart(long id);

		void onFail(long id);

		void onPause(long id);

		void onProgress(long id, int downloaded, int total);

		void onSpeedChanged(long id, int speed, int lastState);

		void onComplete(long id);
	}

	/**
	 * Builds one statistics event from whichever of task, file task and throwable are non-null;
	 * any of them may be omitted.
	 */
	public static void reportDownloadResult(MusicDownloadManager musicDownloadManager, boolean success, DownloadTask downloadTask, BaseDownloadTask fileTask, Throwable throwable) {
		Objects.requireNonNull(musicDownloadManager);
		HashMap hashMap = new HashMap();
		// Flags are sent as the strings "1" and "0", not as booleans.
		hashMap.put("success", success ? "1" : "0");
		Context context = AppState.getContext();
		hashMap.put("is_network_stabled", !NetworkUtils2.isNetworkAvailable(context) ? "0" : "1");
		if (downloadTask != null) {
			hashMap.put("music_id", String.valueOf(downloadTask.musicId));
			// The name and url may be null and are passed on as they are.
			hashMap.put("music_name", downloadTask.name);
			hashMap.put("music_url", downloadTask.url);
		}
		if (fileTask != null) {
			hashMap.put("retry_time", String.valueOf(fileTask.getRetryingTimes()));
			hashMap.put("speed", String.valueOf(fileTask.getSpeed()));
			hashMap.put("getFilename", String.valueOf(fileTask.getFilename()));
			hashMap.put("http_status_code", String.valueOf(fileTask.getStatus()));
		}
		if (throwable != null) {
			hashMap.put("error_msg_type", throwable.getClass().getName());
			// The throwable is turned into text as it is, keeping its own stack.
			hashMap.put("error_msg", String.valueOf(throwable.toString()));
		}
		StatisManager.instance.reportEvent("0100072", hashMap);
	}
}
