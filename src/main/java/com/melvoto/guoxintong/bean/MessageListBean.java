/*
 * Wraps a list of entries, each with a createDate and three nested objects: groupId with id, name
 * and photo; messageDetail with content; and sender with name, photo and userId.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class MessageListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String createDate;
        /**
         * groupId holds an object, not a string, and its id is read as groupId.id.
         */
        public GroupIdBean groupId;
        public MessageDetailBean messageDetail;
        public SenderBean sender;

        public static class GroupIdBean {
            public String id;
            public String name;
            public String photo;
        }

        public static class MessageDetailBean {
            public String content;
        }

        public static class SenderBean {
            public String name;
            public String photo;
            public String userId;
        }
    }
}
