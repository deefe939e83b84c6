/*
 * Shows a bottom dialog where the user picks options for a numeric game and asks to start it in
 * one room. The room id, title and first game config come from the fragment arguments, and
 * onViewCreated restores the last choices from preferences. selectGame switches between a seat
 * grid for game type 4 and tag selectors for the other types. Every selection change goes through
 * checkButtonEnable, which tells gameStartListener whether a start is allowed. startGame saves the
 * choices and asks the view model to start, and the view model's countLiveData result then leads
 * to success or to failure handling, which can include a forced retry.
 */
package com.yy.huanju.veltenor.view

import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import solrilin.AppUtils
import app.veltenor.tagselect.CheckButtonTask
import app.veltenor.tagselect.JaldeVikAdapter
import app.veltenor.tagselect.VelteNorListener
import app.veltenor.tagselect.VelteNorStartHelper
import app.veltenor.tagselect.SeatClickListener
import app.veltenor.tagselect.SelectTagAdapter
import app.pref.Preferences
import app.numeric.ui.stat.NumericStatReport
import app.download2.DeviceUtils
import app.logging.Logger
import app.logging.ScreenUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.flowlayout.TagFlowLayout
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import app.mvvm.util.ViewModelUtils as ModelUtils
import app.apm.util.AppUtils2
import sg.bigo.hello.framework.context.AppContext

/**
 * The fragment is its own click and check listener, so clicks on the owner seat and seat rows and
 * changes of the check-all box all arrive in the overrides below. selectGame must run before
 * checkButtonEnable or startGame, because both read currentConfig.
 */
class VelteNorPageFragment : BottomWrapDialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    companion object {
        /**
         * Used both as the fragment-manager tag in show and as the log tag in startGame.
         */
        const val TAG = "VelteNorBaseFragment"
        const val EXTRA_INIT_CONFIG = "extra_init_config"
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_TITLE = "extra_title"
    }

    /**
     * Receives start-enabled changes and the final success or failure. When it is null, these
     * events are dropped.
     */
    var gameStartListener: VelteNorListener? = null
    var roomId: Long = 0
    var title: String = ""
    /**
     * Assigned only in selectGame, so reading it before that call throws.
     */
    lateinit var currentConfig: T_NumericalGameConfig
    lateinit var viewModel: VelteNorStartHelper

    /**
     * Taps and long taps on a tag both post a CheckButtonTask built with this fragment, so the
     * task runs on the main thread after the current touch event is handled.
     */
    private val mSelectListener = object : SeatClickListener {
        override fun onSeatClick(view: View) {
            view.post(CheckButtonTask(this@VelteNorPageFragment))
        }

        override fun onSeatLongClick(view: View) {
            view.post(CheckButtonTask(this@VelteNorPageFragment))
        }
    }

    /**
     * The listener is detached while the box is set, so onCheckedChanged does not fire and copy
     * the new value onto every seat flag. Nothing happens when the box already matches.
     */
    private fun checkAllMicCheckButton(isChesk: Boolean) {
        val allMICCheckBox = requireView().findViewById<CheckBox>(R.id.mic_type_check_all)
        if (allMICCheckBox.isChecked != isChesk) {
            allMICCheckBox.setOnCheckedChangeListener(null)
            allMICCheckBox.isChecked = isChesk
            allMICCheckBox.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Type 4 needs only some seat to be selected. Type 2 needs both a mic tag and a numeric tag,
     * and other types need only a numeric tag. For example, type 2 with numeric tag 1 but no mic
     * tag reports false, and with both tags it reports true.
     */
    fun checkButtonEnable() {
        var haveSelectedSeats: Boolean
        var haveSelectedNumeric: Boolean
        if (currentConfig.game_type == 4) {
            haveSelectedSeats = haveSelectedPosition4TruthOrDare(requireView().findViewById<RecyclerView>(R.id.rv_user_list).adapter as JaldeVikAdapter)
            haveSelectedNumeric = true
        } else {
            haveSelectedSeats = true
            haveSelectedNumeric = if (currentConfig.game_type == 2) {
                getSelectedPosition(requireView().findViewById(R.id.mic_type_select)) >= 0
            } else {
                true
            }
            // The numeric tag is checked only when the mic check passed or was not required.
            haveSelectedNumeric = if (haveSelectedNumeric) {
                getSelectedPosition(requireView().findViewById(R.id.numeric_type_select)) >= 0
            } else false
        }
        gameStartListener?.onStartEnabledChanged(haveSelectedNumeric && haveSelectedSeats)
    }

    /**
     * Returns the first index in the selection set, or -1 when the set is null or empty. With a
     * max select count of 1 there is at most one index.
     */
    private fun getSelectedPosition(tfl: TagFlowLayout): Int {
        val home = tfl.selectedList
        return if (home != null && home.size > 0) {
            home.iterator().next()
        } else -1
    }

    /**
     * True when the owner seat view or any adapter seat is selected. The listeners compare this
     * value before and after a change to decide whether enablement must be recomputed.
     */
    private fun haveSelectedPosition4TruthOrDare(adapter: JaldeVikAdapter): Boolean {
        return requireView().findViewById<View>(R.id.owner_mic_seat).isSelected or adapter.hasSelectedSeat()
    }

    /**
     * Whatever the code, progress is hidden first and the listener is told of the failure last.
     */
    private fun onStartGameFail(result: Int) {
        (activity as? BaseActivity<*>)?.hideProgress()
        when (result) {
            301 -> {
                val dialogTitle = AppUtils2.getString2(R.string.ail)
                val dialogMsg = AppUtils2.getString2(R.string.b4u)
                val forceText = AppUtils2.getString2(R.string.b62)
                val leaveText = AppUtils2.getString2(R.string.i5)
                // windowAction 1: the user chose to force the start
                val proc: () -> Unit = {
                    if (currentConfig.game_type == 4) {
                        startGame4TruthOrDare(true)
                    } else {
                        // The forced retry reads the tag selections currently on screen, not the
                        // values saved in preferences.
                        viewModel.startGame(currentConfig.game_type, true,
                            getSelectedPosition(requireView().findViewById(R.id.numeric_type_select)),
                            getSelectedPosition(requireView().findViewById(R.id.mic_type_select)),
                            roomId,
                            null)
                    }
                    val statReport = NumericStatReport(6, null)
                    statReport.gameType = currentConfig.game_type
                    statReport.windowAction = 1
                    statReport.report()
                }
                // windowAction 0: the user left the dialog
                val cancel: () -> Unit = {
                    val statReport = NumericStatReport(6, null)
                    statReport.gameType = currentConfig.game_type
                    statReport.windowAction = 0
                    statReport.report()
                }
                // Both callbacks report the same stat event with the game type and differ only in
                // windowAction.
                CommonDialogV3.newInstance(dialogTitle, dialogMsg, 17, forceText, proc, true, leaveText, cancel,
                    false, null, false, null, null, null, false, null, false, null, false, null, true)
                    .show(activity?.supportFragmentManager)
            }
            // Each listed code shows a fixed message. Any code not listed shows a message
            // formatted with the code itself.
            501 -> HelloToast.showResToast(R.string.b4y)
            503 -> HelloToast.showResToast(R.string.b4z)
            504 -> HelloToast.showResToast(R.string.b51)
            505 -> HelloToast.showTextToast(AppUtils2.getString2(R.string.aua))
            else -> HelloToast.showTextToast(AppUtils.formatString(AppUtils2.getString2(R.string.b4x), result))
        }
        gameStartListener?.onGameStartFailed()
    }

    /**
     * Hides progress before notifying the listener.
     */
    private fun onStartGameSucc() {
        (activity as? BaseActivity<*>)?.hideProgress()
        gameStartListener?.onGameStarted()
    }

    /**
     * For example, with the owner selected and flags at indexes 0 and 2 set, the seats sent are
     * [0, 1, 3].
     */
    private fun startGame4TruthOrDare(force: Boolean) {
        // the owner seat is number 0, the mic seats are numbered from 1
        val selectSeats = mutableListOf<Int>().also {
            if (requireView().findViewById<View>(R.id.owner_mic_seat).isSelected)
                it.add(0)
        }

        val adapter = requireView().findViewById<RecyclerView>(R.id.rv_user_list).adapter as JaldeVikAdapter
        val mySelectSeats =
            buildList {
                adapter.adminFlags.forEachIndexed { index, isSelect ->
                    if (isSelect) add(index + 1)
                }
            }
        selectSeats.addAll(mySelectSeats)
        // For this type the numeric and mic arguments are fixed, and the seat list carries the
        // user's choice.
        viewModel.startGame(currentConfig.game_type, force, 0, 3, roomId, selectSeats)
    }

    /**
     * The check-all box copies its state onto the owner seat and onto every adapter flag,
     * refreshing only rows whose flag actually changed. Enablement is recomputed only if the
     * any-seat-selected state flipped.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rv_user_list).adapter as JaldeVikAdapter
        val oldState = haveSelectedPosition4TruthOrDare(adapter)
        requireView().findViewById<View>(R.id.owner_mic_seat).isSelected = isChecked

        adapter.adminFlags.forEachIndexed { index, itemCheck ->
            if (isChecked != itemCheck) {
                adapter.adminFlags[index] = isChecked
                adapter.notifyItemChanged(index)
            }
        }
        if (oldState xor haveSelectedPosition4TruthOrDare(adapter)) {
            checkButtonEnable()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.owner_mic_seat) {
            val adapter = requireView().findViewById<RecyclerView>(R.id.rv_user_list).adapter as JaldeVikAdapter
            val oldState = haveSelectedPosition4TruthOrDare(adapter)
            // The new owner state is captured before the toggle below.
            val newValue = !v.isSelected
            v.isSelected = !v.isSelected

            // If the any-seat state did not flip and all eight flags are set, the check-all box
            // follows the owner seat. For example, with all eight set, deselecting the owner
            // unticks the box without firing its listener.
            if (oldState xor haveSelectedPosition4TruthOrDare(adapter)) {
                checkButtonEnable()
            } else {
                val selectItmes = buildList {
                    adapter.adminFlags.forEach { isSelect ->
                        if (isSelect) add(isSelect)
                    }
                }
                if (8 == selectItmes.size) {
                    checkAllMicCheckButton(newValue)
                }
            }
        } else if (v.id == R.id.cl_content) {
            // Row clicks resolve their adapter position from the row view. A detached row gives
            // NO_POSITION and is ignored.
            val userList = requireView().findViewById<RecyclerView>(R.id.rv_user_list)
            val position = userList.getChildAdapterPosition(v)
            if (position == RecyclerView.NO_POSITION) return
            val adapter = userList.adapter as JaldeVikAdapter
            val oldState = haveSelectedPosition4TruthOrDare(adapter)
            val newValue = !adapter.adminFlags[position]
            adapter.adminFlags[position] = newValue
            adapter.notifyItemChanged(position)

            val ownerSelectedSeats = requireView().findViewById<View>(R.id.owner_mic_seat).isSelected
            // The new any-seat state is computed from the toggled flag, the adapter and the owner
            // seat, then compared with the state before the click.
            if (oldState xor (newValue || adapter.hasSelectedSeat() || ownerSelectedSeats)) {
                checkButtonEnable()
            } else if (ownerSelectedSeats) {
                // When the owner is selected and exactly seven other flags are set, the clicked
                // flag decides whether all eight are set, so the box mirrors it.
                val selectItems = mutableListOf<Boolean>().apply {
                    adapter.adminFlags.forEachIndexed { index, isSelect ->
                        if (index != position && isSelect) add(isSelect)
                    }
                }
                if (7 == selectItems.size) {
                    checkAllMicCheckButton(adapter.adminFlags[position])
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Missing arguments leave room id 0 and an empty title.
        roomId = arguments?.getLong(EXTRA_ROOM_ID, 0) ?: 0
        title = arguments?.getString(EXTRA_TITLE, "") ?: ""
        // view models may only be obtained on the main thread
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        // The provider is scoped to this fragment, so the same instance is returned for the
        // fragment's whole lifetime.
        val localViewModel = ViewModelProvider(this).get(VelteNorStartHelper::class.java)
        ModelUtils.initModel(localViewModel)
        viewModel = localViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.ij, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title from the arguments is formatted into the heading.
        requireView().findViewById<TextView>(R.id.game_description_title).text = AppUtils2.getFormattedString(R.string.b5q, title)

        val tfl = requireView().findViewById<TagFlowLayout>(R.id.numeric_type_select)
        tfl.adapter = SelectTagAdapter(listOf(AppUtils2.getString2(R.string.b5r), AppUtils2.getString2(R.string.b5s)), requireContext(), mSelectListener)
        requireView().findViewById<TagFlowLayout>(R.id.numeric_type_select).setMaxSelectCount(1)
        // A stored index is restored only inside 0..1, the two numeric tags. Any other value
        // leaves nothing selected.
        val lastSelection = Preferences.velteNor.velteNorType.get()
        if (lastSelection in 0..1)
            requireView().findViewById<TagFlowLayout>(R.id.numeric_type_select).adapter.setSelectedPositionArray(lastSelection)

        val tfl2 = requireView().findViewById<TagFlowLayout>(R.id.mic_type_select)
        tfl2.adapter = SelectTagAdapter(
            listOf(AppUtils2.getString2(R.string.b5g), AppUtils2.getString2(R.string.b5f), AppUtils2.getString2(R.string.b5h)),
            requireContext(),
            mSelectListener
        )
        requireView().findViewById<TagFlowLayout>(R.id.mic_type_select).setMaxSelectCount(1)
        val lastSelectMicType = Preferences.velteNor.micType.get()
        // The mic index is restored only inside 0..2, the three mic tags.
        if (lastSelectMicType in 0..2)
            requireView().findViewById<TagFlowLayout>(R.id.mic_type_select).adapter.setSelectedPositionArray(lastSelectMicType)

        val layoutParams = requireView().findViewById<HelloImageView>(R.id.game_description_img).layoutParams
        ScreenUtils.init()
        // The image keeps a 375:235 ratio to the screen width. For example, 1080 px gives
        // 1080*235/375 = 676 after integer division.
        layoutParams.height = ScreenUtils.screenWidth * 235 / 375

        // The stored list holds the owner flag first and then the seat flags, in the order
        // startGame writes them.
        val interestSeatData = Preferences.velteNor.getPrefList("key_numeric_game_mic_seat", java.lang.Boolean::class.java)
            .map { it.booleanValue() }

        // With no stored data, the owner seat starts selected.
        requireView().findViewById<View>(R.id.owner_mic_seat).isSelected = if (interestSeatData.isEmpty()) true else interestSeatData[0]
        requireView().findViewById<View>(R.id.owner_mic_seat).setOnClickListener(this)
        requireView().findViewById<View>(R.id.owner_mic_seat).findViewById<TextView>(R.id.tv_mic_no).setText(R.string.cdo)

        val userList = requireView().findViewById<RecyclerView>(R.id.rv_user_list)
        // Together with the pool limit below, rows of view type 0 are kept neither in the cache
        // nor in the pool.
        userList.setItemViewCacheSize(0)
        userList.recycledViewPool.setMaxRecycledViews(0, 0)
        val itemSpace = DeviceUtils.dpToPx(20f)
        userList.addItemDecoration(GridSpaceItemDecoration(4, itemSpace, 0, true))
        userList.setHasFixedSize(true)

        var interestSeatList: List<Boolean>? = null
        // Stored flags reach the adapter only when the list has more than eight entries, and
        // entries 1 to 8 are used. Otherwise the adapter gets null.
        if (interestSeatData.size > 8) {
            interestSeatList = interestSeatData.subList(1, 9)
        }

        userList.adapter = JaldeVikAdapter(this, interestSeatList)

        val allChecked = requireView().findViewById<CheckBox>(R.id.mic_type_check_all)
        // The box starts ticked only when the owner and all eight adapter flags are selected. It
        // is set before its listener is attached, so no change event fires.
        allChecked.isChecked = if (requireView().findViewById<View>(R.id.owner_mic_seat).isSelected) {
            val adapter = userList.adapter as JaldeVikAdapter
            val selectItmes = buildList {
                adapter.adminFlags.forEach { isSelect ->
                    if (isSelect) add(isSelect)
                }
            }
            8 == selectItmes.size
        } else false
        requireView().findViewById<CheckBox>(R.id.mic_type_check_all).setOnCheckedChangeListener(this)

        // An initial config from the arguments applies the layout and enablement at once.
        arguments?.getParcelable<T_NumericalGameConfig>(EXTRA_INIT_CONFIG)?.let {
            selectGame(it)
        }

        // The observer follows this fragment's lifecycle. Only 200 counts as success, and any
        // other value goes to the failure path.
        viewModel.countLiveData.observe(this) { result ->
            if (result == null || result != 200) {
                onStartGameFail(result!!)
            } else onStartGameSucc()
        }
    }

    /**
     * Stores the config, fills the description and shows only the controls this game type uses,
     * then re-evaluates whether a start is allowed.
     */
    fun selectGame(config: T_NumericalGameConfig) {
        currentConfig = config
        // The introduction is rendered as HTML.
        requireView().findViewById<TextView>(R.id.game_description_txt).text = Html.fromHtml(config.game_introduction)
        requireView().findViewById<HelloImageView>(R.id.game_description_img).setImageUrl(config.game_img_url)
        if (config.game_type == 4) {
            requireView().findViewById<TextView>(R.id.numeric_type_title).visibility = View.GONE
            requireView().findViewById<TagFlowLayout>(R.id.numeric_type_select).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.mic_type_title).visibility = View.VISIBLE
            requireView().findViewById<TagFlowLayout>(R.id.mic_type_select).visibility = View.GONE
            requireView().findViewById<View>(R.id.owner_mic_seat).visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.mic_type_check_all).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_user_list).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.game_selector_description_txt).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.numeric_type_title).visibility = View.VISIBLE
            requireView().findViewById<TagFlowLayout>(R.id.numeric_type_select).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.owner_mic_seat).visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.mic_type_check_all).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_user_list).visibility = View.GONE
            // Type 2 is the only non-grid type that also shows the mic selector.
            if (config.game_type == 2) {
                requireView().findViewById<TextView>(R.id.mic_type_title).visibility = View.VISIBLE
                requireView().findViewById<TagFlowLayout>(R.id.mic_type_select).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.mic_type_title).visibility = View.GONE
                requireView().findViewById<TagFlowLayout>(R.id.mic_type_select).visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.game_selector_description_txt).visibility = View.VISIBLE
        }
        checkButtonEnable()
    }

    /**
     * Any visible instance with the same tag is dismissed first, so only one such dialog is shown
     * at a time.
     */
    fun show(fm: FragmentManager) {
        (fm.findFragmentByTag(TAG) as? VelteNorPageFragment)?.dismissAllowingStateLoss()
        show(fm, TAG)
    }

    /**
     * Returns false when the choices are rejected, and true once a start request has been sent.
     */
    fun startGame(config: T_NumericalGameConfig): Boolean {
        if (config.game_type == 4) {
            // The order is the owner first, then the adapter flags. This matches the layout that
            // onViewCreated reads back.
            val selectSeats = mutableListOf<Boolean>().apply {
                add(requireView().findViewById<View>(R.id.owner_mic_seat).isSelected)
                addAll((requireView().findViewById<RecyclerView>(R.id.rv_user_list).adapter as JaldeVikAdapter).adminFlags)
            }
            val mySeletItems = selectSeats.filter { it }
            // At least two seats must be selected, counting the owner.
            if (mySeletItems.size < 2) {
                HelloToast.showTextToast(AppUtils2.getString2(R.string.b5n))
                return false
            }
            Preferences.velteNor.setPrefList("key_numeric_game_mic_seat", selectSeats)
            (activity as? BaseActivity<*>)?.showProgress(R.string.b53)
            startGame4TruthOrDare(false)
        } else {
            // The mic position is read even when its selector is hidden, so a restored mic
            // selection is still saved and sent.
            val numericSelectPosition = getSelectedPosition(requireView().findViewById(R.id.numeric_type_select))
            val micSelectPosition = getSelectedPosition(requireView().findViewById(R.id.mic_type_select))

            if (!((numericSelectPosition in 0..1) || (micSelectPosition in 0..2))) {
                Logger.error(TAG, "start game with fail params")
                return false
            }

            // The choices are saved before the request, so the next opening restores them even if
            // the start fails.
            Preferences.velteNor.velteNorType.set(numericSelectPosition)
            Preferences.velteNor.micType.set(micSelectPosition)

            (activity as? BaseActivity<*>)?.showProgress(R.string.b53)
            viewModel.startGame(currentConfig.game_type, false, numericSelectPosition, micSelectPosition, roomId, null)
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
