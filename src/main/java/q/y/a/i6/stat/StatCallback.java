/*
 * Callback that receives a result flag and a cost as integers.
 */
package q.y.a.i6.stat;

public interface StatCallback {
    void onResult(int isSuc, int cost);
}
