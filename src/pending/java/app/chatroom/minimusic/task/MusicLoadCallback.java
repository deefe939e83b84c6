/*
 * Receives the result of a MusicManager load for one track. On success it releases the presenter's
 * playback manager and then runs the optional success action. On failure it always runs the
 * failure action first. It then picks user feedback from the result code: either the shared error
 * display, or a confirm dialog that cannot be dismissed by tapping outside and whose positive
 * button carries a delete-confirm listener for the same track.
 */
package app.chatroom.minimusic.task;

import android.content.DialogInterface;
import android.text.Html;

import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.musiccenter.manager.MusicManager;

import dora.voice.changer.R;

import app.login.dispatch.ProtoHelper;

/** 音乐加载回调 */
public class MusicLoadCallback implements MusicManager.MusicCallback {
    /**
     * 构造时 onSuccess 允许为 null，onFailure 不允许为 null，否则 onError 会抛 NullPointerException。
     */
    public final Runnable onFailure;
    public final Runnable onSuccess;
    public final CRMiniMusicPresenter presenter;
    /**
     * Used only to build the dialog button listeners; onSuccess ignores both this field and its id
     * argument.
     */
    public final long musicId;

    public MusicLoadCallback(CRMiniMusicPresenter presenter, Runnable onSuccess, Runnable onFailure, long musicId) {
        this.presenter = presenter;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.musicId = musicId;
    }

    @Override
    public void onSuccess(long id) {
        // 必须先释放播放资源，再执行成功回调。
        presenter.playbackManager.release();
        if (onSuccess != null) onSuccess.run();
    }

    @Override
    public void onError(int resCode) {
        onFailure.run();
        // 负数错误码交给通用错误提示；3 和 5 分别弹出不同文案的确认框；其余正数只执行失败回调。
        if (resCode < 0) {
            ProtoHelper.showError(presenter.context, resCode);
        } else if (resCode == 3) {
            // The dialog's message comes from an HTML string resource parsed by Html.fromHtml. The
            // positive button text is read from a second resource.
            androidx.appcompat.app.AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.context).a();
            builder.g(Html.fromHtml(presenter.context.getResources().getString(R.string.axr)));
            builder.f(DialogInterface.BUTTON_POSITIVE, presenter.context.getText(R.string.b62),
                    new DeleteConfirmListener(presenter, musicId));
            // 点击对话框外部不会关闭，必须通过按钮处理。
            builder.setCanceledOnTouchOutside(false);
            builder.show();
        } else if (resCode == 5) {
            // Code 5 differs from code 3 only in the message resource and in the listener class
            // bound to the positive button.
            androidx.appcompat.app.AlertDialog builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.context).a();
            builder.g(Html.fromHtml(presenter.context.getResources().getString(R.string.axv)));
            builder.f(DialogInterface.BUTTON_POSITIVE, presenter.context.getText(R.string.b62),
                    new DeleteConfirmListenerAlt(presenter, musicId));
            builder.setCanceledOnTouchOutside(false);
            builder.show();
        }
    }
}
