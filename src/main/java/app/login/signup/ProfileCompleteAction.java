/*
 * Wraps a retry of a picture upload as a no-argument function: it holds the fragment, file path
 * and pick listener given at construction, and invoke hands the path and listener back to the
 * fragment's retryUpload, returning null.
 */
package app.login.signup;

import app.download2.PhotoPickerUtils;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.login.signup.ProfileFragmentV2;

public final class ProfileCompleteAction implements Function0 {
    public final ProfileFragmentV2 fragment;
    public final String path;
    public final PhotoPickerUtils.PhotoPickListener listener;

    public ProfileCompleteAction(ProfileFragmentV2 fragment, String path, PhotoPickerUtils.PhotoPickListener listener) {
        this.fragment = fragment;
        this.path = path;
        this.listener = listener;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        this.fragment.retryUpload(this.path, this.listener);
        return null;
    }
}
