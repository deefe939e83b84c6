/*
 * Shows one user's gift achievement summary: gift and lit counts, avatar, nickname, a noble badge
 * and a level icon. The uid comes from the activity-scoped tab view model and is copied into a
 * fragment-scoped user view model. That view model then loads everything in its own coroutine
 * scope. onViewCreated registers the observers in initObserver before initViewModel starts the
 * loads, so each result reaches the views when it arrives.
 */
package com.yy.huanju.prinolia.achv.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.FragmentGiftAchvInfoBinding
import com.yy.huanju.prinolia.achv.vm.getGiftAchvStat
import com.yy.huanju.prinolia.achv.vm.getNobleLevelInfo
import com.yy.huanju.prinolia.achv.vm.getUserInfo
import q.y.a.v2.prinolia.viewmodel.GiftAchvTabViewModel
import q.y.a.v2.prinolia.viewmodel.GiftDataObserver
import q.y.a.v2.prinolia.viewmodel.PrinoLiaUserViewModel
import q.y.a.level.LevelProvider
import app.apm.util.AppUtils2
import app.avatarbox.loader.UserLevelCache
import com.yy.huanju.commonView.BaseFragment
import app.service.ServiceLocator
import kotlinx.coroutines.launch

class GiftAchvInfoFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it can be shared with other fragments there; only its uid is read
     * here.
     */
    private val viewModel: GiftAchvTabViewModel by lazy {
        AppUtils2.getViewModel(this.requireActivity(), GiftAchvTabViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so each instance keeps its own loaded state.
     */
    private val fragmentViewModel: PrinoLiaUserViewModel by lazy {
        AppUtils2.getViewModel(this, PrinoLiaUserViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentGiftAchvInfoBinding

    private fun initObserver() {
        fragmentViewModel.giftCount.observe(viewLifecycleOwner) {
            // Null counts are skipped, so the previous text stays.
            if (it != null) {
                binding.tvAchvNum.setText(it.toString())
            }
        }

        fragmentViewModel.lightedCount.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvLighted.setText(it.toString())
            }
        }

        fragmentViewModel.contactInfo.observe(viewLifecycleOwner) {
            binding.header.setImageUrl(it.headiconUrl)
            binding.tvName.setText(it.nickname)
        }

        fragmentViewModel.nobleInfo.observe(viewLifecycleOwner) {
            // A blank icon URL leaves the badge as the layout sets it; nothing here hides it
            // again.
            if (!it.iconUrl.isNullOrBlank()) {
                binding.icNoble.setImageUrl(it.iconUrl)
                binding.icNoble.isVisible = true
            }
        }

        fragmentViewModel.userInfo.observe(viewLifecycleOwner) {
            // The icon is made visible even without a registered LevelProvider, in which case it
            // keeps its current image; a null userType is passed as "".
            binding.icHonor.isVisible = true
            val provider = ServiceLocator.getService(LevelProvider::class.java)
            if (provider != null) {
                binding.icHonor.setImageResource(provider.getLevelIconResId(it.userType ?: "", it.userLevel))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets no layout params from the container.
        binding = FragmentGiftAchvInfoBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initViewModel()
    }

    private fun initViewModel() {
        // The uid must be set before the launches and loadCached below read it.
        fragmentViewModel.uid = viewModel.uid
        fragmentViewModel.scope().launch {
            fragmentViewModel.getGiftAchvStat()
        }

        fragmentViewModel.scope().launch {
            fragmentViewModel.getUserInfo()
        }

        // Level info comes from the cache instead of a coroutine; the cast forces GiftDataObserver
        // to the callback type loadCached takes.
        UserLevelCache.getInstance().loadCached(
            fragmentViewModel.uid,
            false,
            GiftDataObserver(fragmentViewModel) as app.avatarbox.loader.AvatarCache.ItemCallback<app.buddy.remark.GetUserLevelInfoRes>
        )

        fragmentViewModel.scope().launch {
            fragmentViewModel.getNobleLevelInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object
}
