/*
 * Moment target for exactly "momentMessageComment"; it opens the received-comment page through
 * FlutterRouter with no arguments.
 */
package q.y.a.deeplink.moment;

import com.yy.huanju.commonView.BaseActivity;

import app.bridge.FlutterRouter;

public class MomentCommentTarget extends MomentTarget {
    @Override
    public void jump(BaseActivity<?> baseActivity) {
        FlutterRouter.INSTANCE.openPage("flutter://page/momentReceiveComment", null);
    }

    @Override
    public boolean matches(String value) {
        // Exact match on the value; a null value throws.
        return value.equals("momentMessageComment");
    }
}
