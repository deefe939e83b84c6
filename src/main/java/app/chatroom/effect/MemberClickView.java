/*
 * Chat list view that also handles member clicks, in two variants that share one info holder.
 */
package app.chatroom.effect;

import com.yy.huanju.chatroom.model.JaldeVikData;

public interface MemberClickView extends ChatTargetView {
    void memberClickPKmem(MemberClickInfo info);
    void memberClickTimeline(MemberClickInfo info);

    /**
     * Mutable holder whose fields are all public; the caller fills it before passing it to either
     * click method.
     */
    public static class MemberClickInfo {
        public String name;
        public int level;
        public int position;
        public JaldeVikData jaldeVik;
    }
}
