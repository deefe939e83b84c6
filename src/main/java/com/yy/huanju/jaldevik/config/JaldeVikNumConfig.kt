/*
 * Defines the three seat layouts. Each pairs a seat count, which doubles as the layout id sent to
 * the server, with an icon. Display text comes from string resources that are loaded lazily, and
 * toString returns that text.
 */
package com.yy.huanju.jaldevik.config

import androidx.annotation.DrawableRes
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

sealed class JaldeVikNumConfig(val seatCount: Int, @DrawableRes val iconRes: Int) {
    object TwoSeats : JaldeVikNumConfig(2, R.drawable.bah)

    object FiveSeats : JaldeVikNumConfig(5, R.drawable.baf)

    object NineSeats : JaldeVikNumConfig(9, R.drawable.bag)

    fun getText(): String {
        /**
         * The when is exhaustive over the sealed subclasses, so any new layout needs a branch
         * here.
         */
        return when (this) {
            TwoSeats -> textTwo
            FiveSeats -> textFive
            NineSeats -> textNine
        }
    }

    /**
     * The log output in JaldeVikConfigManager shows this localized text, not the class name.
     */
    override fun toString(): String {
        return getText()
    }

    companion object {
        /**
         * NONE does no locking; each string is loaded on first access and cached afterwards.
         */
        private val textTwo: String by lazy(LazyThreadSafetyMode.NONE) {
            ResourceUtils.getString(
                R.string.aue
            )
        }

        private val textFive: String by lazy(LazyThreadSafetyMode.NONE) {
            ResourceUtils.getString(
                R.string.au9
            )
        }

        private val textNine: String by lazy(LazyThreadSafetyMode.NONE) {
            ResourceUtils.getString(
                R.string.aub
            )
        }
    }
}
