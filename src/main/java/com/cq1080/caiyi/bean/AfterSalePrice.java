/*
 * Mutable holder of an id, a double price, a count and a selection flag, each with a getter and
 * setter, so callers build and change instances freely. id and num start at 0 and selected starts
 * false.
 */
package com.cq1080.caiyi.bean;

public class AfterSalePrice {
    private int id;
    private double price;
    private int num;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
