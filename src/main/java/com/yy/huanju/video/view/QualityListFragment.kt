/*
 * Shows a dismissible list of video qualities bound to a VideoPlayVM handed in through onUpdateVM.
 * Tapping outside the list, or picking an item, clears the locked state on the activity-scoped
 * VideoPageVM. onUpdateVM must be called after the view exists, because it uses binding and
 * viewLifecycleOwner. It then attaches the adapter, sets the layout manager and subscribes to the
 * quality list and the current quality.
 */
package com.yy.huanju.video.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerConstraintBinding
import q.y.a.x5.model.VideoQuality
import q.y.a.videocomment.VideoQualityAdapter
import com.yy.huanju.video.base.VideoPlayVM
import com.yy.huanju.video.viewmodel.VideoPageVM
import sg.bigo.arch.adapter.MultiTypeListAdapter
import com.drakeet.multitype.ItemViewBinder

class QualityListFragment : Fragment() {
    private lateinit var binding: RecyclerConstraintBinding

    private var videoPlayVM: VideoPlayVM? = null

    /**
     * Built on first use, which happens in onUpdateVM after videoPlayVM is assigned, so the item
     * binder receives the view model set at that moment.
     */
    private val adapter by lazy {
        MultiTypeListAdapter<VideoQuality>().apply {
            @Suppress("UNCHECKED_CAST")
            register(VideoQuality::class.java, VideoQualityAdapter(videoPlayVM) {
                dismiss()
            } as ItemViewBinder<VideoQuality, *>)
        }
    }

    internal fun dismiss() {
        val activity = activity ?: return
        ViewModelProviders.of(activity).get(VideoPageVM::class.java)
            .setLocked(false)
    }

    private fun init() {
        binding.root.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the list background so they don't reach the root and dismiss
        binding.divider.setOnClickListener { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerConstraintBinding.inflate(inflater)
        return binding.root
    }

    fun onUpdateVM(videoPlayVM: VideoPlayVM?) {
        this.videoPlayVM = videoPlayVM
        // Without an attached context nothing is bound, but the view model reference is still
        // kept.
        val context = context ?: return
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A change of the current quality leaves the list itself unchanged, so every row is
        // rebound to reflect it.
        this.videoPlayVM?.actualQualityLd?.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        this.videoPlayVM?.qualityListLd?.observe(viewLifecycleOwner) {
            adapter.submitList(it ?: emptyList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
