package com.draravik.prinolia.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.prinolia.effect.carousel.EffectCarouselAdapter
import app.prinolia.presenter.PreViewEffect
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.prinolia.model.PrinoLiaEffectSettingVM
import com.yy.huanju.prinolia.model.initData
import com.yy.huanju.prinolia.model.switchApply
import dora.voice.changer.R
import kotlinx.coroutines.launch
import service.plugin.Plugin

/**
 * The user's gift wall effects, one page each with its preview playing; the button puts the shown
 * effect in use or takes it out of use.
 */
class PrinoLiaEffectSettingActivity : WhiteStatusBarActivity<Plugin>() {

    private val viewModel by lazy { ViewModelProvider(this).get(PrinoLiaEffectSettingVM::class.java) }
    private val adapter = MultiTypeAdapter()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prinolia_effect_setting)
        adapter.register(PreViewEffect::class.java, EffectCarouselAdapter(this) as ItemViewBinder<PreViewEffect, *>)
        findViewById<ViewPager2>(R.id.effect_pager).apply {
            adapter = this@PrinoLiaEffectSettingActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (viewModel.selectedEffect as MutableLiveData).value = viewModel.getEffectAt(position)
                }
            })
        }
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        val applyButton = findViewById<TextView>(R.id.tv_apply)
        applyButton.setOnClickListener {
            val effect = viewModel.selectedEffect.value ?: return@setOnClickListener
            lifecycleScope.launch { viewModel.switchApply(effect) }
        }
        viewModel.effectList.observe(this) { list ->
            adapter.items = list
            adapter.notifyDataSetChanged()
            if (viewModel.selectedEffect.value == null) {
                (viewModel.selectedEffect as MutableLiveData).value = list.firstOrNull()
            }
        }
        viewModel.displayEffectApplyStatus.observe(this) {
            applyButton.isSelected = viewModel.selectedEffect.value?.isActive() == true
        }
        lifecycleScope.launch { viewModel.initData() }
    }
}
