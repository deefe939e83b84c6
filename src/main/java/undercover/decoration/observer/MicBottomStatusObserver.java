/*
 * LiveData observer that maps a bottom status code onto a sized, image-backed status view. Code 1
 * gives a 35x14 dp image, while codes 2, 3 and 4 give 60x27 dp images. Only code 2 makes the view
 * clickable and attaches a MicBottomStatusClickListener. Any other code hides the view and leaves
 * its size and image as they were.
 */
package undercover.decoration.observer;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.download2.DeviceUtils;
import com.yy.huanju.undercover.decoration.UndercoverMicBottomStatusDecor;

import kotlin.jvm.internal.Intrinsics;

public final class MicBottomStatusObserver implements Observer {
    public final UndercoverMicBottomStatusDecor decor;

    public MicBottomStatusObserver(UndercoverMicBottomStatusDecor undercoverMicBottomStatusDecor) {
        this.decor = undercoverMicBottomStatusDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int width;
        int height;
        UndercoverMicBottomStatusDecor undercoverMicBottomStatusDecor = this.decor;
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(undercoverMicBottomStatusDecor, "this$0");
        // This throws NullPointerException on a null emission before any branch runs, so the null
        // guards below never see null.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        String imageUrl = null;
        if (num != null && num.intValue() == 1) {
            // Sizes are given in dp and turned into pixels so they scale with screen density.
            width = DeviceUtils.systemDpToPx(35);
            height = DeviceUtils.systemDpToPx(14);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(false);
            imageUrl = "https://static.example/res/1c1/28kKWJ.png";
        } else if (num != null && num.intValue() == 2) {
            width = DeviceUtils.systemDpToPx(60);
            height = DeviceUtils.systemDpToPx(27);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(true);
            // Each status-2 emission sets a fresh listener, replacing the one set before.
            undercoverMicBottomStatusDecor.getBottomStatusView().setOnClickListener(new MicBottomStatusClickListener(undercoverMicBottomStatusDecor));
            imageUrl = "https://static.example/res/1c1/28kIFt.png";
        } else if (num != null && num.intValue() == 3) {
            width = DeviceUtils.systemDpToPx(60);
            height = DeviceUtils.systemDpToPx(27);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(false);
            imageUrl = "https://static.example/res/1c1/2BnNUW.png";
        } else if (num != null && num.intValue() == 4) {
            width = DeviceUtils.systemDpToPx(60);
            height = DeviceUtils.systemDpToPx(27);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(false);
            imageUrl = "https://static.example/res/1c1/28kIEt.png";
        } else {
            undercoverMicBottomStatusDecor.getBottomStatusView().setVisibility(View.GONE);
            // A zero size marks the hidden case, so the sizing block below is skipped.
            height = 0;
            width = 0;
        }
        // Visibility is set back to VISIBLE here because an earlier unknown code may have set
        // GONE.
        if (width != 0 && height != 0) {
            undercoverMicBottomStatusDecor.getBottomStatusView().setVisibility(View.VISIBLE);
            // The layout params are edited in place and set back, so the view takes the new size.
            ViewGroup.LayoutParams layoutParams = undercoverMicBottomStatusDecor.getBottomStatusView().getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            undercoverMicBottomStatusDecor.getBottomStatusView().setLayoutParams(layoutParams);
            undercoverMicBottomStatusDecor.getBottomStatusView().setImageUrl(imageUrl);
        }
    }
}
