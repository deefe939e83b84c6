package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncSection;

/**
 * Three sections in a LinearLayout root.
 */
public final class MoreFuncBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MoreFuncSection firstSection;

    @NonNull
    public final MoreFuncSection secondSection;

    @NonNull
    public final MoreFuncSection thirdSection;

    public MoreFuncBinding(@NonNull LinearLayout rootView, @NonNull MoreFuncSection sectionA,
                            @NonNull MoreFuncSection sectionB, @NonNull MoreFuncSection sectionFive) {
        this.rootView = rootView;
        this.firstSection = sectionA;
        this.secondSection = sectionB;
        // thirdSection takes sectionFive, so section numbering in field names differs from
        // argument names.
        this.thirdSection = sectionFive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
