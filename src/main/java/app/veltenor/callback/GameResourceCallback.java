/*
 * Declares the success and failure callbacks for a game resource request: resource strings with
 * their configs, or an int on failure.
 */
package app.veltenor.callback;

import kotlin.Metadata;

import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import java.util.List;

import service.lifecycle.LifecycleHolder;

@Metadata
public interface GameResourceCallback extends LifecycleHolder {
    void onGetGameResources(List<String> gameResources, List<? extends T_NumericalGameConfig> list);

    void onGetGameResourceFail(int i);
}
