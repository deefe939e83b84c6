/*
 * Lets the user edit their own profile: avatar, nickname, intro, gender, birthday, place, interest
 * and personal tags. The presenter fills the screen through the update* callbacks, and the user
 * changes values in the inputs and dialogs. The presenter then reads everything back through
 * getUIDataMap to submit it. Derived values are not read from text: the cropped avatar path, the
 * packed birthday and the gender code are kept in the views' tag fields. The view getters look up
 * views on every access, so they only work after setContentView in onCreate, which also wires all
 * listeners in one fixed sequence.
 */
package com.draravik.contactinfo.edit

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.backends.pipeline.Fresco
import com.yy.huanju.contactinfo.base.BaseUploadPhotoActivity
import com.yy.huanju.contactinfo.edit.ContactEditPresenter
import com.yy.huanju.contactinfo.tag.personal.PersonalTagFragment
import com.yy.huanju.contactinfo.tag.personal.PersonalTagStatReport
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.flowlayout.FlowLayout
import com.yy.huanju.widget.flowlayout.TagFlowLayout
import com.yy.huanju.widget.topbar.DefaultRightTopBar

import app.util.CommonUtils as CommonHelper
import solrilin.AppUtils
import app.profile.gender.GenderSelectDialog
import app.contactinfo.edit.ContactEditView
import app.tag.ContactEditView as InterestConfigListener
import q.y.a.eventcenter.EventObserverDisposable
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import q.y.a.roomstat.ViewPageTracker
import app.download2.DateUtils2
import app.media.transfer.StatusBarUtils
import app.picker.DatePickerDialog
import app.tagflow.adapter.TagAdapter
import dora.voice.changer.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.min
import app.apm.util.AppUtils2
import app.crash.core.MiscUtils
import app.lifecycle.binding.bindLifecycle
import app.livestats.StatisManager
import androidx.appcompat.app.AppCompatDelegate as ThemeConfig2

class ContactEditActivity : BaseUploadPhotoActivity<ContactEditPresenter>(), ContactEditView,
    InterestConfigListener {

    companion object {
        private const val TAG = "ContactEditActivity"
        /**
         * Threshold for handlerBirth, compared against the difference of two DateUtils2.packDate
         * results. It is in packed-date units (18 * 512 = 9216), not in milliseconds.
         */
        private const val TIME_YEAR_OF_18 = 18 * 512
        /**
         * Intent extra key under which navigateFrom stores the auto-show-tag flag.
         */
        private const val KEY_IS_AUTO_SHOW_TAG = "isAutoShowTag"

        @JvmStatic
        fun navigateFrom(context: Context, isAutoShowTag: Boolean) {
            val intent = Intent(context, ContactEditActivity::class.java)
            intent.putExtra(KEY_IS_AUTO_SHOW_TAG, isAutoShowTag)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initTagList during onCreate; showTagSelectDialog and tagDataChange throw
     * UninitializedPropertyAccessException if they run earlier.
     */
    private lateinit var mTagAdapter: TagAdapter<String>

    /**
     * Set on the first tagDataChange so the exposure event is reported once per activity instance,
     * however many tag updates follow.
     */
    private var mHasTagExposed = false

    /**
     * Each getter calls findViewById on every access and returns a non-null type, so it fails if
     * used before setContentView.
     */
    private val avatar: HelloAvatar get() = findViewById(com.yy.huanju.R.id.avatar)
    private val avatarView: View get() = findViewById(com.yy.huanju.R.id.avatarView)
    private val birthInput: TextView get() = findViewById(com.yy.huanju.R.id.birthInput)
    private val birthView: View get() = findViewById(com.yy.huanju.R.id.birthView)
    private val nickInput: EditText get() = findViewById(com.yy.huanju.R.id.nickInput)
    private val nickView: View get() = findViewById(com.yy.huanju.R.id.nickView)
    private val introInput: EditText get() = findViewById(com.yy.huanju.R.id.introInput)
    private val introView: View get() = findViewById(com.yy.huanju.R.id.introView)
    private val intreastInput: EditText get() = findViewById(com.yy.huanju.R.id.intreastInput)
    private val intreastView: View get() = findViewById(com.yy.huanju.R.id.intreastView)
    private val placeInput: EditText get() = findViewById(com.yy.huanju.R.id.placeInput)
    private val placeView: View get() = findViewById(com.yy.huanju.R.id.placeView)
    private val tagList: TagFlowLayout get() = findViewById(com.yy.huanju.R.id.tagList)
    private val tagEmpty: ConstraintLayout get() = findViewById(com.yy.huanju.R.id.tagEmpty)
    private val tagView: View get() = findViewById(com.yy.huanju.R.id.tagView)
    private val tagEdit: TextView get() = findViewById(com.yy.huanju.R.id.tagEdit)
    private val back: ImageView get() = findViewById(com.yy.huanju.R.id.back)
    private val editDone: TextView get() = findViewById(com.yy.huanju.R.id.editDone)
    private val network_topbar: DefaultRightTopBar get() = findViewById(com.yy.huanju.R.id.network_topbar)
    private val tvGender: TextView get() = findViewById(com.yy.huanju.R.id.tvGender)
    private val ivGenderArrow: ImageView get() = findViewById(com.yy.huanju.R.id.ivGenderArrow)
    private val genderContainer: ConstraintLayout get() = findViewById(com.yy.huanju.R.id.genderContainer)

    /**
     * Only the image URL changes here; avatar.tag stays unset, so getUIDataMap sends "avatar" only
     * after onCropPhoto.
     */
    override fun updateAvatar(avatarUrl: String) {
        avatar.setImageUrl(avatarUrl)
    }

    /**
     * Receives the picked date from DateSetListener and builds "year-month-day" text. If that text
     * differs from what is shown and the date is too recent, the date is clamped and the teenager
     * hint is shown. Either way, the text and the packed value are written at the end.
     */
    fun handlerBirth(year: Int, month: Int, day: Int) {
        var repairYear = year
        var repairMonth = month
        var repairDay = day
        var birthTime = "$repairYear-$repairMonth-$repairDay"
        if (birthTime != birthInput.text) {
            //保证至少18岁
            val nowTime = System.currentTimeMillis()
            val nowYear = DateUtils2.getYear(nowTime)
            val nowMonth = DateUtils2.getMonthOfYear(nowTime)
            val nowDay = DateUtils2.getDayOfMonth(nowTime)

            // Compares packed dates, not elapsed time, so the threshold only holds while packDate
            // stays linear in its parts. The month is used as the picker returns it, the same base
            // as the stored one.
            if (DateUtils2.packDate(nowYear, nowMonth, nowDay) - DateUtils2.packDate(
                    repairYear,
                    repairMonth,
                    repairDay
                ) < TIME_YEAR_OF_18
            ) {
                // Clamps to exactly 18 years before today. For example, a date picked last year
                // becomes (nowYear - 18) with today's month and day.
                repairYear = nowYear - 18
                repairMonth = nowMonth
                repairDay = nowDay

                birthTime = "$repairYear-$repairMonth-$repairDay"
                showTeenagerHintDialog()
            }
        }

        // The packed value in the tag, not this text, is what getUIDataMap sends as "age".
        birthInput.text = birthTime
        //打包后的生日，作为age字段提交
        birthInput.tag = DateUtils2.packDate(repairYear, repairMonth, repairDay)
    }

    private fun initAvatar() {
        // The source string is passed to the base class dialog; results come back through
        // onSelectPhotos or onTakePhotoSuccess.
        avatarView.setOnClickListener { showSelectPhotoDialog("source_contact_edit") }
    }

    private fun initBirth() {
        // Seeds the picker from the shown "Y-M-D" text. Any missing or non-numeric part stays 0.
        birthView.setOnClickListener {
            val dialogDate = birthInput.text.toString()
            val dateArray = dialogDate.split("-")
            var dialogYear = 0
            var dialogMonth = 0
            var dialogDay = 0
            // A part is parsed only if it exists and is all digits, with 0 as the fallback.
            if (dateArray.isNotEmpty() && isNumeric(dateArray[0])) {
                dialogYear = MiscUtils.toIntOrDefaultMasked(dateArray[0], 0, 1)
            }
            if (dateArray.size > 1 && isNumeric(dateArray[1])) {
                dialogMonth = MiscUtils.toIntOrDefaultMasked(dateArray[1], 0, 1)
            }
            if (dateArray.size > 2 && isNumeric(dateArray[2])) {
                dialogDay = MiscUtils.toIntOrDefaultMasked(dateArray[2], 0, 1)
            }
            // Placeholder text such as the R.string.s9 label splits into one non-numeric part,
            // giving 0/0/0, so the picker opens on 2000-1-1 instead. Text "0-0-0" ends up the same
            // way.
            if (dialogYear == 0 && dialogMonth == 0 && dialogDay == 0) {
                dialogYear = 2000
                dialogMonth = 1
                dialogDay = 1
            }
            //弹出日历框显示
            val datePickerDialog =
                DatePickerDialog(this, R.style.c, dialogYear, dialogMonth, dialogDay)
            // The picked date goes to handlerBirth through this listener.
            datePickerDialog.onDateSetListener = DateSetListener(this)
            datePickerDialog.show()
        }
    }

    /**
     * True only for a non-empty string made entirely of digits. matches() must cover the whole
     * input, so "-5" and "1a" are false, and the empty case is caught before the pattern runs.
     */
    private fun isNumeric(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str)
        return if (!isNum.matches()) {
            false
        } else true
    }

    /**
     * The server value "0-0-0" is shown as a placeholder string. The tag is not set here, so "age"
     * is submitted only after the user picks a date.
     */
    override fun updateBirth(birth: String?) {
        birthInput.text = when (birth) {
            "0-0-0" -> getString(R.string.s9)
            else -> birth
        }
    }

    //选择性别对话框
    private fun showGenderSelectDialog() {
        val dialog = GenderSelectDialog(this, 0, 2)
        // Gender 1 and 2 map to the two gender strings and any other code to empty text. The code
        // itself goes into the tag, which getUIDataMap reads as "sex".
        dialog.listener = object : GenderSelectDialog.OnGenderSelectedListener {
            override fun onGenderSelected(gender: Int) {
                tvGender.text = when (gender) {
                    1 -> AppUtils2.getString2(R.string.t3)
                    2 -> AppUtils2.getString2(R.string.t2)
                    else -> ""
                }
                tvGender.tag = gender
                tvGender.setTextColor(AppUtils2.getColor2(R.color.gl))
                tvGender.visibility = View.VISIBLE
            }
        }
        dialog.show()
    }

    /**
     * setText runs the 16-character TextLengthWatcher first. A 20-character nickname is cut to 16,
     * so capping the cursor at 16 keeps it inside the text.
     */
    override fun updateNick(nickname: String?) {
        nickInput.setText(nickname)
        nickInput.setSelection(min((nickname?.length ?: 0), 16))
    }

    override fun updateIntro(intro: String?) {
        introInput.setText(intro)
    }

    /**
     * Code 0 means unset: the text is hidden, the arrow is shown, and this is the only branch that
     * makes the row open the selection dialog. Codes 1 and 2 show a fixed label and hide the
     * arrow; other codes change nothing visible.
     */
    override fun updateGender(gender: Int) {
        when (gender) {
            0 -> {
                tvGender.visibility = View.GONE
                ivGenderArrow.visibility = View.VISIBLE
                genderContainer.setOnClickListener {
                    showGenderSelectDialog()
                }
            }
            1, 2 -> {
                tvGender.text =
                    if (gender == 1) AppUtils2.getString2(R.string.t3) else AppUtils2.getString2(R.string.t2)
                tvGender.setTextColor(AppUtils2.getColor2(R.color.gn))
                ivGenderArrow.visibility = View.GONE
            }
        }
        // The tag is stored for every code, including ones with no matching branch.
        tvGender.tag = gender
    }

    override fun updateIntreast(interest: String?) {
        intreastInput.setText(interest)
    }

    override fun updatePlace(place: String?) {
        placeInput.setText(place)
    }

    //输入框化成编辑框，并且增加全局点击事件
    private fun setEditTextGlobalClick(view: View, editText: EditText) {
        view.setOnClickListener {
            editText.requestFocus()
            AppUtils.showSoftKeyboard(this@ContactEditActivity, editText)
        }
    }

    private fun initNick() {
        setMaxLength(nickInput, 16)
        // Returning true marks Enter key events as handled; every other editor action returns
        // false and keeps the default handling.
        nickInput.setOnEditorActionListener { _, _, event ->
            //屏蔽回车换行符功能
            if (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                true
            } else false
        }
        setEditTextGlobalClick(nickView, nickInput)
    }

    /**
     * All three entry points open the same tag dialog but report different actions. The tag-click
     * listener returns true to consume the click.
     */
    private fun initTagList() {
        mTagAdapter = PersonalTagAdapter()
        tagList.setAdapter(mTagAdapter)
        tagList.setOnTagClickListener { _, _, _  ->
            showTagSelectDialog()
            reportPersonalTag(PersonalTagStatReport.MY_TAG_EDIT_CLICK, null, 1)
            true
        }
        tagEmpty.setOnClickListener {
            showTagSelectDialog()
            reportPersonalTag(PersonalTagStatReport.MY_TAG_EMPTY_EDIT_CLICK, null, 1)
        }
        tagView.setOnClickListener {
            showTagSelectDialog()
            reportPersonalTag(PersonalTagStatReport.MY_TAG_EDIT_CLICK, null, 1)
        }
    }

    // 个人标签打点
    private fun reportPersonalTag(report: PersonalTagStatReport, exposureStatus: Int?, tagSource: Int?) {
        val map = LinkedHashMap<String, String>()
        map["action"] = report.action.toString()
        if (exposureStatus != null) {
            CommonHelper.putIntValue(exposureStatus, map, "exposure_status")
        }
        if (tagSource != null) {
            CommonHelper.putIntValue(tagSource, map, "tag_source")
        }
        CommonHelper.concatMap("report personal tag: ", map)
        StatisManager.instance.reportEvent("0102042", map)
    }

    private fun showTagSelectDialog() {
        // The current adapter items are passed as the preselection; the edited list returns
        // through onPersonalTagUpdate.
        val selectedTags = mTagAdapter.items
        PersonalTagFragment.show(
            this,
            selectedTags,
            PersonalTagFragment.OpenDialogSource.CONTACT_EDIT_PAGE.source, null
        )
    }

    /**
     * Replaces the adapter items and shows either the list with its edit label or the empty
     * placeholder. On the first call it reports exposure with status 1 when there are tags and 0
     * when the list is empty.
     */
    private fun tagDataChange(newTagList: List<String>) {
        mTagAdapter.items = newTagList
        if (mTagAdapter.count > 0) {
            tagEmpty.visibility = View.GONE
            tagEdit.visibility = View.VISIBLE
            tagList.visibility = View.VISIBLE
        } else {
            tagEdit.visibility = View.GONE
            tagEmpty.visibility = View.VISIBLE
            tagList.visibility = View.GONE
        }
        
        if (!mHasTagExposed) {
            mHasTagExposed = true
            reportPersonalTag(
                PersonalTagStatReport.MY_TAG_EXPOSED,
                if (newTagList.isEmpty()) 0 else 1,
                1
            )
        }
    }

    /**
     * The presenter's tag data and the dialog's result (onPersonalTagUpdate) both go through
     * tagDataChange.
     */
    override fun updateTags(tagList: List<String>) {
        tagDataChange(tagList)
    }

    override fun onTagConfigUpdate(
        userTagSelected: MutableList<String>,
        userTagData: MutableList<String>,
        userTagOriginSort: MutableList<String>
    ) {
    }

    //限制输入长度
    class TextLengthWatcher(maxLength: Int, activity: EditText) : TextWatcher {
        private val mMaxLength = maxLength
        /**
         * Holds the EditText being limited, not an activity.
         */
        private val mActivity = activity
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            val content = charSequence?.toString() ?: ""
            var error: String? = null
            if (-1 != mMaxLength && content.length > mMaxLength) {
                val editStart = content.substring(0, mMaxLength)
                mActivity.setText(editStart)
                mActivity.setSelection(mMaxLength)
                error = mActivity.context.getString(R.string.to, mMaxLength)
            }
            mActivity.error = error
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    /**
     * Each call adds another watcher, so each field is limited once in its init method.
     */
    private fun setMaxLength(view: EditText, maxLength: Int) {
        view.addTextChangedListener(
            TextLengthWatcher(
                maxLength,
                view
            )
        )
    }

    private fun initInterest() {
        // Limits are 140 characters for interest, 20 for place and 140 for intro, and 16 for the
        // nickname in initNick.
        setMaxLength(intreastInput, 140)
        setEditTextGlobalClick(intreastView, intreastInput)
    }

    private fun initPlace() {
        setMaxLength(placeInput, 20)
        setEditTextGlobalClick(placeView, placeInput)
    }

    private fun initIntro() {
        setMaxLength(introInput, 140)
        setEditTextGlobalClick(introView, introInput)
    }

    private fun initTitle() {
        // Back and done both go to the presenter, which decides between the no-save dialog, saving
        // and finishing.
        back.setOnClickListener { mPresenter?.onBackClick() }
        editDone.setOnClickListener { mPresenter?.onFinishEditClick() }
        network_topbar.apply {
            setShowMainContentChild(false)
            setShowConnectionEnabled(true)
        }
    }

    /**
     * Collects the submit fields. "avatar" and "age" are present only when their tags were set by
     * onCropPhoto and handlerBirth. "sex" falls back to "0" when no gender tag exists, and text
     * fields fall back to an empty string.
     */
    override fun getUIDataMap(): Map<String, String> {
        val dataMap = mutableMapOf<String, String>()

        avatar.tag?.let { dataMap["avatar"] = it.toString() }
        dataMap["name"] = nickInput.text?.toString() ?: ""
        dataMap["signature"] = introInput.text?.toString() ?: ""
        dataMap["sex"] = tvGender.tag?.toString() ?: "0"
        birthInput.tag?.let { dataMap["age"] = it.toString() }
        dataMap["settle"] = placeInput.text?.toString() ?: ""
        dataMap["interest"] = intreastInput.text?.toString() ?: ""

        return dataMap
    }

    /**
     * Limits selection to one photo; onSelectPhotos only uses the first path anyway.
     */
    override fun getSelectPhotoMaxNums() = 1

    /**
     * An empty list does nothing; only the first path is sent to cropping.
     */
    override fun onSelectPhotos(selectImages: List<String>) {
        Logger.e(TAG, "onSelectPhotos: $selectImages")
        if (selectImages.isNotEmpty()) {
            selectImages[0].let { path ->
                gotoCrop(path)
            }
        }
    }

    override fun onTakePhotoSuccess(filePath: String) {
        Logger.e(TAG, "onTakePhotoSuccess: $filePath")
        gotoCrop(filePath, true)
    }

    /**
     * Clears Fresco's memory and disk entries for the file URI, so a new crop saved at the same
     * path is not shown from the cache. The path is then stored in the tag for getUIDataMap.
     */
    override fun onCropPhoto(filePath: String) {
        Logger.e(TAG, "onCropPhoto: $filePath")

        val uri = Uri.parse("file://$filePath")
        val imagePipeLine = Fresco.getImagePipeline()
        imagePipeLine.evictFromMemoryCache(uri)
        imagePipeLine.evictFromDiskCache(uri)
        imagePipeLine.evictFromCache(uri)
        avatar.setImageUriWithCache(uri, true)
        avatar.tag = filePath
    }

    private fun showTeenagerHintDialog() {
        // Shown by handlerBirth whenever it clamps the birthday.
        val contentText = getString(R.string.sw)
        CommonDialogV3.newInstance(
            null, contentText, Gravity.CENTER, null, null, true, null, null, false, null,
            false, null, null, null, false, null, true, null, true, null, true
        ).show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Marks the page view on every resume, not only on first creation.
        ViewPageTracker.getInstance().markViewPage("T3034")
    }

    /**
     * Tag dialog result; this takes the same path as the presenter's updateTags.
     */
    override fun onPersonalTagUpdate(newTagList: List<String>) {
        tagDataChange(newTagList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any view getter runs, and the presenter is created before
        // the listeners that call it.
        setContentView(R.layout.ae)
        mPresenter = ContactEditPresenter(this)
        initTitle()
        initAvatar()
        initNick()
        initTagList()
        initIntro()
        initBirth()
        initPlace()
        initInterest()
        // The last argument is false only when the default night mode is not MODE_NIGHT_NO (1) and
        // the system configuration reports night mode; otherwise it is true.
        StatusBarUtils.setStatusBarColor2(this, resources.getColor(R.color.ep), 255,
                !(ThemeConfig2.getDefaultNightMode() != 1 && (AppUtils2.getResources2().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES))

        val handler = EventRegistry.mainHandler
        // The observer's lifetime is bound to this activity's lifecycle.
        EventObserverDisposable(this).bindLifecycle(lifecycle)
    }

    /**
     * Built once and reused on later calls. The button labelled with `left` reports window_action
     * 1 and saves through the presenter. The button labelled with `content` reports window_action
     * 0 and finishes without saving.
     */
    override fun showNoSaveTipDialog() {
        if (mNoSaveTipDialog == null) {
            val subTitle = getString(R.string.sx)
            val content = getString(R.string.su)
            val left = getString(R.string.uy)
            mNoSaveTipDialog = CommonDialogV3.newInstance(
                    null,
                    subTitle,
                    Gravity.CENTER,
                    left,
                    {
                        StatisManager.instance.reportEvent("0102042", mapOf(
                                "action" to "32",
                                "window_action" to "1"
                        ))
                        mPresenter?.onFinishEditClick()
                    },
                    true,
                    content,
                    {
                        StatisManager.instance.reportEvent("0102042", mapOf(
                                "action" to "32",
                                "window_action" to "0"
                        ))
                        finish()
                    },
                    false, null, false, null, null, null, false, null, false, null, false, null, true
                )

        }
        mNoSaveTipDialog?.show(supportFragmentManager)
    }

    override fun onBackPressed() {
        // super is not called, so the system back press never closes the screen directly; the
        // presenter decides what happens.
        mPresenter?.onBackClick()
    }

    override fun finishView() {
        finish()
    }

    override fun getNickInputText(): String {
        return nickInput?.text?.toString() ?: ""
    }

    /**
     * Connects the date picker to handlerBirth on the given activity.
     */
    class DateSetListener(activity: ContactEditActivity) : DatePickerDialog.OnDateSetListener {
        private var mActivity: ContactEditActivity

        init {
            mActivity = activity
        }

        override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
            mActivity.handlerBirth(year, month, dayOfMonth)
        }
    }

    /**
     * Lazily created by showNoSaveTipDialog and kept for the life of the activity.
     */
    private var mNoSaveTipDialog: CommonDialogV3? = null

    class PersonalTagAdapter : TagAdapter<String>() {
        /**
         * Inflates one view per tag and sets its text; the cast requires the R.layout.ng root to
         * be a TextView.
         */
        override fun createView(parent: FlowLayout, position: Int, tagStr: String): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.ng, parent, false).apply {
                (this as TextView).text = tagStr
            }
        }
    }
}
