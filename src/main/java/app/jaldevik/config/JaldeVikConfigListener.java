package app.jaldevik.config;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

/**
 * Receives a new mic seat number config.
 */
@Metadata
public interface JaldeVikConfigListener {
    /**
     * Receives the config that the seat count is switching to.
     */
    void onConfigChanged(JaldeVikNumConfig newConfig);
}
