/*
 * Holds state for a recent-emoji screen as LiveData pairs. Each public read-only LiveData field
 * exposes the same instance as a mutable backing field, so callers observe while only holders of
 * the mutable field post.
 */
package app.emoji.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import java.util.List;

import q.y.a.h2.model.EmojiPackage;

@Metadata
public final class RecentEmojiViewModel extends ViewModel {
    public final LiveData<EmojiPackage> clickEmoji;
    public final MutableLiveData<EmojiPackage> clickEmojiData = new MutableLiveData<>();
    public final LiveData<Boolean> loadingState;
    /**
     * loadingState exposes loadingStateMutable, not this field, so values set here do not reach
     * loadingState observers.
     */
    public final MutableLiveData<Boolean> loadingStateData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingStateMutable;
    public final LiveData<List<EmojiPackage>> recentEmojis;
    public String searchKeyword = "";
    public final LiveData<EmojiPackage> selectedEmoji;
    public final MutableLiveData<EmojiPackage> selectedEmojiData;

    public RecentEmojiViewModel() {
        MutableLiveData<EmojiPackage> mutableLiveData = new MutableLiveData<>();
        this.selectedEmojiData = mutableLiveData;
        this.selectedEmoji = mutableLiveData;
        this.clickEmoji = this.clickEmojiData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        this.loadingStateMutable = mutableLiveData2;
        this.loadingState = mutableLiveData2;
        // No mutable reference to this holder is kept, so this class never sets a value on it.
        this.recentEmojis = new MutableLiveData<>();
    }
}
