/*
 * Data holder kept by the Keep annotation, describing one upload: channel, source path, trigger
 * time and remaining retry count. It is built through createUploadItem or the setters.
 */
package sg.bigo.framework.service.tmpuploadfile.manage;

import androidx.annotation.Keep;

@Keep
public class UploadItem {
    private int channel;
    private String sourceFilePath;
    private long uploadTriggerTime;
    private int restRetryTime;

    public UploadItem() {
    }

    /**
     * Sets all four fields without checking any value, so a null path is accepted here and only
     * fails later in equals or hashCode.
     */
    public static UploadItem createUploadItem(int channel, String sourceFilePath, long uploadTriggerTime, int restRetryTime) {
        UploadItem item = new UploadItem();
        item.setUploadTriggerTime(uploadTriggerTime);
        item.setChannel(channel);
        item.setSourceFilePath(sourceFilePath);
        item.setRestRetryTime(restRetryTime);
        return item;
    }

    /**
     * Equality uses trigger time, retry count and path but not channel, so items that differ only
     * in channel are equal. The getClass check means a subclass instance never equals a plain
     * UploadItem. A null path on this item throws NullPointerException.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() ? this.uploadTriggerTime == ((UploadItem) o).uploadTriggerTime && this.restRetryTime == ((UploadItem) o).restRetryTime && this.sourceFilePath.equals(((UploadItem) o).sourceFilePath) : false;
        }
    }

    public int getChannel() {
        return this.channel;
    }

    public int getRestRetryTime() {
        return this.restRetryTime;
    }

    public String getSourceFilePath() {
        return this.sourceFilePath;
    }

    public long getUploadTriggerTime() {
        return this.uploadTriggerTime;
    }

    public int hashCode() {
        // The hash uses retry count and path, both of which equals compares, so items equal
        // under equals hash the same. A null path throws NullPointerException.
        return this.restRetryTime * 31 + this.sourceFilePath.hashCode();
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setRestRetryTime(int restRetryTime) {
        this.restRetryTime = restRetryTime;
    }

    public void setSourceFilePath(String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }

    public void setUploadTriggerTime(long uploadTriggerTime) {
        this.uploadTriggerTime = uploadTriggerTime;
    }
}
