/*
 * Adapter for diary entries that shows each entry's first picture, title and content. convert
 * loads picture 0 of the bean's image path list with Glide when the list has any entries. Row
 * clicks go, with the position and bean, to an optional listener. updateData swaps the contents of
 * the shared mDatas list and triggers a full redraw, and getDataList returns that same list.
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

public class DiaryItem02Adapter extends BaseRecylerAdapter<DiaryBean> {
    private Context context;

    public DiaryItem02Adapter(Context context, List<DiaryBean> datas, int layouts) {
        super(context, datas, layouts);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.roundedImageView);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvContent = holder.itemView.findViewById(R.id.tv_content);
        DiaryBean bean = mDatas.get(position);
        // Throws if getImgPath returns null. With no pictures no load runs, and a recycled view
        // drops its old picture.
        if (!bean.getImgPath().isEmpty()){
            // Only the first path is shown; with three paths, the row shows the one at index 0.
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

        // 为整个item的点击事件设置监听器
        holder.itemView.setOnClickListener(v -> {
            // Checked on each click, so a listener set after binding still receives clicks.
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
     * Fills the existing list in place. Passing mDatas itself leaves it empty, because clear runs
     * before addAll reads the source.
     */
    public void updateData(List<DiaryBean> newDataList) {
        mDatas.clear(); // 清除所有现有的数据
        mDatas.addAll(newDataList); // 添加新的数据列表
        notifyDataSetChanged(); // 通知RecyclerView数据已更改
    }

    /**
     * The returned list is the adapter's own, so changes to it need a notify call to appear.
     */
    public List<DiaryBean> getDataList() {
        return mDatas; // 返回对数据列表的引用
    }
}
