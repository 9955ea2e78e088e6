/*
 * Edits and saves one diary entry made of a title, body text and a list of image paths. onCreate
 * reads a DiaryBean from the "entitys" extra and fills the form through initData, which also
 * creates the image grid adapter over imagePaths; selectPhotos appends picked images to that same
 * list. Tapping the right toolbar image runs a BaseCoreManager action. Its callback checks the
 * form, writes the fields into the entry, or into a new one, and inserts it through the diary DAO
 * before returning RESULT_OK. A text watcher keeps a live character count under the body.
 */
package com.ixrotra.tool131.ui.mime.diary;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lgzkmbg.obs.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.PermissionUtil;
import com.ixrotra.tool131.dao.DataBaseManager;
import com.ixrotra.tool131.databinding.ActivityAddNoteBookBinding;
import com.ixrotra.tool131.entitys.DiaryBean;
import com.ixrotra.tool131.ui.adapter.ImageAdapter;
import com.ixrotra.tool131.utils.GlideEngine;
import com.ixrotra.tool131.utils.VTBStringUtils;
import com.ixrotra.tool131.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DiaryContentActivity extends WrapperBaseActivity<ActivityAddNoteBookBinding, BasePresenter> {
    /**
     * Entry received from the launching intent. It stays null without the extra until save creates
     * a fresh one.
     */
    private DiaryBean entity;
    ImageAdapter adapter;
    /**
     * Backing list for the image grid adapter.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Replaces imagePaths with the entry's saved paths only when those are non-null, then binds
     * the grid. The adapter is created only here, that is, only when the intent carried the extra.
     */
    private void initData(DiaryBean entity) {
        binding.etAddTitle.setText(entity.getName());
        binding.etAddContent.setText(entity.getContent());
        if (entity.getImgPath() != null) {
            imagePaths.clear();
            imagePaths.addAll(entity.getImgPath());
        }

        adapter = new ImageAdapter(this, imagePaths);
        binding.recyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerImage.setAdapter(adapter);
        binding.tvAddTime.setText(entity.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_note_book);
        Intent intent = getIntent();
        // Without the extra, entity stays null and initData is skipped.
        if (intent.hasExtra("entitys")) {
            entity = (DiaryBean) intent.getSerializableExtra("entitys");
            initData(entity);
        }
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
        binding.etAddContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the whole text, so "你好" shows as 2字 and an emoji made of
                // a surrogate pair counts as two.
                int currentCount = s.length();
                binding.tvAddCount.setText(currentCount + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns null when the screen opened without an entry and nothing has been saved yet.
     */
    public DiaryBean getDiaryEntity() {
        return entity;
    }

    @Override
    public void initView() {
        initToolBar("新建日记");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
        getRightImageRight().setVisibility(View.VISIBLE);
        getRightImageRight().setImageResource(R.mipmap.aa_wc);
        // Default time text; initData also writes the entry's time into this same view.
        binding.tvAddTime.setText(VTBTimeUtils.getCurrentDate());
        BaseCoreManager.getInstance().attachContainer(this, binding.container5);
    }

    /**
     * 跳转照片选择页
     */
    public void selectPhotos() {
        // Asks for storage read and write permission first. On grant it opens an album limited to
        // one photo, and a pick appends that path to imagePaths, so repeated calls build up the
        // list one image at a time. Cancel leaves the list untouched, and a denial shows a toast.
        PermissionUtil.requestPermissions(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean isGranted) {
                        if (isGranted) {
                            EasyPhotos.createAlbum(mContext, false, true, new GlideEngine()).setCount(1)
                                    .setFileProviderAuthority("com.lgzkmbg.obs.fileProvider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            if (resultPhotos != null && !resultPhotos.isEmpty()) {
                                                imagePaths.add(resultPhotos.get(0).path);
                                                adapter.notifyDataSetChanged();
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
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                // Saving happens only inside the action callback, once BaseCoreManager reports it
                // done.
                BaseCoreManager.getInstance().runAction(this, new BaseCoreManager.ActionCallback() {
                    @Override
                    public void onActionDone() {
                        // Checks run in order: at least one image, then a non-blank trimmed title,
                        // then non-blank trimmed content. The first failure shows a toast and
                        // returns without saving.
                        if (imagePaths.size() == 0) {
                            ToastUtils.showShort("请选择照片");
                            return;
                        }
                        String title = binding.etAddTitle.getText().toString().trim();
                        if (StringUtils.isEmpty(title)) {
                            ToastUtils.showShort("请输入标题");
                            return;
                        }
                        String content = binding.etAddContent.getText().toString().trim();
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.showShort("请输入内容");
                            return;
                        }
                        if (entity == null) {
                            entity = new DiaryBean();
                        }
                        // Copies imagePaths into a new list, so later changes to imagePaths on
                        // this screen do not reach the stored entry object.
                        entity.setImgPath(new ArrayList<>(imagePaths));
                        LogUtil.log("---------------", title + content);
                        entity.setContent(content);
                        entity.setName(title);
                        // Inserts the entry through the diary DAO, then reports RESULT_OK with an
                        // empty intent to the caller before closing.
                        DataBaseManager.getLearningDatabase(mContext).getDiaryDao().insert(entity);
                        ToastUtils.showShort("保存成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }
}
