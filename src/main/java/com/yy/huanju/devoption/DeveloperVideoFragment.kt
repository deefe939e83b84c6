/*
 * Developer settings screen that opens the video player from preference edits and clears the
 * player's cache. In onCreate, two preferences get a VideoSourceChangeListener: mode 0 plays a
 * short clip at 360x640, and mode 1 plays a long stream at 1920x886. Each falls back to a built-in
 * URL when the entered text is blank. A third preference clears the cache through Nerv and shows a
 * toast.
 */
package com.yy.huanju.devoption

import android.os.Bundle
import android.preference.Preference
import com.yy.huanju.video.data.VideoParams
import dora.voice.changer.R
import app.video.bottombar.VideoUtilsKt
import app.core.ToastUtil as ToastHelper
import sg.bigo.nerv.Nerv

/** 视频播放 */
class DeveloperVideoFragment : BaseDeveloperFragment() {

  /**
   * The mode picks both the fallback URL and the fixed size and flag passed to VideoParams. The
   * ids and the title are copied unchanged into every launch.
   */
  private class VideoSourceChangeListener(
      private val mode: Int,
      private val intId: Int,
      private val longId: Long,
      private val fragment: DeveloperVideoFragment,
      private val title: String
  ) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference?, newValue: Any): Boolean {
      // Input made only of whitespace trims to empty, so it also takes the fallback URL.
      val newUrl = newValue.toString().trim()
      when (mode) {
        0 -> {
          val url: String = if (newUrl.isEmpty()) {
            "http://video.example/live/sample.mp4"
          } else {
            newUrl
          }

          VideoUtilsKt.startVideoActivity(fragment.activity, VideoParams(longId, intId, title, "http://img.example/cover.jpg", url, 360, 640, false))
        }
        1 -> {
          val url: String = if (newUrl.isEmpty()) {
            "http://stream.example/live/sample.m3u8"
          } else {
            newUrl
          }

          VideoUtilsKt.startVideoActivity(fragment.activity, VideoParams(longId, intId, title, "http://img.example/cover.jpg", url, 1920, 886, true))
        }
        else -> throw NullPointerException()
      }
      // Returning true tells the Preference framework to accept and store the new value.
      return true
    }
  }

  private object ClearCacheClickListener : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference?): Boolean {
      // When Nerv.instance() returns null, nothing is cleared, but the toast still appears.
      Nerv.instance()?.clearCache()
      ToastHelper.show("已清理")
      return true
    }
  }

  override val preferencesResId: Int = R.xml.developer_video_preferences

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both video preferences share the same ids and title and differ only in mode.
    findPreference("key_play_short_video")
        .onPreferenceChangeListener =
        VideoSourceChangeListener(0, -693506945, 1857022374946925695L, this, "《英雄联盟》")
    findPreference("key_play_long_video")
        .onPreferenceChangeListener =
        VideoSourceChangeListener(1, -693506945, 1857022374946925695L, this, "《英雄联盟》")
    findPreference("key_clear_video_cache").onPreferenceClickListener = ClearCacheClickListener
  }
}
