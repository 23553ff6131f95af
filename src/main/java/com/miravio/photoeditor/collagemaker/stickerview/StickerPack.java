/*
 * Plain holder for a sticker pack's name, icon and sticker list.
 */
package com.miravio.photoeditor.collagemaker.stickerview;

import java.util.ArrayList;

/**
 * One asset folder of stickers: its name, its icon and its stickers, paths relative to "sticker/".
 */
public class StickerPack {
    private String packName;
    private String iconName;
    /**
     * Starts as an empty list, never null unless the setter is given null. The getter returns this
     * very list, so a caller's changes alter the pack, and the setter replaces it wholesale.
     */
    private ArrayList<StickerItemModel> stickerItemModelArrayList = new ArrayList<>();

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public ArrayList<StickerItemModel> getStickerItemModelArrayList() {
        return stickerItemModelArrayList;
    }

    public void setStickerItemModelArrayList(ArrayList<StickerItemModel> stickerItemModelArrayList) {
        this.stickerItemModelArrayList = stickerItemModelArrayList;
    }
}
