/*
 * Click handler that marks this decor's mic as the selected one in the shared love view model and
 * enables mic selection.
 */
package app.jaldevik.love.decor;

import android.view.View;

import com.yy.huanju.jaldevik.template.love.JaldeVikLoveViewModel;
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingDecor;
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingViewModel;

public final class LovePickingClickListener implements View.OnClickListener {
    public final LovePickingDecor decor;

    public LovePickingClickListener(LovePickingDecor lovePickingDecor) {
        this.decor = lovePickingDecor;
    }

    @Override
    public final void onClick(View view) {
        LovePickingDecor lovePickingDecor = this.decor;
        // The mic index comes from the decor's own view model. The love view model is fetched
        // lazily, and nothing happens if it resolves to null.
        int micIndex = ((LovePickingViewModel) lovePickingDecor.getViewModel()).getMicIndex();
        JaldeVikLoveViewModel jaldeVikLoveViewModel = (JaldeVikLoveViewModel) lovePickingDecor.getLoveViewModelLazy().getValue();
        if (jaldeVikLoveViewModel != null) {
            Integer value = jaldeVikLoveViewModel.getSelectedMicLiveData().getValue();
            // Only request picking when this mic is not already the selected one.
            if (value == null || value.intValue() != micIndex) {
                // With 3 already selected, a click on mic 3 does nothing. A click on mic 5 sets
                // the selection to 5 and then sets selectable to true.
                jaldeVikLoveViewModel.getSelectedMicLiveData().setValue(micIndex);
                jaldeVikLoveViewModel.getMicSelectableLiveData().setValue(Boolean.TRUE);
            }
        }
    }
}
