/*
 * Inflates activity_save_image without a parent and checks that DataBindingUtil.bind maps it to
 * ActivitySaveImageBinding, with the inflated view itself as the binding's root.
 */
package com.miravio.photoeditor.collagemaker;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miravio.photoeditor.collagemaker.databinding.ActivitySaveImageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void activitySaveImageBindsToItsBindingWithTheLayoutRoot() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_save_image, null);
        Object binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof ActivitySaveImageBinding);
        assertSame(root, ((ActivitySaveImageBinding) binding).getRoot());
    }
}
