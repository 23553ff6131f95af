/*
 * Holds the selection count as live data, starting at 1 until the activity writes the adapter's
 * real count.
 */
package com.miravio.photoeditor.collagemaker.activities;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ImageSelectionViewModel extends ViewModel {
    public MutableLiveData<Integer> selectionCount;

    public ImageSelectionViewModel() {
        selectionCount = new MutableLiveData<>();
        selectionCount.setValue(1);
    }
}
