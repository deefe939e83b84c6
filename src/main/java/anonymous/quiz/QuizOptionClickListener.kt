/*
 * Handles a tap on a quiz option. It reads how many answers the user has already recorded, ignores
 * taps on those questions or while a selection is in flight, then marks the option selected and
 * hands it to the view model.
 */
package anonymous.quiz

import android.view.View
import app.logging.Logger
import app.service.ServiceLocator
import app.anonymous.quiz.AnonymousQuizService
import kotlinx.coroutines.launch

class QuizOptionClickListener(val question: OptionItemBinder, val item: OptionItem) : View.OnClickListener {

    override fun onClick(v: View) {

        val vm = question.viewModel

        val questionIndex = item.optionId
        val optionIndex = item.value

        Logger.e("QuizProcessingViewModel", "selectOption questionIndex = $questionIndex, optionIndex = $optionIndex, isAnswering = ${vm.selecting}")

        val service = ServiceLocator.get(AnonymousQuizService::class.java)
        val myCount = service?.getQuizRecord(vm.quizId)?.myAnswerCount ?: 0
        if (questionIndex < myCount || vm.selecting) return

        // Option value v maps to list position v + 1; e.g. value 0 reads items[1].
        val questionItem = vm.items[optionIndex + 1]
        if (questionItem is OptionItem) {
            vm.selecting = true
            questionItem.selected = true
            vm.setLiveValue(vm.selectFailedIndex, optionIndex + 1)
            vm.selectOption(questionIndex, optionIndex, questionItem, optionIndex + 1)
        }
    }

}
