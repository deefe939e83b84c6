/*
 * Read-only view of a message holding a repeated list of timbre package entries, exposing the
 * whole list, one entry by index, and the entry count.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

public interface DlVoiceStore$TimbrePkgListInfoOrBuilder {

  MessageLite getDefaultInstanceForType();

  java.util.List<DlVoiceStore$TimbrePkgInfo> 
      getTimerPkgInfosList();

  DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index);

  int getTimerPkgInfosCount();

  boolean isInitialized();
}
