/*
 * Builds a PopupWindow from a layout resource and dims the hosting activity while it shows. The
 * Builder collects the layout, size, dim level, outside-touch flag and a child-view callback.
 * create() inflates the layout, hands the root view to the callback so child views can be wired,
 * and returns the popup. showAtLocation lowers the activity window's alpha to the chosen level
 * before showing, and dismiss sets it back to 1; both only act when the Builder's context is an
 * Activity.
 */
package com.belvira.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用PopupWindow: 由Builder设置布局、宽高、背景暗度和点击事件
 */
public class CommonPopupWindow extends PopupWindow {

    private Context mContext;
    /**
     * Alpha of the activity window while the popup shows; 1 leaves it undimmed.
     */
    private float mBackGroundLevel = 1.0f;

    /**
     * Private, so a popup can only be made through Builder.create, which also sets the dim level
     * after construction.
     */
    private CommonPopupWindow(Context context, View contentView, int width, int height) {
        super(contentView, width, height);
        this.mContext = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The alpha is applied before the popup appears, so the activity is already dimmed when it
        // shows.
        setWindowAlpha(mBackGroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Always restores full opacity, whatever level was used on show, so the activity never
        // stays dimmed after the popup closes.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim; with any other context, such as the application
        // context, the alpha calls are skipped and the popup shows without dimming.
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    /**
     * Callback that create() runs with the inflated root view and its layout id, so one listener
     * can set up child views for several layouts.
     */
    public interface ViewInterface {
        //布局加载后设置子view
        void getChildView(View view, int layoutResId);
    }

    /**
     * Defaults are wrap-content width and height, level 1 (no dimming) and not touchable outside;
     * setView must be called before create() so there is a layout to inflate.
     */
    public static class Builder {
        private Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float level = 1.0f;
        private boolean outsideTouchable = false;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param level 背景透明度 0.0-1.0
         */
        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflated with a null root, so the popup's size comes from the Builder's width and
            // height, not from the layout's root attributes.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(context, view, width, height);
            popupWindow.mBackGroundLevel = level;
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // Runs after the popup is built but before it is returned, so listeners are
                // attached before the caller can show it.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
