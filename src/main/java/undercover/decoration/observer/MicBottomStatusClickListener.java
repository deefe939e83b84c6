/*
 * Click handler for the decor's bottom status view that forwards the decor's mic index to the view
 * model's choose method.
 */
package undercover.decoration.observer;

import android.view.View;

import com.yy.huanju.undercover.decoration.UndercoverMicBottomStatusDecor;
import com.yy.huanju.undercover.viewmodel.UndercoverUserInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MicBottomStatusClickListener implements View.OnClickListener {
    public final UndercoverMicBottomStatusDecor decor;

    public MicBottomStatusClickListener(UndercoverMicBottomStatusDecor undercoverMicBottomStatusDecor) {
        this.decor = undercoverMicBottomStatusDecor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UndercoverMicBottomStatusDecor undercoverMicBottomStatusDecor = this.decor;
        Intrinsics.checkNotNullParameter(undercoverMicBottomStatusDecor, "this$0");
        // Read when the click happens, so it uses the decor's micIndex at that moment.
        int i = undercoverMicBottomStatusDecor.micIndex;
        // mic index 0 is passed on as 1000
        if (i == 0) {
            // Example: micIndex 0 reaches choose as 1000, while micIndex 3 reaches it as 3.
            i = 1000;
        }
        ((UndercoverUserInfoViewModel) undercoverMicBottomStatusDecor.getViewModel()).choose(i);
    }
}
