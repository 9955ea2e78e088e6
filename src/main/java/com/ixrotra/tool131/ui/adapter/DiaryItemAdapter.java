/*
 * Adapter for diary entries in a fuller row: time, weather label, first picture, title and
 * content. convert fills each view from the bean at the position, and loads the first image path
 * with Glide when the list is not empty. It also sets a click that passes the view, position and
 * bean to an optional listener. updateData and getDataList work on the base adapter's mDatas list
 * directly, so caller and adapter share one list.
 */
package com.ixrotra.tool131.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool131.entitys.DiaryBean;

import java.util.List;

public class DiaryItemAdapter extends BaseRecylerAdapter<DiaryBean> {
    private Context context;

    public DiaryItemAdapter(Context context, List<DiaryBean> datas, int layouts) {
        super(context, datas, layouts);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.roundedImageView);
        TextView tvYear = holder.itemView.findViewById(R.id.tv_year);
        TextView tv_weather = holder.itemView.findViewById(R.id.tv_weather);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        DiaryBean bean = mDatas.get(position);
        // The time string goes into the year view unchanged.
        tvYear.setText(bean.getTime());
        // Null-unsafe check; an empty path list skips loading and clears any earlier picture.
        if (!bean.getImgPath().isEmpty()){
            // Reading mDatas again at this position gives the same entry as bean, so the first
            // image path shown belongs to this row.
            Glide.with(context).load(mDatas.get(position).getImgPath().get(0))
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivImage);
        } else {
            Glide.with(context).clear(ivImage);
            ivImage.setImageDrawable(null);
        }
        tvTitle.setText(bean.getName());
        tvContent.setText(bean.getContent());
        // The weather view shows the bean's imageName1 value as text.
        tv_weather.setText(bean.getImageName1());

        // 为整个item的点击事件设置监听器
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so setting it after binding still works.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, bean);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies the new entries into mDatas. If the argument is mDatas itself, clear runs first and
     * the list ends up empty.
     */
    public void updateData(List<DiaryBean> newDataList) {
        mDatas.clear(); // 清除所有现有的数据
        mDatas.addAll(newDataList); // 添加新的数据列表
        notifyDataSetChanged(); // 通知RecyclerView数据已更改
    }

    /**
     * Returns the live list, so edits made through it must be followed by a notify call.
     */
    public List<DiaryBean> getDataList() {
        return mDatas; // 返回对数据列表的引用
    }
}
