/*
 * Component contract for opening a full-screen web view and handling the back press.
 */
package q.y.a.t1.webview;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface FullWebView extends Component {
    boolean onBackPressed();

    void showFullWebView(String url);
}
