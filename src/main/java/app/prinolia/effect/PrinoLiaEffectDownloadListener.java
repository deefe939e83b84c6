/*
 * Receives download callbacks for effect resources and acts only on failure, where it logs the
 * resource URL. Progress and success are ignored.
 */
package app.prinolia.effect;

import app.logging.Logger;

import app.download.core.DownloadListener2;

import app.download.core.model.GameResourceInfo;

public final class PrinoLiaEffectDownloadListener implements DownloadListener2<GameResourceInfo<?>> {
    @Override
    public void onFailure(GameResourceInfo<?> resInfo) {
        // A null resInfo logs the text null instead of throwing.
        Logger.error("PrinoLiaEffectResManager", "pre downLoad gift => failed : " + (resInfo != null ? resInfo.url : null));
    }

    @Override
    public void onProgress(GameResourceInfo<?> resInfo, float progress) {
    }

    @Override
    public void onSuccess(GameResourceInfo<?> resInfo) {
    }
}
