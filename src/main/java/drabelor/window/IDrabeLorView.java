/*
 * Contract shared by floating views and DrabeLorManager: react to configuration changes, remove
 * the view, and show it given two ints.
 */
package drabelor.window;

import android.content.res.Configuration;

import kotlin.Metadata;

@Metadata
public interface IDrabeLorView {
    void handleConfigurationChanged(Configuration configuration);

    void remove();

    void show(int i, int i2);
}
