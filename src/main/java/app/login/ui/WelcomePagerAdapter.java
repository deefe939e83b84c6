/*
 * ViewPager adapter with a single page. Each instantiation inflates a frame holding one image,
 * sizes the image from the screen dimensions and adds the frame to the container.
 */
package app.login.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dora.voice.changer.R;

import androidx.viewpager.widget.PagerAdapter;

import app.download2.DeviceUtils;

public class WelcomePagerAdapter extends PagerAdapter {
    public Context context;
    public int[] imageIds = {R.drawable.b_a};

    public WelcomePagerAdapter(Context context) {
        this.context = context;
    }

    @Override // m.z.a.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeViewInLayout((View) object);
    }

    @Override // m.z.a.PagerAdapter
    public int getCount() {
        // Must not exceed imageIds.length, because instantiateItem indexes that array by position.
        return 1;
    }

    @Override // m.z.a.PagerAdapter
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild its pages whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }

    @Override // m.z.a.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.ro, viewGroup, false);
        ImageView imageView = (ImageView) frameLayout.findViewById(R.id.item_welcome_img);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Height -2 is WRAP_CONTENT. Width is MATCH_PARENT (-1) except on the narrow-screen
        // branch.
        layoutParams.height = -2;
        int screenHeight = DeviceUtils.getScreenHeight();
        int screenMinSide = DeviceUtils.getScreenMinSide();
        if (DeviceUtils.isOppoNarrowScreen()) {
            // On the narrow-screen branch, width keeps a 750:1200 ratio to screen height; for
            // example, a screen 2400 px high gives an image 1500 px wide.
            layoutParams.width = (screenHeight * 750) / 1200;
        } else {
            layoutParams.width = -1;
        }
        imageView.setMaxHeight(screenHeight * 2);
        imageView.setMaxWidth(screenMinSide);
        imageView.setImageResource(this.imageIds[position]);
        viewGroup.addView(frameLayout);
        return frameLayout;
    }

    @Override // m.z.a.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the inflated frame itself as
        // the page key.
        return view == object;
    }
}
