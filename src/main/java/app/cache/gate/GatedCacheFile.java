package app.cache.gate;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.login.YYGlobals;
import app.prefs.store.BaseCacheFile;
import app.prefs.store.StorageFile;

@Metadata
public final class GatedCacheFile extends BaseCacheFile {
    public GatedCacheFile(StorageFile file, String key, boolean defaultInShare) {
        super(file, key, defaultInShare);
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    /**
     * Outside visitor mode this is never allowed, whatever the stored value.
     */
    @Override
    public boolean getValue() {
        if (YYGlobals.visitorMode)
            return super.getValue();
        else
            return false;
    }

    @Override
    public boolean readValue(boolean desiredAllowedValue) {
        if (YYGlobals.visitorMode)
            return super.readValue(desiredAllowedValue);
        else
            return false;
    }

    /**
     * Outside visitor mode the stored value is forced to false instead of the requested one.
     */
    @Override
    public void writeValue(boolean inShared)
    {
        if (YYGlobals.visitorMode)
            super.writeValue(inShared);
        else
            super.writeValue(false);
    }
}
