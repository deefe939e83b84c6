/*
 * Declares callbacks for a game type request: the list of configs on success, or an int on
 * failure.
 */
package app.veltenor.callback;

import kotlin.Metadata;

import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import java.util.List;

import service.plugin.Plugin;

@Metadata
public interface GameTypeCallback extends Plugin {
    void onGetGameType(List<? extends T_NumericalGameConfig> list);
    void onGetGameTypeFail(int i);
}
