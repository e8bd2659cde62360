/*
 * Read-only list of comment types, each with a type key, a type name and an int number. The field
 * and getter are spelled commnetTypeList, and callers must use that spelling; the nested class
 * name commentType starts lowercase.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CommentTypeBean {
    private List<commentType> commnetTypeList;

    public List<commentType> getCommnetTypeList() {
        return commnetTypeList;
    }

    public static class commentType {
        private String type;
        private String typeName;
        private int number;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getNumber() {
            return number;
        }
    }
}
