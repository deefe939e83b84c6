/*
 * Declares profile operations: count updates, saving edited fields with an integer result
 * callback, and personal tag lists.
 */
package app.contactinfo.album;

import java.util.List;
import java.util.Map;

import kotlin.Triple;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata
public interface ContactProfileService {

    void updateCounts(int first, int second);

    /**
     * SaveContactSubscriber calls this with the edited fields minus the avatar entry.
     */
    void saveProfileInfo(Map<String, String> uiMap, Function1<? super Integer, Unit> callback);

    Triple<List<String>, List<String>, List<String>> getTagLists();

    void parsePersonalTagConfig(java.util.List<String> tags);

}
