// Stand-in for EasyPhotos' album screen (com.huantansheng:easyphotos), which no registry serves.
package com.huantansheng.easyphotos.ui;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The album: every picture on external storage in a grid, newest first. A tap picks or unpicks a
 * picture, 完成 hands the picks to the callback once there is at least one, Back cancels.
 */
public class EasyPhotosActivity extends AppCompatActivity {
    public static final String EXTRA_COUNT = "count";
    /** Set by EasyPhotos.AlbumBuilder.start for the album it opens. */
    public static ImageEngine imageEngine;
    public static SelectCallback callback;

    private final List<File> pictures = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        // Pictures are found by walking every folder under external storage and keeping files
        // whose names end in a picture extension, skipping any name that starts with a dot,
        // whereas the EasyPhotos library reads them through MediaStore.
        collect(Environment.getExternalStorageDirectory());
        pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            if (!picked.isEmpty()) {
                finishWith(true);
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new PictureAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif")) {
                pictures.add(file);
            }
        }
    }

    private void showCount() {
        setTitle("选择图片 " + picked.size() + "/" + count);
    }

    private int indexOf(File file) {
        for (int i = 0; i < picked.size(); i++) {
            if (picked.get(i).path.equals(file.getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    /** Reports the picks on 完成, a cancel otherwise; the callback is let go after. */
    private void finishWith(boolean done) {
        SelectCallback target = callback;
        callback = null;
        if (done) {
            target.onResult(new ArrayList<>(picked), false);
        } else {
            target.onCancel();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(2, 2, 2, 2);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            CheckBox check = new CheckBox(parent.getContext());
            check.setClickable(false);
            cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = pictures.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            CheckBox check = (CheckBox) cell.getChildAt(1);
            cell.setContentDescription(file.getName());
            check.setChecked(indexOf(file) >= 0);
            imageEngine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(file), image);
            cell.setOnClickListener(v -> {
                int index = indexOf(file);
                if (index >= 0) {
                    picked.remove(index);
                } else if (picked.size() < count) {
                    picked.add(new Photo(file.getAbsolutePath()));
                } else {
                    Toast.makeText(EasyPhotosActivity.this, "最多只能选择" + count + "张", Toast.LENGTH_SHORT).show();
                    return;
                }
                check.setChecked(indexOf(file) >= 0);
                showCount();
            });
        }

        @Override
        public int getItemCount() {
            return pictures.size();
        }
    }
}
