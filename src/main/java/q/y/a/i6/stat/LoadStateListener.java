package q.y.a.i6.stat;

/**
 * 用于外部监听页面加载进度
 */
public abstract class LoadStateListener {
    // 当前页面是否正在加载中
    public boolean loading = false;

    /**
     * Called repeatedly while loading; onFinish ends the sequence.
     */
    public abstract void onProgress(int progress);

    public abstract void onFinish();

    /** Whether the page already counted as loaded; the chrome client clears it while progress is under 80. */
    public boolean finished = false;
}
