/*
 * Base fragment that inflates getLayoutId() through data binding in onCreateView and calls onReady
 * once the view exists, so subclasses can use binding there. binding is replaced each time the
 * fragment's view is recreated.
 */
package com.lw.internalmarkiting.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BindingFragment<Binding extends ViewDataBinding> extends Fragment {
    protected Binding binding;
    protected Fragment fragment = this;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach is false because the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onReady();
    }

    protected abstract int getLayoutId();

    /**
     * Defaults to the fragment itself as the scope for view models; subclasses can override it to
     * return another owner.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    protected abstract void onReady();
}
