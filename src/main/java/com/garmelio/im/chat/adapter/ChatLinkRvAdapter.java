/*
 * Wraps a link DTO in a row item that adapters, such as the links-setting popup's, bind from.
 */
package com.garmelio.im.chat.adapter;

import com.garmelio.imsdk.http.api.ChatLinkGetListApi;

/**
 * A conversation's links.
 */
public class ChatLinkRvAdapter {

    /** One row of the links: the link it shows. */
    public static class LinkItem {
        /**
         * Can be null; the popup adapter checks for that before reading the tag name.
         */
        private final ChatLinkGetListApi.ChatLinkDTO link;

        public LinkItem(ChatLinkGetListApi.ChatLinkDTO link) {
            this.link = link;
        }

        public ChatLinkGetListApi.ChatLinkDTO getLink() {
            return link;
        }
    }
}
