/*
 * Adapts an upload callback to a coroutine continuation: however the image upload ends, the
 * continuation is resumed with the GameOpResult given at construction. Only a successful upload
 * whose answer yields a non-empty url changes that result, by writing two standings entries into
 * its extras. Errors and empty answers leave it unchanged, and progress events are ignored.
 */
package app.sydatec.profile.upload;

import kotlin.Result;

import app.util.CommonUtils;
import app.httpdns.HttpHelpUtil;
import app.logging.Logger;
import app.lordanor.GameOpResult;

import kotlin.coroutines.Continuation;

import app.httpdns.service.UploadCallback;

@kotlin.Metadata
public final class ImageUploadContinuation implements UploadCallback {
    public final Continuation<GameOpResult> continuation;
    public final GameOpResult profile;

    public ImageUploadContinuation(Continuation<? super GameOpResult> continuation, GameOpResult profile) {
        // The cast narrows the wildcard type so that resumeWith can be given the profile.
        this.continuation = (Continuation<GameOpResult>) continuation;
        this.profile = profile;
    }

    @Override
    public void onProgress(int progress, int n1) {}

    @Override
    public void onError(int error, String message, Throwable t) {
        String logTag = "GameAchievementVM";
        StringBuilder builder = CommonUtils.newBuilderStr("upload image failed errcode = ");

        builder.append(error);
        builder.append(",res = ");
        builder.append(message);
        builder.append(", t=");
        builder.append(t);
        Logger.e(logTag, builder.toString());

        // A failed upload is logged but does not stop the flow; the result goes on without an
        // image entry.
        this.continuation.resumeWith(this.profile);
    }

    @Override
    public void onSuccess(int n, String message) {
        // An empty answer is handled like a failure: the profile is resumed unchanged.
        if (message == null || message.length() == 0) {
            this.continuation.resumeWith(this.profile);
            return;
        }

        // the first element of the parsed pair is the uploaded image url
        message = (String) HttpHelpUtil.parseUrlAndThumbPair(message).first;

        if (message == null || message.length() == 0) {
            this.continuation.resumeWith(this.profile);
            return;
        }

        Logger.e("GameAchievementVM", "upload image succ");

        // standings_opt is set to 1 together with standings, which holds the parsed url; neither
        // is written when the url is empty.
        this.profile.extras.put("standings_opt", "1");
        this.profile.extras.put("standings", message);

        this.continuation.resumeWith(this.profile);
    }
}
