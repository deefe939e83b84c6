/*
 * Shows four live video definition options in a vertical list and applies the one the user picks.
 * The constructor inflates the layout and builds the items, marking as selected the mode stored in
 * session preferences. setDefinitionListener wraps the caller's listener, so a pick first updates
 * the list, the video SDK, the preferences, event observers and statistics. The adapter is created
 * on the first refreshDefinitions call and keeps the wrapped listener that exists at that moment,
 * so setDefinitionListener has to be called first.
 */
package com.yy.huanju.livevideo.widget.definition

import com.drakeet.multitype.ItemViewBinder
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.apm.util.AppUtils2 as AppUtils
import app.livestats.StatisManager
import app.livevideo.resolution.LiveVideoResolutionListener
import app.player.hls.SdkServiceImpl
import app.room.session.RoomSessionManager
import app.ui.binding.ConstraintRecyclerBinding
import app.pref.Preferences
import com.yy.huanju.event.Publisher
import com.yy.huanju.livevideo.stat.LiveVideoReport
import dora.voice.changer.R
import q.y.a.k3.barrage.definition.DefinitionAdapter
import q.y.a.k3.barrage.definition.DefinitionItem
import q.y.a.k3.barrage.definition.DefinitionSelectListener
import q.y.a.eventcenter.EventRegistry
import sg.bigo.arch.adapter.MultiTypeListAdapter
import java.lang.reflect.Proxy

/**
 * 直播间视频清晰度设置面板
 */
class LiveVideoDefinitionSelectView : ConstraintLayout {

    private lateinit var binding: ConstraintRecyclerBinding
    private var definitionListener: DefinitionSelectListener? = null
    /**
     * The binder captures definitionListener once, on first access; a listener set later never
     * reaches the rows.
     */
    private val definitionAdapter: MultiTypeListAdapter<DefinitionItem> by lazy(LazyThreadSafetyMode.NONE) {
        MultiTypeListAdapter<DefinitionItem>().apply {
            register<DefinitionItem>(
                DefinitionAdapter(
                    definitionListener
                ) as ItemViewBinder<DefinitionItem, *>
            )
        }
    }

    /**
     * Fixed on-screen order: standard (0), high (3), low (1), auto (2); the same item objects are
     * reused and their isSelected is changed in place.
     */
    private val definitions: List<DefinitionItem>

    /**
     * Property initializers run before the constructor body, so this value is ready when the items
     * are built; it is read only once, at construction.
     */
    private var selectedDefinition: Int = Preferences.sessionPrefs.liveVideoResolutionMode.get().let {
        // 未设置过时默认为自动
        if (it == -1) 2 else it
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot set to false and then added, so the layout root becomes a
        // child of this view.
        val root = LayoutInflater.from(context).inflate(R.layout.constraint_recycler, this, false)
        addView(root)
        val viewId = R.id.definition_list
        val view = ViewBindings.findChildViewById<RecyclerView>(root, viewId)
        if (view == null) {
            val name = root.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $name")
        }
        binding = ConstraintRecyclerBinding(root as ConstraintLayout, view)
        definitions = listOf(
            DefinitionItem(0, AppUtils.getString(R.string.live_video_standard_definition), selectedDefinition == 0),
            DefinitionItem(3, AppUtils.getString(R.string.live_video_high_definition), selectedDefinition == 3),
            DefinitionItem(1, AppUtils.getString(R.string.live_video_low_definition), selectedDefinition == 1),
            DefinitionItem(2, AppUtils.getString(R.string.live_video_auto_definition), selectedDefinition == 2)
        )
        binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Sets the adapter and submits the current items on every call; the first call is what creates
     * the lazy adapter.
     */
    fun refreshDefinitions() {
        binding.listView.adapter = definitionAdapter
        definitionAdapter.submitList(definitions)
    }

    fun setDefinitionListener(listener: DefinitionSelectListener) {
        this.definitionListener = object : DefinitionSelectListener {
            override fun onDefinitionSelected(definition: Int, resolutionModeName: String) {
                // Afterwards at most one item is selected, because the ids are distinct and each
                // one is compared with the picked value.
                definitions.forEach { it.isSelected = it.definition == definition }
                definitionAdapter.submitList(definitions, true)
                (RoomSessionManager.getInstance().roomMediaDevice as SdkServiceImpl).videoSdk
                    .setLiveResolutionMode(definition)
                // Read before the write so that the stat below is sent only when the mode actually
                // changes.
                val oldDefinition = Preferences.sessionPrefs.liveVideoResolutionMode.get()
                Preferences.sessionPrefs.liveVideoResolutionMode.set(definition)
                // Reuses or registers a Publisher for the listener interface, built with
                // EventRegistry.observers, then calls liveVideoResolutionMode through a dynamic
                // proxy whose invocation handler is that Publisher.
                val proxy = EventRegistry.publishers.getOrPut(LiveVideoResolutionListener::class.java) {
                    Publisher(
                        LiveVideoResolutionListener::class.java,
                        EventRegistry.observers
                    )
                }

                (Proxy.newProxyInstance(
                    proxy.eventClass.classLoader,
                    arrayOf(proxy.eventClass),
                    proxy
                ) as LiveVideoResolutionListener).liveVideoResolutionMode(resolutionModeName)

                // Example: the stored mode is 2 and the user taps high (3); one stat is sent with
                // action, room_id and clear_type 3. Tapping the mode that is already stored sends
                // nothing.
                if (oldDefinition != definition) {
                    val report = LiveVideoReport.DEFINITION_SELECT
                    val roomId: Long? = RoomSessionManager.getInstance().getCurrentRoomId()
                    val clearType: Int? = definition
                    val params = LinkedHashMap<String, String>()
                    params["action"] = report.action.toString()
                    if (roomId != null) {
                        params["room_id"] = roomId.toString()
                    }
                    if (clearType != null) {
                        params["clear_type"] = clearType.toString()
                    }
                    Log.d("LiveVideoReport", "send stat : $params")
                    StatisManager.instance.reportEvent("0103169", params)
                }
                // The caller's listener is notified last, after all of the side effects above.
                listener.onDefinitionSelected(definition, resolutionModeName)
            }
        }
    }

    fun setItemDecoration(itemDecoration: Int) {
        binding.listView.addItemDecoration(DefinitionItemDecoration(itemDecoration, this))
    }

    /**
     * Row spacing: the first row gets space only below it, the last only above it, and middle rows
     * get both. With a value of 8, neighbouring rows end up 16 apart and the list has no extra
     * space at either end. A view with no adapter position falls into the middle-row case.
     */
    class DefinitionItemDecoration(private val itemDecoration: Int, private val owner: LiveVideoDefinitionSelectView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.bottom = itemDecoration
                }
                owner.definitions.size - 1 -> {
                    outRect.top = itemDecoration
                }
                else -> {
                    outRect.top = itemDecoration
                    outRect.bottom = itemDecoration
                }
            }
        }
    }
}
