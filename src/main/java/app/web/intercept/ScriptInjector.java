/*
 * Injects a script into HTML page bytes. The script is read once from the app's assets at
 * scriptPath, the page is parsed with Jsoup, and the script text is prepended to the first head
 * element. Content not recognised as HTML is returned unchanged.
 */
package app.web.intercept;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import app.core.AppState;
import org.jsoup.select.Evaluator;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.select.Collector;
import app.report.LoggerHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ScriptInjector {

    public final String scriptPath;
    public final Context context = AppState.getContext();
    public String cachedScript = null;

    public ScriptInjector(String path){
        scriptPath = path;
    }

    /**
     * Reads in 1 KB chunks until read returns -1, then closes the stream and ignores any failure
     * to close; the stream cannot be reused afterwards.
     */
    public final byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
        int ch;
        byte[] buffer = new byte[1024];
        while ((ch = inputStream.read(buffer)) != -1) {
            bytesOut.write(buffer, 0, ch);
        }
        try {
            inputStream.close();
        } catch (IOException closeException) {
        }
        return bytesOut.toByteArray();
    }

    /**
     * When condition holds and there is data, closes the data stream and returns null whether or
     * not the close succeeds. Otherwise, including when condition holds but data is null, it
     * returns the response untouched.
     */
    public final WebResourceResponse releaseResponse(boolean condition, WebResourceResponse response) {
        if (condition && response.getData() != null) {
            try {
                response.getData().close();
                return null;
            } catch (IOException e) {
                String message = e.toString();
                LoggerHolder.logger.error("HtmlInjectHelper", message == null ? "" : message, null);
                return null;
            }
        } else {
            return response;
        }
    }

    public final String injectScript(Context context, byte[] data) throws IOException {
        String content = new String(data);

        // Content counts as HTML only if, upper-cased, it contains <!DOCTYPE HTML> anywhere or
        // starts with <HTML>; for example, a page starting with <html lang="en"> and no doctype is
        // left as is.
        if (content.toUpperCase().contains("<!DOCTYPE HTML>") || content.toUpperCase().startsWith("<HTML>")) {
            if (cachedScript == null) {
                String script = new String(readAll(context.getAssets().open(scriptPath)));
                // An empty asset is not cached, so it is read again on the next call.
                if (TextUtils.isEmpty(script)) {
                    return content;
                }
                cachedScript = script;
            }
            String scriptToInject = cachedScript;
            Document doc = Jsoup.parse(content);
            doc.outputSettings().prettyPrint(false);
            Validate.notEmpty("head");
            String selector = Normalizer.normalize("head");
            ArrayList elements = Collector.collect(new Evaluator.Tag(selector), doc);
            if (elements.size() > 0) {
                ((Element) elements.get(0)).prepend(scriptToInject);
            }
            return doc.outerHtml();
        }
        return content;
    }

}
