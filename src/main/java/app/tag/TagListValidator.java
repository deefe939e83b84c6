/*
 * Decides whether a stored tag list needs refreshing by comparing it with three tag lists from
 * ContactProfileService, found through ServiceLocator. Old tags are counted against the first list
 * and checked for membership in all three lists combined.
 */
package app.tag;

import app.contactinfo.album.ContactProfileService;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Triple;

import app.service.ServiceLocator;

@Metadata
public final class TagListValidator {

    public static final boolean shouldUpdateTags(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "oldTagList");
        ContactProfileService contactProfileService = ServiceLocator.getService(ContactProfileService.class);
        Triple triple;
        // With no service or no lists, all three default to empty, so any non-empty old list
        // returns true.
        if (contactProfileService == null || (triple = contactProfileService.getTagLists()) == null) {
            triple = new Triple(new ArrayList(), new ArrayList(), new ArrayList());
        }
        List list3 = (List) triple.getFirst();
        List allTags = CollectionsKt.plus(CollectionsKt.plus((Collection) triple.getFirst(), (Iterable) triple.getSecond()),
                (Iterable) triple.getThird());
        int i = 0;
        // Duplicates count each time: an old list [a, a, a, a] with a in the first list reaches 4
        // and returns true.
        for (String tag : list) {
            if (list3.contains(tag)) {
                i++;
            }
        }
        // more than three old tags from the first list always need an update
        if (i > 3) {
            return true;
        }
        // Otherwise an update is needed only if some old tag is in none of the lists. Old [a, x]
        // with lists [a], [b], [c] returns true because x is unknown. An empty old list returns
        // false.
        return !list.isEmpty() && !allTags.containsAll(list);
    }
}
