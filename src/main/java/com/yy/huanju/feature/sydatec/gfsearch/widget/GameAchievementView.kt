/*
 * Shows a game achievement upload area inside a ConstraintLayout: the constructors inflate the
 * main layout and build a ViewStubBinding right away, while the image display part stays in a
 * ViewStub that showBinding inflates once, on first read. Taps on the upload ids send a
 * PermissionRequest with an ImagePermissionCallback to PermissionsManager when a view model is set
 * and the upload switch is 1; the delete id asks the view model to drop the picture. While
 * attached to a window the view is registered on the default EventBus, so a PartnerActivityResult
 * with result code 112 passes the first selected path to the view model. Detaching unregisters the
 * view and clears the picture.
 */
package com.yy.huanju.feature.sydatec.gfsearch.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.RelativeTwoTextBinding
import app.ui.binding.ViewStubBinding
import app.sydatec.partner.data.PartnerActivityResult
import app.sydatec.achievement.adapter.ImagePermissionCallback
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager

import app.core.DensityUtils
import app.core.ToastUtil

import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.feature.sydatec.gfsearch.model.GameAchievementVM
import com.yy.huanju.image.HelloImageView

import dora.voice.changer.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：游戏成就view（战绩View）
 */
class GameAchievementView : ConstraintLayout, View.OnClickListener {

    /**
     * Set in bindViews during every constructor, so showBinding can read it at any time after
     * construction.
     */
    lateinit var showLayoutVs: ViewStub

    /**
     * Built by bindViews; its contentLayout gets this view as its click listener.
     */
    var binding: ViewStubBinding? = null

    /**
     * Cache for showBinding; null until the stub is inflated the first time.
     */
    var showLayoutBinding: RelativeTwoTextBinding? = null

    /**
     * Supplied by the owner after construction; while it is null, upload taps only show the toast
     * and delete taps do nothing.
     */
    var viewModel: GameAchievementVM? = null

    /**
     * All three constructors call bindViews after super, so the layout and padding are set up
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        bindViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        bindViews(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so onPicSelected
        // only receives events while the view is attached.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("HelloKTImplementsJavaInterfaceDetector")
    override fun onClick(v: View) {
        // The branch is chosen by view id, so a click from a view with any other id falls through
        // to the empty else branch.
        when (v.id) {
            R.id.gam_ach_re_upload_btn,
            R.id.game_ach_empty_layout -> {
                // 相册、文件权限申请
                if (viewModel != null && HelloAppConfig.INSTANCE.gameStandingsUpLoadSwitch == 1) {
                    // The view's context must be an Activity, or this cast throws
                    // ClassCastException.
                    val activity = context as Activity
                    val permissionRequest = PermissionRequest(
                        activity,
                        1005
                    )
                    permissionRequest.callback = ImagePermissionCallback(activity)
                    PermissionsManager.InstanceHolder.instance.request(activity, permissionRequest)
                } else {
                    // Reached when viewModel is null or the upload switch is any value other than
                    // 1, for example 0.
                    ToastUtil.showToast(R.string.a8_, Toast.LENGTH_LONG)
                }
            }
            // Delegates to the view model; this is the same call that onDetachedFromWindow makes.
            R.id.gam_ach_del_btn -> {
                // 删除上传图片
                viewModel?.deleteAchievementPicByUser()
            }
            else -> {
            }
        }
    }

    /**
     * Clearing the picture here means a selection does not survive a detach and reattach of the
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // 销毁的时候清空数据
        viewModel?.deleteAchievementPicByUser()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view model is updated from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPicSelected(event: PartnerActivityResult?) {
        // 112：选择图片成功的结果码
        if (event == null || event.resultCode != 112) {
            return
        }
        // An event whose Intent is null is ignored, even when its result code is 112.
        val data: Intent = event.data ?: return

        // Expects the "select_image" extra to hold a serializable list of path strings.
        val list = data.getSerializableExtra("select_image") as List<String>
        if (list.isNotEmpty()) {
            // Only the first path is used, and it is passed as both arguments of selectedNewPic;
            // an empty list changes nothing.
            val path = list[0]
            viewModel?.selectedNewPic(path, path)
        }
    }

    /**
     * Inflates R.layout.kr into this view with attachToRoot set to true, so the returned view is
     * this layout itself. Each required child is then looked up, and a missing id throws
     * NullPointerException naming the resource.
     */
    fun bindViews(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.kr, this, true)
        // Must be assigned before any read of showBinding, because showLayoutVs is lateinit.
        showLayoutVs = view.findViewById(R.id.game_ach_show_layout_vs)
        val viewNotNull = view!!
        val inflated: ViewStubBinding = ViewStubBinding(
            view, viewNotNull.findViewById<LinearLayout>(R.id.game_ach_add_layout).let {
                it ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewNotNull.resources.getResourceName(
                            R.id.game_ach_add_layout
                        )
                    )
                )
            },
            viewNotNull.findViewById<HelloImageView>(R.id.game_ach_empty_bg_view).let {
                it ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewNotNull.resources.getResourceName(R.id.game_ach_empty_bg_view)
                    )
                )
            },
            viewNotNull.findViewById<RelativeLayout>(R.id.game_ach_empty_layout).let {
                it ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewNotNull.resources.getResourceName(R.id.game_ach_empty_layout)
                    )
                )
            },
            viewNotNull.findViewById<TextView>(R.id.game_ach_hint).let {
                it ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewNotNull.resources.getResourceName(R.id.game_ach_hint)
                    )
                )
            },
            viewNotNull.findViewById<ViewStub>(R.id.game_ach_show_layout_vs).let {
                it ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewNotNull.resources.getResourceName(R.id.game_ach_show_layout_vs)
                    )
                )
            },
            viewNotNull.findViewById<TextView>(R.id.game_ach_title).let {
                it ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewNotNull.resources.getResourceName(R.id.game_ach_title)
                    )
                )
            })

        binding = inflated
        inflated.contentLayout.setOnClickListener(this)
        // Padding is set after inflation, so it replaces any padding from XML attributes: 13dp
        // start and end, 15dp top, 16dp bottom.
        val padding = DensityUtils.dp2px(13)
        val padding2 = DensityUtils.dp2px(15)
        val padding3 = DensityUtils.dp2px(16)
        setPaddingRelative(padding, padding2, padding, padding3)
    }

    /**
     * On first read it inflates showLayoutVs, builds a RelativeTwoTextBinding from the inflated
     * RelativeLayout, wires two click listeners and caches the result; later reads return the
     * cached binding.
     */
    val showBinding: RelativeTwoTextBinding
        get() {
            var binding = showLayoutBinding
            if (binding == null) {
                val stub = showLayoutVs
                // ViewStub.inflate removes the stub from its parent, so a second call would throw;
                // the cache in showLayoutBinding keeps that from happening.
                val inflated = stub.inflate()
                binding =
                    RelativeTwoTextBinding(
                        inflated as RelativeLayout,
                        inflated.findViewById<TextView>(R.id.gam_ach_del_btn).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(
                                        R.id.gam_ach_del_btn
                                    )
                                )
                            )
                        },
                        inflated.findViewById<TextView>(R.id.gam_ach_re_upload_btn).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(
                                        R.id.gam_ach_re_upload_btn
                                    )
                                )
                            )
                        },
                        inflated.findViewById<HelloImageView>(R.id.game_ach_img).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(R.id.game_ach_img)
                                )
                            )
                        },
                        inflated.findViewById<LinearLayout>(R.id.game_ach_img_edit_layout).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(R.id.game_ach_img_edit_layout)
                                )
                            )
                        },
                        inflated.findViewById<ImageView>(R.id.game_ach_status_bg).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(R.id.game_ach_status_bg)
                                )
                            )
                        },
                        inflated.findViewById<ImageView>(R.id.game_ach_status_tips).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(R.id.game_ach_status_tips)
                                )
                            )
                        },
                        inflated.findViewById<LinearLayout>(R.id.game_ach_status_tips_layout).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(R.id.game_ach_status_tips_layout)
                                )
                            )
                        },
                        inflated.findViewById<TextView>(R.id.game_ach_status_tx).let {
                            it ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflated.resources.getResourceName(R.id.game_ach_status_tx)
                                )
                            )
                        })
                // These listeners send taps on the shown image area to onClick, which dispatches
                // them by view id.
                binding.secondText.setOnClickListener(this)
                binding.avatarImage.setOnClickListener(this)
                showLayoutBinding = binding
            }
            return binding
        }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
