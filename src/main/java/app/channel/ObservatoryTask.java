/*
 * A TimerTask that, on each run, reads the Flutter observatory URI and checks whether it is empty.
 */
package app.channel;

import android.text.TextUtils;

import io.flutter.view.FlutterNativeView;

import java.util.TimerTask;

public class ObservatoryTask extends TimerTask {

    @Override
    public void run() {
        String uri = FlutterNativeView.getObservatoryUri();

        // the result is not used
        TextUtils.isEmpty(uri);
    }
}
