/*
 * Holds bill totals and income and payment counts as plain doubles, filled and read only through
 * the setters and getters. No field is derived from another here, so each must be set on its own.
 * toString reports only the three totals and leaves out both counts.
 */
package com.cq1080.caiyi.bean;

public class BillStatistics {
    private double expensesTotal;
    private double incomeTotal;
    /**
     * Set independently of expensesTotal and incomeTotal; nothing here computes it from them.
     */
    private double total;

    /**
     * Kept as a double rather than an integer type, like payNumber.
     */
    private double incomeNumber;
    private double payNumber;

    public double getIncomeNumber() {
        return incomeNumber;
    }

    public void setIncomeNumber(double incomeNumber) {
        this.incomeNumber = incomeNumber;
    }

    public double getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(double payNumber) {
        this.payNumber = payNumber;
    }

    @Override
    public String toString() {
        return "BillStatistics{" +
                "expensesTotal=" + expensesTotal +
                ", incomeTotal=" + incomeTotal +
                ", total=" + total +
                '}';
    }

    public double getExpensesTotal() {
        return expensesTotal;
    }

    public void setExpensesTotal(double expensesTotal) {
        this.expensesTotal = expensesTotal;
    }

    public double getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(double incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
