/*
 * Maps the Mine tab's layout and sends one click listener to its five text rows; the switch is
 * exposed but gets no listener here. The constructor fills an array by id, hands the
 * ll_yinsi_setting text and the switch to the base class, and keeps the root and four other texts
 * privately. setOnClickListener and invalidateAll set dirty bits and schedule a pass, and
 * executeBindings clears them under the lock before applying the listener.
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
 * Generated data binding for fra_main_my; its one variable, onClickListener, is set on each view
 * whose click the screen handles.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine_message, 1);
        sViewsWithIds.put(R.id.ll_mine_about_us, 2);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 3);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 4);
        sViewsWithIds.put(R.id.ll_yinsi_setting, 5);
        // Id order gives slot order, from ll_mine_message at 1 to stGxh at 6.
        sViewsWithIds.put(R.id.stGxh, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView llMineMessage;
    @NonNull
    private final android.widget.TextView llMineAboutUs;
    @NonNull
    private final android.widget.TextView llMineTiaokuan;
    @NonNull
    private final android.widget.TextView llMineYinsi;

    public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots for the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 5 and 6 go to the base class, as llYinsiSetting and stGxh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.llMineMessage = (android.widget.TextView) bindings[1];
        this.llMineAboutUs = (android.widget.TextView) bindings[2];
        this.llMineTiaokuan = (android.widget.TextView) bindings[3];
        this.llMineYinsi = (android.widget.TextView) bindings[4];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing is enough, since executeBindings treats 0x2 as a full
                // rebind that also applies the listener.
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
            // The cast fails with ClassCastException if the value is not a View.OnClickListener;
            // null passes and removes the listener on the next pass.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces any earlier listener; the views keep the old one until the pass runs.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a listener set while the views are being updated adds
            // bit 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With flags 0x2 after construction, 0x2 & 0x3 is 0x2, which is nonzero, so all five texts
        // get the listener held then.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llYinsiSetting.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
