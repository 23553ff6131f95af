/*
 * Builds and shows a titleless, non-cancelable save dialog whose data-bound layout calls a
 * SaveDialogClickHandler. The handler passes yes and no taps to the caller's listener and
 * dismisses the dialog on cancel. The dialog is returned so the caller can close it after a yes or
 * no choice.
 */
package com.miravio.photoeditor.collagemaker.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.databinding.SaveDialogBinding;

public class DialogHelper {
    public static Dialog showSaveDialog(Context context, OnDialogClickListener listener){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches leave the dialog open, so only the cancel handler or a
        // dismiss call closes it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the inflated layout's own background stays visible, not the default dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        SaveDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.save_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.setHandler(new SaveDialogClickHandler(dialog, listener));
        dialog.show();
        return dialog;
    }


    public static class SaveDialogClickHandler {
        Dialog dialog;
        OnDialogClickListener listener;

        SaveDialogClickHandler(Dialog dialog, OnDialogClickListener onDialogClickListener) {
            this.dialog = dialog;
            listener = onDialogClickListener;
        }

        /**
         * Leaves the dialog open; closing it is up to the listener or whoever holds the returned
         * Dialog.
         */
        public void onYesClicked(){
            listener.onYesClicked();
        }

        public void onNoClicked(){
            listener.onNoClicked();
        }

        public void onCancelClicked(){
            dialog.dismiss();
        }
    }

    public interface OnDialogClickListener{
        void onYesClicked();
        void onNoClicked();
    }
}
