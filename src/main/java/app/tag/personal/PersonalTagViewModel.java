/*
 * Turns three tag lists into live data for a personal-tag screen. init registers the model as an
 * event observer, and onTagConfigUpdate passes new lists to updateTags. updateTags builds one
 * TagConfig per list and preselects entries found in tagList. releaseResources removes the
 * observer, so it should run after init for each model.
 */
package app.tag.personal;

import android.os.Handler;

import app.tag.ContactEditView;
import app.tag.TitleConfig;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.tag.common.PersonalTagList;
import com.yy.huanju.contactinfo.tag.common.TagKey;
import com.yy.huanju.event.AddObserverAction;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import solrilin.AppUtils;

@Metadata
public final class PersonalTagViewModel extends BaseViewModel implements ContactEditView {
    public final SafeLiveData<Boolean> noTagState = new SafeLiveData<>();
    public final SafeLiveData<PersonalTagList.TagConfig> myTagData = new SafeLiveData<>();
    public final SafeLiveData<Pair<PersonalTagList.TagConfig, PersonalTagList.TagConfig>> tagPairData = new SafeLiveData<>();
    public final SafeLiveData<Boolean> hasTagData = new SafeLiveData<>();
    public final SafeLiveData<Integer> selectedCount = new SafeLiveData<>();
    public int selectedIndex = -1;
    public final List<String> tagList = new ArrayList();
    public final String myTagTitle = AppUtils.getString(R.string.bov);
    public final String gameTagTitle = AppUtils.getString(R.string.bow);
    public final String eaTagTitle = AppUtils.getString(R.string.bou);

    @Override
    public void init() {
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler handler = EventRegistry.mainHandler;
        // Registration is posted to the main thread, so the observer may not yet be added when
        // init returns.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void releaseResources() {
        Intrinsics.checkNotNullParameter(this, "observer");
        // Removal runs directly on the calling thread, unlike the posted registration in init.
        EventRegistry.observers.remove(this);
    }

    // Positions in the given list of the tags held in tagList
    public final List<Integer> getTagIndices(List<String> tags) {
        // Results follow tagList order; a tag not in the list is skipped, and a tag present twice
        // gives its first position.
        ArrayList arrayList = new ArrayList();
        for (String tag : this.tagList) {
            int indexOf = tags.indexOf(tag);
            if (indexOf != -1) {
                arrayList.add(Integer.valueOf(indexOf));
            }
        }
        return arrayList;
    }

    public final void updateTags(List<String> myTagList, List<String> gameTagList, List<String> eaTagList) {
        // When all three lists are empty only noTagState is set; the tag live data keep their
        // earlier values.
        if (myTagList.isEmpty() && gameTagList.isEmpty() && eaTagList.isEmpty()) {
            Logger.e("PersonalTagViewModel", "no tag detected, please check data source!");
            this.noTagState.setValueSafely(Boolean.TRUE);
            return;
        }
        SafeLiveData<PersonalTagList.TagConfig> safeLiveData = this.myTagData;
        TagKey tagKey = TagKey.MY_TAG;
        String myTitle = this.myTagTitle;
        Intrinsics.checkNotNullExpressionValue(myTitle, "myTagTitle");
        // The first list gets ID 0, a title icon and a 16f title size, and take(3) keeps at most
        // three preselected indices, so extra matches are ignored.
        safeLiveData.setValue(new PersonalTagList.TagConfig(0, new TitleConfig(myTitle, Integer.valueOf(R.drawable.awq), 16.0f, false, false, 24), myTagList, CollectionsKt.toSet(CollectionsKt.take(getTagIndices(myTagList), 3)), 3));
        TagKey gameTagKey = TagKey.GAME_TAG;
        String gameTitle = this.gameTagTitle;
        Intrinsics.checkNotNullExpressionValue(gameTitle, "gameTagTitle");
        // The second and third lists use IDs 1 and 2, no icon and a 14f title, and keep every
        // matching index.
        PersonalTagList.TagConfig gameTagConfig = new PersonalTagList.TagConfig(1, new TitleConfig(gameTitle, null, 14.0f, false, false), gameTagList, CollectionsKt.toSet(getTagIndices(gameTagList)), 7);
        TagKey eaTagKey = TagKey.EA_TAG;
        String eaTitle = this.eaTagTitle;
        Intrinsics.checkNotNullExpressionValue(eaTitle, "eaTagTitle");
        PersonalTagList.TagConfig eaTagConfig = new PersonalTagList.TagConfig(2, new TitleConfig(eaTitle, null, 14.0f, false, false), eaTagList, CollectionsKt.toSet(getTagIndices(eaTagList)), 7);
        this.tagPairData.setValue(new Pair<>(gameTagConfig, eaTagConfig));
        // hasTagData depends on tagList only, not on the lists just passed in.
        this.hasTagData.setValueSafely(Boolean.valueOf(!this.tagList.isEmpty()));
    }

    @Override
    public void onPersonalTagUpdate(List list) {
    }

    @Override
    public void onTagConfigUpdate(List<String> myTagList, List<String> gameTagList, List<String> eaTagList) {
        // Each list must be non-null, or NullPointerException is thrown before updateTags runs.
        Intrinsics.checkNotNullParameter(myTagList, "myTagList");
        Intrinsics.checkNotNullParameter(gameTagList, "gameTagList");
        Intrinsics.checkNotNullParameter(eaTagList, "eaTagList");
        updateTags(myTagList, gameTagList, eaTagList);
    }
}
