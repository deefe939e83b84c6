package q.y.a.privacy;

/**
 * Event-centre observer told when the user agrees to the privacy terms; type 1 is the main consent.
 */
public interface PrivacyAgreeListener {
    void onPrivacyAgree(int type);
}
