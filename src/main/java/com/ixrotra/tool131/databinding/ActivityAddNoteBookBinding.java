/*
 * Declares the diary editor's views as public final fields that screens use directly, and holds
 * the click listener that the generated subclass's setter stores.
 */
package com.ixrotra.tool131.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for activity_add_note_book, the diary content editor. The concrete subclass
 * is generated from the layout, so this one only declares the views and the click listener
 * variable.
 */
public abstract class ActivityAddNoteBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final EditText etAddContent;

  @NonNull
  public final EditText etAddTitle;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView tvAddCount;

  @NonNull
  public final TextView tvAddTime;

  /**
   * Protected so the generated setter can write it; it stays null until setOnClickListener is
   * called.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view arrives already looked up and cast by the generated subclass, which passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected ActivityAddNoteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, EditText etAddContent, EditText etAddTitle, RecyclerView
      recyclerImage, TextView tvAddCount, TextView tvAddTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.etAddContent = etAddContent;
    this.etAddTitle = etAddTitle;
    this.recyclerImage = recyclerImage;
    this.tvAddCount = tvAddCount;
    this.tvAddTime = tvAddTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
