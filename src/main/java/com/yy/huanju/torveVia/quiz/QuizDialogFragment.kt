/*
 * A bottom dialog that loads a quiz record for the quizId argument and fills its frame container
 * with a child fragment. A perfect record shows the result fragment; any other record shows the
 * processing fragment. Both children receive the same quizId. If the service or the record is
 * missing, the error is logged and the view is left without a title, click handler or child.
 */
package com.yy.huanju.torveVia.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.huanju.torveVia.quiz.processing.QuizProcessingFragment
import com.yy.huanju.torveVia.quiz.result.QuizResultFragment
import com.yy.huanju.commonView.BottomWrapDialogFragment
import dora.voice.changer.R
import app.anonymous.quiz.AnonymousQuizService
import app.ui.binding.TitleDividerBinding
import app.logging.Logger
import app.service.ServiceLocator

class QuizDialogFragment : BottomWrapDialogFragment() {
    
    lateinit var binding: TitleDividerBinding
    
    private val quizId by lazy {
        // A missing arguments Bundle gives 0.
        arguments?.getInt("quizId") ?: 0
    }
    
    companion object {
        
        const val TAG = "QuizProcessingFragment"
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TitleDividerBinding.inflate(inflater)
        return binding.rootView
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val service = ServiceLocator.getService(AnonymousQuizService::class.java)
        val quizInfo = service?.getQuizRecord(quizId)
        // Returning here skips setting the title, the divider click and adding a child.
        if (quizInfo == null) {
            Logger.e(TAG, "quizInfo == null: quizId = $quizId")
            return
        }
        binding.titleText.text = quizId.toString()
        
        // Tapping the divider closes the whole dialog.
        binding.divider.setOnClickListener { dismiss() }
        
        if (quizInfo.isPerfect()) {
            showResultFragment()
        } else {
            showProcessingFragment()
        }
    }
    
    private fun showProcessingFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frame_container,
                QuizProcessingFragment().apply {
                    // The child gets quizId under the same key so it can look up the same record.
                    arguments = Bundle().apply { putInt("quizId", quizId) }
                }
            )
            .commit()
    }

    /**
     * Public, so the dialog can be switched to the result view later; replace swaps out whatever
     * child the container holds.
     */
    fun showResultFragment() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frame_container,
                QuizResultFragment().apply {
                    arguments = Bundle().apply { putInt("quizId", quizId) }
                }
            )
            .commit()
    }
    
}
