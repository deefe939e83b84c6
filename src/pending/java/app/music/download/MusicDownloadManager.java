package app.music.download;

import android.content.Context;

import protocol.text.RegexPatterns;
import app.core.AppState;
import app.net.info.NetworkUtils2;
import app.livestats.StatisManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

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
		Object holder = q.s.a.q_2.c;
		q.s.a.q_2 downloader = ((q.s.a.q_2.a) null).a;
		q.s.a.h downloadList = q.s.a.h.b.a;
		ArrayList<q.s.a.a.b> runningTasks = new ArrayList<>();
		// Iterating under the list's own monitor keeps the downloader from changing it while
		// matches are collected.
		synchronized (downloadList.a_10) {
			for (q.s.a.a.b runningTask : downloadList.a_10) {
				// Tasks for which v() is true are skipped and are not paused again.
				if (runningTask.h(taskId) && !runningTask.v())
					runningTasks.add(runningTask);
			}
		}
		if (runningTasks.isEmpty()) {
			q.s.a.l0.g.f(downloader, "request pause but not exist %d", taskId);
		} else {
			// Pausing happens outside the lock, so the origin's pause callbacks cannot deadlock
			// against the list.
			for (q.s.a.a.b runningTask : runningTasks)
				runningTask.getOrigin().pause();
			runningTasks.size();
		}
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
	public static void reportDownloadResult(MusicDownloadManager musicDownloadManager, boolean success, DownloadTask downloadTask, q.s.a.a fileTask, Throwable throwable) {
		Objects.requireNonNull(musicDownloadManager);
		HashMap hashMap = new HashMap();
		// Flags are sent as the strings "1" and "0", not as booleans.
		hashMap.put("success", success ? "1" : "0");
		Context context = AppState.getContext();
		Pattern pattern = RegexPatterns.pattern;
		hashMap.put("is_network_stabled", !NetworkUtils2.isNetworkAvailable(context) ? "0" : "1");
		if (downloadTask != null) {
			hashMap.put("music_id", String.valueOf(downloadTask.musicId));
			// The name and url may be null and are passed on as they are.
			hashMap.put("music_name", downloadTask.name);
			hashMap.put("music_url", downloadTask.url);
		}
		if (fileTask != null) {
			hashMap.put("retry_time", String.valueOf(fileTask.f()));
			hashMap.put("speed", String.valueOf(fileTask.a()));
			hashMap.put("getFilename", String.valueOf(fileTask.o()));
			hashMap.put("http_status_code", String.valueOf(fileTask.getStatus()));
		}
		if (throwable != null) {
			hashMap.put("error_msg_type", throwable.getClass().getName());
			// fillInStackTrace resets the throwable's stack to this call site before it is turned
			// into text.
			hashMap.put("error_msg", String.valueOf(throwable.fillInStackTrace().toString()));
		}
		StatisManager.instance.reportEvent("0100072", hashMap);
	}
}
