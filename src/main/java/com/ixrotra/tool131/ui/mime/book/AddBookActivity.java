/*
 * Lets the user build a book entry from a cover image, a title and a text file path, then saves it
 * through the book DAO and closes. The cover comes from an EasyPhotos album picker, opened after a
 * storage permission request, and is kept in path. The file comes back from WordListActivity
 * through launcher as a WordItem, or through the onActivityResult extras, and is kept in fileLink.
 * addBook reads path, fileLink and the bound title and file views, so both pickers must have
 * filled them before a save succeeds.
 */
package com.ixrotra.tool131.ui.mime.book;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lgzkmbg.obs.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.util.ToastUtil;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.ActivityAddBookBinding;
import com.ixrotra.tool131.entitys.BookBean;
import com.ixrotra.tool131.entitys.WordItem;
import com.ixrotra.tool131.utils.GlideEngine;
import com.ixrotra.tool131.utils.VTBStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddBookActivity extends WrapperBaseActivity<ActivityAddBookBinding, BasePresenter> {
    /**
     * Cover image path from the photo picker; it stays null until a photo is chosen, and addBook
     * reads null as "no cover yet".
     */
    private String path;
    /**
     * Path of the chosen text file, stored as the book's path; either result route can write it.
     */
    private String fileLink;
    /**
     * Each successful save appends here and then inserts the whole list; because finish() follows,
     * one save on this screen means one entry.
     */
    private List<BookBean> list = new ArrayList<>();
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Cancelled or data-less results are ignored, so any earlier file choice stays in
            // place.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                WordItem item = (WordItem) result.getData().getSerializableExtra("word");
                if (item!=null){
                    fileLink = item.getPath();
                    // Showing the path replaces the placeholder text, and addBook checks that text
                    // to know a file was chosen.
                    binding.checktxt.setText(fileLink);
                }
            }
        }
    });

    private void addBook() {
        // Only checks the permissions and does not request them, so a denial here just shows a
        // toast.
        if (PermissionUtil.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Checks run in the order cover, title, file, and only the first one that fails is
            // reported.
            if (path == null) {
                Toast.makeText(mContext, "请先设置图片", Toast.LENGTH_SHORT).show();
            } else if (binding.leibie.getText().toString().equals("")) {
                Toast.makeText(mContext, "请输入文章名称", Toast.LENGTH_SHORT).show();
            }else if (binding.checktxt.getText().equals("点击选择文件")) {
                Toast.makeText(mContext, "请先选择文件", Toast.LENGTH_SHORT).show();
            }else {
                BookBean bookBean = new BookBean();
                bookBean.setPath(fileLink);
                bookBean.setName(binding.leibie.getText().toString());
                bookBean.setImageUrl(path);
                list.add(bookBean);
                // The insert runs directly on the calling thread before the screen finishes.
                DataBaseManager.getLearningDatabase(mContext).getBookDao().insert(list);
                ToastUtil.show("添加成功");
                finish();
            }
        } else {
            Toast.makeText(mContext, "未获取到权限，请前往设置手动配置权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void startEditImage() {
        // Asks for read and write storage first; the album opens only from the success callback.
        PermissionUtil.requestPermissions(AddBookActivity.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onPermissionResult(boolean isSuccess) {
                if (isSuccess) {
                    //这里可以配置选择界面的参数，也可以使用默认的参数
                    EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                            .setCount(1)
                            .setFileProviderAuthority("com.lgzkmbg.obs.fileProvider")
                            .start(new SelectCallback() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                    // setCount(1) limits the choice to one photo, so the first
                                    // entry is the selection.
                                    path = resultPhotos.get(0).path;
                                    if (path != null) {
                                        // Swaps the add placeholder views for the preview image.
                                        binding.userPic.setVisibility(View.VISIBLE);
                                        binding.jia.setVisibility(View.GONE);
                                        binding.tvTjfm.setVisibility(View.GONE);
                                        Glide.with(mContext).load(path).into(binding.userPic);
                                    } else {
                                        binding.userPic.setVisibility(View.GONE);
                                        binding.jia.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                } else {
                    Toast.makeText(mContext, "未获取到权限，请前往设置手动配置权限", Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("添加书籍");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only the route where both the request code and the result code are 1; the extras
        // "filename" and "fileLink" supply the name and path.
        if (intent != null && resultCode == 1 && requestCode == 1) {
            //文件名
            String filename = intent.getStringExtra("filename");
            //文件路径
            fileLink = intent.getStringExtra("fileLink");
            // The file name fills both the title field and the file label, and the title can then
            // be edited.
            binding.leibie.setText(filename);
            binding.checktxt.setText(filename);
            File file = new File(fileLink);
            // Formats the byte length with two decimals, e.g. 1536 bytes gives "1.50KB";
            // File.length() is 0 for a file that does not exist.
            String formattedSize = ConvertUtils.byte2FitMemorySize(file.length(), 2); // 保留2位小数
            binding.tvBookSize.setText(formattedSize);
            binding.tvBookSize.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_title_search:
            case R.id.jia:
                // Both the title-area view and the placeholder open the cover picker.
                startEditImage();
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.go_Save:
                addBook();
                break;
            case R.id.dakazhaungtai:
                // Listing phone text files needs all-files access; WordListActivity is launched
                // only if that is granted, and its result arrives in launcher.
                PermissionUtil.requestPermissions(this, true, true, "是否打开所有文件访问权限", "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent(mContext, WordListActivity.class);
                            launcher.launch(intent);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_book);
    }
}
