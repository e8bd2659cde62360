/*
 * Tree node in which each category has a name, number, picture and a children list of the same
 * type. Walking the tree needs recursion and a null check wherever a node has no children list.
 */
package com.cq1080.caiyi.bean;

import java.util.List;

public class CategoryBean {
    private String name;
    private int number;
    private String picture;
    private List<CategoryBean> children;

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getPicture() {
        return picture;
    }

    public List<CategoryBean> getChildren() {
        return children;
    }
}
