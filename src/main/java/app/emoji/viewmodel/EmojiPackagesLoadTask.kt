/*
 * Turns a list of emoji package ids into EmojiPackage entries and publishes them to the owning
 * RecentEmojiViewModel. Ids that have an EmojiCenter loader come first, in input order, followed
 * by the fixed hi and then customize packages when their ids are listed. The whole list goes to
 * recentEmojis and its first entry to selectedEmojiData.
 */
package app.emoji.viewmodel

import androidx.lifecycle.MutableLiveData
import q.y.a.h2.model.EmojiPackage
import com.yy.huanju.emoji.data.EmojiCenter
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils

class EmojiPackagesLoadTask(private val pkgs: List<String>,
    private val owner: RecentEmojiViewModel) : Runnable {
    override fun run() {
        // Ids with no loader are dropped by mapNotNull rather than failing.
        pkgs.mapNotNull { EmojiCenter.getEmojiLoader(it) }.map {
            EmojiPackage(it.pkgId, it.icon)
        }.toMutableList()
        .let {
            if (pkgs.contains("emotion_im_hi")) {
                it.apply {
                    add(EmojiPackage("emotion_im_hi",
                        AppUtils.getDrawable(R.drawable.b87)))
                }
            } else {
                it
            }
        }.let {
            if (pkgs.contains("emotion_im_customize")) {
                it.apply {
                    add(EmojiPackage("emotion_im_customize",
                        AppUtils.getDrawable(R.drawable.b82)))
                }
            } else {
                it
            }
        }
            ?.let {
                (owner.recentEmojis as MutableLiveData).postValue(it)
                (owner.selectedEmojiData as MutableLiveData).postValue(it[0])
            }
    }
}
