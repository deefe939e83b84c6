/*
 * Presenter for an avatar upload view. It passes the view to BasePresenter first and then throws
 * if it is null. It keeps an insertion-ordered set of uploaded URL strings, which starts empty.
 */
package app.avatar3;

import app.presenter.BasePresenter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import service.plugin.Plugin;

@Metadata
public final class AvatarUploadPresenter extends BasePresenter<AvatarUploadView> implements Plugin {
    public Set<String> uploadedUrls = new LinkedHashSet<>();

    public AvatarUploadPresenter(AvatarUploadView avatarUploadView) {
        super(avatarUploadView);
        Intrinsics.checkNotNullParameter(avatarUploadView, "iAvatarUploadView");
    }
}
