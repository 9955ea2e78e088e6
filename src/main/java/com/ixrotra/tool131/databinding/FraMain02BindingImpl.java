/*
 * Maps the second tab's layout (two book lists, a seek bar, a progress text and an empty-state
 * image) into view fields and routes one click listener to tv_add_book and tv_mb. mapBindings
 * fills an array by id. The constructor hands six views to the base class and keeps the root and
 * both texts privately. Listener changes and invalidateAll mark dirty bits and request a pass.
 * executeBindings takes the bits under the lock and sets the listener on both texts.
 */
package com.ixrotra.tool131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzkmbg.obs.R;
import com.ixrotra.tool131.BR;

/**
 * Generated data binding for fra_main_02; its one variable, onClickListener, is set on each view
 * whose click the screen handles.
 */
public class FraMain02BindingImpl extends FraMain02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_book, 1);
        sViewsWithIds.put(R.id.tv_mb, 2);
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.tv_jd, 4);
        sViewsWithIds.put(R.id.iv_nothing, 5);
        sViewsWithIds.put(R.id.recycler_book_list, 6);
        sViewsWithIds.put(R.id.recycler_book_list2, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvAddBook;
    @NonNull
    private final android.widget.TextView tvMb;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids listed above, with container5 at 8 as the highest
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order here follows the base constructor's parameters, not the id numbers:
        // container5 (slot 8) comes first and tvJd (slot 4) last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixrotra.tool131.widget.view.NumTipSeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.tvAddBook = (android.widget.TextView) bindings[1];
        this.tvMb = (android.widget.TextView) bindings[2];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After 0x2 the first executeBindings passes the 0x3 test even if no listener was
                // ever set, and applies null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            // A value of the wrong type for this id fails the cast with ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported as not set, and the listener stays as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddBook.setOnClickListener(onClickListener);
            this.tvMb.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
