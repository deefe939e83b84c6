package q.y.a.deeplink.moment;

import com.yy.huanju.commonView.BaseActivity;

import app.bridge.FlutterRouter;

/**
 * Opens the received-likes page in Flutter; the activity is not used.
 */
public class MomentLikeTarget extends MomentTarget {
    @Override
    public void jump(BaseActivity<?> baseActivity) {
        FlutterRouter.INSTANCE.openPage("flutter://page/momentReceiveLike", null);
    }

    @Override
    public boolean matches(String value) {
        // Exact match on the value; a null value throws.
        return value.equals("momentMessageLike");
    }
}
