/*
 * Holds a flat list of key/value setting entries and filters it by a case-insensitive key
 * substring, publishing the matches through searchResults. searchAppSettings runs the search in
 * viewModelScope and hands the list to emit. getSetting then reads by index from the last
 * published list. onStop detaches listener from the provider's listeners.
 */
package com.yy.huanju.devoption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.SettingsProvider as SettingsCenter
import app.settings.LifecycleListener as SettingsListener
import app.livedata.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppSettingViewModel : BaseViewModel() {

    class SettingEntry(val key: String, val value: String)

    val allSettings = ArrayList<SettingEntry>()

    val searchResults : LiveData<List<SettingEntry>> = MutableLiveData()

    fun onStart() {

    }

    fun onStop() {
        SettingsCenter.listeners.remove(listener)
    }

    var listener : SettingsListener? = null


    /**
     * Returns null only when nothing has been published yet; an index outside the published list
     * throws.
     */
    fun getSetting(index: Int) : SettingEntry? {
        val data = searchResults.value
        return data?.get(index)
    }

    suspend fun searchKey(text: String) : List<SettingEntry> {
        // Empty text returns allSettings itself, not a copy.
        return if (text.isNullOrEmpty()) {
            allSettings
        } else {
            withContext(Dispatchers.Default) {
                // Both sides are lowercased with the default locale, so "Log" matches a key such
                // as "debug_log".
                allSettings.filter { it.key.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault())) }
            }
        }
    }

    fun searchAppSettings(text: String) {
        viewModelScope.launch {
            val result = searchKey(text)
            emit(searchResults, result)
        }
    }
}
