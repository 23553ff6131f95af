/*
 * Wires the three buttons of a save dialog (no, yes and cancel) to a SaveDialogClickHandler. The
 * constructor maps the views and creates one numbered click callback per button, then invalidates.
 * The first binding pass attaches those callbacks. On a click, the callback reports its number to
 * _internalCallbackOnClick, which reads the current handler and calls the matching method. Because
 * the handler is read at click time, replacing it with setHandler needs no change to the
 * listeners.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.utils.DialogHelper;

public class SaveDialogBindingImpl extends SaveDialogBinding implements com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView tvNo;
    @NonNull
    private final android.widget.TextView tvCancel;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public SaveDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is rootCard, 1 is tvNo, 2 is tvYes and 3 is tvCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvNo = (android.widget.TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.tvYes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets bit 0x2, which is the only bit that makes executeBindings attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is the only variable accepted; other ids return false, and a value that is not a
        // SaveDialogClickHandler fails the cast.
        if (5 == variableId) {
            setHandler((com.miravio.photoeditor.collagemaker.utils.DialogHelper.SaveDialogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.miravio.photoeditor.collagemaker.utils.DialogHelper.SaveDialogClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 starts a rebind, but executeBindings ignores it, because the listeners
            // already read mHandler on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a call that runs during the pass
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miravio.photoeditor.collagemaker.utils.DialogHelper.SaveDialogClickHandler handler = mHandler;

        // For example, after setHandler the flags are 0x1 and 0x1 & 0x2 = 0, so no listeners are
        // set again; after invalidateAll the flags are 0x2 and all three buttons get their
        // callbacks.
        if ((dirtyFlags & 0x2L) != 0) {
                this.tvNo.setOnClickListener(mCallback1);
                this.tvCancel.setOnClickListener(mCallback3);
                this.tvYes.setOnClickListener(mCallback2);
        }
    }

    // Dispatches clicks by callback id: 1 = no, 2 = yes, 3 = cancel
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read into a local once, so the null check and the call use the
                // same reference even if setHandler runs between them.
                DialogHelper.SaveDialogClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onNoClicked();
                }
                break;
            }
            case 2: {
                DialogHelper.SaveDialogClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onYesClicked();
                }
                break;
            }
            // Any sourceId other than 1, 2 or 3 falls through the switch and does nothing.
            case 3: {
                DialogHelper.SaveDialogClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onCancelClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
