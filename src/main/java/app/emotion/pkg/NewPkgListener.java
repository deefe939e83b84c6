/*
 * Callback that receives the list of the user's new emotion packages.
 */
package app.emotion.pkg;

import kotlin.Metadata;

import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo;

import java.util.List;

@Metadata
public interface NewPkgListener {
    void onNewPkgsLoaded(List<HelloUserEmotionPkgInfo> pkgs);
}
