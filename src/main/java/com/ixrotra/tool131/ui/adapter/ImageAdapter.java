/*
 * Adapter for a picture grid that shows every path in imagePaths followed by one trailing add
 * tile. getItemCount counts that tile, and getItemViewType gives the add type to the position
 * equal to the list size, which onCreateViewHolder turns into the add layout. Binding loads each
 * path with Glide. A click on the add tile asks the hosting DiaryContentActivity to pick photos,
 * which happens only when the context is that activity. setAlbumPanoramaPhotoData swaps the list
 * reference and redraws all rows.
 */
package com.ixrotra.tool131.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lgzkmbg.obs.R;
import com.ixrotra.tool131.ui.mime.diary.DiaryContentActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with its argument, storing the caller's list by
     * reference.
     */
    private List<String> imagePaths = new ArrayList<>();

    private static final int MAX_IMAGES = 9;
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    public ImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        // For example, three paths give four rows: positions 0 to 2 are pictures and 3 is the add
        // tile. An empty list still gives one add tile.
        return imagePaths.size() + 1; // 包括添加图片选项
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position equals the size, so exactly one row is the add tile.
        return position == imagePaths.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holder classes follow the view type, so testing the holder class picks the same branch
        // as getItemViewType.
        if (holder instanceof ImageViewHolder) {
            String imagePath = imagePaths.get(position);
            Glide.with(context).load(imagePath).into(((ImageViewHolder) holder).imageView);
        } else if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).addImageButton.setOnClickListener(view -> {
                // 在这里处理添加图片的逻辑
                if (context instanceof DiaryContentActivity) {
                    ((DiaryContentActivity) context).selectPhotos();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The two view types map to two layouts; any value other than TYPE_ADD gets the picture
        // layout.
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
            return new AddImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    /**
     * Keeps the passed list itself, so later changes to it appear after the next notify.
     */
    public void setAlbumPanoramaPhotoData(List<String> photoPaths) {
        this.imagePaths = photoPaths;
        notifyDataSetChanged();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    static class AddImageViewHolder extends RecyclerView.ViewHolder {
        ImageView addImageButton;

        AddImageViewHolder(View itemView) {
            super(itemView);
            addImageButton = itemView.findViewById(R.id.add_image_button);
        }
    }


}
