package com.huawei.common.widget.keyboard;

import android.graphics.Color;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One key of the custom keyboards. itemType: 0 text key, 1 image key (value holds the image
 * resource id as text), 2 confirm key, 4 blank cell. Width and height weights count grid cells
 * (1 by default); background 0 leaves the cell's own background, text is black by default.
 */
public class KeyBroadItemEntry implements MultiItemEntity {

    private final int itemType;
    private final String value;
    private final int keyCode;
    private final int widthWeight;
    private final int heightWeight;
    private final int bgColor;
    private final int textColor;

    public KeyBroadItemEntry(int itemType, String value, int keyCode) {
        this(itemType, value, keyCode, 1, 1);
    }

    public KeyBroadItemEntry(int itemType, String value, int keyCode, int widthWeight, int heightWeight) {
        this(itemType, value, keyCode, widthWeight, heightWeight, 0, Color.BLACK);
    }

    public KeyBroadItemEntry(int itemType, String value, int keyCode, int widthWeight, int heightWeight,
                             int bgColor, int textColor) {
        this.itemType = itemType;
        this.value = value;
        this.keyCode = keyCode;
        this.widthWeight = widthWeight;
        this.heightWeight = heightWeight;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getValue() {
        return value;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getWidthWeight() {
        return widthWeight;
    }

    public int getHeightWeight() {
        return heightWeight;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
