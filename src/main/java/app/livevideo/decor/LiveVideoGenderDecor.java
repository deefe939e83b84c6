/*
 * Gender decoration for a live-video seat: it keeps the behaviour of BaseGenderDecor and only
 * supplies a new LiveVideoGenderViewModel each time the base class asks for one.
 */
package app.livevideo.decor;

import android.content.Context;

import com.yy.huanju.livevideo.jaldevik.decor.LiveVideoGenderViewModel;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.huanju.jaldevik.template.decorate.base.BaseGenderDecor;

public final class LiveVideoGenderDecor extends BaseGenderDecor<LiveVideoGenderViewModel> {
    public LiveVideoGenderDecor(Context context) {
        super(context);
    }

    @Override
    public LiveVideoGenderViewModel createViewModel() {
        return new LiveVideoGenderViewModel();
    }
}
