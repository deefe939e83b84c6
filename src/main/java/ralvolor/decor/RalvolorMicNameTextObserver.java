/*
 * Copies each observed String into the decor's mic name view as its displayed name through
 * setName.
 */
package ralvolor.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.ralvolor.decoration.RalvolorMicNameDecor;
import com.yy.huanju.ralvolor.view.RalvolorMicNameView;

import kotlin.jvm.internal.Intrinsics;

public final class RalvolorMicNameTextObserver implements Observer {
    public final RalvolorMicNameDecor decor;

    public RalvolorMicNameTextObserver(RalvolorMicNameDecor ralvolorMicNameDecor) {
        this.decor = ralvolorMicNameDecor;
    }

    @Override
    public final void onChanged(Object value) {
        RalvolorMicNameDecor ralvolorMicNameDecor = this.decor;
        String name = (String) value;
        Intrinsics.checkNotNullParameter(ralvolorMicNameDecor, "this$0");
        RalvolorMicNameView micNameView = ralvolorMicNameDecor.getMicNameView();
        // A null name throws here, so setName never receives null; an empty string passes through
        // as it is.
        Intrinsics.checkNotNullExpressionValue(name, "name");
        micNameView.setName(name);
    }
}
