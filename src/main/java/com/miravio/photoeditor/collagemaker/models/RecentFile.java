package com.miravio.photoeditor.collagemaker.models;

import java.io.File;

/**
 * A photo of the recent list and whether the user has marked it for sharing.
 */
public class RecentFile {
    private File file;
    private boolean selected;

    public RecentFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
