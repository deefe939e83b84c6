/*
 * Runnable that decodes an SVGA file from the parser's cache location for a URL and reports the
 * outcome through the given completion callback.
 */
package app.svga;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAParser;

import java.net.URL;
import java.util.Objects;

public final class SvgaUrlLoader implements Runnable {
   public final SVGAParser.ParseCompletion callback;
   public final SVGAParser parser;
   public final URL url;

   public SvgaUrlLoader(SVGAParser parser, URL url, SVGAParser.ParseCompletion callback) {
      this.parser = parser;
      this.url = url;
      this.callback = callback;
   }

   @Override
   public final void run() {
      SVGAParser parser = this.parser;
      URL url = this.url;
      SVGAParser.ParseCompletion callback = this.callback;
      Objects.requireNonNull(parser);
      String urlText = url.toString();
      Intrinsics.checkExpressionValueIsNotNull(urlText, "url.toString()");
      // The URL's full string form goes to buildCachePath, and the decode reads from that path
      // rather than from the URL itself.
      parser.decodeFromFile(parser.buildCachePath(urlText), callback, null);
   }
}
