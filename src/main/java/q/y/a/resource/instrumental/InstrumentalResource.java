/*
 * Downloadable resource of type INSTRUMENTAL built from a URL; its root directory is the absolute
 * path of the StorageDir derived from the app context.
 */
package q.y.a.resource.instrumental;

import app.core.AppState;
import app.storage.StorageDir;

import com.yy.huanju.resource.api.AbsResource;
import com.yy.huanju.resource.api.ResType;

public final class InstrumentalResource extends AbsResource {
    public InstrumentalResource(String url) {
        super(url, ResType.INSTRUMENTAL);
    }

    @Override
    public String getRootDir() {
        return StorageDir.fromContext(AppState.getContext(), "").directory.getAbsolutePath();
    }
}
