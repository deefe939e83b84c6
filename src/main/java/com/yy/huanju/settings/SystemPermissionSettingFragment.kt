/*
 * Shows a settings screen of six system-permission rows (phone, microphone, camera, location,
 * storage and notification), each with a granted or not-granted state text that reacts to taps. On
 * every onStart the fragment asks the view model for the current grants and writes them into the
 * model's per-permission live values. Observers bound in onViewCreated turn those values into each
 * row's state text. A tap on any of the first five rows goes through handlePermissionItemClick and
 * ends in a stat report, while the notification row opens the notification settings instead.
 */
package com.yy.huanju.settings

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.PermissionSettingsBinding
import app.media.transfer.NotificationPermissionHelper
import q.y.a.h5.settings.SystemPermissionViewModel as SettingAdapter
import app.main.modules.utils.SettingsPermissionManager
import app.apm.util.AppUtils2
import lib.arch.mvvm.livedata.observeAlive as observeKtx
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.utils.Report
import dora.voice.changer.R

/**
 * Call order matters: onCreateView inflates the binding, onViewCreated fetches the view model and
 * wires the rows, and onStart then refreshes every permission state.
 */
class SystemPermissionSettingFragment : BaseFragment() {
    companion object {
        /**
         * Key passed to isPermissionGranted in place of a manifest permission name when checking
         * the notification grant.
         */
        const val NOTIFICATION_PERMISSION = "NOTIFICATION_PERMISSION"
    }

    /**
     * Assigned in onCreateView, so it is re-inflated each time the view is recreated.
     */
    private lateinit var mViewBinding: PermissionSettingsBinding

    /**
     * Assigned in onViewCreated; onStart and every row reads it, so those must run after that
     * point.
     */
    private lateinit var mViewModel: SettingAdapter

    /**
     * A granted row does not re-request its permission; it calls the battery-optimization request
     * for this package instead, and does nothing if the fragment has no context. A row that is not
     * granted asks the view model to request the permission using the given code.
     */
    private fun handlePermissionItemClick(isPermissionGranted: Boolean, permissionRequestCode: Int) {
        if (isPermissionGranted) {
            // 已经打开了系统权限
            context?.let {
                SettingsPermissionManager.requestIgnoreBatteryOptimization(it, it.packageName)
            }
        } else {
            mViewModel.requestPermission(permissionRequestCode)
        }
        // 上报点击事件
        // 权限请求码：1001 相机，1002 定位，1004 麦克风，1005 存储，1007 电话
        val systemPermissionType = when (permissionRequestCode) {
            1001 -> "2"
            1002 -> "3"
            1004 -> "1"
            1005 -> "4"
            1007 -> "0"
            else -> "-1"
        }
        reportSystemPermissionStat(isPermissionGranted, systemPermissionType)
    }

    private fun initPhonePermissionItem() {
        mViewBinding.phoneItem.apply {
            setSystemPermissionTitle(R.string.brw)
            setSystemPermissionSubtitle(R.string.brv)
            setOnClickListener {
                // The value is read at tap time and is null until onStart has pushed a state, so a
                // tap before that counts as not granted.
                handlePermissionItemClick(mViewModel.phonePermission.value
                        ?: false, 1007)
            }
            // The observer is tied to the view lifecycle, so it is bound again for each new view
            // rather than stacking on the fragment.
            mViewModel.phonePermission.observeKtx(viewLifecycleOwner) {
                setSystemPermissionState(getPermissionStateText(it))
            }
        }
    }

    private fun initMicrophonePermissionItem() {
        mViewBinding.microphoneItem.apply {
            setSystemPermissionTitle(R.string.brr)
            setSystemPermissionSubtitle(R.string.brq)
            setOnClickListener {
                handlePermissionItemClick(mViewModel.microphonePermission.value
                        ?: false, 1004)
            }
            mViewModel.microphonePermission.observeKtx(viewLifecycleOwner) {
                setSystemPermissionState(getPermissionStateText(it))
            }
        }
    }

    private fun initCameraPermissionItem() {
        mViewBinding.cameraItem.apply {
            setSystemPermissionTitle(R.string.brn)
            setSystemPermissionSubtitle(R.string.brm)
            setOnClickListener {
                handlePermissionItemClick(mViewModel.cameraPermission.value
                        ?: false, 1001)
            }
            mViewModel.cameraPermission.observeKtx(viewLifecycleOwner) {
                setSystemPermissionState(getPermissionStateText(it))
            }
        }
    }

    private fun initLocationPermissionItem() {
        mViewBinding.locationItem.apply {
            setSystemPermissionTitle(R.string.brp)
            setSystemPermissionSubtitle(R.string.bro)
            setOnClickListener {
                handlePermissionItemClick(mViewModel.locationPermission.value
                        ?: false, 1002)
            }
            mViewModel.locationPermission.observeKtx(viewLifecycleOwner) {
                setSystemPermissionState(getPermissionStateText(it))
            }
        }
    }

    private fun initStoragePermissionItem() {
        mViewBinding.storageItem.apply {
            setSystemPermissionTitle(R.string.bry)
            setSystemPermissionSubtitle(R.string.brx)
            setOnClickListener {
                handlePermissionItemClick(mViewModel.storagePermission.value
                        ?: false, 1005)
            }
            mViewModel.storagePermission.observeKtx(viewLifecycleOwner) {
                setSystemPermissionState(getPermissionStateText(it))
            }
        }
    }

    private fun initNotificationPermissionItem() {
        mViewBinding.notificationItem.apply {
            setSystemPermissionTitle(R.string.brt)
            setSystemPermissionSubtitle(R.string.brs)
            // The click listener is replaced on each emission so that the stat report carries the
            // latest grant. Before the first value arrives, the row has no click handler.
            mViewModel.notificationPermission.observeKtx(viewLifecycleOwner) { granted ->
                setOnClickListener {
                    NotificationPermissionHelper.openNotificationSettings(this@SystemPermissionSettingFragment)
                    // Notification taps are reported as type "5" whether or not notifications are
                    // granted.
                    reportSystemPermissionStat(granted, "5")
                }
                setSystemPermissionState(getPermissionStateText(granted))
            }
        }
    }

    private fun initSystemPermissionItem() {
        initPhonePermissionItem()
        initMicrophonePermissionItem()
        initCameraPermissionItem()
        initLocationPermissionItem()
        initStoragePermissionItem()
        initNotificationPermissionItem()
    }

    /**
     * Returns a string resource id rather than text, since the row setters take resource ids.
     */
    private fun getPermissionStateText(isPermissionGranted: Boolean): Int {
        return if (isPermissionGranted) {
            R.string.bru
        } else {
            R.string.brz
        }
    }

    private fun reportSystemPermissionStat(isPermissionGranted: Boolean, systemPermissionType: String) {
        // Sends SETTING_ACTION_37 with is_on set to "1" or "0" and the permission type string; a
        // granted camera row, for example, sends is_on "1" and sys_authority_type "2".
        SettingStatReport.SETTING_ACTION_37.Report(extras = mapOf("is_on" to if (isPermissionGranted) "1" else "0", "sys_authority_type" to systemPermissionType)).report()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The screen title is set on the host activity each time the view is created.
        activity?.title = AppUtils2.getString(R.string.br4)
        mViewBinding = PermissionSettingsBinding.inflate(inflater)
        return mViewBinding.root
    }

    /**
     * This runs on every start, so returning from a system settings screen refreshes all six rows.
     */
    override fun onStart() {
        super.onStart()
        // 更新权限状态
        val phonePermission = mViewModel.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)
        val micPermission = mViewModel.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
        val cameraPermission = mViewModel.isPermissionGranted(Manifest.permission.CAMERA)
        // Location shows as granted only when both fine and coarse location are granted; if either
        // one is missing, the row shows as not granted.
        val locationPermission = mViewModel.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && mViewModel.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val storagePermission = mViewModel.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val notificationPermission = mViewModel.isPermissionGranted(NOTIFICATION_PERMISSION)
        mViewModel.setPermissionState(mViewModel.phonePermission, phonePermission)
        mViewModel.setPermissionState(mViewModel.microphonePermission, micPermission)
        mViewModel.setPermissionState(mViewModel.cameraPermission, cameraPermission)
        mViewModel.setPermissionState(mViewModel.locationPermission, locationPermission)
        mViewModel.setPermissionState(mViewModel.storagePermission, storagePermission)
        mViewModel.setPermissionState(mViewModel.notificationPermission, notificationPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so the same instance survives view
        // recreation. It must be assigned before initSystemPermissionItem, because each row reads
        // it.
        mViewModel = ViewModelProviders.of(this).get(SettingAdapter::class.java)
        initSystemPermissionItem()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
