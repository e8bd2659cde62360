package com.cq1080.caiyi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Fixed choices shown by the dialogs and filters of the "mine" screens.
 */
public class Constants {

    /**
     * Applicant identity for credit and loans. Index 0 is sent as PERSONAL, any other as COMPANY.
     */
    public static final List<String> IDENTY_DATA = Arrays.asList("个人用户", "企业用户");

    /**
     * Bill filter. Index 0 sends no billType, index 1 INCOME, index 2 EXPENDITURE.
     */
    public static final List<String> TYPE_DATA = Arrays.asList("全部", "收入", "支出");

    /**
     * Years a bill period can start in, from 2020 to the current year. Callers parse the text
     * before "年".
     */
    public static final List<String> YEAR_DATA = years();

    /**
     * Months of a bill period. Callers parse the text before "月".
     */
    public static final List<String> MONTH_DATA = Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月");

    /**
     * Day labels of the sign-in week. Sign.getWeek() is 1 for Monday and reads index week - 1.
     */
    public static final List<String> SIGN_DATA = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");

    private static List<String> years() {
        List<String> list = new ArrayList<>();
        int now = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = 2020; year <= now; year++) {
            list.add(year + "年");
        }
        return list;
    }
}
