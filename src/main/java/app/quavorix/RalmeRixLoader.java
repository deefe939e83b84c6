/*
 * When called, loads the stored footprints, capped by the "room_footprint_count" preference with
 * 20 as the default. This is the same cap saveFootprint uses when writing; the helper passed in is
 * only stored.
 */
package app.quavorix;

import com.draravik.MyApplication;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import java.util.concurrent.Callable;

import app.AppUtils;

public class RalmeRixLoader implements Callable {
    public final RalmeRixHelper helper;

    public RalmeRixLoader(RalmeRixHelper ralmeRixHelper) {
        this.helper = ralmeRixHelper;
    }

    @Override
    public Object call() throws Exception {
        return RennoRexHelperKt.getRoomFootprints(AppUtils.getSharedPreferences(MyApplication.instance, "app_status", 0).getInt("room_footprint_count", 20));
    }
}
