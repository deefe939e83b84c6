package app.mainpage.events;

@b0.Metadata
public interface PageSelectListener {
    void onPageSelected(int position);
}
