package com.yy.huanju.settings

import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView

/** One row of the message-notification settings: its title and its on/off switch. */
class SettingItemHolder(val title: TextView, val switchView: AppCompatCheckedTextView)
