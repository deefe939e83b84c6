/*
 * Runnable that, when run, calls setVisibility(0) on the WebComponent given to its constructor.
 */
package app.webview.client;

import com.yy.huanju.webcomponent.WebComponent;

public final class WebSizeUpdateTask implements Runnable {

    public final WebComponent webComponent;

    public WebSizeUpdateTask(WebComponent webComponent) {
        this.webComponent = webComponent;
    }

    @Override
    public final void run() {
        this.webComponent.setVisibility(0);
    }
}
