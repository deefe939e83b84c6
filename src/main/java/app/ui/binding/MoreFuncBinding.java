/*
 * Wraps a LinearLayout holding three MoreFuncSection children. bind looks them up by id in the
 * order section_tools, section_center, section_more. It builds the binding only if all three are
 * present; otherwise it throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncSection;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class MoreFuncBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MoreFuncSection sectionTools;

    @NonNull
    public final MoreFuncSection sectionCenter;

    @NonNull
    public final MoreFuncSection sectionMore;

    /**
     * sectionA, sectionB and sectionFive become sectionTools, sectionCenter and sectionMore. All
     * three share a type, so swapped arguments would compile and mislabel the sections.
     */
    public MoreFuncBinding(@NonNull LinearLayout rootView, @NonNull MoreFuncSection sectionA,
                            @NonNull MoreFuncSection sectionB, @NonNull MoreFuncSection sectionFive) {
        this.rootView = rootView;
        this.sectionTools = sectionA;
        this.sectionCenter = sectionB;
        this.sectionMore = sectionFive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreFuncBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the section that was not
        // found.
        int id;
        missingId: {
            id = R.id.section_tools;
            MoreFuncSection sectionA = ViewBindings.findChildViewById(rootView, id);
            if (sectionA == null) {
                break missingId;
            }
            id = R.id.section_center;
            MoreFuncSection sectionB = ViewBindings.findChildViewById(rootView, id);
            if (sectionB == null) {
                break missingId;
            }
            id = R.id.section_more;
            MoreFuncSection sectionFive = ViewBindings.findChildViewById(rootView, id);
            if (sectionFive == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the bound root is not a LinearLayout.
            return new MoreFuncBinding((LinearLayout) rootView, sectionA, sectionB, sectionFive);
        }
        // Reached only through a break; getResourceName gives the full resource name of the id
        // left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
