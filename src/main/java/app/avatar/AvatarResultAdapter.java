/*
 * Implements every AvatarResultCallback method as a no-op, so a subclass overrides only the
 * results it needs. Extending AvatarResultCallbackStub makes each instance a local Binder. The
 * AvatarBoxService proxies need that, because they cast the callback to this stub class before
 * writing it.
 */
package app.avatar;

import androidx.annotation.NonNull;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;
import com.yy.sdk.module.avatarbox.MallAvatarFrameST;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import java.util.List;

public class AvatarResultAdapter extends AvatarResultCallback.AvatarResultCallbackStub{

    @Override
    public void onError(int error) {

    }

    @Override
    public void onFailure(int seqId, int avatarId, int opType, String errMsg) {

    }

    @Override
    public void onAvatarFrames(int seqId, int code, List<AvatarFrameInfo> frames) {

    }

    @Override
    public void onMallFrames(int seqId, int code, int num, int total, List<MallAvatarFrameST> frames) {

    }

    /**
     * The NonNull mark is not enforced at runtime.
     */
    @Override
    public void onUsingFrames(int seqId, int code, @NonNull List<UsingAvatarFrameInfo> frames) {

    }

    @Override
    public void onUpdate(int seqId, int code, boolean updated) {

    }

    @Override
    public void onSwitchResult(int seqId, boolean isOn) {

    }

    @Override
    public void onResult(int seqId, int code) {

    }

    @Override
    public void onResultCode(int code) {

    }
}
