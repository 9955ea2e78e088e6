/*
 * Shows every diary entry from the database in a vertical list that supports swipe-to-delete, and
 * reloads it each time the page resumes. The query runs on an io thread and its result is applied
 * on the main thread. That result refills the shared list field, which the adapter was built on
 * and the delete handler indexes by row position. Tapping a row opens the content screen with the
 * tapped DiaryBean as an extra. The add icon and the search bar open their own activities.
 */
package com.ixrotra.tool131.ui.mime.main.fra;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lgzkmbg.obs.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.FraMain03Binding;
import com.ixrotra.tool131.entitys.DiaryBean;
import com.ixrotra.tool131.ui.adapter.DiaryItem02Adapter;
import com.ixrotra.tool131.ui.mime.diary.DiaryAddActivity;
import com.ixrotra.tool131.ui.mime.diary.DiaryContentActivity;
import com.ixrotra.tool131.ui.mime.diary.SearchDiaryActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    private DiaryItem02Adapter adapter;
    private Calendar calendar;
    /**
     * Backing list shared by the adapter, the loader and the delete handler, so a swipe-menu
     * position indexes straight into it.
     */
    private List<DiaryBean> list = new ArrayList<>();

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * Runs queryAll on the io scheduler and applies the result on the main thread. There it
     * replaces the list contents, passes the list to the adapter and toggles the empty hint. A
     * failed query is only logged, and the list keeps its previous contents.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<DiaryBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<DiaryBean>> emitter) throws Exception {
                        emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getDiaryDao().queryAll());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DiaryBean>>() {
                    @Override
                    public void accept(List<DiaryBean> diaries) throws Exception {
                        list.clear();
                        list.addAll(diaries);
                        adapter.addAllAndClear(list);
                        // With zero entries tvWarn is shown. With one or more entries it is
                        // hidden.
                        if (list.size()>0){
                            binding.tvWarn.setVisibility(View.GONE);
                        }else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                }, e -> Log.e("Error", e.getMessage()));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new DiaryItem02Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, Object entitys) {
                Intent intent=new Intent(mContext, DiaryContentActivity.class);
                // The cast lets the bean go through an Intent extra, so DiaryBean must fit one of
                // putExtra's Serializable or Parcelable overloads.
                intent.putExtra("entitys",(DiaryBean)entitys);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        // The list is created here before the adapter so that the adapter and this fragment hold
        // the same instance.
        list = new ArrayList<>();
        adapter = new DiaryItem02Adapter(mContext, list,R.layout.item_diary01);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(7));
        // Each row gets one right-side menu item that fills the row height and is 140 px wide. Its
        // tap is handled by the listener below.
        binding.recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            deleteItem.setText("删除");
            deleteItem.setBackgroundColor(Color.parseColor("#FFE43C3B"));
            deleteItem.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(140);
            rightMenu.addMenuItem(deleteItem);
        });
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before the confirm dialog opens. Cancel leaves the row and
                // the stored entry untouched.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();
                DialogUtil.showConfirmDialog(mContext, "", "是否删除此条提醒", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Delete from the database first, while position still points at the
                        // tapped bean. After list.remove, the same index would name the following
                        // entry. This runs on the thread that delivers the dialog callback, not on
                        // the io scheduler.
                        DataBaseManager.getLearningDatabase(mContext).getDiaryDao().delete(list.get(position));
                        list.remove(position);
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        // The adapter is attached before showList, so the asynchronous result always has a bound
        // adapter to fill.
        binding.recyclerView.setAdapter(adapter);
        showList();
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // Maps the clicked view ID to the activity to open. Any other ID returns without
        // navigating.
        Class activityClass = null;
        switch (view.getId()) {
            case R.id.iv_add:
                //新增日记
                activityClass = DiaryAddActivity.class;
                break;
            case R.id.cl_search:
                //搜索
                activityClass = SearchDiaryActivity.class;
                break;
            default:
                return;
        }
        skipAct(activityClass);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void onResume() {
        // Reloads the list each time the page resumes, so entries added or deleted in the
        // activities opened from here show up on return. It then reports the page to
        // BaseCoreManager under MAIN_TAB_THREE.
        super.onResume();
        showList();
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_TAB_THREE);
    }

}
