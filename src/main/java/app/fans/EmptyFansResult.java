/*
 * Gives every FansResult callback except onOpFailed an empty body, so a subclass overrides only
 * the results it cares about. onOpFailed has no body here, so each concrete subclass must still
 * implement it.
 */
package app.fans;

import androidx.annotation.NonNull;

import com.yy.sdk.module.fans.SettingItem;
import com.yy.sdk.module.fans.UserFollowStatus;

import java.util.List;
import java.util.Map;

public abstract class EmptyFansResult extends FansResult.Stub {
    @Override
    public void onBatchResult(boolean z, int i, byte b, int i2, @NonNull int[] iArr) {
    }

    @Override
    public void onFlagResult(int i, boolean z, int i2) {
    }

    @Override
    public void onFollowStatusResult(int i, List<UserFollowStatus> list) {
    }

    @Override
    public void onMapResult(int i, @NonNull Map map) {
    }

    @Override
    public void onSettingsResult(int i, String str, @NonNull List<SettingItem> list) {
    }
}
