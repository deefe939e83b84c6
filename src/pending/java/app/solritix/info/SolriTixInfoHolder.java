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
}
