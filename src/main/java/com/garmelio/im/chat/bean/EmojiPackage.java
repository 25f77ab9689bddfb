/*
 * Data holder for an emoji package's id and display type, open to subclasses.
 */
package com.garmelio.im.chat.bean;

/**
 * A package of the chat's emoji panel: its id and how its emojis are shown (displayType, 3 for big
 * stickers).
 */
public class EmojiPackage {

    protected String id;

    protected int displayType;
}
