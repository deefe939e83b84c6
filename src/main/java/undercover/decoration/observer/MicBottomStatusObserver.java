package undercover.decoration.observer;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.download2.DeviceUtils;
import com.yy.huanju.undercover.decoration.UndercoverMicBottomStatusDecor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sizes, shows and fills the bottom status image of a mic seat from a status code from 1 to 4.
 */
public final class MicBottomStatusObserver implements Observer {
    public final UndercoverMicBottomStatusDecor decor;

    public MicBottomStatusObserver(UndercoverMicBottomStatusDecor undercoverMicBottomStatusDecor) {
        this.decor = undercoverMicBottomStatusDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        int i2;
        UndercoverMicBottomStatusDecor undercoverMicBottomStatusDecor = this.decor;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(undercoverMicBottomStatusDecor, "this$0");
        // Throws on a null value, so the null checks in the branches below never see null.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        String str = null;
        if (num != null && num.intValue() == 1) {
            // Status 1 uses a small 35x14 dp badge; the other statuses use 60x27 dp.
            i = DeviceUtils.systemDpToPx(35);
            i2 = DeviceUtils.systemDpToPx(14);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(false);
            str = "https://static.example/res/1c1/28kKWJ.png";
        } else if (num != null && num.intValue() == 2) {
            i = DeviceUtils.systemDpToPx(60);
            i2 = DeviceUtils.systemDpToPx(27);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(true);
            // Only status 2 can be clicked, and it attaches a listener that makes a choice.
            undercoverMicBottomStatusDecor.getBottomStatusView().setOnClickListener(new MicBottomStatusClickListener(undercoverMicBottomStatusDecor));
            str = "https://static.example/res/1c1/28kIFt.png";
        } else if (num != null && num.intValue() == 3) {
            i = DeviceUtils.systemDpToPx(60);
            i2 = DeviceUtils.systemDpToPx(27);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(false);
            str = "https://static.example/res/1c1/2BnNUW.png";
        } else if (num != null && num.intValue() == 4) {
            i = DeviceUtils.systemDpToPx(60);
            i2 = DeviceUtils.systemDpToPx(27);
            undercoverMicBottomStatusDecor.getBottomStatusView().setClickable(false);
            str = "https://static.example/res/1c1/28kIEt.png";
        } else {
            // Any other code hides the view and sets both sizes to 0, which skips the update
            // below.
            undercoverMicBottomStatusDecor.getBottomStatusView().setVisibility(8);
            i2 = 0;
            i = 0;
        }
        // Reached only for statuses 1 to 4, where both sizes are non-zero.
        if (i != 0 && i2 != 0) {
            undercoverMicBottomStatusDecor.getBottomStatusView().setVisibility(0);
            ViewGroup.LayoutParams layoutParams = undercoverMicBottomStatusDecor.getBottomStatusView().getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i2;
            undercoverMicBottomStatusDecor.getBottomStatusView().setLayoutParams(layoutParams);
            undercoverMicBottomStatusDecor.getBottomStatusView().setImageUrl(str);
        }
    }
}
