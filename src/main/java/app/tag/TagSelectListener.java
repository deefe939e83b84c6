/*
 * Forwards a tag flow layout's selection to PersonalTagList.updateSelectedTagsByMap. Two tag
 * configurations and a tag list captured at construction go along with each selected set. The
 * instance has no mutable state, so it can serve every selection event.
 */
package app.tag;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.tag.common.PersonalTagList;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

import java.util.LinkedHashSet;
import java.util.List;

public final class TagSelectListener implements TagFlowLayout.OnSelectListener {

    public final PersonalTagList.TagConfig eaTabConfig;
    public final PersonalTagList.TagConfig gameTabConfig;
    public final List tagList;
    public final PersonalTagList owner;

    /**
     * Arguments are stored as owner, game config, ea config, tag list. Both configs share a type,
     * so swapping them at the call site compiles and would reach the owner swapped.
     */
    public TagSelectListener(PersonalTagList personalTagList, PersonalTagList.TagConfig tagConfig, PersonalTagList.TagConfig tagConfig2, List list) {
        this.owner = personalTagList;
        this.gameTabConfig = tagConfig;
        this.eaTabConfig = tagConfig2;
        this.tagList = list;
    }

    @Override
    public final void onSelected(LinkedHashSet linkedHashSet) {
        PersonalTagList owner = this.owner;
        PersonalTagList.TagConfig gameTabConfig = this.gameTabConfig;
        PersonalTagList.TagConfig eaTabConfig = this.eaTabConfig;
        List tagList = this.tagList;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(gameTabConfig, "$gameTabConfig");
        Intrinsics.checkNotNullParameter(eaTabConfig, "$eaTabConfig");
        Intrinsics.checkNotNullParameter(tagList, "$tagList");
        Intrinsics.checkNotNullExpressionValue(linkedHashSet, "it");
        owner.updateSelectedTagsByMap(gameTabConfig, eaTabConfig, tagList, linkedHashSet);
    }
}
