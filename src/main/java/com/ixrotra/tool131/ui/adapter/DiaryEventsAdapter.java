/*
 * Adapter for selectable event icons, where each row shows an icon resource, its name and a
 * background that follows the bean's selected flag. Row clicks go to a listener with the position
 * and bean. The adapter never changes isSelected itself, so the receiver must change the flag and
 * rebind to move the highlight. updateData replaces mDatas' contents in place and redraws every
 * row.
 */
package com.ixrotra.tool131.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool131.entitys.IconBean;

import java.util.List;

public class DiaryEventsAdapter  extends BaseRecylerAdapter<IconBean>{
    private Context context;

    public DiaryEventsAdapter(Context context, List<IconBean> datas, int layouts) {
        super(context, datas, layouts);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
        ImageView ivImageBg = holder.itemView.findViewById(R.id.iv_image_bg);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        IconBean bean = mDatas.get(position);
        tvName.setText(bean.getName());
        // The item's selected state and the background below both come from the same flag, so they
        // stay in step after each bind.
        holder.itemView.setSelected(bean.isSelected()); // 使用bean来控制item视图的选中状态
        // 根据isSelected的状态设置背景
        ivImageBg.setImageResource(bean.isSelected() ? R.drawable.shape_white_se : R.drawable.shape_white_unse);
        // 加载ImageView显示图像
        ivImage.setImageResource(bean.getImageResId());

        // 为整个item的点击事件设置监听器
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is the one captured at bind time, taken from the row as it was last
                // bound.
                onItemClickListener.onItemClick(v, position, bean);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }
    /**
     * Optional, and read at click time, so it can be set after rows are bound.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies into the existing list. If newDataList is mDatas itself, clear empties the list
     * before addAll reads it, and the adapter ends up empty.
     */
    public void updateData(List<IconBean> newDataList) {
        mDatas.clear(); // 清除所有现有的数据
        mDatas.addAll(newDataList); // 添加新的数据列表
        notifyDataSetChanged(); // 通知RecyclerView数据已更改
    }

    /**
     * Callers who change the returned list must notify the adapter themselves.
     */
    public List<IconBean> getDataList() {
        return mDatas; // 返回对数据列表的引用
    }
}
