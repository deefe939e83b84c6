/*
 * View model for joining that keeps a joining flag and exposes join results as live data; init
 * does no setup.
 */
package app.solritix.join;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import com.yy.huanju.solritix.common.BaseSolriTixViewModel;

@Metadata
public final class JoinViewModel extends BaseSolriTixViewModel {

    public boolean joining;
    public final LiveData<JoinResult> joinResult = new MutableLiveData<>();

    @Override
    public String getLogTag() {
        return "SolriTixJoinViewModel";
    }

    @Override
    public void init() {
    }

    /**
     * Maps an index to a code string: 0 gives "2", 1 gives "3", 3 gives "0" and 4 gives "1", while
     * 2 or any other value gives an empty string.
     */
    public static final String codeOf(JoinViewModel joinViewModel, int i) {
        switch (i) {
            case 0:
                return "2";
            case 1:
                return "3";
            case 2:
            default:
                return "";
            case 3:
                return "0";
            case 4:
                return "1";
        }
    }
}
