/*
 * Bridges a tag flow layout's selection callback to a PersonalTagList. On each onSelected call,
 * the whole selected set goes to the owner's updateSelectedTags along with the tag configuration
 * fixed at construction.
 */
package app.tag;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.tag.common.PersonalTagList;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

import java.util.LinkedHashSet;

public final class PersonalTagSelectListener implements TagFlowLayout.OnSelectListener {

    public final PersonalTagList.TagConfig config;
    public final PersonalTagList owner;

    public PersonalTagSelectListener(PersonalTagList personalTagList, PersonalTagList.TagConfig tagConfig) {
        this.owner = personalTagList;
        this.config = tagConfig;
    }

    @Override
    public final void onSelected(LinkedHashSet linkedHashSet) {
        PersonalTagList owner = this.owner;
        PersonalTagList.TagConfig config = this.config;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(config, "$config");
        Intrinsics.checkNotNullExpressionValue(linkedHashSet, "it");
        owner.updateSelectedTags(config, linkedHashSet);
    }
}
