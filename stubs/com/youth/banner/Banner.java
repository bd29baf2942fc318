// Stand-in for the Banner 1.4 library (com.youth.banner.Banner): one page per image on an androidx ViewPager, each
// page an ImageView from the ImageLoader's createImageView filled by its displayImage; the pages turn every delay
// time while the banner is in a window, and a dot indicator shows the current page.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mDelayTime = 2000;
    private int mIndicatorGravity = BannerConfig.CENTER;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private boolean mStarted;
    private final List<ImageView> mViews = new ArrayList<>();
    private final ViewPager mPager;
    private final LinearLayout mIndicator;

    /**
     * Keeps turning while the user touches the pager, while Banner stops autoplay on touch down
     * and restarts it on release. After the last page it jumps back to page 0, while Banner loops
     * on through extra copies of the first and last pages.
     */
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mViews.size());
            }
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(-1, -1));
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(-2, -2, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    /** Builds the pages from the images set; call it after the setters. */
    public Banner start() {
        mViews.clear();
        for (Object image : mImages) {
            // Needs a loader whose createImageView gives a view, while Banner falls back to a
            // plain ImageView when either is missing.
            ImageView view = mImageLoader.createImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), image, view);
            mViews.add(view);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Any gravity but CENTER puts the dots at the end, so LEFT lands on the right, while
        // Banner places LEFT, CENTER and RIGHT each where named.
        mIndicator.removeAllViews();
        ((LayoutParams) mIndicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (mIndicatorGravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        if (mBannerStyle == BannerConfig.CIRCLE_INDICATOR && mViews.size() > 1) {
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mViews.size(); i++) {
                View dot = new View(getContext());
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                dot.setBackground(shape);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size, size / 2, size);
                mIndicator.addView(dot, params);
            }
        }
        showIndicator(0);
        mStarted = true;
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, mDelayTime);
        return this;
    }

    private void showIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View dot = mIndicator.getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            dot.setSelected(i == position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mAutoPlay);
        if (mStarted) {
            postDelayed(mAutoPlay, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
