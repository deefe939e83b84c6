package q.y.a.s2.nav;

import kotlin.Metadata;

import com.yy.huanju.commonView.BaseActivity;

/**
 * Implementations open the lordanor square screen from the given activity.
 */
@Metadata
public interface LordanorNavigator {
    /**
     * 打开玩伴广场
     */
    void openLordanorSquare(BaseActivity<?> baseActivity);
}
