/*
 * A data record holding a count and a list of entries; each entry has remarks, a nested detail
 * with the content text, and the sender's name and photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ChatMessageBean {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public MessageDetailBean messageDetail;
            public String remarks;
            public SenderBean sender;

            public static class MessageDetailBean {
                public String content;
            }

            public static class SenderBean {
                public String name;
                public String photo;
            }
        }
    }
}
