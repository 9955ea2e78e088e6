/*
 * Adapter for a document list. Each row shows a file name, its last-modified time, its size as a
 * readable string, and an icon chosen by file type. The view ids match the item_word layout, and
 * the base library's holder setters write into them.
 */
package com.ixrotra.tool131.ui.adapter;

import android.content.Context;

import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool131.entitys.WordItem;
import com.ixrotra.tool131.utils.VTBStringUtils;
import com.ixrotra.tool131.utils.VTBTimeUtils;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<WordItem> {
    private Context context;
    public WordAdapter(Context context, List<WordItem> datas, int layouts) {
        super(context, datas, layouts);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        holder.setText(R.id.ad_artist, VTBTimeUtils.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, VTBStringUtils.generatorFileSizeStrValue(mDatas.get(position).getSize()));
        //设置图片
        String type = mDatas.get(position).getType();
        // Matching is exact and case-sensitive, so "PDF" or "DOCX" get the default icon, while doc
        // and docx share one icon. A null type makes the switch throw NullPointerException.
        switch (type){
            case "pdf":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.aa_sy_pdf);
                break;
            case "doc":
            case "docx":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.aa_bj_docx);
                break;
            case "xlsx":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.aa_bj_xlsx);
                break;
            case "txt":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.aa_bj_txt);
                break;
            default:
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.aa_bj_wz);
                break;
        }
    }
}
