/*
 * Value-style event carrying an int source, so two events are equal and hash alike exactly when
 * their eventSource matches.
 */
package app.main.guide.scrolltop;

import kotlin.Metadata;

import app.util.CommonUtils;

@Metadata
public final class ScrollToTopGuideEvent {
    public final int eventSource;

    public ScrollToTopGuideEvent(int i) {
        this.eventSource = i;
    }

    /**
     * The hash is the source value itself, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.eventSource;
    }

    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("ScrollToTopGuideEvent(eventSource="), this.eventSource, ')');
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScrollToTopGuideEvent) && this.eventSource == ((ScrollToTopGuideEvent) obj).eventSource;
    }
}
