/*
 * Carries a failed add-label outcome as a Runnable: the constructor captures the listener, the
 * label name and the code, and run hands the name and code to onAddLabelFail on whatever thread
 * executes it.
 */
package app.music.download;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

public class AddLabelFailTask implements Runnable
{
    public final MyMusicLabelManager.AddLabelListener callback;
    public final int code;
    public final String name;
    
    public AddLabelFailTask(final MyMusicLabelManager manager, final MyMusicLabelManager.AddLabelListener callback, final String name, final int code) {
        this.callback = callback;
        this.name = name;
        this.code = code;
    }
    
    @Override
    public void run() {
        this.callback.onAddLabelFail(this.name, this.code);
    }
}
