/*
 * View model on the shared base that supplies only a fixed log tag; init does no setup.
 */
package app.solritix.taskinfo;

import kotlin.Metadata;

import com.yy.huanju.solritix.common.BaseSolriTixViewModel;

@Metadata
public final class TaskInfoViewModel extends BaseSolriTixViewModel {

    @Override
    public String getLogTag() {
        return "SolriTixTaskInfoViewModel";
    }

    @Override
    public void init() {

    }
}
