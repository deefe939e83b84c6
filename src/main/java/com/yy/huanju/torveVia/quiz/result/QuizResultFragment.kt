/*
 * Shows a quiz result as a vertical list. onCreateView inflates a recycler binding and registers
 * one delegate per item type. onViewCreated then loads the quiz record by id in the view model's
 * scope, builds the list and publishes it through the view model's items live data. The observer
 * passes each list to the adapter, so onCreateView must have assigned the adapter first.
 */
package com.yy.huanju.torveVia.quiz.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.quiz.item.EmptyItem
import app.quiz.item.EmptyItemDelegate
import app.quiz.item.LevelItem
import app.quiz.item.LevelItemDelegate
import app.quiz.item.OptionItem
import app.quiz.item.OptionItemDelegate
import app.quiz.item.QuizItem
import app.quiz.item.QuizViewModel
import app.quiz.item.SpaceItem
import app.quiz.item.SpaceItemDelegate
import app.quiz.item.TitleItem
import app.quiz.item.TitleItemDelegate
import app.anonymous.quiz.AnonymousQuizService
import app.ui.binding.RecyclerBinding3
import com.yy.huanju.torveVia.utils.QuizLevel
import com.yy.huanju.commonView.BaseFragment
import app.service.ServiceLocator
import kotlinx.coroutines.launch
import sg.bigo.arch.adapter.MultiTypeListAdapter

class QuizResultFragment : BaseFragment() {

  lateinit var binding: RecyclerBinding3

  /**
   * Missing arguments or key give 0.
   */
  private val quizId: Int by lazy { arguments?.getInt("quizId") ?: 0 }

  private val viewModel: QuizViewModel by lazy { ViewModelProviders.of(this).get(QuizViewModel::class.java) }

  private lateinit var adapter: MultiTypeListAdapter<QuizItem>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = RecyclerBinding3.inflate(inflater)
    binding.run {
      recyclerView.adapter = MultiTypeListAdapter<QuizItem>().apply {
        register(LevelItem::class.java, LevelItemDelegate())
        register(SpaceItem::class.java, SpaceItemDelegate())
        register(TitleItem::class.java, TitleItemDelegate())
        register(OptionItem::class.java, OptionItemDelegate())
        register(EmptyItem::class.java, EmptyItemDelegate())
        // Inside apply, this is the new adapter, so this line fills the lateinit field that the
        // observer later uses.
        adapter = this
      }
      recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.run {
      this.index = quizId

      // Builds the result list: level header, spacer, then each question with its options
      scope().launch {
        val service = ServiceLocator.getService(AnonymousQuizService::class.java)
        // With no service or record, quiz is null and only the header and spacer are built.
        val quiz = service?.getQuizRecord(index)
        val items = mutableListOf<QuizItem>()
        // A null quiz falls back to score 100 and level SSS.
        items += LevelItem(
          quiz?.score ?: 100,
          quiz?.level ?: QuizLevel.SSS
        )
        items += SpaceItem.INSTANCE
        // This lambda's index is the question position and hides the view model's index inside the
        // loop.
        quiz?.quizInfo?.questionList?.forEachIndexed { index, question ->
          items += TitleItem(index, question.question)
          question.optionListList.forEachIndexed { optionIndex, option ->
            items += OptionItem(
              index,
              optionIndex,
              option,
              optionIndex == quiz.myAnswers[index].toInt(),
              optionIndex == quiz.peerAnswers[index].toInt()
            )
          }
          // The extra EmptyItem follows only questions where both answers match.
          if (quiz.myAnswers[index].toInt() == quiz.peerAnswers[index].toInt()) {
            items += EmptyItem.INSTANCE
          }
        }
        // this@run is needed because the local list hides the view model's items.
        setLiveValue(this@run.items, items)
      }

      // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
      this.items.observe(viewLifecycleOwner) {
        adapter.submitList(it)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
