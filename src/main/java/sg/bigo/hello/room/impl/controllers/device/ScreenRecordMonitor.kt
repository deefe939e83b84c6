package sg.bigo.hello.room.impl.controllers.device

import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.os.SystemClock
import androidx.annotation.RequiresApi
import android.content.Context
import app.core.AppState
import app.logging.Logger
import app.roomab.config.RoomAbHolder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

/**
 * Watches for screen recording through added displays and file changes in the recording save folders.
 *
 * [getState] 0: no added display and no recent file change, 1: display added or recent file change
 */
class ScreenRecordMonitor : DisplayManager.DisplayListener {

	companion object {

		private const val STATE_REMOVED = 0

		private const val STATE_ADDED = 1
	}

	/**
	 * screen record state listener, it may be delay the real time info
	 */
	var stateListener: ((state: Int) -> Unit)? = null

	private val adaptedBrandList by lazy {
		RoomAbHolder.getStringValue(
			"screen_record_adapted_brand_list",
			""
		).lowercase()
	}

	private val adaptedModelList by lazy {
		RoomAbHolder.getStringValue(
			"screen_record_adapted_model_list",
			""
		).lowercase()
	}

	private val exceptionalModelList by lazy {
		RoomAbHolder.getStringValue(
			"screen_record_exceptional_model_list",
			""
		).lowercase()
	}

	// 伴随屏幕录制开始的次数
	private var displayCount: Int = 0

	private val observers by lazy {
		fun onUpdate(event: Int, path: String?) {
			val curTime = SystemClock.elapsedRealtime()
			// Only moves forward, so the 2 second window in getState always counts from the newest
			// event.
			if (curTime > lastEventTime) {
				lastEventTime = curTime
			}
		}
		// From Q one observer watches all folders; older APIs need one observer per path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(PathListObserver(getSaveFolders(), ::onUpdate))
		else getSaveFolders().map { PathObserver(it, ::onUpdate) }
	}
	private val running = AtomicBoolean(false)

	private var lastEventTime = -1L

	private var pollJob: Job? = null

	/**
	 * Starts watching once (later calls only replace the listener): added displays, writes in the
	 * save folders, and a poll every 500 ms that tells the listener each state change.
	 */
	fun start(listener: (state: Int) -> Unit) {
		stateListener = listener
		if (!running.compareAndSet(false, true)) return
		val displayManager = AppState.getContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
		displayManager.registerDisplayListener(this, null)
		observers.forEach { it.startWatching() }
		pollJob = appScope.launch { pollState() }
	}

	fun checkDeviceAdapted(): Boolean {
		val brand = Build.BRAND.lowercase()
		val model = Build.MODEL.lowercase()
		Logger.e("ScreenRecordMonitor", "check device, brand: $brand, model: $model")
		// An exceptional model wins over both adapted lists. These are substring checks on the
		// whole config string, so a short model name can match inside a longer entry.
		return if (exceptionalModelList.contains(model)) false
		else adaptedModelList.contains(model) || adaptedBrandList.contains(brand)
	}

	/**
	 * Entries are colon separated and relative to external storage; empty entries are dropped.
	 */
	fun getSaveFolders(): List<String> {
		return RoomAbHolder.getStringValue(
			"screen_record_save_folder_list",
			""
		).split(":").filter { it.isNotEmpty() }
			.map { "${Environment.getExternalStorageDirectory()}/${it.trim()}" }
	}

	/**
	 * @return 0: no added display and no file change within 2 seconds
	 * 1: display added or recent file change
	 * -1: screen record not start
	 */
	fun getState(): Int {
		// -1 until started and until the first file event or an added display; a display add
		// does not move lastEventTime, so the added display count is checked as well.
		if (!running.get() || (lastEventTime < 0 && displayCount <= 0)) return -1
		val curTime = SystemClock.elapsedRealtime()
		// The state is 1 while any added display is still counted or the last file change is at
		// most 2000 ms old, e.g. a write at 10_000 keeps it 1 up to 12_000.
		return if (curTime - lastEventTime > 2_000 && displayCount <= 0)
			STATE_REMOVED
		else STATE_ADDED
	}

	private suspend fun pollState() {
		var curState: Int? = null
		while (true) {
			val state = getState()
			// The listener only hears changes, so it lags the real state by up to the 500 ms poll
			// plus the 2 second window.
			if (curState == null || curState != state) {
				curState = state
				Logger.e("ScreenRecordMonitor", "update new state: $state")
				stateListener?.invoke(state)
			}
			delay(500)
		}
	}

	override fun onDisplayAdded(displayId: Int) {
		displayCount += 1
		Logger.e("ScreenRecordMonitor", "display add, count: $displayCount")
	}

	override fun onDisplayRemoved(displayId: Int) {
		// Keeps the count from going below zero when more removals than adds arrive.
		if (displayCount > 0) {
			displayCount -= 1
		}
		Logger.e("ScreenRecordMonitor", "display removed, count: $displayCount")
	}

	override fun onDisplayChanged(displayId: Int) {
	}

	@RequiresApi(Build.VERSION_CODES.Q)
	class PathListObserver(path: List<String>, private val updateCallback: (Int, String?) -> Unit) : FileObserver(path.map { File(it) }, FileObserver.MODIFY or FileObserver.CLOSE_WRITE) {

		override fun onEvent(event: Int, path: String?) {
			updateCallback(event, path)
		}
	}

	@Suppress("DEPRECATION")
	class PathObserver(path: String, private val updateCallback: (Int, String?) -> Unit) : FileObserver(path, FileObserver.MODIFY or FileObserver.CLOSE_WRITE) {

		override fun onEvent(event: Int, path: String?) {
			updateCallback(event, path)
		}
	}
}
