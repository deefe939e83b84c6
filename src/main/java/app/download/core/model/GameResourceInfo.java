/*
 * Describes one downloadable zip resource: its id, url, version, zip and unzip paths, type, idle
 * flag and an optional typed extension. Identity is url plus version only. Managers therefore
 * treat two requests for the same url and version as one task even when the id, paths, type or
 * idle flag differ. startDownload relies on this to swap an idle entry for an urgent one.
 */
package app.download.core.model;

import java.util.Objects;

import app.util.CommonUtils;

public class GameResourceInfo<T> {

    public String id;
    public boolean inIdleTime;
    public String url;
    public int version;
    public String zipFilePath;
    public String unzipFilePath;

    public T extension;

    public int type;

    /**
     * The extension defaults to null.
     */
    public GameResourceInfo(String id, boolean inIdleTime, String url, int version, String zipFilePath, String unzipFilePath, int type) {
        this(id, inIdleTime, url, version, zipFilePath, unzipFilePath, type, null);
    }

    public GameResourceInfo(String id, boolean inIdleTime, String url, int version, String zipFilePath, String unzipFilePath, int type, T extension) {
        this.id = id;
        this.inIdleTime = inIdleTime;
        this.url = url;
        this.version = version;
        this.zipFilePath = zipFilePath;
        this.unzipFilePath = unzipFilePath;
        this.extension = extension;
        this.type = type;
    }

    /**
     * Safe for a null obj, but this resource's url must be non-null because it is dereferenced.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj instanceof GameResourceInfo) {
            GameResourceInfo o = (GameResourceInfo) obj;
            return this.version == o.version && this.url.equals(o.url);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses only url and version, matching equals.
        return Objects.hash(this.url, this.version);
    }

    @Override
    public String toString() {
        // Omits id, type and the idle flag.
        StringBuilder builder = CommonUtils.newBuilderStr("DLAndUnzipGameInfo{zipUrl='");
        CommonUtils.appendStrCharStr(builder,this.url, '\'', ", version=");
        builder.append(this.version);
        builder.append(", zipFilePath='");
        CommonUtils.appendStrCharStr(builder,this.zipFilePath, '\'', ", unzipFilePath='");
        CommonUtils.appendStrCharStr(builder,this.unzipFilePath, '\'', ", extension=");
        builder.append(this.extension);
        builder.append('}');
        return builder.toString();
    }
}
