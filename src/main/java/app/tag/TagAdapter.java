/*
 * Supplies views for string tags in a flow layout, delegating view creation to a PersonalTagList.
 * Selection and deselection switch a TextView's background and text color. When the base adapter
 * reports an over-limit selection, it shakes the owner's title and then runs the owner's optional
 * limit callback.
 */
package app.tag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.apm.util.AppUtils2;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.tag.common.PersonalTagList;
import com.yy.huanju.widget.flowlayout.FlowLayout;

import dora.voice.changer.R;

import java.util.List;

@Metadata
public final class TagAdapter extends app.tagflow.adapter.TagAdapter<String> {
    public final PersonalTagList personalTagList;

    public TagAdapter(List<String> list, PersonalTagList personalTagList2) {
        super(list);
        this.personalTagList = personalTagList2;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, String tag) {
        // The parent and the tag must be non-null. The tag text and the parent's context go to
        // PersonalTagList.createTagView.
        Intrinsics.checkNotNullParameter(flowLayout, "parent");
        Intrinsics.checkNotNullParameter(tag, "t");
        PersonalTagList personalTagList2 = this.personalTagList;
        Context context = flowLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Builds a new view on every call.
        return PersonalTagList.createTagView(personalTagList2, context, tag);
    }

    @Override
    public void onSelected(int position, View view) {
        // Views that are not TextViews are left as they are. The selected look uses drawable kk
        // and color uw, paired with kj and gm in unSelected.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setBackgroundResource(R.drawable.kk);
            textView.setTextColor(AppUtils2.getColor(R.color.uw));
        }
    }

    @Override
    public void onSelectOverLimit() {
        PersonalTagList.shakeTitle(this.personalTagList);
        // The limit callback is nullable, so without one only the shake happens. The shake always
        // runs first.
        Function0<Unit> limitSelectListener = this.personalTagList.getLimitSelectListener();
        if (limitSelectListener != null) {
            limitSelectListener.invoke();
        }
    }

    @Override
    public void unSelected(int position, View view) {
        // Restores the unselected look on TextViews only. Change these resources together with
        // those in onSelected, so a tag can switch between the two styles.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setBackgroundResource(R.drawable.kj);
            textView.setTextColor(AppUtils2.getColor(R.color.gm));
        }
    }
}
