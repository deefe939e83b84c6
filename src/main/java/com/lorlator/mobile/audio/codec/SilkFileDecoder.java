/*
 * Binds one private native method that takes three file names: a silk name, a pcm name and a
 * decoded pcm thumbnail name.
 */
package com.lorlator.mobile.audio.codec;

public class SilkFileDecoder {

  private native void nativeDecodeFile(String silkFilename, String pcmFilename, String decodedPcmThumbnailFilename);

}
