package app.stat.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final
class MainHandlerTask {
	public final Handler handler;
	public final Runnable runnable;

	/**
	 * The handler always targets the main looper, so posted runnables run on the main thread
	 * whatever thread built this.
	 */
	public MainHandlerTask(Runnable mRunnable) {
		Intrinsics.checkNotNullParameter(mRunnable, "mRunnable");
		this.runnable = mRunnable;
		this.handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Runs the runnable after 30 s, the time the app must stay paused; a new start restarts the
	 * wait.
	 */
	public final void start() {
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, 30000L);
	}

	public final void stop() {
		handler.removeCallbacks(runnable);
	}
}
