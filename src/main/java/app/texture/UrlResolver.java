/*
 * Maps one url string to another, as FlutterAssetUrlResolver does for asset urls.
 */
package app.texture;

public interface UrlResolver {
    String resolve(String url);
}
