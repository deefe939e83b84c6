/*
 * Gathers per-session audio statistics for a room and either reports them as text or passes them
 * between processes. fillStat pulls packet, frame, timing and round-trip figures from a
 * MediaEngine. In this class, the identity fields (app, room, user, network, versions, stat id,
 * total time) are set only by the Parcel constructor; otherwise they are assigned through their
 * public fields. writeToParcel and the Parcel constructor share one fixed field order that must be
 * kept in step, and toString builds a multi-line report from the same fields.
 */
package sg.bigo.hello.room.impl.stat;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import media.control.MediaEngine;

public class PMediaStat implements Parcelable, Serializable {
    /**
     * Starts empty; the Parcel constructor appends into this list, and toString prints its size
     * and entries only when it is non-empty.
     */
    public ArrayList<String> connectedMsIps = new ArrayList();
    public int linkRecvPackets;
    public int linkRecvPacketsLoss;
    public int audioDeviceStatus;
    public int appId;
    /**
     * platform and statVersion default to 1 here; the Parcel constructor overwrites both.
     */
    public byte platform = (byte) 1;
    public long roomId;
    public int uid;
    public byte netType;
    public int msSendPkgs;
    public int msRecvPkgs;
    public int msRecvLossPkgs;
    /**
     * RTT values are shorts: fillStat and the Parcel constructor narrow them with a cast, so an
     * engine value of 40000 would be stored as -25536.
     */
    public short msRTTAvg;
    public short msRTTMax;
    public short msRTTMin;
    public int clientVersionCode;
    public int sdkVersionCode;
    public byte statVersion = (byte) 1;
    public long statId;
    public int totalTs;
    public int msDisconnectedTime;
    public int msPlayVoiceTime;
    public int msPlaySilentTime;
    public int msSendVoiceTime;
    public int msSendSilentTime;
    public int recorderDiscardFrame;
    public int playFrames;
    public int playFramesLoss;

    public PMediaStat() {
    }

    /**
     * Leaves all fields unchanged unless the engine exists and its service is bound and present.
     */
    public void fillStat(MediaEngine mediaEngine) {
        if (mediaEngine != null) {
            if (mediaEngine.serviceBound && mediaEngine.mediaService != null) {
                // Each call overwrites every field it sets, so calling fillStat again replaces
                // earlier readings instead of adding to them.
                this.msDisconnectedTime = mediaEngine.getIntParam(1);
                this.recorderDiscardFrame = mediaEngine.getIntParam(2);
                this.msSendPkgs = mediaEngine.getIntParam(3);
                this.msRecvPkgs = mediaEngine.getIntParam(4);
                this.msRecvLossPkgs = mediaEngine.getIntParam(5);
                // Negative loss readings are clamped to 0; the matching totals (msRecvPkgs,
                // linkRecvPackets, playFrames) are stored as returned, even if negative.
                if (this.msRecvLossPkgs < 0) {
                    this.msRecvLossPkgs = 0;
                }
                this.linkRecvPackets = mediaEngine.getIntParam(6);
                this.linkRecvPacketsLoss = mediaEngine.getIntParam(7);
                if (this.linkRecvPacketsLoss < 0) {
                    this.linkRecvPacketsLoss = 0;
                }
                this.playFrames = mediaEngine.getIntParam(8);
                this.playFramesLoss = mediaEngine.getIntParam(9);
                if (this.playFramesLoss < 0) {
                    this.playFramesLoss = 0;
                }
                this.audioDeviceStatus = mediaEngine.getIntParam(10);
                // Each array holds {voice time, silent time} in milliseconds; stored below in seconds
                int[] playStat = new int[]{-1, -1};
                int[] sendStat = new int[]{-1, -1};
                // When the SDK is not created, the arrays keep their -1 entries, which the
                // conversion below turns into 0.
                if (mediaEngine.isSdkCreated()) {
                    mediaEngine.sdkHelper.jniProxy.yymedia_get_audio_play_stat(playStat);
                }
                if (mediaEngine.isSdkCreated()) {
                    mediaEngine.sdkHelper.jniProxy.yymedia_get_audio_send_stat(sendStat);
                }
                // Non-positive milliseconds become 0; other values are truncated by integer
                // division, so 2500 gives 2 and 999 gives 0.
                this.msPlayVoiceTime = playStat[0] > 0 ? playStat[0] / 1000 : 0;
                this.msPlaySilentTime = playStat[1] > 0 ? playStat[1] / 1000 : 0;
                this.msSendVoiceTime = sendStat[0] > 0 ? sendStat[0] / 1000 : 0;
                this.msSendSilentTime = sendStat[1] > 0 ? sendStat[1] / 1000 : 0;
                // Types 7, 9 and 8 fill max, average and min; these reads are guarded only by the
                // service check above, not by isSdkCreated.
                this.msRTTMax = (short) mediaEngine.getStatisticsDataByType(7);
                this.msRTTAvg = (short) mediaEngine.getStatisticsDataByType(9);
                this.msRTTMin = (short) mediaEngine.getStatisticsDataByType(8);
            }
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[PMediaStat]");
        // uid is widened to long and masked with 0xFFFFFFFF so it prints as unsigned: a stored -1
        // prints as 4294967295.
        sb.append("\n## appId:").append(this.appId).append(",roomId:").append(this.roomId).append(",uid:").append(((long) this.uid) & 4294967295L);
        sb.append("\n## platform:").append(this.platform).append(",net:").append(this.netType);
        sb.append("\n## client_ver:").append(this.clientVersionCode).append(",sdk_ver:").append(this.sdkVersionCode);
        sb.append("\n## stat_id:").append(this.statId).append(",statVersion:").append(this.statVersion);
        sb.append("\n## totalTs:").append(this.totalTs).append("s");
        sb.append("\n## msPlayVoiceTime:").append(this.msPlayVoiceTime).append("s").append(", msPlaySilentTime:").append(this.msPlaySilentTime).append("s");
        sb.append("\n## msSendVoiceTime:").append(this.msSendVoiceTime).append("s").append(", msSendSilentTime:").append(this.msSendSilentTime).append("s");
        sb.append("\n## msDisconnectedTime:").append(this.msDisconnectedTime).append("s");
        sb.append("\n## msSendPkgs:").append(this.msSendPkgs).append(", recorderDiscardFrame:").append(this.recorderDiscardFrame);
        sb.append("\n## msRecvPkgs:").append(this.msRecvPkgs).append(", msRecvLossPkgs:").append(this.msRecvLossPkgs);
        sb.append("\n## linkRecvPackets:").append(this.linkRecvPackets).append(", linkRecvPacketsLoss:").append(this.linkRecvPacketsLoss);
        sb.append("\n## playFrames:").append(this.playFrames).append(",playFramesLoss:").append(this.playFramesLoss);
        sb.append("\n## msRTTMax:").append(this.msRTTMax).append(",msRTTMin:").append(this.msRTTMin).append(",msRTTAvg:").append(this.msRTTAvg);
        sb.append("\n## audioDevStatus:").append(this.audioDeviceStatus);
        // The IP section is left out entirely when the list is empty; otherwise a count line is
        // followed by one parenthesised line per entry.
        if (this.connectedMsIps.size() > 0) {
            sb.append("\n## backGroundStayTimes:").append(this.connectedMsIps.size());
            for (String ip : this.connectedMsIps) {
                sb.append("\n## (").append(ip).append(")");
            }
        }
        return sb.toString();
    }

    /**
     * Field order here must match the Parcel constructor exactly; the three RTT shorts are widened
     * to ints, and connectedMsIps goes last through writeList.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appId);
        dest.writeLong(this.roomId);
        dest.writeInt(this.uid);
        dest.writeByte(this.platform);
        dest.writeByte(this.netType);
        dest.writeInt(this.clientVersionCode);
        dest.writeInt(this.sdkVersionCode);
        dest.writeByte(this.statVersion);
        dest.writeLong(this.statId);
        dest.writeInt(this.totalTs);
        dest.writeInt(this.msDisconnectedTime);
        dest.writeInt(this.msPlayVoiceTime);
        dest.writeInt(this.msPlaySilentTime);
        dest.writeInt(this.msSendVoiceTime);
        dest.writeInt(this.msSendSilentTime);
        dest.writeInt(this.msSendPkgs);
        dest.writeInt(this.recorderDiscardFrame);
        dest.writeInt(this.msRecvPkgs);
        dest.writeInt(this.msRecvLossPkgs);
        dest.writeInt(this.linkRecvPackets);
        dest.writeInt(this.linkRecvPacketsLoss);
        dest.writeInt(this.playFrames);
        dest.writeInt(this.playFramesLoss);
        dest.writeInt(this.msRTTAvg);
        dest.writeInt(this.msRTTMax);
        dest.writeInt(this.msRTTMin);
        dest.writeInt(this.audioDeviceStatus);
        // writeList tags each String with its value type, which is why the reading side can pass a
        // null class loader.
        dest.writeList(this.connectedMsIps);
    }

    public static final Creator<PMediaStat> CREATOR = new Creator<PMediaStat>() {
        public PMediaStat createFromParcel(Parcel source) {
            return new PMediaStat(source);
        }

        public PMediaStat[] newArray(int size) {
            return new PMediaStat[size];
        }
    };

    /**
     * Field initializers run before this body, so connectedMsIps is already an empty list for
     * readList to fill, and the defaults of 1 for platform and statVersion are replaced by the
     * parcelled values.
     */
    public PMediaStat(Parcel source) {
        this.appId = source.readInt();
        this.roomId = source.readLong();
        this.uid = source.readInt();
        this.platform = source.readByte();
        this.netType = source.readByte();
        this.clientVersionCode = source.readInt();
        this.sdkVersionCode = source.readInt();
        this.statVersion = source.readByte();
        this.statId = source.readLong();
        this.totalTs = source.readInt();
        this.msDisconnectedTime = source.readInt();
        this.msPlayVoiceTime = source.readInt();
        this.msPlaySilentTime = source.readInt();
        this.msSendVoiceTime = source.readInt();
        this.msSendSilentTime = source.readInt();
        this.msSendPkgs = source.readInt();
        this.recorderDiscardFrame = source.readInt();
        this.msRecvPkgs = source.readInt();
        this.msRecvLossPkgs = source.readInt();
        this.linkRecvPackets = source.readInt();
        this.linkRecvPacketsLoss = source.readInt();
        this.playFrames = source.readInt();
        this.playFramesLoss = source.readInt();
        // Cast back to short; values written from shorts round-trip unchanged.
        this.msRTTAvg = (short) source.readInt();
        this.msRTTMax = (short) source.readInt();
        this.msRTTMin = (short) source.readInt();
        this.audioDeviceStatus = source.readInt();
        source.readList(this.connectedMsIps, null);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }
}
