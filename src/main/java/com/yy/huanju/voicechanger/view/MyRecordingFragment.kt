/*
 * Shows the user's list of voice recordings and drives every visible change from a
 * MyRecordingViewModel. onViewCreated runs four steps in a fixed order: create the view model and
 * hook it to pushes and volume broadcasts, build the list adapter around it, wire the retry
 * button, then attach observers. The view model owns the data and publishes LiveData for list
 * content, page status and load-more availability, plus events that open dialogs, the editor
 * activity, the share fragment and toasts. Refresh and load-more gestures call back into the view
 * model, and its finished events close the matching spinner.
 */
package com.yy.huanju.voicechanger.view

import dora.voice.changer.R
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppUtils
import app.callbacks.RennoRexUtils
import app.databinding.FragmentMyRecordingBinding
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import q.y.a.roomstat.ViewPageTracker
import app.voicechanger.adapter.MyRecordingItemBinder
import app.ixrilio.ui.ListFooterAdapter
import app.ixrilio.ui.ListFooterData
import com.draravik.voicechanger.view.MyRecordingEditorActivity
import com.yy.huanju.commonView.BaseFragment
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.util.HelloToast
import com.yy.huanju.utils.volume.VolumeChangeObserver
import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import com.yy.huanju.voicechanger.viewmodel.MyRecordingPageStatus
import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.apm.util.AppUtils2
import app.core.BroadcastUtils
import app.ipc.client.ProtoSourceHelper
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * binding and listAdapter are lateinit and assigned in onCreateView and initView, so touching them
 * before onViewCreated throws UninitializedPropertyAccessException.
 */
class MyRecordingFragment : BaseFragment() {
    private lateinit var binding: FragmentMyRecordingBinding
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    /**
     * Assigned in initViewModel and handed to each MyRecordingItemBinder, so list rows and this
     * fragment act on the same view model instance.
     */
    internal lateinit var viewModel: MyRecordingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before any view exists so the fragment places its view inline in its container
        // rather than opening a dialog window.
        showsDialog = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout_* attributes are not resolved against a
        // container.
        binding = FragmentMyRecordingBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the editor activity or a dialog is counted as
        // a new exposure.
        VoiceChangerStatReport.ACTION_MY_VOICE_PAGE_EXPOSURE
            .ReportParams(null, null, null, null, null, null, "我的录音")
            .report()

        ViewPageTracker.getInstance().markViewPage("T203401")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView passes viewModel to the item binder, and initObserver needs
        // both viewModel and listAdapter to be assigned.
        initViewModel()
        initView()
        initClickEvent()
        initObserver()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this)[MyRecordingViewModel::class.java]
        addObserver(viewModel)
        // Registers the view model's audit-result handler for protocol pushes, so audit results
        // reach it directly.
        ProtoSourceHelper.getInstance().registerPush(viewModel.voiceAuditResultNotify)

        // Listen for system volume changes on behalf of the view model
        val observer = VolumeChangeObserver()
        viewModel.volumeChangeObserver = observer
        observer.listener = viewModel.volumeChangeListener
        // The receiver is built from the observer's inner class so it can forward volume changes
        // to the listener set just above.
        observer.broadcastReceiver = observer.VolumeBroadCastReceiver()
        val filter = IntentFilter()
        AppUtils.addAction(filter, "android.media.VOLUME_CHANGED_ACTION")
        // broadcastReceiver is a nullable property, so registration runs only if the assignment
        // above left it non-null.
        observer.broadcastReceiver?.let { receiver ->
            BroadcastUtils.register(receiver, filter)
        }

        viewModel.initRecordingData()
        viewModel.initMoreFunctionData()
        // Reads the current stream volume once up front, so the view model has a value before the
        // first volume broadcast arrives.
        viewModel.checkStreamVolume()
    }

    private fun initView() {
        binding.myRecordingList.apply {
            adapter = MultiTypeListAdapter<Any>().also { adapter ->
                adapter.register(RecordingItemData::class.java, MyRecordingItemBinder(viewModel))
                // The cast lets the footer binder fit register's generic signature for
                // ListFooterData.
                adapter.register(ListFooterData::class.java, ListFooterAdapter() as com.drakeet.multitype.ItemViewBinder<ListFooterData, *>)
                listAdapter = adapter
            }
            layoutManager = LinearLayoutManager(context)
        }

    }

    private fun initClickEvent() {
        binding.apply {
            specialCaseBtn.setOnClickListener {
                // A null status is treated as NETWORK_ERROR, so tapping before any status arrives
                // retries the load. The NO_RECORDING state also shows this button, but it has no branch
                // here, so a tap does nothing.
                when (viewModel.myRecordingPageStatusLD.value ?: MyRecordingPageStatus.NETWORK_ERROR) {
                    MyRecordingPageStatus.NETWORK_ERROR -> {
                        viewModel.initRecordingData()
                    }

                    else -> {}
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        AppUtils2.observe(viewModel.recordingListLD, viewLifecycleOwner) {
            // Each emission replaces the whole list shown by the adapter.
            listAdapter.submitList(it)
        }
        AppUtils2.observe(viewModel.myRecordingPageStatusLD, viewLifecycleOwner) {
            // Each branch sets three views (the list, the loading icon and the special-case
            // container) so that only one of them is visible; a null status matches no branch and
            // leaves the views unchanged.
            when (it) {
                MyRecordingPageStatus.LOADING_RECORDING -> {
                    binding.specialCaseViewContainer.visibility = View.GONE
                    binding.myRecordingListSrl.visibility = View.GONE
                    binding.loadingRecordingDataIcon.visibility = View.VISIBLE
                    // The rotation started here is stopped by every other branch, so it never
                    // keeps running once the page leaves the loading state.
                    binding.loadingRecordingDataIcon.startRotation()
                }

                MyRecordingPageStatus.HAVE_RECORDING -> {
                    binding.myRecordingListSrl.visibility = View.VISIBLE
                    binding.loadingRecordingDataIcon.visibility = View.GONE
                    binding.loadingRecordingDataIcon.stopRotation()
                    binding.specialCaseViewContainer.visibility = View.GONE
                }

                MyRecordingPageStatus.NETWORK_ERROR -> {
                    binding.loadingRecordingDataIcon.visibility = View.GONE
                    binding.loadingRecordingDataIcon.stopRotation()
                    // NETWORK_ERROR and NO_RECORDING share one container and differ only in icon,
                    // text color and texts; what the button does is decided in initClickEvent.
                    binding.specialCaseIcon.setImageResource(R.drawable.awr)
                    binding.specialCaseTips.setTextColor(AppUtils2.getColor(R.color.gm))
                    binding.specialCaseTips.text = AppUtils2.getString(R.string.c8t)
                    binding.specialCaseBtn.text = AppUtils2.getString(R.string.c93)
                    binding.specialCaseViewContainer.visibility = View.VISIBLE
                    binding.myRecordingListSrl.visibility = View.GONE
                }

                MyRecordingPageStatus.NO_RECORDING -> {
                    binding.loadingRecordingDataIcon.visibility = View.GONE
                    binding.loadingRecordingDataIcon.stopRotation()
                    binding.specialCaseIcon.setImageResource(R.drawable.awz)
                    binding.specialCaseTips.setTextColor(AppUtils2.getColor(R.color.gl))
                    binding.specialCaseTips.text = AppUtils2.getString(R.string.b02)
                    binding.specialCaseBtn.text = AppUtils2.getString(R.string.b04)
                    binding.specialCaseViewContainer.visibility = View.VISIBLE
                    binding.myRecordingListSrl.visibility = View.GONE
                }
            }
        }
        AppUtils2.observe(viewModel.hasMoreLD, viewLifecycleOwner) {
            // Load-more is switched manually, enabled only while more data exists
            binding.myRecordingListSrl.apply {
                // Set on every emission: when hasMoreLD becomes false, load-more is turned off and
                // not left at a default.
                setEnableLoadMore(it)
            }
        }
        viewModel.loadMoreFinishedEvent.subscribe(viewLifecycleOwner) {
            // Closes the footer spinner started by the load-more gesture, using the event's value.
            binding.myRecordingListSrl.finishLoadMore(it)
        }
        viewModel.refreshFinishedEvent.subscribe(viewLifecycleOwner) {
            binding.myRecordingListSrl.finishRefresh(it)
        }

        viewModel.loadingState.subscribe(viewLifecycleOwner) {
            // The tag lookup stops a second dialog from opening while one is still attached; a
            // false value does nothing.
            if (it && childFragmentManager.findFragmentByTag("VoiceMoreFunctionFragment") == null) {
                VoiceMoreFunctionFragment.showDialog(
                    childFragmentManager,
                    MyRecordingViewModel::class.java.name
                )
            }
        }
        viewModel.shareRecordingEvent.subscribe(viewLifecycleOwner) {
            // When the fragment has no activity, the event is dropped and the editor is not
            // opened.
            activity?.let { activity ->
                MyRecordingEditorActivity.start(activity, it)
            }
        }
        viewModel.openMoreEvent.subscribe(viewLifecycleOwner) {
            if (it) {
                val title = AppUtils2.getString(R.string.azs)
                val content = AppUtils2.getString(R.string.i5)
                val confirm = AppUtils2.getString(R.string.cax)
                // Shown only for a true value; the confirm action calls deleteVoiceItem, so the
                // item removed is whichever one the view model currently holds.
                CommonDialogV3.create(
                    null,
                    title,
                    Gravity.CENTER,
                    content,
                    null,
                    true,
                    confirm,
                    {
                        viewModel.deleteVoiceItem()
                    },
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    true,
                    null,
                    false,
                    null,
                    true
                ).show(childFragmentManager)
            }
        }
        viewModel.shareChannelEvent.subscribe(viewLifecycleOwner) {
            ShareVoiceLinkFragment.show(
                childFragmentManager,
                it.voiceId,
                it.timbreName
            )

        }
        viewModel.saveRecordingEvent.subscribe(viewLifecycleOwner) {
            val request = PermissionRequest(activity, 1005)
            request.callback = object : PermissionsManager.PermissionCallback {
                override fun onGranted() {
                    // Runs only when the permission is granted.
                    RennoRexUtils.showPhoneStateDialog(activity)
                }

                override fun onFinish(isGranted: Boolean) {
                    // onFinish shows the save dialog whether or not the permission was granted;
                    // the file name is the recording name, an underscore and the voice id, e.g.
                    // "abc_42", or "_42" when the name is null.
                    VoiceSaveTipsDialog.show(
                        childFragmentManager,
                        0,
                        it.recordingAudioUrl,
                        "${it.recordingNameLD.value ?: ""}_${it.voiceId}"
                    )
                }
            }
            // requireActivity throws IllegalStateException if the fragment is detached at this
            // point, unlike the nullable activity passed to PermissionRequest above.
            PermissionsManager.InstanceHolder.instance.request(requireActivity(), request)

        }
        viewModel.toastMessageEvent.subscribe(viewLifecycleOwner) {
            // Empty messages are skipped, so emitting an empty string produces no toast.
            if (it.isNotEmpty()) {
                HelloToast.showTextToastDefault(it, 1)
            }
        }
        binding.myRecordingListSrl.apply {
            setOnLoadMoreListener {
                viewModel.loadMoreRecordingData()
            }
            setOnRefreshListener {
                // Playback stops before the reload, so nothing keeps playing for an item the
                // refresh may replace.
                getMediaPlayer()?.stop()
                viewModel.refreshRecordingData()
            }
        }
    }

    /**
     * Only delegates to the superclass; no receiver or push registration is undone here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
