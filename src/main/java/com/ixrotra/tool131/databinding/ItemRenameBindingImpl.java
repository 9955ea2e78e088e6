/*
 * Data-binding class for a rename item layout with a ConstraintLayout root, a font view, an
 * EditText and two TextViews. The public constructor maps the root's views into a five-slot array,
 * using sViewsWithIds to place each id at its slot, and passes slots 1 to 4 to the superclass.
 * setVariable accepts any id without storing it and no fields are observed, so the dirty-flag
 * cycle only clears itself: invalidateAll sets a flag and requests a rebind, and executeBindings
 * resets it without touching any view.
 */
package com.ixrotra.tool131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lgzkmbg.obs.R;

public class ItemRenameBindingImpl extends ItemRenameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's index in the array from mapBindings. Slot 0 is the root, so
        // another view would take slot 5, and the count of 5 passed in the constructor would have
        // to grow with it.
        sViewsWithIds.put(R.id.sourceHanFontView, 1);
        sViewsWithIds.put(R.id.et_album_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.ixrotra.tool131.widget.view.SourceHanSansBoldFontView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root layout itself, which is kept here as a private field instead of being
        // handed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set all bits, and this call narrows the
        // value to 0x1. hasPendingBindings therefore reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing, so setting a variable changes no view.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
