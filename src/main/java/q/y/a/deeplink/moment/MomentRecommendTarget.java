/*
 * Moment target for exactly "momentRecommend". It opens MainActivity on the moment tab with the
 * recommend subtab, using the same action and flags as the follow target.
 */
package q.y.a.deeplink.moment;

import android.content.Intent;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;

public class MomentRecommendTarget extends MomentTarget {
    @Override
    public void jump(BaseActivity<?> baseActivity) {
        Intent intent = new Intent(baseActivity, MainActivity.class);
        intent.setFlags(603979776);
        intent.setAction("dora.voice.changer.MAIN_PAGE");
        intent.putExtra("deeplink_tab", "moment");
        // The only extra that differs from the follow target.
        intent.putExtra("subtab", "recommend");
        baseActivity.startActivity(intent);
    }

    @Override
    public boolean matches(String value) {
        // Exact match, case-sensitive. A null value throws here.
        return value.equals("momentRecommend");
    }
}
