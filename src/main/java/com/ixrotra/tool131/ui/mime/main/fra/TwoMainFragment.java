/*
 * Runs the reading tab: it shows two horizontal book lists, one from queryAll and one from
 * querySecondList, plus a reading-goal bar. Tapping a book records its index and its source list,
 * then opens HwTxtPlayActivity for the book's file through an activity-result launcher. When that
 * screen returns a currentProgress, the value is written to the recorded book and both lists are
 * reloaded. The goal picker sets targetCount. The seekbar then shows the database's finished count
 * capped at that target, and both lists and the bar refresh on every resume.
 */
package com.ixrotra.tool131.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.lgzkmbg.obs.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.FraMain02Binding;
import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.ui.adapter.Book02Adapter;
import com.ixrotra.tool131.ui.mime.book.BookShelfActivity;
import com.ixrotra.tool131.utils.DimenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {


    /**
     * Each adapter is built on its own list: bookAdapter01 on list and bookAdapter2 on list2.
     */
    private Book02Adapter bookAdapter01, bookAdapter2;
    private List<BookBean> list = new ArrayList<>();
    private List<BookBean> list2 = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Index of the book last opened, or -1 when no book has been opened yet. It indexes
     * checkedList, the list the book was opened from, which updateProgressUI reads it against.
     */
    private int checkedPosition = -1;
    /**
     * This is whichever of list or list2 the last tapped book came from, and it is null until the
     * first tap. It holds the same object that showList clears and refills, so checkedPosition is
     * read against its current contents.
     */
    private List<BookBean> checkedList;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is started. The result is used only for RESULT_OK with data and a recorded
     * selection. A missing currentProgress extra reads as 0.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // 从 result.getData() 中获取传递的数据
                        if (checkedPosition != -1) {
                            float currentProgress = result.getData().getFloatExtra("currentProgress", 0);
                            updateProgressUI(currentProgress);
                        }
                    }
                }
            }
    );

    /**
     * Runs two independent queries, each on the io scheduler with its result on the main thread.
     * Neither waits for the other, so the two lists may refresh in either order. Errors are only
     * logged, and the affected list keeps its old contents.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<BookBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BookBean>> emitter) throws Exception {
                        emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getBookDao().queryAll());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BookBean>>() {
                    @Override
                    public void accept(List<BookBean> books) throws Exception {
                        list.clear();
                        list.addAll(books);
                        bookAdapter01.addAllAndClear(list);
                        // Only the first list drives the empty image: zero books shows ivNothing,
                        // even if list2 has entries.
                        binding.ivNothing.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }, e -> Log.e("Error", e.getMessage()));
        Observable.create(new ObservableOnSubscribe<List<BookBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BookBean>> emitter) throws Exception {
                        emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getBookDao().querySecondList());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BookBean>>() {
                    @Override
                    public void accept(List<BookBean> books) throws Exception {
                        list2.clear();
                        list2.addAll(books);
                        bookAdapter2.addAllAndClear(list2);
                    }
                }, e -> Log.e("Error", e.getMessage()));
    }

    private void updateProgressUI(float currentProgress) {
        // 根据更新后的进度值更新 UI
        if (checkedPosition != -1 && checkedPosition < checkedList.size()) {
            BookBean book = checkedList.get(checkedPosition);
            book.setProgress(currentProgress);
            DataBaseManager.getLearningDatabase(mContext).getBookDao().update(book);
            showList();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        bookAdapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, Object entitys) {
                // Position and source list are stored before launching because the result arrives
                // later through the launcher callback. That callback gets no other way to tell
                // which book was read.
                checkedPosition = postion;
                checkedList = list;
                launcher.launch(new Intent(mContext, HwTxtPlayActivity.class).putExtra("FilePath", list.get(postion).path));
            }
        });
        bookAdapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, Object entitys) {
                checkedPosition = postion;
                checkedList = list2;
                launcher.launch(new Intent(mContext, HwTxtPlayActivity.class).putExtra("FilePath", list2.get(postion).path));
            }
        });
    }

    /**
     * Reads getFinishedCount on the io scheduler, and on the main thread sets the bar's max to
     * maxValue. The bar's progress is capped at that max, but the text uses the uncapped count.
     * Example: 7 finished with target 5 gives a full bar and the text "7/5".
     */
    private void updateSeekBarProgress(int maxValue) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getBookDao().getFinishedCount());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer finishedCount) throws Exception {
                        int progress = Math.min(finishedCount, maxValue);
                        binding.seekbar.setMaxProgress(maxValue);
                        binding.seekbar.setProgress(progress);
                        Log.d("Progress", progress + "" + maxValue);
                        binding.tvJd.setText(finishedCount + "/" + maxValue);
                    }
                }, e -> Log.e("Error", e.getMessage()));
    }

    @Override
    public void initView() {
        // Disabled so the seekbar only displays progress and cannot be dragged.
        binding.seekbar.setEnabled(false);
        binding.recyclerBookList.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 10)));
        binding.recyclerBookList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bookAdapter01 = new Book02Adapter(mContext, list, R.layout.item_book_02);
        binding.recyclerBookList.setAdapter(bookAdapter01);

        binding.recyclerBookList2.addItemDecoration(new ItemDecorationPading(DimenUtil.dp2px(mContext, 20)));
        binding.recyclerBookList2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bookAdapter2 = new Book02Adapter(mContext, list2, R.layout.item_book_03);
        binding.recyclerBookList2.setAdapter(bookAdapter2);
        showList();
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    /**
     * Defaults to 5, which matches picker index 1 ("5本"). It lives only in this field, so a
     * recreated fragment starts at 5 again.
     */
    int targetCount = 5;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_add_book://小说列表
                skipAct(BookShelfActivity.class);
                break;
            case R.id.tv_mb://目标
                CommonPickerPopup commonPickerPopup = new CommonPickerPopup(mContext);
                ArrayList<String> data1 = new ArrayList<>();
                data1.add("4本");
                data1.add("5本");
                data1.add("6本");
                data1.add("7本");
                data1.add("8本");
                data1.add("9本");
                data1.add("10本");
                commonPickerPopup.setPickerData(data1)
                        .setCurrentItem(1);
                commonPickerPopup.setCommonPickerListener(new CommonPickerListener() {
                    @Override
                    public void onItemSelected(int selectedPosition, String selectedString) {
                        // Strips the 本 suffix and parses the rest, so "8本" becomes 8 and the seven
                        // options cover 4 to 10.
                        targetCount = Integer.parseInt(selectedString.replace("本", ""));
                        updateSeekBarProgress(targetCount);
                        Log.d("SelectedBooks", "Target count: " + targetCount);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                new XPopup.Builder(mContext)
                        .asCustom(commonPickerPopup)
                        .show();
                break;
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
        // Reloads both lists and redraws the goal bar with the current targetCount on each resume.
        // Books finished in the reader or added on the shelf screen then appear on return.
        updateSeekBarProgress(targetCount);
        BaseCoreManager.getInstance().onPageResume(getActivity(), PageTag.MAIN_TAB_TWO);
    }
}
