/*
 * Lets code read a contact moment reply's result code and post list the same way from the message
 * or its Builder, since both implement this interface.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$ContactMomentDataOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * @return The resCode.
     */
    int getResCode();

    List<MomentModule$PostInfo>
    getMomentListList();
    /**
     * Index runs from 0 to getMomentListCount() minus one; the backing list's get rejects anything
     * outside that range.
     */
    MomentModule$PostInfo getMomentList(int index);
    int getMomentListCount();

    boolean isInitialized();
}
