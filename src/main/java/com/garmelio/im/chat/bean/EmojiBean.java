/*
 * Emoji grid item for a multi-type adapter. getItemType returns itemType, which is TYPE_RES for an
 * emoji image given by resId or TYPE_TITLE for a title row; neither constructor sets title, so it
 * is assigned through the public field.
 */
package com.garmelio.im.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmojiBean implements MultiItemEntity {

    public static final int TYPE_RES = 1;
    public static final int TYPE_TITLE = 2;

    public int resId;
    public String title;
    public int itemType;
    public int index;

    public EmojiBean(int resId, int itemType) {
        this.resId = resId;
        this.itemType = itemType;
    }

    /**
     * index stays 0 when the two-argument constructor is used instead.
     */
    public EmojiBean(int resId, int itemType, int index) {
        this.resId = resId;
        this.itemType = itemType;
        this.index = index;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
