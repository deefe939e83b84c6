package q.y.a.x4.a.base;

import kotlin.Metadata;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import app.relation.fetch.RelationCounters;

@Metadata
public abstract class BaseRelationViewModel extends BaseViewModel {
    /**
     * When this is set, isAvailable returns false whatever the shared counter status is.
     */
    public boolean forbidden;
    public SafeLiveData<Boolean> booleanEvent = new SafeLiveData<>();

    @Override
    public void init() {
    }

    public final boolean isAvailable() {
        // Also requires the relation pages to be shown inside a room (RelationCounters.showMode 1).
        return !this.forbidden && RelationCounters.showMode == 1;
    }
}
