/*
 * Callback that receives the position of a newly selected page.
 */
package app.mainpage.events;

@kotlin.Metadata
public interface PageSelectListener {
    void onPageSelected(int position);
}
