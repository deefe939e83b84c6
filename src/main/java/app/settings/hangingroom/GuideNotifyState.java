/*
 * Holds whether the hanging-room guide notification was sent and the date it was sent; the object
 * is serialized to JSON with Gson.
 */
package app.settings.hangingroom;

import com.google.gson.annotations.SerializedName;

public final class GuideNotifyState {
    /**
     * The short keys "a" and "b" are what appear in stored JSON, so renaming the fields keeps old
     * saved values readable.
     */
    @SerializedName("a")
    private String notifyTime = "";
    @SerializedName("b")
    private boolean notified;

    public final String getNotifyTime() {
        return this.notifyTime;
    }

    public final boolean getNotified() {
        return this.notified;
    }

    public final void setNotified(boolean notified) {
        this.notified = notified;
    }

    public final void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }
}
