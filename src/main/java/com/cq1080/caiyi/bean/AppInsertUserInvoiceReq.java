/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.cq1080.caiyi.bean;

public class AppInsertUserInvoiceReq {
}
