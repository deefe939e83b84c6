/*
 * Hosts a Flutter page inside a TerraFragment, picked by the "uri" extra and given the "params"
 * bundle as a map plus the serialized "preObj". onCreate sets the layout, lets the window draw
 * under a transparent status bar, shifts the network top bar down to match, then builds or
 * recovers the fragment and attaches the anonymous banner for two topic routes. Results for
 * REQUEST_CODE_SELECT_PHOTO and 3344 are sent as stat events and passed back to Flutter through
 * FlutterRouter.momentBridge, whose two disposables are released in onDestroy. Back presses go to
 * the fragment, and deeplink-back support depends on the route and a "backPageValid" flag.
 */
package com.draravik.flutterservice.entry

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.tools.outline.support.OutlineSupport
import app.util.CommonUtils
import anonymous.banner.AnonBannerManager
import anonymous.banner.AnonBannerVisibilityCounter
import app.media.transfer.StatusBarUtils
import com.yy.huanju.R as HuanjuR
import com.yy.huanju.torveVia.banner.AnonymousBannerComponent
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import dora.voice.changer.R
import app.bridge.FlutterRouter
import service.plugin.Plugin
import app.livestats.StatisManager
import app.core.DensityUtils
import sg.bigo.mobile.android.flutter.terra.container.TerraFragment
import sg.bigo.flutterservice.protos.`MomentModule$SelectImageResult` as SelectImageResult

class FlutterBaseActivity : BaseActivity<Plugin>() {

  /**
   * Stays null if, after a restore, the container holds no TerraFragment; onBackPressed then does
   * nothing.
   */
  var mFragment: TerraFragment? = null

  companion object {
    const val TAG = "FlutterBaseActivity"
    const val PARAM_URI = "uri"
    const val PARAM_PREOBJ = "preObj"
    const val PARAM_PARAMS = "params"

    const val REQUEST_CODE_SELECT_PHOTO = 1
  }

  /**
   * Given to AnonBannerManager.observeBanner only when the route allows the banner.
   */
  private val sceneOwner = AnonBannerVisibilityCounter()

  /**
   * The layout-fullscreen flags let content draw under the status bar, so the top bar is pushed
   * down by translationY. On M and later the offset is the status bar height plus 44dp, and below
   * M it is 44dp alone. For example, a 72px status bar at density 3 gives 72 + 132 = 204px.
   */
  private fun configureStatusBarForFullscreenFlutterExperience() {
    val sdkInt = Build.VERSION.SDK_INT
    val window = window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    window.statusBarColor = Color.TRANSPARENT

    // The flags are assigned, not combined with the current value, so any earlier
    // systemUiVisibility flags are replaced.
    var newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    window.decorView.systemUiVisibility = newUiOptions
    if (sdkInt >= Build.VERSION_CODES.M) {
      findViewById<DefaultRightTopBar>(HuanjuR.id.network_topbar).translationY =
        StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dpToPx(44f).toFloat()
    } else {
      findViewById<DefaultRightTopBar>(HuanjuR.id.network_topbar).translationY =
        DensityUtils.dpToPx(44f).toFloat()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.u5)
    configureStatusBarForFullscreenFlutterExperience()
    // Null when there is no "uri" extra; it is passed on as is, and the banner check then returns
    // false.
    var flutterRoute = intent.getStringExtra(PARAM_URI)
    val params = intent.getBundleExtra(PARAM_PARAMS)
    if (savedInstanceState == null) {
      val preObj = intent.getSerializableExtra(PARAM_PREOBJ)
      // Only a first creation builds the fragment; after a restore the fragment manager brings
      // back the old one, which is looked up again below so back still reaches it.
      mFragment = TerraFragment.newInstance(flutterRoute, convertBundleToMap(params), preObj, 2)
      // commitNow attaches the fragment synchronously, so it is in place before the rest of
      // onCreate runs.
      supportFragmentManager.beginTransaction()
        .replace(R.id.flutter, mFragment!!).commitNow()
    } else {
      mFragment = supportFragmentManager.findFragmentById(R.id.flutter) as? TerraFragment
    }
    // 独立处理topbar
    findViewById<DefaultRightTopBar>(HuanjuR.id.network_topbar).setShowConnectionEnabled(true)
    // The top bar shows connection state but hides its main content child, whatever the Flutter
    // page shows.
    findViewById<DefaultRightTopBar>(HuanjuR.id.network_topbar).setShowMainContentChild(false)
    // True only for momentTopicGroup and momentTopicList.
    if (isAllowAnonymousBannerShow(flutterRoute)) {
      AnonBannerManager.observeBanner(this, sceneOwner)
      AnonymousBannerComponent(this).attach()
    }
  }

  /**
   * Runs before finishing. It navigates to the "backPage" string from params only when
   * DeepLinkWeihuiActivity reports deeplink-back support, and does nothing if there is no params
   * bundle.
   */
  public override fun handleBeforeFinish() {
    if (DeepLinkWeihuiActivity.currentActivitySupportDeeplinkBack(this)) {
      val params: Bundle? = intent.getBundleExtra(PARAM_PARAMS)
      if (params != null) {
        DeepLinkWeihuiActivity.navBack(this, params.getString("backPage"))
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      REQUEST_CODE_SELECT_PHOTO -> {
        if (resultCode == Activity.RESULT_OK) {
          // Null when the result carries no Intent.
          val selectedImages =
            data?.let { it.getSerializableExtra("select_image") as List<String> }
          CommonUtils.logBuilderInteger(
            CommonUtils.newBuilderStr("select image size: "),
            selectedImages?.size,
            TAG
          )
          // The stat is sent only for a non-empty list, but the result below goes to Flutter for
          // every OK result.
          if (!selectedImages.isNullOrEmpty()) {
            // 上报图片上传统计
            val reportMap = LinkedHashMap<String, String>()
            // session_id is added only when the bridge has one; the other fields are always set.
            FlutterRouter.momentBridge.sessionId?.let { reportMap["session_id"] = it }
            CommonUtils.putIntegerValue(3, reportMap, "step")
            CommonUtils.putIntegerValue(0, reportMap, "result_code")
            CommonUtils.putIntegerValue(selectedImages.size, reportMap, "count")
            OutlineSupport.logMapWithTag(
              "send MomentUploadImageReport stat : ",
              reportMap,
              "MomentUploadImageReport"
            )
            StatisManager.instance.reportEvent("053050010", reportMap)
          }
          FlutterRouter.momentBridge.sendImageSelected(
            SelectImageResult.newBuilder().apply {
              setIsCancel(false)
              addAllSelectedImgFilePaths(selectedImages)
            }.build()
          )
        } else {
          // On a non-OK result nothing goes to Flutter, and the activity closes only if the picker
          // set "key_source_finish".
          if (data?.getBooleanExtra("key_source_finish", false) == true) {
            finish()
          }
        }
      }

      // On OK this sends result_code 1 with count 1, then sends the bridge's photoFile path as a
      // one-item list. If photoFile or its path is null, the stat still goes out but Flutter gets
      // no result.
      3344 -> {
        if (resultCode == Activity.RESULT_OK) {
          val reportMap = LinkedHashMap<String, String>()
          FlutterRouter.momentBridge.sessionId?.let { reportMap["session_id"] = it }
          CommonUtils.putIntegerValue(3, reportMap, "step")
          CommonUtils.putIntegerValue(1, reportMap, "result_code")
          CommonUtils.putIntegerValue(1, reportMap, "count")
          OutlineSupport.logMapWithTag(
            "send MomentUploadImageReport stat : ",
            reportMap,
            "MomentUploadImageReport"
          )
          StatisManager.instance.reportEvent("053050010", reportMap)
          val selectImageResultBuilder = SelectImageResult.newBuilder().apply {
            setIsCancel(false)
          }
          FlutterRouter.momentBridge.photoFile?.path?.let { selectedImages ->
            selectImageResultBuilder.addAllSelectedImgFilePaths(
              listOf(
                selectedImages
              )
            )
            FlutterRouter.momentBridge.sendImageSelected(selectImageResultBuilder.build())
          }
        } else {
          // Any other result is reported with step 5 and result_code 4, and nothing is sent to
          // Flutter.
          val reportMap = LinkedHashMap<String, String>()
          FlutterRouter.momentBridge.sessionId?.let { reportMap["session_id"] = it }
          CommonUtils.putIntegerValue(5, reportMap, "step")
          CommonUtils.putIntegerValue(4, reportMap, "result_code")
          OutlineSupport.logMapWithTag(
            "send MomentUploadImageReport stat : ",
            reportMap,
            "MomentUploadImageReport"
          )
          StatisManager.instance.reportEvent("053050010", reportMap)
        }

      }
    }
  }

  // 动态详情页和话题列表页在 backPageValid 为 true 时支持 deeplink 返回
  override fun supportDeeplinkBack() =
    (isMomentDetailAndSupportBack() || isMomentTopicAndSupportBack()) || super.supportDeeplinkBack()

  /**
   * super.onBackPressed is not called, so default back handling is skipped and back depends
   * entirely on mFragment.
   */
  override fun onBackPressed() {
    mFragment?.apply {
      onBackPressed()
    }
  }

  /**
   * Each subscription is disposed only if it is present and not yet disposed; null ones are
   * skipped.
   */
  override fun onDestroy() {
    FlutterRouter.momentBridge.takePhotoDisposable.let {
      if (it?.isDisposed == false) {
        it.dispose()
      }
    }
    FlutterRouter.momentBridge.uploadDisposable.let {
      if (it?.isDisposed == false) {
        it.dispose()
      }
    }
    super.onDestroy()
  }

  private fun isAllowAnonymousBannerShow(routerUrl: String?): Boolean {
    if (routerUrl == null) {
      return false
    }
    // Only an exact string match counts, so any other route or query variant gives false.
    return when (routerUrl) {
      "flutter://page/momentTopicGroup", "flutter://page/momentTopicList" -> true
      else -> false
    }
  }

  /**
   * True only for the momentDetail route with backPageValid true in params; a missing bundle or
   * key yields false.
   */
  private fun isMomentDetailAndSupportBack(): Boolean {
    if (intent.getStringExtra(PARAM_URI) == "flutter://page/momentDetail") {
      intent.getBundleExtra(PARAM_PARAMS)?.also {
        return it.getBoolean("backPageValid", false)
      }
    }
    return false
  }

  /**
   * Same rule as isMomentDetailAndSupportBack, applied to the momentTopicList route.
   */
  private fun isMomentTopicAndSupportBack(): Boolean {
    if (intent.getStringExtra(PARAM_URI) == "flutter://page/momentTopicList") {
      intent.getBundleExtra(PARAM_PARAMS)?.also {
        return it.getBoolean("backPageValid", false)
      }
    }
    return false
  }

  /**
   * A null bundle yields an empty map. Keys with null values are dropped, so {"a":1, "b":null}
   * becomes {"a":1}, and the map never holds null values despite its type.
   */
  private fun convertBundleToMap(bundle: Bundle?): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    if (bundle == null) {
      return map
    }
    for (curKey in bundle.keySet()) {
      val values = bundle.get(curKey)
      if (values != null) {
        map[curKey] = values
      }
    }
    return map
  }
}
