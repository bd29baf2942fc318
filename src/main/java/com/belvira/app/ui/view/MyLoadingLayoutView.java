package com.belvira.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvira.app.R;

/**
 * @desc 加载状态布局 1:显示内容 2:加载中 3:暂无数据 4:加载失败(点击重试)
 * The state text is laid over the content: its own children, or the list beneath it when it is
 * placed over the list as a sibling.
 */
public class MyLoadingLayoutView extends FrameLayout {

    private TextView loading_status_tv;
    private int mStatus = 1;
    private IReload iReload;

    public MyLoadingLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added last so it draws over the children from XML.
        loading_status_tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_loading_layout, this, false);
        addView(loading_status_tv);
        loading_status_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatus == 4 && iReload != null) {
                    iReload.reloadClick();
                }
            }
        });
        loading_status_tv.setClickable(false);
    }

    public void setStatus(int status) {
        mStatus = status;
        if (status == 2) {
            loading_status_tv.setText("加载中...");
        } else if (status == 3) {
            loading_status_tv.setText("暂无数据");
        } else if (status == 4) {
            loading_status_tv.setText("加载失败，点击重试");
        }
        loading_status_tv.setVisibility(status == 1 ? GONE : VISIBLE);
        // Only the failure text takes clicks, so a pull on the list beneath still works otherwise.
        loading_status_tv.setClickable(status == 4);
    }

    public void setiReload(IReload iReload) {
        this.iReload = iReload;
    }

    public interface IReload {
        //点击重新加载
        void reloadClick();
    }
}
