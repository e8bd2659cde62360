/*
 * Immutable bill view built by its single constructor from seven values. It implements
 * Serializable, so a whole instance can go through Java serialization, and there are no setters.
 */
package com.cq1080.caiyi.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillDetail implements Serializable {
    private String title;
    private BigDecimal money;
    private String method;
    private String type;
    private String time;
    private int id;
    private String number;

    /**
     * Argument order matters: title, money, method, type, time, id, number. Swapping two String
     * arguments still compiles but stores the values in the wrong fields.
     */
    public BillDetail(String title, BigDecimal money, String method, String type, String time, int id, String number) {
        this.title = title;
        this.money = money;
        this.method = method;
        this.type = type;
        this.time = time;
        this.id = id;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getMethod() {
        return method;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }
}
