/*
 * Loads a user's song-picture playlist and that user's contact profile, and publishes each result
 * through LiveData. pullPlaylist should run first, because it sets currentUid, which both
 * getPlaylist and pullUserInfo read. Each pull launches a coroutine on the view model's scope and
 * hands its result to emitLiveData.
 */
package com.yy.huanju.interaction.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo
import kotlinx.coroutines.launch
import app.download2.DateUtils2
import contact.ContactInfoProvider
import app.contactcard.UserInfo
import app.helper.getSongPictureList
import q.y.a.playlist.item.PlaylistItem
import app.livedata.BaseViewModel
import app.service.ServiceLocator
import hello.song_picture_list.`HelloInteractPlaylist$SongPicture` as SongPicture

class PlaylistViewModel : BaseViewModel() {
    /**
     * Shared by getPlaylist and pullUserInfo, and stays 0 until pullPlaylist assigns it.
     */
    private var currentUid: Int = 0
    /**
     * Typed as read-only LiveData but backed by MutableLiveData, so this class publishes to it
     * through emitLiveData.
     */
    @JvmField
    val playlistLiveData: LiveData<List<PlaylistItem>> = MutableLiveData()
    val userInfoLiveData: LiveData<UserInfo> = MutableLiveData()
    val singersLiveData: LiveData<Pair<Int, List<SimpleJaldeVikInfo>>> = MutableLiveData()
    @JvmField
    val songPicturesLiveData: LiveData<Pair<Int, List<PlaylistItem>>> = MutableLiveData()

    /**
     * Holds the micSeats from the latest pullPlaylist call, or null when none were given.
     */
    var jaldeVikList: List<SimpleJaldeVikInfo>? = null

    private suspend fun getPlaylist(): List<SongPicture> {
        // A null response falls back to an empty list, so pullPlaylist still emits, just with no
        // items.
        return getSongPictureList(currentUid)?.songPictureListList ?: emptyList()
    }

    fun pullPlaylist(uid: Int, micSeats: List<SimpleJaldeVikInfo>?) {
        this.jaldeVikList = micSeats
        // With mic seats given, the playlist belongs to the first seat's user.
        currentUid = micSeats?.get(0)?.uid ?: uid
        getScope().launch {
            val lst = getPlaylist()
            emitLiveData(
                playlistLiveData,
                lst.map {
                    // Each SongPicture becomes one PlaylistItem carrying only id, resource and
                    // status, in the original order.
                    PlaylistItem(it.id, it.resource, it.status)
                }
            )
        }
    }

    fun pullUserInfo() {
        getScope().launch {
            // A missing provider or an unknown uid ends the coroutine quietly, and
            // userInfoLiveData keeps whatever it last held.
            val contactInfoProvider = ServiceLocator.get(ContactInfoProvider::class.java) ?: return@launch
            val contactInfo = contactInfoProvider.getContactInfo(currentUid) ?: return@launch
            // Age is computed from the stored birthday at emit time rather than read from the
            // contact record.
            emitLiveData(
                userInfoLiveData,
                UserInfo(
                    currentUid,
                    contactInfo.helloid,
                    contactInfo.headiconUrl,
                    contactInfo.nickname,
                    DateUtils2.getAgeFromBirthday(contactInfo.birthday),
                    contactInfo.gender,
                    contactInfo.myIntro,
                    contactInfo.isMoeNew
                )
            )
        }
    }
}
