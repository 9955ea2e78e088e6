/*
 * Lists saved books from the book DAO, opens one in HwTxtPlayActivity and stores the reading
 * progress it returns. Clicking an item records its adapter position in checkedPosition and
 * launches the reader with the book's path. When the reader finishes with RESULT_OK, launcher
 * reads "currentProgress" and updateProgressUI writes it to the book at that position. Delete,
 * rename and share arrive from BookAdapter through the listener interface; delete and rename
 * change the database and then call showList to reload. showList also runs on every onResume, so
 * books added in AddBookActivity appear when the user returns.
 */
package com.ixrotra.tool131.ui.mime.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.ActivityBookshelfBinding;
import com.ixrotra.tool131.databinding.ItemRenameBinding;
import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.ui.adapter.BookAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookShelfActivity extends WrapperBaseActivity<ActivityBookshelfBinding, BasePresenter> implements BookAdapter.OnBookActionListener {

    private BookAdapter bookAdapter;
    private List<BookBean> list = new ArrayList<>();
    /**
     * Position of the book last opened in the reader; -1 means none, and a reader result is then
     * ignored.
     */
    private int checkedPosition = -1;
    /**
     * Registered during construction, as the Activity Result API requires before the activity
     * starts.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                if (checkedPosition != -1) {
                    // An absent extra yields 0f, and that value is still stored as the progress.
                    float currentProgress = result.getData().getFloatExtra("currentProgress", 0f);
                    updateProgressUI(currentProgress);
                }
            }
        }
    });


    private void delete(BookBean book) {
        // The DAO delete runs only after the user confirms; cancel leaves the shelf as it was.
        DialogUtil.showConfirmDialog(mContext, "", "确定删除该清单吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                DataBaseManager.getLearningDatabase(mContext).getBookDao().delete(book);
                ToastUtil.show("删除成功");
                // Reloading keeps list and adapter positions in step after the removal.
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void shareBook(BookBean book) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享书籍");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "我在阅读《" + book.getName() + "》，你也来看看吧！");
        // The chooser is started through mContext; the shared message carries only the book name,
        // not the file.
        mContext.startActivity(Intent.createChooser(shareIntent, "分享书籍"));
    }

    /**
     * Re-inflated for every rename dialog, so it refers to the dialog currently shown.
     */
    private ItemRenameBinding itemRenameBinding;

    private void showEditSheetDialog(BookBean book) {
        itemRenameBinding = ItemRenameBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(itemRenameBinding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background lets only the inflated layout's own drawing show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        itemRenameBinding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        itemRenameBinding.tvRight.setOnClickListener(v -> {
            String s = itemRenameBinding.etAlbumContent.getText().toString();
            // An empty name keeps the dialog open with a toast and leaves the book unchanged.
            if (s.equals("")) {
                ToastUtil.show("请输入名称");
            } else {
                // The adapter's BookBean is renamed in place, then saved, and the list is
                // reloaded.
                book.setName(s);
                DataBaseManager.getLearningDatabase(mContext).getBookDao().update(book);
                ToastUtil.show("修改成功");
                showList();
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads every book on the io thread and applies the result on the main thread. The list is
     * cleared and refilled so its indexes match adapter positions, which checkedPosition relies on.
     * tvWarn shows only when there are no books. Errors are only logged.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<BookBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BookBean>> emitter) throws Exception {
                        List<BookBean> books = DataBaseManager.getLearningDatabase(mContext).getBookDao().getAll();
                        emitter.onNext(books);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()) // 在后台线程执行数据操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(new Consumer<List<BookBean>>() {
                    @Override
                    public void accept(List<BookBean> books) throws Exception {
                        list.clear();
                        list.addAll(books);
                        bookAdapter.addAllAndClear(list);
                        binding.tvWarn.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }, e -> Log.e("Error", e.getMessage())); // 捕获异常，防止闪退
    }

    private void updateProgressUI(float progress) {
        // The bounds check keeps a stale position from indexing past the list if the list has
        // shrunk since the click.
        if (checkedPosition != -1 && checkedPosition < list.size()) {
            BookBean book = list.get(checkedPosition);
            // Progress goes onto the in-memory bean and is saved; the reload then replaces the
            // bean with the copy from the database.
            book.setProgress(progress);
            DataBaseManager.getLearningDatabase(mContext).getBookDao().update(book);
            // 刷新 UI 显示新进度
            showList();
        }
    }

    @Override
    public void bindEvent() {
        // 监听 Binding 中的点击事件
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();
        // bindEvent uses bookAdapter, so it depends on initView having created the adapter first.
        bookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                checkedPosition = position;
                // The position indexes list, which showList keeps in the same order as the
                // adapter; the reader receives the path under "FilePath".
                launcher.launch(new Intent(mContext, HwTxtPlayActivity.class).putExtra("FilePath", list.get(position).getPath()));
            }
        });
    }

    @Override
    public void initView() {
        // 初始化 ToolBar
        initToolBar("我的书架");
        getToolBar().setBackground(null); // 去掉背景
        getImageViewLeft().setImageResource(R.mipmap.aa_fh); // 设置返回图标
        // 设置右侧菜单图标
        getRightImageRight().setVisibility(View.VISIBLE);
        getRightImageRight().setImageResource(R.mipmap.aa_tj_book);
        // 初始化 RecyclerView
        binding.recyclerBookshelf.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets this activity as its action listener, and that is how the delete,
        // rename and share callbacks below are reached.
        bookAdapter = new BookAdapter(mContext, list, R.layout.item_book_01, this);
        binding.recyclerBookshelf.setAdapter(bookAdapter);
        showList();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the toolbar's right image is handled here; it opens AddBookActivity.
        if (v.getId() == R.id.iv_title_right) {
            skipAct(AddBookActivity.class);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bookshelf);
    }

    @Override
    public void onDeleteItem(BookBean book) {
        delete(book);
    }

    @Override
    public void onRenameItem(BookBean book) {
        showEditSheetDialog(book);
    }

    @Override
    public void onShareItem(BookBean book) {
        shareBook(book);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground, so books inserted by
        // AddBookActivity or changed elsewhere show up.
        showList();
    }
}
