/*
 * Shows a list of bulletins, one item_notice row each, with title, a source label, the formatted
 * time and the content. Tapping a row opens NoticeInfoActivity with that row's bulletin and the
 * source label. data and context come from BaseRecyclerAdapter. setSourcesStr changes the label
 * only for rows bound afterwards, while the click handler reads the field at click time. A row not
 * yet rebound can therefore show an older label than the one it passes on.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.main.BulletinHome;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.main.NoticeInfoActivity;
import com.belvira.app.util.TimeUtils;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter {
    /**
     * Default source label, shown after the "来源: " prefix until setSourcesStr replaces it.
     */
    private String sourcesStr = "商城公告";

    public NoticeAdapter(Context context, List data) {
        super(context, data);
    }

    public void setSourcesStr(String sourcesStr) {
        this.sourcesStr = sourcesStr;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView adds the view itself.
        return new MyViewHolder( LayoutInflater. from(context).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder=(MyViewHolder)holder;
        // Every element of data must be a BulletinHome; any other type throws ClassCastException
        // here.
        BulletinHome bulletinHome= (BulletinHome)data.get(position);
        myViewHolder.noticeTv.setText(bulletinHome.getArticle_title());
        myViewHolder.sourcesTv.setText("来源: "+sourcesStr);
        myViewHolder.timeTv.setText(TimeUtils.timeStamp2Date(bulletinHome.getArticle_time(),null));
        myViewHolder.noticeContentTv.setText(bulletinHome.getArticle_content());
        // A new listener replaces the one from the holder's previous item on each bind, so a
        // recycled row always opens the bulletin it shows now.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be a BaseActivity; any other Context
                // throws ClassCastException on tap. sourcesStr is read here, at click time, not at
                // bind time.
                NoticeInfoActivity.nav((BaseActivity)context,bulletinHome ,sourcesStr);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_tv)
        TextView noticeTv;
        @BindView(R.id.sources_tv)
        TextView sourcesTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.notice_content_tv)
        TextView noticeContentTv;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
