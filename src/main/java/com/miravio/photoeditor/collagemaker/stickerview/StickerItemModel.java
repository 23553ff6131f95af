package com.miravio.photoeditor.collagemaker.stickerview;

import java.io.Serializable;

/**
 * A sticker's asset path (relative to "sticker/") and whether it is picked. Serializable, since
 * the picked ones go back to the caller as an intent extra.
 */
public class StickerItemModel implements Serializable {
    private String stickerName;
    private boolean selected;

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
