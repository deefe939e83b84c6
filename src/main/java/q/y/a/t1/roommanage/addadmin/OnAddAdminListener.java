package q.y.a.t1.roommanage.addadmin;

/**
 * Told through EventCenter when a room admin was added, so open admin lists reload.
 */
public interface OnAddAdminListener {
    void onAddAdminSuccess();
}
