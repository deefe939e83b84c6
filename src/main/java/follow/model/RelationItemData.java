/*
 * Contact row model for the follow list. It carries a live relation state in countLiveData, which
 * the click listeners read and observers can watch.
 */
package follow.model;

import androidx.lifecycle.MutableLiveData;

import q.y.a.x4.a.info.BaseContactInfo;

public final class RelationItemData extends BaseContactInfo {
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    @Override
    public boolean equals(Object obj) {
        // Equality uses uid alone, so two items for the same user are equal whatever their contact
        // info or state.
        return (obj instanceof RelationItemData) && ((RelationItemData) obj).uid == this.uid;
    }

    @Override
    public int hashCode() {
        // Using uid as the hash keeps hashCode consistent with equals.
        return this.uid;
    }
}
