/*
 * RecyclerView adapter that shows each book's cover, name and reading progress, with a three-entry
 * popup menu behind a more icon. convert binds one row from mDatas: the progress goes to the seek
 * bar as an int, and Glide loads the cover with the error drawable as placeholder. A click on the
 * more icon opens an attached XPopup list anchored to that icon. The chosen entry is matched by
 * its text and passed with the row's BookBean to the OnBookActionListener given at construction.
 * If that listener is null, selections do nothing.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.util.LogUtil;
import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.widget.view.NumTipSeekBar;

import java.util.List;

public class BookAdapter extends BaseRecylerAdapter<BookBean> {
    private Context context;
    /**
     * Receives menu choices together with the bean that was bound when the row's click listener
     * was set.
     */
    private OnBookActionListener listener;

    /**
     * One method per menu entry. The adapter does not change mDatas for any of them, so the
     * receiver must update the list and notify the adapter itself.
     */
    public interface OnBookActionListener {
        void onRenameItem(BookBean item);
        void onShareItem(BookBean item);
        void onDeleteItem(BookBean item);
    }

    public BookAdapter(Context context, List<BookBean> datas, int layouts, OnBookActionListener listener) {
        super(context, datas, layouts);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        ImageView ivBookImage = holder.itemView.findViewById(R.id.iv_book_image);
        TextView tvBookTitle = holder.itemView.findViewById(R.id.tv_book_title);
        NumTipSeekBar progressBar = holder.itemView.findViewById(R.id.progressBar);
        ImageView ivBookMore = holder.itemView.findViewById(R.id.iv_book_more);
        BookBean bean = mDatas.get(position);
        // Narrowed to int for the seek bar, so any fractional part is dropped.
        progressBar.setProgress((int) bean.progress);
        LogUtil.log("BookAdapter", "convert: "+bean.getImageUrl() );
        // Throws if the url is null; an empty url cancels any earlier load into the recycled view
        // and clears its image.
        if (!bean.getImageUrl().isEmpty()){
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
        //点击事件
        String[] strArray = new String[]{"重命名","分享","删除"};

        // Built on each bind and anchored to this row's more icon, so the menu opens next to the
        // row that was clicked.
        XPopup.Builder p = new XPopup.Builder(context)
                .hasShadowBg(Boolean.FALSE)
                .atView(ivBookMore);
        // Each bind replaces the previous listener, so a recycled row always acts on the bean it
        // currently shows.
        ivBookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p
                        .asAttachList(strArray, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(final int position, String text) {
                                        // Matching is by displayed text, so each case must equal
                                        // an entry in strArray exactly; a text with no case does
                                        // nothing. This position parameter shadows the row
                                        // position.
                                        switch (text) {
                                            case "删除":
                                                if (listener != null) {
                                                    listener.onDeleteItem(bean);
                                                }
                                                break;
                                            case "分享":
                                                if (listener != null) {
                                                    listener.onShareItem(bean);
                                                }
                                                break;
                                            case "重命名":
                                                if (listener != null) {
                                                    listener.onRenameItem(bean);
                                                }
                                                break;
                                        }
                                    }
                                }).show();
            }

        });
    }
}
