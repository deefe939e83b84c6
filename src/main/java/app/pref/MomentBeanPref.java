/*
 * Keeps moment message timestamps and an OPPO display flag in the store named "moment_bean_pref".
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.LongPref;
import app.prefs.store.PrefStore;

public final class MomentBeanPref extends PrefStore {
    public MomentBeanPref(ConfigEntry configEntry) {
        super(configEntry, "moment_bean_pref");
    }
    //评论消息时间戳
    public LongPref newCommentTime = new LongPref(this, Preferences.environment.uid.getValue() + "key_new_comment_time", 0);
    //点赞消息时间戳
    public LongPref newLikeTime = new LongPref(this, Preferences.environment.uid.getValue() + "key_new_like_time", 0);
    //是否在oppo设备上展示动态
    public BaseCacheFile isShowMomentOnOppo = new BaseCacheFile(this, "is_show_moment_on_oppo", false);
}
