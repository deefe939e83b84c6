/*
 * Creates the video page's view models: VideoMainViewModel gets four sibling view models looked up
 * for this owner through ViewModelUtils, and any other class is built with its no-argument
 * constructor.
 */
package app.video.bottombar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.util.ViewModelUtils;

import com.yy.huanju.video.base.VideoPlayVM;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewModelFactory implements ViewModelProvider.Factory {
    public final LifecycleOwner owner;

    public VideoViewModelFactory(LifecycleOwner lifecycleOwner) {
        this.owner = lifecycleOwner;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        T model;
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (Intrinsics.areEqual(cls, VideoMainViewModel.class)) {
            model = (T) new VideoMainViewModel(ViewModelUtils.getViewModel(this.owner, VideoPlayVM.class), ViewModelUtils.getViewModel(this.owner, VideoBottomBarViewModel.class), ViewModelUtils.getViewModel(this.owner, VideoInfoViewModel.class), ViewModelUtils.getViewModel(this.owner, DebugViewModel.class));
        } else {
            T instance;
            try {
                // A class without an accessible no-argument constructor fails here, and its
                // checked exception propagates through rethrow.
                instance = cls.newInstance();
            } catch (Throwable th) {
                throw rethrow(th);
            }
            Intrinsics.checkNotNullExpressionValue(instance, "{\n                      \u2026                        }");
            model = instance;
        }
        return model;
    }

    // Rethrows checked exceptions from newInstance() unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The unchecked cast to E lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (E) thrown;
    }
}
