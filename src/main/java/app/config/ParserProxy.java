package app.config;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;

public interface ParserProxy {
   /**
    * Parses the given file into a video entity for the given key.
    */
   SVGAVideoEntity parse(String key, File file);
}
