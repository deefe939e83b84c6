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
}
