/*
 * RecyclerView adapter that fills each row with a book's cover and name from the base adapter's
 * mDatas list. For each bound row, convert loads the cover with Glide from the book's image URL
 * and shows the error drawable both while loading and on failure.
 */
package com.ixrotra.tool131.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool131.entitys.BookBean;

import java.util.List;

public class Book02Adapter extends BaseRecylerAdapter<BookBean> {
    private Context context;

    public Book02Adapter(Context context, List<BookBean> datas, int layouts) {
        super(context, datas, layouts);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // Views are looked up on every bind instead of being cached in the holder, so these ids
        // must exist in the layout passed in as layouts.
        ImageView ivBookImage = holder.itemView.findViewById(R.id.iv_book_image);
        TextView tvBookTitle = holder.itemView.findViewById(R.id.tv_book_title);
        BookBean bean = mDatas.get(position);
        // Throws if getImageUrl returns null. With an empty url no load runs, and a recycled view
        // drops the previous book's cover.
        if (!bean.getImageUrl().isEmpty()){
            // DiskCacheStrategy.NONE makes each bind fetch the URL again unless Glide's memory
            // cache still holds the image.
            Glide.with(context).load(bean.getImageUrl())
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivBookImage);
        } else {
            Glide.with(context).clear(ivBookImage);
            ivBookImage.setImageDrawable(null);
        }
        tvBookTitle.setText(bean.getName());
    }
}
