/*
 * Decides per-device recording and playback options by combining SdkEnvironment.CONFIG values with
 * hard-coded sets and maps keyed by Build.MODEL. Each resolver reads the config first and turns to
 * the model tables only when the config flags are off or the config value is 0.
 * ignoreRecordOptions forces the AEC and stream-music answers to false. resolveMicSource and
 * resolveMicBits both unpack a per-stream 2-bit field from a packed int: bits 0-1 serve stream 0,
 * bits 2-3 serve streams 1 and 3, and bits 4-5 serve stream 2. The methods shown only read the
 * static tables, which the static initializer fills.
 */
package app.audio;

import android.os.Build;

import app.log3.LogWrapper;
import com.lorlator.hello.util.SdkEnvironment;

import java.util.HashMap;
import java.util.HashSet;

public class ModelAudioProfiles {
  /**
   * Each set is matched against Build.MODEL by exact, case-sensitive string. A model may sit in
   * several sets; for example, Coolpad 9976A is in three, and each set is read on its own.
   */
  public static final HashSet<String> echoCancelModels = new HashSet<>();
  public static final HashSet<String> secondaryModels = new HashSet<>();
  public static final HashSet<String> reservedModels = new HashSet<>();
  public static final HashSet<String> sampleRateModels = new HashSet<>();
  public static final HashSet<String> allowedModels = new HashSet<>();
  public static final HashSet<String> blockedModels = new HashSet<>();
  
  public static final HashSet<String> stereoModels = new HashSet<>();
  public static final HashSet<String> noStereoModels = new HashSet<>();
  public static final HashSet<String> voiceCommModels = new HashSet<>();
  public static final HashSet<String> voiceCallModels = new HashSet<>();
  public static final HashSet<String> tertiaryModels = new HashSet<>();
  public static final HashSet<String> otherModels = new HashSet<>();
  /**
   * Both maps are keyed by Build.MODEL. recordProfileByModel supplies packed channel bits to
   * resolveMicBits, and micTypeByModel supplies packed mic types to resolveMicSource, each only
   * when the matching config value is 0.
   */
  public static final HashMap<String, Integer> recordProfileByModel = new HashMap<>();
  public static final HashMap<String, Integer> micTypeByModel = new HashMap<>();
  public static final HashSet<String> unusedModels = new HashSet<>();
  public static final HashSet<String> brandBlocklist = new HashSet<>();
  static {
    brandBlocklist.add("Gear");
    brandBlocklist.add("Apple");
    
    echoCancelModels.add("Coolpad 9976A");
    echoCancelModels.add("HS-EG939");
    echoCancelModels.add("SCH-N719");
    
    blockedModels.add("GT-I9152");

    allowedModels.add("vivo X1S");
    allowedModels.add("vivo X1St");
    
    stereoModels.add("HUAWEI P6-U06");
    stereoModels.add("Y300");
    stereoModels.add("HS-EG939");
    
    noStereoModels.add("HUAWEI MT1");
    
    secondaryModels.add("Coolpad 9976A");
    secondaryModels.add("SCH-N719");

    tertiaryModels.add("Coolpad 9976A");
    
  }


  // Picks the mic type (1..3) for the stream and maps it to a record source id: 1 -> 1, 2 -> 4, 3 -> 7, else 0.
  public static int resolveMicSource(int streamId) {
    int source = 0;//0x00
    
    // Having both legacy flags set is logged as a conflict but not rejected; voiceCall is tested
    // first, so it wins and 4 is returned.
    if (SdkEnvironment.CONFIG.voiceCall && SdkEnvironment.CONFIG.voiceComm) {
      LogWrapper.error("AudioDeviceManager", "Error! Both micType VoiceCall and VoiceComm are configured!, server and local configs conflict");
    }
    if (SdkEnvironment.CONFIG.voiceCall) {
      LogWrapper.info("ModelAudioProfiles", "Config AudioRecord use Voice_Call as micType in old fashion(before 20150131)");
      return 4;
    } else if (SdkEnvironment.CONFIG.voiceComm) {
      LogWrapper.info("ModelAudioProfiles", "Config AudioRecord use Voice_Comm as micType in old fashion(before 20150131)");
      return 7;
    }
    // A nonzero recordMicType from config takes precedence over every model table; only 0
    // (REC_MIC_INVALID) falls through to them.
    int micType = SdkEnvironment.CONFIG.recordMicType;
    if (micType != REC_MIC_INVALID) {
      LogWrapper.info("ModelAudioProfiles", "Config AudioRecord use micType 0x" +Integer.toHexString((SdkEnvironment.CONFIG.recordMicType&0xFF)));
      // Example: micType 0x24 with streamId 2 gives (0x24 & 0x30) >>> 4 = 2, returned as 4;
      // streamId 0 gives 0x24 & 0x03 = 0, returned as 0. Stream ids outside 0..3 leave source at
      // 0.
      if (streamId == 0) {
        source = (micType&(REC_MIC_TYPE_VOICE_CALL_MASK));
      }
      else if (streamId == 3) {
        // Streams 3 and 1 read the same field at bits 2-3.
        source = (micType&(REC_MIC_TYPE_VOICE_COMM_MASK))>>>2;
      }
      else if (streamId == 1) {
        source = (micType&(REC_MIC_TYPE_VOICE_COMM_MASK))>>>2;
      }
      else if (streamId == 2) {
        source = (micType&(REC_MIC_TYPE_VOICE_PLAY_MASK))>>>4;
      }
    } else {
      String model = Build.MODEL;
      // The legacy model sets return record source ids directly and skip the 2-bit decoding below.
      if (voiceCallModels.contains(model)) {
        LogWrapper.info("ModelAudioProfiles", "Hardcode model " + model + " use micType Voice_Call in old fashion(before 20150131)");
        return 4;
      } else if (voiceCommModels.contains(model)) {
        LogWrapper.info("ModelAudioProfiles", "Hardcode model " + model + " use micType Voice_Comm in old fashion(before 20150131)");
        return 7;
      }
      
      // A model found in no table leaves source at 0, so the method returns 0.
      if (micTypeByModel.containsKey(model)) {
        micType = micTypeByModel.get(model).intValue();
        LogWrapper.info("ModelAudioProfiles", "Hardcode model " + model + " use micType " + micType);
        if (streamId == 0) {
          source = (micType&(REC_MIC_TYPE_VOICE_CALL_MASK));
        }
        else if (streamId == 3) {
          source = (micType&(REC_MIC_TYPE_VOICE_COMM_MASK))>>>2;
        }
        else if (streamId == 1) {
          source = (micType&(REC_MIC_TYPE_VOICE_COMM_MASK))>>>2;
        }
        else if (streamId == 2) {
          source = (micType&(REC_MIC_TYPE_VOICE_PLAY_MASK))>>>4;
        }
      }
    }
    if (source == 1) {
      return 1;
    } else if (source == 2) {
      return 4;
    } else if (source == 3) {
      return 7;
    }
    return 0;
  }
  
  public static int resolveMicBits(int streamId) {
    // A nonzero recordChannel from config wins; 0 means unset and defers first to
    // recordProfileByModel, then to useAllRecordChannels.
    int bits = SdkEnvironment.CONFIG.recordChannel;
    if (bits == 0) {
      String model = Build.MODEL;
      if (recordProfileByModel.containsKey(model)) {
        bits = recordProfileByModel.get(model);
      } else {
        if (SdkEnvironment.CONFIG.useAllRecordChannels) {
          // -1 sets every bit, so each stream's 2-bit field decodes to 3.
          bits = -1;//all bits set
        } else {
          // With nothing configured, the answer is 0 for every stream.
          return 0;
        }
      }
    }
    
    int micBits = 0;
    if (streamId == 0) {
      // Example: with bits 0x1D, stream 0 gets 0x1D & 0x03 = 1, streams 1 and 3 get (0x1D & 0x0C)
      // >>> 2 = 3, and stream 2 gets (0x1D & 0x30) >>> 4 = 1; any other stream id gets 0.
      micBits = ((bits&(REC_MIC_STREAM_VOICE_CALL_MASK))>>>0);
    }
    else if (streamId == 3) {
      micBits = ((bits&(REC_MIC_STREAM_MUSIC_MASK))>>>2);
    }
    else if (streamId == 1) {
      micBits = ((bits&(REC_MIC_STREAM_MUSIC_MASK))>>>2);
    }
    else if (streamId == 2) {
      micBits = ((bits&(REC_MIC_STREAM_BT_SCO_MASK))>>>4);
    }
    return micBits;
  }

  /**
   * A recordMicType of 0 means no mic type is configured.
   */
  private static final int REC_MIC_INVALID = 0x00;
  
  /**
   * The stream-channel masks and the mic-type masks share one layout: three 2-bit fields at bits
   * 0-1, 2-3 and 4-5.
   */
  private static final int REC_MIC_STREAM_VOICE_CALL_MASK = 0x03;
  private static final int REC_MIC_STREAM_MUSIC_MASK = 0x0C;
  private static final int REC_MIC_STREAM_BT_SCO_MASK = 0x30;
  
  private static final int REC_MIC_TYPE_VOICE_CALL_MASK = (0x3)<<(0);
  private static final int REC_MIC_TYPE_VOICE_COMM_MASK = (0x3)<<(2);
  private static final int REC_MIC_TYPE_VOICE_PLAY_MASK = (0x3)<<(4);
  
  
  // The hundreds digit of the config value selects AEC.
  public static boolean isAecEnabled() {
    boolean aec = true;
    
    // ignoreRecordOptions overrides the digit check and turns AEC off.
    if (SdkEnvironment.CONFIG.ignoreRecordOptions) {
      return false;
    }

    int recordMicType = SdkEnvironment.CONFIG.useStreamMusic;
    // Example: 101 gives 101 / 100 = 1 and 1 % 10 = 1, so AEC is on; 201 gives 2, so AEC is off;
    // any value below 100 gives 0, so AEC is off.
    if (((recordMicType/100)%10) == 1) {
      aec = true;
    } else {
      aec = false;
    }
    
    return aec;
  }
  
  // Speakerphone on STREAM_MUSIC: the use_stream_music config's units digit, else the model lists.
  public static boolean isUseStreamMusic() {
    return isSpecialRecordModel();
  }

  // The units digit of the config value selects the special record model, else the local model lists decide.
  public static boolean isSpecialRecordModel() {
    boolean special = false;
    
    if (SdkEnvironment.CONFIG.ignoreRecordOptions) {
      return false;
    }

    int recordMicType = SdkEnvironment.CONFIG.useStreamMusic;
    // A units digit of 1 forces true, as with 101 or 11; otherwise the model sets decide.
    if ((recordMicType%10) == 1) {
      return true;
    }
    
    String model = Build.MODEL;
    // blockedModels is checked before allowedModels, so a model listed in both resolves to false;
    // a model in neither also gets false.
    if (blockedModels.contains(model)) {
      return false;
    }
    if (allowedModels.contains(model)) {
      return true;
    }
    
    return special;
  }
  
  public static boolean shouldUseStereo() {
    // Precedence runs audioDoNotUseStereo, then the stereo config flag, then noStereoModels, then
    // stereoModels; a model in neither set keeps the default of true.
    boolean stereo = true;
    if (SdkEnvironment.CONFIG.audioDoNotUseStereo) {
      LogWrapper.info("ModelAudioProfiles", "Server config audioDoNotUseStereo");
      stereo = false;
    } else if (SdkEnvironment.CONFIG.stereo) {
      LogWrapper.info("ModelAudioProfiles", "Server config audioUseStereo");
      stereo = true;
    } else {
      String model = Build.MODEL;
      if (noStereoModels.contains(model)) {
        stereo = false;
      } else if (stereoModels.contains(model)) {
        stereo = true;
        LogWrapper.info("ModelAudioProfiles", "Local hard code use Stereo");
      }
    }
    return stereo;
  }

  /** Per-model audio quirks AudioDeviceManager checks (recorder reset, ring/call modes, BT SCO); no models listed yet. */
  public static final HashSet<String> resetRecorderModels = new HashSet<>();
  public static final HashSet<String> ringModeInCallModels = new HashSet<>();
  public static final HashSet<String> speakerOnRingingModels = new HashSet<>();
  public static final HashSet<String> btVoiceCommModels = new HashSet<>();
  public static final HashSet<String> btVoiceCallModels = new HashSet<>();
  public static final HashSet<String> modeConfigExcludedModels = new HashSet<>();
  public static final HashSet<String> modeInCommunicationModels = new HashSet<>();
  public static final HashSet<String> modeInCallModels = new HashSet<>();
}
