package com.lorvaria.easyfit;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Converts the app's dates (year_month_day, month 1-based) into continuous week numbers.
 */
class DateConvertor {

    /**
     * Week number counted from 2016 on, 53 weeks per year: WEEK_OF_YEAR + 53 * (year - 2016),
     * where year is the one the week's number belongs to (late December can be week 1 of the next year).
     * Stored file and preference names depend on it, so it must stay stable.
     *
     * @param y_M_d a date such as "2017_3_25"
     * @return the continuous week number, 0 (no valid week) if the date cannot be read
     */
    static int getYearlyWeekNumber(String y_M_d) {
        if (y_M_d == null) {
            return 0;
        }
        String[] date = y_M_d.trim().split("_");
        if (date.length != 3) {
            return 0;
        }
        try {
            int year = Integer.valueOf(date[0].trim());
            // Dates store month 1-based, and GregorianCalendar expects 0-based.
            int month = Integer.valueOf(date[1].trim()) - 1;
            int day = Integer.valueOf(date[2].trim());

            //same calendar as ArcProgress2.getTodaysWeek()
            GregorianCalendar calendar = new GregorianCalendar(year, month, day);
            int week = calendar.get(Calendar.WEEK_OF_YEAR);
            // WEEK_OF_YEAR follows the default locale's week rules. In late December it can
            // already be week 1, and in early January still week 52 or 53, so the year is shifted
            // to match.
            if (month == Calendar.DECEMBER && week == 1) {
                year++;
            } else if (month == Calendar.JANUARY && week > 50) {
                year--;
            }
            // For example, week 10 of 2018 gives 10 + 53 * 2 = 116.
            return week + 53 * (year - 2016);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
