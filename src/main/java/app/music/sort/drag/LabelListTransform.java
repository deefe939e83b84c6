/*
 * Singleton Function1 whose invoke casts its argument to List, throwing ClassCastException for any
 * other type, and returns null for every input.
 */
package app.music.sort.drag;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.musiccenter.view.MyMusicLabelPanelView;

import java.util.List;

public final class LabelListTransform implements Function1 {
    public static final LabelListTransform instance = new LabelListTransform();

    // Only touches the panel's default index; yields no value.
    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        int i = MyMusicLabelPanelView.defaultIndex;
        return null;
    }
}
