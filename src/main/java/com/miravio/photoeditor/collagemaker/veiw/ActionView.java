package com.miravio.photoeditor.collagemaker.veiw;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.databinding.ActionViewBinding;

/**
 * One of the home screen's actions: shows the icon and the name set on it in the layout
 * (app:actionIcon, app:actionName) through an action_view binding.
 */
public class ActionView extends FrameLayout {

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ActionViewBinding binding = ActionViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionView, defStyleAttr, 0);
        binding.setActionIcon(a.getResourceId(R.styleable.ActionView_actionIcon, 0));
        binding.setActionName(a.getString(R.styleable.ActionView_actionName));
        a.recycle();
    }
}
