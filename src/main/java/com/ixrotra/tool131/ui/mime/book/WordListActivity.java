/*
 * Finds text files through MediaStore and lets the user pick one, returning it to the caller.
 * showList queries on the io thread, turns each row into a WordItem and hands the batch to the
 * main thread. There it is appended to list and given to the adapter. Confirming an item finishes
 * with RESULT_OK and the WordItem under "word", which AddBookActivity's launcher reads. initView
 * must create list and adapter before showList runs, because the result callback uses both.
 */
package com.ixrotra.tool131.ui.mime.book;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool131.databinding.ActivityWordListBinding;
import com.ixrotra.tool131.entitys.WordItem;
import com.ixrotra.tool131.ui.adapter.WordAdapter;
import com.ixrotra.tool131.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示 文档列表
 */
public class WordListActivity extends WrapperBaseActivity<ActivityWordListBinding, BasePresenter> {
    private WordAdapter adapter;
    private List<WordItem> list;
    /**
     * Holds the caller's "start" extra; it is null when the caller sets none.
     */
    private String start;

    private void showList() {
        // The loading dialog is hidden in both the success consumer and the error consumer.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<WordItem>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WordItem>> emitter) throws Exception {
                List<WordItem> model = new ArrayList<>();
                try {
                    Uri uri = MediaStore.Files.getContentUri("external");
                    ContentResolver resolver = mContext.getContentResolver();
                    // Matches rows whose _data path ends in .txt; SQLite LIKE ignores ASCII case
                    // by default, so ".TXT" paths match as well.
                    String sel = "(_data LIKE '%.txt')";
                    Cursor cursor = resolver.query(uri, null, sel, null, null);
                    // If query returns null or a column read throws, the catch ends the scan, and
                    // whatever was collected so far is still emitted.
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        File file = new File(path);
                        String name = file.getName();
                        WordItem wordItem = new WordItem();
                        // lastModified comes from the file itself and is 0 when the file cannot be
                        // read; size comes from the MediaStore row.
                        wordItem.setLastModified(file.lastModified());
                        wordItem.setId(id);
                        wordItem.setPath(path);
                        wordItem.setName(VTBStringUtils.toUtf8(name));
                        wordItem.setSize(size);
                        String type;
                        // The type is taken from the path suffix: "/a/b.txt" gives "txt", while
                        // "/a/Notes.TXT" fails the case-sensitive checks and reaches the substring
                        // branch, giving "TXT".
                        if (path.endsWith(".doc")) {
                            type = "doc";
                        } else if (path.endsWith(".docx")) {
                            type = "docx";
                        } else if (path.endsWith(".txt")) {
                            type = "txt";
                        } else if (path.endsWith(".pdf")) {
                            type = "pdf";
                        } else if (path.endsWith(".docx")) {
                            type = "docx";
                        } else if (path.endsWith(".pptx")) {
                            type = "pptx";
                        } else {
                            type = path.substring(path.lastIndexOf(".") + 1);
                        }
                        wordItem.setType(type);
                        model.add(wordItem);
                    }
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(model);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WordItem>>() {
                    @Override
                    public void accept(List<WordItem> wordItems) throws Exception {
                        hideLoadingDialog();
                        // Items are appended and do not replace earlier ones; in this class
                        // showList is called only from initView.
                        list.addAll(wordItems);
                        adapter.addAllAndClear(list);
                        // tvWarn appears when the scan found nothing.
                        binding.tvWarn.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WordItem>() {
            @Override
            public void onItemClick(@NonNull View view, int position, WordItem item) {
                // 弹窗确认
                DialogUtil.showConfirmDialog(mContext, "", "是否选择" + item.getName(), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent();
                        // The item goes back to AddBookActivity as an extra, and AddBookActivity
                        // uses its path as the book file.
                        intent.putExtra("word", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("请选择文档");
        start = getIntent().getStringExtra("start");
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new WordAdapter(mContext, list, R.layout.item_word);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }
}
