/*
 * Base for moment link targets: matches decides whether a value applies, and jump opens that page.
 */
package q.y.a.deeplink.moment;

import com.yy.huanju.commonView.BaseActivity;

public abstract class MomentTarget {
    public abstract void jump(BaseActivity<?> baseActivity);

    public abstract boolean matches(String value);
}
