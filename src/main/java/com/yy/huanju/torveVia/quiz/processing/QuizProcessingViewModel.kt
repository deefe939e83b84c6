/*
 * Runs a two-player, five-question quiz screen. It reads the quiz record from AnonymousQuizService
 * and turns the local answer count into list items published through itemsLiveData: the current
 * question's title and options, a waiting image, or completed once both counts reach 5.
 * selectOption submits an answer. On success it records the answer, holds for at least 150 ms,
 * then rebuilds through loadCurrentStep; on failure it unselects the option and reports its
 * position. The peer's progress and identity publication arrive as listener callbacks, and
 * pullUserInfo should finish before published identities can show a head icon URL, since the
 * stored URLs stay null until it does.
 */
package com.yy.huanju.torveVia.quiz.processing

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import anonymous.quiz.ImageItem
import anonymous.quiz.ListItem
import anonymous.quiz.OptionItem
import anonymous.quiz.TitleItem
import app.torvevia.room.listener.AnonymousRoomListener
import app.torvevia.room.listener.QuizListener
import app.anonymous.quiz.AnonymousQuizService
import anonymous.dating.tracking.QuizSession
import contact.ContactInfoProvider
import q.y.a.eventcenter.EventRegistry
import q.y.a.eventcenter.EventCenter
import app.logging.Logger
import app.util.CommonUtils
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus
import app.livedata.BaseViewModel
import app.service.ServiceLocator
import talrero.`HroomMaskedQuizServer$AnswerQuizRes` as AnswerQuizRes
import talrero.`HroomMaskedQuizServer$QuizInfo` as QuizInfo
import talrero.`HroomMaskedQuizServer$QuizQuestion` as QuizQuestion
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizProcessingViewModel : BaseViewModel(), QuizListener, AnonymousRoomListener {

    /**
     * Keys every getQuizRecord and answerQuiz call here, so it must be set before loadCurrentStep,
     * onQuizCountDown or selectOption run.
     */
    var quizId: Int = 0

    /**
     * Used for the contact lookup in pullUserInfo and as the uid passed to formatQuizTime; the
     * published-status check reads the room status's own uid instead.
     */
    var myUid: Int = 0

    var otherUid: Int = 0

    private var myHeadiconUrl: String? = null

    private var otherHeadiconUrl: String? = null

    /**
     * Stays null until pullUserInfo finds the contact; the identity methods then pass 0 to
     * formatQuizTime.
     */
    private var myGender: Int? = null

    private var otherGender: Int? = null

    /**
     * Only ever cleared in this class, at the end of selectOption's coroutine whatever the
     * outcome.
     */
    internal var selecting: Boolean = false

    /**
     * Count of questions this user has answered; set only in loadCurrentStep, so onQuizCountDown
     * leaves it unchanged.
     */
    val myStep = MutableLiveData<Int>(0)

    val otherStep = MutableLiveData<Int>(0)

    /**
     * Replaced with a fresh list on each rebuild rather than edited in place, and the new list is
     * what itemsLiveData receives.
     */
    internal var items = mutableListOf<ListItem>()

    val itemsLiveData = MutableLiveData<List<ListItem>>()

    // 我的身份
    val myIdentity = MutableLiveData<String>()

    // 对方的身份
    val otherIdentity = MutableLiveData<String>()

    // 选项提交失败时的选项位置
    val selectFailedIndex = MutableLiveData<Int>()

    // 双方都完成了答题
    val completed = MutableLiveData<Boolean>()

    /**
     * Unregisters from EventRegistry so events are no longer delivered to a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        EventRegistry.observers.remove(this)
    }

    override fun onMyIdentifyPublished() {
        updateMyIdentity()
    }

    override fun onOtherIdentifyPublished() {
        updateOtherIdentity()
    }

    override fun onAllIdentifyPublished(
        resultCode: Int,
        canAddFriend: Boolean,
        myIdentifyExposed: Boolean,
        otherIdentifyExposed: Boolean
    ) {
        // ignored
    }

    override fun onApplyAddFriend() {
        // ignored
    }

    override fun onOtherApplyAddFriend(otherUid: Int) {
        // ignored
    }

    override fun onOtherBecomeFriend() {
        // ignored
    }

    override fun onInvitedToPublishIdentify() {
        // ignored
    }

    override fun onInvitedOtherToPublishIdentify() {
        // ignored
    }

    override fun onEnterAnonymousRoom() {
        // ignored
    }

    override fun onQuitAnonymousRoom() {
        // ignored
    }

    override fun notifyTimeConnectedChanged() {
        // ignored
    }

    override fun onTimeLimitUpdate(limit: Int) {
        // ignored
    }

    override fun onCountDownTips(seconds: Int) {
        // ignored
    }

    /**
     * The step argument is not used; both counts are reread from the quiz record, and a missing
     * service or record counts as 0.
     */
    override fun onQuizCountDown(step: Int) {
        viewModelScope.launch {
            val service: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
            val result: QuizSession? = service?.getQuizRecord(quizId)

            val myStep = result?.myAnswerCount ?: 0
            val otherStep = result?.peerAnswerCount ?: 0

            setLiveValue(this@QuizProcessingViewModel.otherStep, otherStep)
            Logger.e(TAG, "onOtherStepChange updateItems")
            updateItems(myStep, otherStep)
        }
    }

    override fun onQuizInfoUpdated(quizInfo: QuizInfo?) {
        // ignored
    }

    override fun onReceivedPlayDice(result: Map<Int, Int>) {
        // ignored
    }

    override fun onQuizInfoReceived(matchId: Long, quizInfo: QuizInfo) {
        // ignored
    }

    override fun onQuizAnswered(matchId: Long, quizInfo: QuizSession) {
        // ignored
    }

    /**
     * One batched lookup for both uids; a uid missing from the result leaves its URL and gender
     * null before both identities are refreshed.
     */
    fun pullUserInfo() {
        viewModelScope.launch {
            val service: ContactInfoProvider? = ServiceLocator.get(ContactInfoProvider::class.java)
            val result = service?.getContactInfos(listOf(myUid, otherUid))

            Logger.e(TAG, "on load user info finished, result = $result")

            myHeadiconUrl = result?.get(myUid)?.headiconUrl
            otherHeadiconUrl = result?.get(otherUid)?.headiconUrl

            myGender = result?.get(myUid)?.gender
            otherGender = result?.get(otherUid)?.gender

            updateMyIdentity()
            updateOtherIdentity()
        }
    }

    /**
     * Runs synchronously on the caller's thread; with no record both counts are 0, which shows the
     * first question.
     */
    fun loadCurrentStep() {
        val service: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
        val result: QuizSession? = service?.getQuizRecord(quizId)

        val myStep = result?.myAnswerCount ?: 0
        val otherStep = result?.peerAnswerCount ?: 0

        CommonUtils.logEStrTwo("loadCurrentStep updateItems myStep =", myStep, ", otherStep = ", otherStep, TAG)
        setLiveValue(this.myStep, myStep)
        setLiveValue(this.otherStep, otherStep)
        updateItems(myStep, otherStep)
    }

    /**
     * With myStep 5 and otherStep 3 the list becomes the single waiting image; with 5 and 5 only
     * completed is set and the list is left as it was; with myStep 2 the list holds question 2's
     * title plus one unselected option per choice.
     */
    fun updateItems(myStep: Int, otherStep: Int) {
        CommonUtils.logEStrTwo("updateItems() myStep = ", myStep, ", otherStep = ", otherStep, TAG)
        if (myStep >= 5) {
            // 自己完成了答题
            if (otherStep >= 5) {
                setLiveValue(completed, true)
            } else {
                items = mutableListOf(ImageItem.DEFAULT)
                setLiveValue(itemsLiveData, items)
            }
        } else {
            val service: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
            val result: QuizSession? = service?.getQuizRecord(quizId)

            // The answered count doubles as the index of the next unanswered question; a null
            // record or list yields an empty title and no options.
            val question: QuizQuestion? = result?.quizInfo?.questionList?.get(myStep)

            items = mutableListOf()
            items.add(TitleItem(myStep, question?.question ?: ""))

            question?.optionListList?.forEachIndexed { index, option ->
                items.add(OptionItem(myStep, index, option, false))
            }

            Logger.e(TAG, "updateItems else")
            setLiveValue(itemsLiveData, items)
        }
    }

    /**
     * Posts the head icon URL when the room status marks this uid with 1, otherwise the text from
     * formatQuizTime; if roomStatus is null nothing is posted.
     */
    fun updateMyIdentity() {
        val service: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
        val result: AnonymousRoomStatus? = service?.roomStatus

        result?.let {
            // The lookup key is the room status's myUid, not this view model's myUid used below.
            val identityPublished = result.userOpenStatus[it.myUid] == 1
            if (identityPublished) {
                setLiveValue(myIdentity, myHeadiconUrl)
            } else {
                setLiveValue(myIdentity, ServiceLocator.get(AnonymousQuizService::class.java)?.formatQuizTime(myUid, myGender ?: 0))
            }
        }
    }

    fun updateOtherIdentity() {
        val service: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
        val result: AnonymousRoomStatus? = service?.roomStatus

        result?.let {
            // Same rule as updateMyIdentity, keyed by the room status's otherUid.
            val identityPublished = result.userOpenStatus[it.otherUid] == 1
            if (identityPublished) {
                setLiveValue(otherIdentity, otherHeadiconUrl)
            } else {
                setLiveValue(otherIdentity, ServiceLocator.get(AnonymousQuizService::class.java)?.formatQuizTime(otherUid, otherGender ?: 0))
            }
        }
    }

    /**
     * processingItem is the option the UI marked selected, and optionIndexInTotal is its position
     * in the whole list, reported back through selectFailedIndex if the submission fails.
     */
    fun selectOption(questionIndex: Int, optionIndex: Int, processingItem: ListItem, optionIndexInTotal: Int) {
        viewModelScope.launch {
            try {
                val st = System.currentTimeMillis()

                val service: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
                val result: AnswerQuizRes? = service?.answerQuiz(quizId, questionIndex, optionIndex)

                // A null reply, including one caused by a missing service, counts as a failure
                // just like any code other than 200.
                if (result == null || result.resCode != 200) {
                    (processingItem as OptionItem).selected = false
                    setLiveValue(selectFailedIndex, optionIndexInTotal)
                } else {
                    val inService: AnonymousQuizService? = ServiceLocator.get(AnonymousQuizService::class.java)
                    val quizInfo: QuizSession? = inService?.getQuizRecord(quizId)

                    // Updates the cached session before loadCurrentStep rereads it to rebuild the
                    // list.
                    quizInfo?.updateMyAnswer(questionIndex, optionIndex)
                    // 从提交开始至少等待150毫秒
                    val sp = System.currentTimeMillis() - st
                    // Example: a reply after 40 ms waits another 110 ms, while a reply after 200
                    // ms goes on at once.
                    if (150 - sp > 0) {
                        delay(150 - sp)
                    }
                    // A perfect session is broadcast to QuizListener subscribers with its match id
                    // before the list is rebuilt.
                    if (quizInfo?.isPerfect == true) {
                        EventCenter
                            .publish(QuizListener::class.java)
                            .onQuizAnswered(quizInfo.quizInfo.matchId, quizInfo)
                    }
                    loadCurrentStep()
                }
            } catch (e: Exception) {
                // Also catches a failed cast of processingItem, which the safe cast below avoids
                // repeating.
                Logger.e(TAG, "selectOption failed, e = $e")
                (processingItem as? OptionItem)?.selected = false
                setLiveValue(selectFailedIndex, optionIndexInTotal)
            }
            // Runs after success, failure and caught exceptions alike, since the catch block
            // does not rethrow.
            selecting = false
        }
    }

    companion object {
        private const val TAG = "QuizProcessingViewModel"
    }
}
