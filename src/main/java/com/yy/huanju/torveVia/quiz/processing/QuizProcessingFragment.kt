/*
 * Shows a quiz in progress as a vertical list of title, option and image rows, along with both
 * participants' avatars and progress bars. onCreateView must run first, because it creates the
 * binding and the list adapter that the observers registered later depend on. onViewCreated gives
 * the view model the quiz id and the room's two uids, registers it with the event center, asks it
 * to load user info and the current step, and then mirrors each of its LiveData values into the
 * views. When the view model reports completion, the parent dialog is asked to switch to the
 * result page.
 */
package com.yy.huanju.torveVia.quiz.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import anonymous.quiz.ImageItem
import anonymous.quiz.ImageItemBinder
import anonymous.quiz.ListItem
import anonymous.quiz.OptionItem
import anonymous.quiz.OptionItemBinder
import anonymous.quiz.TitleItem
import anonymous.quiz.TitleItemBinder
import app.anonymous.quiz.AnonymousQuizService
import app.ui.binding.TorveViaQuizBinding
import app.logging.Logger

import com.yy.huanju.torveVia.quiz.QuizDialogFragment
import com.yy.huanju.commonView.BaseFragment
import q.y.a.eventcenter.EventCenter.addObserver

import app.service.ServiceLocator

import sg.bigo.arch.adapter.MultiTypeListAdapter

class QuizProcessingFragment : BaseFragment() {
    lateinit var binding: TorveViaQuizBinding
    private val viewModel by lazy { ViewModelProviders.of(this)[QuizProcessingViewModel::class.java] }
    /**
     * Falls back to 0 when the fragment has no arguments; Bundle.getInt also returns 0 when the
     * key is absent.
     */
    private val quizId by lazy {
        arguments?.getInt("quizId") ?: 0
    }
    private lateinit var adapter:MultiTypeListAdapter<ListItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View {
        return TorveViaQuizBinding.inflate(inflater).let {
            binding = it
            adapter = MultiTypeListAdapter<ListItem>().apply {
                register(TitleItem::class.java, TitleItemBinder())
                // The option binder is the only one constructed with the view model.
                register(OptionItem::class.java, OptionItemBinder(viewModel))
                register(ImageItem::class.java, ImageItemBinder())
            }
            binding.rv.adapter = adapter
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rv.layoutManager = linearLayoutManager
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.quizId = quizId
        // If the service lookup or the room status yields null, myUid and otherUid keep whatever
        // values the view model already holds.
        val roomStatus =
            ServiceLocator.get(AnonymousQuizService::class.java)?.getRoomStatus()
        if (roomStatus != null) {
            viewModel.myUid = roomStatus.myUid
            viewModel.otherUid = roomStatus.otherUid
        }

        addObserver(viewModel)
        viewModel.pullUserInfo()
        viewModel.loadCurrentStep()

        viewModel.myIdentity.observe(this, Observer {
            binding.avatarSelf.setImageUrl(it)
        })

        viewModel.otherIdentity.observe(this, Observer {
            binding.avatarOther.setImageUrl(it)
        })

        viewModel.myStep.observe(this, Observer {
            binding.progressSelf.setProgress(it)
        })

        viewModel.otherStep.observe(this, Observer {
            binding.progressOther.setProgress(it)
        })
        viewModel.itemsLiveData.observe(
            this,
            Observer {
                Logger.e(TAG, "itemsLD.observe")
                adapter.submitList(it)
            }
        )

        // Redraws only the row at the emitted position without resubmitting the list; for example,
        // index 2 refreshes the third list item.
        viewModel.selectFailedIndex.observe(this, Observer {
            adapter.notifyItemChanged(it)
        })

        // Acts only on true and only when the parent is a QuizDialogFragment; any exception from
        // showResultFragment is swallowed, so the fragment stays on the quiz page.
        viewModel.completed.observe(this, Observer {
            if (it && parentFragment is QuizDialogFragment) {
                try {
                    (parentFragment as QuizDialogFragment).showResultFragment()
                } catch (e: Exception) {
                    // failures while switching to the result page are ignored
                }
            }
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        const val TAG = "QuizProcessingFragment"
    }
}
