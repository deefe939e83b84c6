/*
 * Holds an observable Integer brightness value on top of the shared base view model; init does no
 * setup, and getLogTag returns a fixed tag.
 */
package app.solritix.alwaysbright;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import com.yy.huanju.solritix.common.BaseSolriTixViewModel;

@Metadata
public final class SolriTixAlwaysBrightViewModel extends BaseSolriTixViewModel {

    public MutableLiveData<Integer> brightness = new MutableLiveData<>();

    @Override
    public String getLogTag() {
        return "SolriTixAlwaysBrightViewModel";
    }

    @Override
    public void init() {
    }
}
