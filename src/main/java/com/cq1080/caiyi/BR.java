package com.cq1080.caiyi;

/**
 * Binding variable ids, in the order DataBinderMapperImpl's lookup gives them.
 */
public class BR {
  public static final int _all = 0;

  public static final int CancelReason = 1;

  public static final int CommentBean = 2;

  public static final int address = 3;

  public static final int contentBean = 4;

  public static final int data = 5;

  public static final int isM = 6;

  public static final int person = 7;

  public static final int poi = 8;
}
