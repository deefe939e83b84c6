/*
 * Fetches the music library list, sorts it by ascending rank and posts it to the view model's live
 * data as selectable beans, also storing the chosen entry in musicLibInfo. A failed or non-zero
 * response shows a toast, disables the view and posts an empty list, while an empty library only
 * disables it and posts the empty list. The entry whose id matches hasSelectId is selected,
 * otherwise the first by rank.
 */
package com.yy.huanju.rennorex.view.viewmodel

import app.apm.util.AppUtils2
import app.callbacks.RennoRexUtils
import app.logging.Logger
import com.yy.huanju.rennorex.proto.MusicLibInfoSelectBean
import dora.voice.changer.R

/**
 * A null hasSelectId never matches, so the first ranked entry is selected.
 */
internal suspend fun RennorexSongModeViewModel.loadMusicLibInfo(hasSelectId: Long?) {
    val res = RennoRexUtils.fetchMusicLib()
    val list = mutableListOf<MusicLibInfoSelectBean>()
    if (res == null || res.rescode != 0) {
        Logger.error("RennorexSongModeViewModel", "getMusicLibInfo error isNull:${res == null}, rescode=${res?.rescode}")
        postToast(toastData, AppUtils2.getString2(R.string.rp))
        setLiveValue(isEnabled, false)
        setLiveValue(musicLibList, list)
    } else {
        val libInfosList = res.libInfosList
        if (libInfosList == null || libInfosList.isEmpty()) {
            Logger.error("RennorexSongModeViewModel", "getMusicLibInfo list isNullOrEmpty")
            setLiveValue(isEnabled, false)
            setLiveValue(musicLibList, list)
            return
        }
        // sortedBy is stable, so ranks [3, 1, 1] give order 1, 1, 3 with the two 1s kept in server
        // order.
        val sortedBy = libInfosList.sortedBy {
            // rank越小排在越前面
            it.rank
        }
        // 是否设置选中歌曲列表
        var needSelectFirst = true
        for (item in sortedBy) {
            val id = item.id
            // If several items share the matching id, each is marked selected and musicLibInfo
            // ends up as the last one.
            if (hasSelectId != null && id == hasSelectId) {
                // 以前选中歌曲，选中此歌曲
                musicLibInfo = item
                needSelectFirst = false
                list.add(MusicLibInfoSelectBean(item, true))
            } else {
                list.add(MusicLibInfoSelectBean(item, false))
            }
        }
        // The empty case returned earlier, so first() cannot throw here.
        if (needSelectFirst) {
            // 选中第一个
            list.first().setSelected(true)
            musicLibInfo = sortedBy.first()
        }
        setLiveValue(isEnabled, true)
        setLiveValue(musicLibList, list)
    }
}
