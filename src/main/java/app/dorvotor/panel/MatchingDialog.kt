/*
 * Builds a game-picking dialog: games are laid out eight per page in grid views inside a pager,
 * and tapping one shows a settings panel for that game, which is built once and cached per game.
 * fillGameInfo must run first. It fills the shared gameMatchInfos list, creates one
 * GameGridAdapter per page over that same list, and picks a starting game. The selection is kept
 * as an index into the full list on the adapter held in selectedAdapter, and updateButtonState
 * enables the buttons only once the chosen panel is complete. submitSelection reads the chosen
 * panel, runs extra steps for game ids 9999 and 10001, and hands the result to listener.
 */
package app.dorvotor.panel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import app.apm.util.AppUtils2
import app.core.AppState
import app.sydatec.achievement.adapter.GridPagerAdapter
import app.sydatec.achievement.dialog.GameAchievementDialog
import app.dorvotor.config.GameItemConfig
import app.dorvotor.config.GameMatchConfig
import app.groupchat.pcs.panel.GroupChatPanel
import app.logging.Logger
import app.misc.isActivityAlive
import app.jaldevik.session.SessionState
import app.service.ServiceLocator
import com.yy.huanju.dorvotor.DorvoTorDataSource
import com.yy.huanju.dorvotor.config.DorvotorConfigContent
import com.yy.huanju.dorvotor.config.DorvotorConfigItem
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import com.yy.huanju.dorvotor.config.data.GameMatchInfo
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.rennorex.proto.checkAndUpdateRennoRexMusicLib
import com.yy.huanju.rennorex.proto.rennoRexGetMusicLibWithoutCoroutine
import com.yy.huanju.undercover.mode.UnderCoverModeFixer
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.gridview.OptimizeGridView
import com.yy.sdk.util.NetWorkStateCache
import dora.voice.changer.R

/**
 * The dialog is its own OnItemClickListener, so taps from every page's grid reach onItemClick.
 */
class MatchingDialog(context: Context) : GameAchievementDialog(context), AdapterView.OnItemClickListener {
    // --- Nested Classes ---
    interface DorvotorConfigListener {
        /**
         * Receives the chosen game id, the person count, the config map keyed by config id, and
         * the ids of multi-choice config items. submitSelection passes -1, -1 and empty
         * collections when nothing is selected.
         */
        fun onConfirm(gameId: Int, gamePersonNum: Int, configMap: Map<Int, MutableList<String>>, tagIds: List<Int>)
    }

    /**
     * Shows one page of the shared game list: position p on page n maps to list index n * pageSize
     * + p.
     */
    class GameGridAdapter(var context: Context, var gameList: MutableList<GameMatchInfo>, var pageIndex: Int) : BaseAdapter() {
        /**
         * Caches the three child views on the row's tag, so recycled rows skip findViewById.
         */
        class ViewHolder {
            lateinit var backgroundView: LinearLayout
            lateinit var imageView: HelloImageView
            lateinit var nameView: TextView
        }

        /**
         * Must match the 8 used by the dialog's pageCount and by fillGameInfo's page math, or
         * pages and selection would disagree.
         */
        var pageSize = 8
        /**
         * Holds an index into the whole gameList, not into this page; -1 means nothing is selected
         * here.
         */
        var selectedPosition = -1

        /**
         * Full pages hold pageSize items and the last page holds the rest: with 19 games, pages 0
         * and 1 give 8 and page 2 gives 19 - 16 = 3.
         */
        override fun getCount(): Int = if (gameList.size > (pageIndex + 1) * pageSize) pageSize else gameList.size - pageIndex * pageSize
        override fun getItem(position: Int): Any = gameList[pageIndex * pageSize + position]
        override fun getItemId(position: Int): Long = (pageIndex * pageSize + position).toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.f8, parent, false)
                holder = ViewHolder().apply {
                    imageView = view.findViewById(R.id.iv_image)
                    nameView = view.findViewById(R.id.tv_name)
                    backgroundView = view.findViewById(R.id.ll_bg_view)
                }
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            // Uses the global index so it can be compared with selectedPosition.
            val p = pageIndex * pageSize + position
            val currentItem = gameList[p]
            holder.imageView.setImageUrl(currentItem.mImageUrl)
            holder.nameView.text = currentItem.mName
            // Both branches set the flag because recycled rows may still carry an old selected
            // state.
            if (p == selectedPosition) {
                holder.backgroundView.isSelected = true
            } else {
                holder.backgroundView.isSelected = false
            }
            return view
        }

        /**
         * Null when selectedPosition is -1 or outside the list, which updateButtonState and
         * showConfigContent treat as no selection.
         */
        val selectedInfo: GameMatchInfo?
            get() = if (selectedPosition in gameList.indices) gameList[selectedPosition] else null
    }

    // --- Fields ---
    var teamMode = false
    /**
     * Adapter of the page that holds the current selection; null until fillGameInfo picks a
     * starting game or a grid item is tapped.
     */
    var selectedAdapter: GameGridAdapter? = null
    /**
     * When true, cached settings are reused only if their configVersion is at least the current
     * config data version.
     */
    var useLastConfig = false
    @JvmField
    var underCoverEnabled = false
    var gameMatchInfos: MutableList<GameMatchInfo> = ArrayList()
    var gridViews: MutableList<OptimizeGridView> = ArrayList()
    var gridAdapters: MutableList<GameGridAdapter> = ArrayList()
    /**
     * Holds one built settings panel per game, so switching games keeps earlier choices;
     * submitSelection and updateButtonState read from it.
     */
    var configContentMap: MutableMap<GameMatchInfo, DorvotorConfigContent> = HashMap()
    /**
     * fillGameInfo's parameter of the same name does not set this field. When the field is set, it
     * overrides the starting game for shownType 1 and decides which game gets preferredConfig in
     * showConfigContent.
     */
    var preferredGameId = -1
    var preferredConfig: GameItemConfig? = null

    var listener: DorvotorConfigListener? = null

    // --- Initialization ---
    init {
        // The inherited views must exist before they are configured below.
        super.initViews()
        inputGameNameLayout.visibility = View.GONE
        configScroll.visibility = View.VISIBLE
        // Starts in the same colour that updateButtonState uses for the disabled state.
        actionButton.setTextColor(getContext().getResources().getColor(R.color.cl))
        actionButton.setOnClickListener(RefreshClickListener(this))
        matchingButton.setOnClickListener(RetryClickListener(this))
        closeButton.setOnClickListener(DismissClickListener(this))
    }

    // --- Public Methods ---
    override fun dismiss() {
        // If the host activity is gone, the dialog is left showing and the lists are kept.
        if (!isActivityAlive(context)) {
            return
        }
        super.dismiss()
        // Emptying the lists lets a later fillGameInfo rebuild the pages from nothing.
        gridViews.clear()
        gridAdapters.clear()
    }

    fun submitSelection() {
        if (listener == null) {
            return
        }
        // Without a connection, a toast is shown and the listener is not called.
        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
            HelloToast.showResToast(R.string.b15, 0)
            return
        }

        // These defaults reach onConfirm unchanged when no game is selected or when its panel was
        // never built.
        var gameId = -1
        var gamePersonNum = -1
        var gameConfig: MutableMap<Int, MutableList<String>> = HashMap()
        val tagId = ArrayList<Int>()
        val matchInfo = selectedAdapter!!.selectedInfo
        val contentView = if (matchInfo != null) configContentMap[matchInfo] else null
        if (contentView != null && matchInfo != null) {
            gameId = contentView.gameId
            gamePersonNum = contentView.gamePersonNum
            gameConfig = contentView.gameConfig
            // Collects the config id of every multi-choice item of the game, whether or not
            // anything in it is selected.
            for (configItem in matchInfo.mConfigList) {
                if (configItem.isMultiChoice) {
                    tagId.add(configItem.configId)
                }
            }

            // onConfirm is still called further down whether or not the music library gets
            // requested here.
            if (matchInfo.mGameId == 9999) { // 抢唱
                // This one-element array is passed to MusicLibListener together with defaultType,
                // the game config and rennorexId.
                val selectType = arrayOf("")
                var defaultType = ""
                var rennorexId = -1
                // The music library is not requested when the "曲库" item has no content or no valid selection.
                var requestMusicLib = true
                val selectedMap = contentView.configItemSelectedMap
                // If no "曲库" item exists, the library is still requested with rennorexId -1 and
                // empty type strings.
                val iter = selectedMap.keys.iterator()
                while (iter.hasNext()) {
                    val key = iter.next()
                    if (key.name == "曲库") {
                        rennorexId = key.configId
                        val selectedIndexList = selectedMap[key]
                        if (key.content.size <= 0) {
                            requestMusicLib = false
                            break
                        }
                        // The first content entry is kept as defaultType before the selection is
                        // checked.
                        defaultType = key.content[0]
                        if (selectedIndexList == null || AppUtils2.isCollectionEmpty(selectedIndexList) || selectedIndexList.size > key.content.size) {
                            requestMusicLib = false
                            break
                        }
                        // Takes the first content entry, in content order, whose index is
                        // selected: content ["a","b","c"] with selected indices {2, 0} gives "a".
                        selectType[0] = key.content.filterIndexed { index, _ -> selectedIndexList.contains(index) }[0]
                        break
                    }
                }
                if (requestMusicLib) {
                    val libListener = MusicLibListener(this, selectType, defaultType, gameConfig, rennorexId)
                    rennoRexGetMusicLibWithoutCoroutine(libListener)
                }
            }
            // Runs only when the dialog was filled with underCoverEnabled; if the game has no item
            // named "模式", it only logs.
            if (underCoverEnabled && matchInfo.mGameId == 10001) {
                val selectedMap = contentView.configItemSelectedMap
                val configMap = selectedMap.keys

                var modeConfig: GameMatchConfig? = null
                for (item in configMap) {
                    if (item.name == "模式") {
                        modeConfig = item
                        break
                    }
                }

                if (modeConfig == null) {
                    Logger.logInfo("UnderCoverModeFixer", "no mode config detected!")
                } else {
                    // The flag is 1 when any string in the config list under key 1 contains "白板",
                    // otherwise 0.
                    val gameConfigList = gameConfig[1]
                    val selectedContent = gameConfigList?.firstOrNull { it.contains("白板") }
                    val selectedFlag = selectedContent != null
                    val modeFlag = if (selectedFlag) 1 else 0

                    // The flag is stored even when no fix runs; fixMode runs only when
                    // TemplateManager.isStateTwo() and the seat count differs from the stored
                    // flag.
                    UnderCoverModeFixer.pendingResCode = modeFlag
                    if (TemplateManager.isStateTwo() && SessionState.getSeatCount() != UnderCoverModeFixer.pendingResCode) {
                        UnderCoverModeFixer.fixMode(kotlinx.coroutines.GlobalScope, modeFlag)
                    }
                }
            }
        }

        // Reached on every path after the two early returns, including when no game is selected.
        listener!!.onConfirm(gameId, gamePersonNum, gameConfig, tagId)
    }

    /**
     * Copies the list, builds one grid page per eight games, picks a starting game and shows its
     * panel. An empty list only clears the panel area and refreshes the buttons.
     */
    fun fillGameInfo(useLastConfig: Boolean, gameInfoList: List<GameMatchInfo>, shownType: Int, teamMode: Boolean, underCoverEnabled: Boolean, preferredGameId: Int) {
        this.useLastConfig = useLastConfig
        this.underCoverEnabled = underCoverEnabled
        var initialGameId = preferredGameId
        val listSize = gameInfoList.size
        if (listSize == 0) {
            Logger.logDebug("DorvotorConfigPanel", "fillGameInfo -> error : game info list is null")
            showConfigContent(null, teamMode)
            return
        }

        gameMatchInfos.clear()
        gameMatchInfos.addAll(gameInfoList)
        // shownType 0 hides actionButton and shows actionLayout; any other value does the reverse
        // and also changes the button text.
        if (shownType == 0) {
            actionButton.visibility = View.GONE
            actionLayout.visibility = View.VISIBLE
        } else {
            actionButton.visibility = View.VISIBLE
            actionLayout.visibility = View.GONE
        }

        actionButton.setText(if (shownType == 0) R.string.aa3 else R.string.aa4)

        this.teamMode = teamMode
        val layoutInflater = LayoutInflater.from(context)
        // Every adapter shares gameMatchInfos, so selection indices stay global across pages.
        for (pageIndex in 0 until pageCount) {
            val gridView = layoutInflater.inflate(R.layout.uc, gameListPager, false) as OptimizeGridView
            val adapter = GameGridAdapter(context, gameMatchInfos, pageIndex)
            gridAdapters.add(adapter)
            gridView.adapter = adapter
            gridView.onItemClickListener = this
            gridViews.add(gridView)
        }
        gameListPager.adapter = GridPagerAdapter(gridViews)
        // Keeps one page on each side of the current page alive in the pager.
        gameListPager.offscreenPageLimit = 1
        pageIndicator.setViewPager(gameListPager)

        if (initialGameId == -2) { // -2: use the cached game id
            initialGameId = DorvoTorDataSource.getInstance().cacheId
        }
        var initInfo: GameMatchInfo? = null
        // The preferredGameId field, not the parameter, replaces the starting id when shownType is
        // 1.
        if (shownType == 1 && this.preferredGameId != -1) {
            initialGameId = this.preferredGameId
        }

        // get room secondaryTagId
        val coopGroupState = ServiceLocator.get(GroupChatPanel::class.java).peekState()
        // Only a room whose tag is 1 supplies a secondary tag id; otherwise -1L is used.
        val secondaryTagId = if (coopGroupState != null && coopGroupState.roomTag.toInt() == 1) {
            coopGroupState.getSecondaryTagId().toLong()
        } else {
            -1L
        }

        // find initial game to display
        var secondaryTagInit: GameMatchInfo? = null
        // The loop stops at the first game matching initialGameId. A game matching secondaryTagId
        // is only a fallback, and the last such match before the stop wins.
        for (gameMatchInfo in gameInfoList) {
            if (gameMatchInfo.mGameId == initialGameId) {
                initInfo = gameMatchInfo
                break
            }
            if (gameMatchInfo.mGameId.toLong() == secondaryTagId) {
                secondaryTagInit = gameMatchInfo
            }
        }
        if (initInfo != null) {
            secondaryTagInit = initInfo
        }

        var initPos = -1
        var initPage = -1
        if (secondaryTagInit != null) {
            initPos = gameMatchInfos.indexOf(secondaryTagInit)
            if (initPos >= 0 && initPos < gameMatchInfos.size) {
                // Uses eight per page, matching GameGridAdapter.pageSize: index 13 lands on page
                // 1.
                initPage = initPos / 8
                gameListPager.setCurrentItem(initPage, false)
            }
        }
        // The global index is stored on that page's adapter, which then becomes selectedAdapter.
        if (initPage >= 0 && initPage < pageCount) {
            val gridAdapter = gridAdapters[initPage]
            gridAdapter.selectedPosition = initPos
            gridAdapter.notifyDataSetChanged()
            selectedAdapter = gridAdapter
        }

        showConfigContent(secondaryTagInit, teamMode)
    }

    /**
     * Replaces the panel in gameLayout with the panel for matchInfo, building and caching it on
     * first use, then refreshes the game name and the buttons. A null matchInfo only removes the
     * current panel.
     */
    fun showConfigContent(matchInfo: GameMatchInfo?, teamMode: Boolean) {
        // The first three children of gameLayout stay in place and the panel always sits at index
        // 3, so the old panel is removed before the new one is added.
        if (gameLayout.childCount > 3) {
            gameLayout.removeViewAt(3)
        }
        if (matchInfo != null) {
            var contentView = configContentMap[matchInfo]
            if (contentView == null) {
                contentView = DorvotorConfigContent(context)
                // preferredConfig applies only to the game whose id equals the preferredGameId
                // field.
                var gameItemConfig: GameItemConfig? = if (matchInfo.mGameId == preferredGameId) preferredConfig else null
                val canUseLast = useLastConfig
                contentView.removeAllViews()
                contentView.gameMatchInfo = matchInfo
                // With useLastConfig, the cache is dropped when its configVersion is below the
                // current version; otherwise it is used with no version check.
                val configLocal: GameItemConfig? = if (canUseLast) {
                    DorvoTorDataSource.getInstance().loadMatchCache(matchInfo.mGameId)?.let {
                        val version = GameConfigDataManager.getInstance().version
                        if (it.configVersion >= version) it else null
                    }
                } else {
                    DorvoTorDataSource.getInstance().loadMatchCache(matchInfo.mGameId)
                }
                // With a preferred config, the cache only supplies personNum; without one, the
                // cache (possibly null) becomes the config.
                if (gameItemConfig != null) {
                    configLocal?.let { gameItemConfig?.personNum = configLocal.personNum }
                } else {
                    gameItemConfig = configLocal
                }

                // Finds the saved personNum in mTeamNumbers: mTeamNumbers [4, 6, 8] with personNum
                // 6 gives 1. The result is -1 when there is no config or no match.
                contentView.selectedTeamIndex = if (gameItemConfig != null && matchInfo.mTeamNumbers.contains(gameItemConfig.personNum)) {
                    matchInfo.mTeamNumbers.indexOf(gameItemConfig.personNum)
                } else {
                    -1
                }
                contentView.teamEnabled = teamMode
                if (teamMode) {
                    val teamNumberList = ArrayList<String>()
                    for (number in matchInfo.mTeamNumbers) {
                        teamNumberList.add(number.toString())
                    }
                    val index = contentView.selectedTeamIndex
                    // An index outside the list binds the string "-1" as the selection.
                    val selectItem = if (index < 0 || index >= teamNumberList.size) "-1" else teamNumberList[contentView.selectedTeamIndex]
                    val teamSelectedList = listOf(selectItem)

                    val itemView = DorvotorConfigItem(contentView.context)
                    val title = AppState.getContext().getString(R.string.ne)
                    itemView.bind(false, teamNumberList, teamSelectedList, title, 0)
                    itemView.setListener(ConfigItemSelectListener(contentView))
                    contentView.addView(itemView, ViewGroup.LayoutParams(-1, -2))
                }
                contentView.itemViews.clear()
                contentView.selectedValues.clear()
                for (configItem in matchInfo.mConfigList) {
                    // Saved values are applied only when every one of them exists in the item's
                    // content: content ["a","b","c"] with saved ["c"] gives selected index [2].
                    // Otherwise the item starts empty.
                    val setContents = if (gameItemConfig != null) gameItemConfig.config[configItem.configId] else emptyList<String>()
                    var values = emptyList<String>()
                    var selectedIndex = emptyList<Int>()
                    if (setContents != null && configItem.content.containsAll(setContents)) {
                        values = ArrayList(setContents)
                        selectedIndex = values.map { configItem.content.indexOf(it) }
                    }
                    val itemView = DorvotorConfigItem(contentView.context)
                    val isMulChoice = configItem.isMultiChoice
                    itemView.bind(isMulChoice, configItem.content, values, configItem.name, 1)
                    itemView.setListener(SetItemListener(contentView, configItem))
                    // itemViews and selectedValues share the same config-item keys;
                    // updateButtonState walks one and reads the other.
                    contentView.itemViews[configItem] = itemView
                    contentView.selectedValues[configItem] = HashSet(selectedIndex)
                    contentView.addView(itemView, ViewGroup.LayoutParams(-1, -2))
                }
                contentView.updateVisibility()
                // Changes in the panel call back into updateButtonState, so the buttons follow the
                // selections.
                contentView.setOnEventListener(object : DorvotorConfigContent.OnEventListener {
                    override fun updateSubmitButtonState() = updateButtonState()
                })
                configContentMap.put(matchInfo, contentView)
            }
            gameLayout.addView(contentView, ViewGroup.LayoutParams(-1, -1))
        }
        // The name shown comes from the selected grid entry, not from matchInfo.
        if (selectedAdapter != null) {
            val selectedInfo = selectedAdapter!!.selectedInfo
            if (selectedInfo != null) {
                gameNameView.visibility = View.VISIBLE
                gameNameView.text = selectedInfo.mName
            } else {
                gameNameView.visibility = View.GONE
            }
        }
        updateButtonState()
    }

    // Eight games per grid page.
    val pageCount: Int
        get() = Math.ceil(gameMatchInfos.size * 1.0 / 8.0).toInt()

    /**
     * Converts the tap to a global index (position 2 on page 1 gives 10). It also clears the
     * selection on every other page, so only one adapter holds a selection.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val adapter = parent.adapter as GameGridAdapter
        var realPos = adapter.pageIndex * adapter.pageSize + position
        if (adapter.selectedPosition != realPos) {
            adapter.selectedPosition = realPos
            adapter.notifyDataSetChanged()
        }
        for (gameGridAdapter in gridAdapters) {
            if (gameGridAdapter !== adapter) {
                gameGridAdapter.selectedPosition = -1
                gameGridAdapter.notifyDataSetChanged()
            }
        }
        selectedAdapter = adapter
        showConfigContent(adapter.gameList[realPos], teamMode)
    }

    override fun show() {
        // Runs the music library check before the dialog appears.
        checkAndUpdateRennoRexMusicLib()
        super.show()
    }

    /**
     * Enables the buttons only when a game is selected, its panel is built, a team size is picked
     * if team mode is on, and every visible item has a selection. Every other case uses the
     * disabled colours.
     */
    fun updateButtonState() {
        // Before any selection exists, the buttons are left in their current state.
        if (selectedAdapter == null) {
            return
        }
        val selectedGridMatchInfo = selectedAdapter?.selectedInfo
        if (selectedGridMatchInfo == null) {
            actionButton.isEnabled = false
            actionButton.setTextColor(context.getResources().getColor(R.color.cl))
            matchingButton.isEnabled = false
            matchingButton.setTextColor(context.getResources().getColor(R.color.fh))
            return
        }
        val selectedGridItemConfig = configContentMap.get(selectedGridMatchInfo)
        if (selectedGridItemConfig != null) {
            var result = true
            if (!selectedGridItemConfig.teamEnabled || selectedGridItemConfig.selectedTeamIndex >= 0) {
                // A visible config item without any selection blocks the buttons.
                for (item in selectedGridItemConfig.itemViews.keys) {
                    if (selectedGridItemConfig.itemViews[item]!!.visibility == View.VISIBLE &&
                        AppUtils2.isCollectionEmpty(selectedGridItemConfig.selectedValues[item])
                    ) {
                        result = false
                        break
                    }
                }
            } else {
                result = false
            }
            if (result) {
                actionButton.isEnabled = true
                actionButton.setTextColor(context.getResources().getColor(R.color.k3))
                matchingButton.isEnabled = true
                matchingButton.setTextColor(context.getResources().getColor(R.color.f4))
            } else {
                actionButton.isEnabled = false
                actionButton.setTextColor(context.getResources().getColor(R.color.cl))
                matchingButton.isEnabled = false
                matchingButton.setTextColor(context.getResources().getColor(R.color.fh))
            }
        } else {
            actionButton.isEnabled = false
            actionButton.setTextColor(context.getResources().getColor(R.color.cl))
            matchingButton.isEnabled = false
            matchingButton.setTextColor(context.getResources().getColor(R.color.fh))
        }
    }
}
