/*
 * Searches saved diary entries by keyword, lists the matches and opens DiaryContentActivity with
 * the tapped entry. initView creates the adapter over list, and bindEvent wires item clicks and
 * the keyboard search action. search() refills list from the DAO's queryByKey result on each
 * submit.
 */
package com.ixrotra.tool131.ui.mime.diary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.ActivitySearchDiaryBinding;
import com.ixrotra.tool131.entitys.DiaryBean;
import com.ixrotra.tool131.ui.adapter.DiaryItem02Adapter;

import java.util.ArrayList;
import java.util.List;

public class SearchDiaryActivity extends WrapperBaseActivity<ActivitySearchDiaryBinding, BasePresenter> {
    private DiaryItem02Adapter diaryItem02Adapter;
    /**
     * Result list given to the adapter; search clears and refills it on every query.
     */
    private List<DiaryBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_diary);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Needs diaryItem02Adapter, which initView creates, so initView must run first.
        diaryItem02Adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<DiaryBean>() {
            @Override
            public void onItemClick(View view, int position, DiaryBean entitys) {
                Intent intent = new Intent(mContext, DiaryContentActivity.class);
                // Passes the entry under the same "entitys" key that DiaryContentActivity reads,
                // so that screen opens prefilled with it.
                intent.putExtra("entitys", entitys);
                mContext.startActivity(intent);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a query. Returning false leaves the
                // event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    private void search() {
        String key = binding.etSearch.getText().toString().trim();
        // A blank or all-space key shows a toast and leaves the previous results and warning as
        // they were.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        List<DiaryBean> searchList = DataBaseManager.getLearningDatabase(mContext).getDiaryDao().queryByKey(key);
        list.clear();
        // An empty result leaves the list cleared, shows tvWarn and a toast; any match hides
        // tvWarn. Either way the adapter is refreshed, so a search with no match also removes the
        // old results.
        if (searchList.size() > 0) {
            list.addAll(searchList);
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        diaryItem02Adapter.addAllAndClear(list);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
        list = new ArrayList<>();
        diaryItem02Adapter = new DiaryItem02Adapter(mContext, list, R.layout.item_diary01);
        binding.recyclerSearchIdiom.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerSearchIdiom.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerSearchIdiom.setAdapter(diaryItem02Adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_clear) {
            // Clearing the field leaves the current results on screen until the next search.
            binding.etSearch.setText("");
        } else if (id == R.id.iv_title_back) {
            finish();
        }
    }
}
