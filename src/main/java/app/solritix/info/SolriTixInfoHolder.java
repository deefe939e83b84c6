package app.solritix.info;

import kotlin.Metadata;

import app.solritix.pcs.SolriTixMemberYY;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

@Metadata
public final class SolriTixInfoHolder {
    /**
     * Process-wide shared holder. Both fields start null until something assigns them, so readers
     * must handle null.
     */
    public static final SolriTixInfoHolder INSTANCE = new SolriTixInfoHolder();
    public SolriTixBaseInfoYY baseInfo;
    public SolriTixMemberYY memberList;

    /**
     * Entering a voice live room saves its group info and this user's member info for later readers.
     */
    public static void enterVoiceLiveRoom(SolriTixBaseInfoYY groupInfo, SolriTixMemberYY memberInfo) {
        INSTANCE.baseInfo = groupInfo;
        INSTANCE.memberList = memberInfo;
    }
}
