/*
 * Shows the user's calorie totals as a bar chart by day, week or month, using the shared map
 * ArcProgress1.yearlyListOfKCAL_perYear, whose keys are dates written as "yyyy_MM_dd".
 * onViewCreated copies the keys into the static myList, sorts them by date and starts the daily
 * task. A single click listener on the floating menu either opens the import or export dialog or
 * starts one of three AsyncTasks. Each task builds its BarData in doInBackground and then styles
 * and fills the shared static chart in onPostExecute. onAttach must run before onViewCreated,
 * because the listener and the tasks use the MainActivity it stores.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lorvaria.swipeviews_tutorial1.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.graphics.Color.WHITE;

public class Charts_Calories extends Fragment {

    // comparator results
    private static final int EQUAL = 0;
    /**
     * Return values for the two comparators below, following the Comparator sign rule: positive
     * sorts lhs after rhs, negative sorts it before.
     */
    private static final int GREATER = 1;
    private static final int LESS = -1;

    /**
     * Set only in onAttach, so it is null until the fragment is attached. The listener and every
     * chart task read the activity's strings and fragment manager through it.
     */
    private MainActivity mCallback;
    /**
     * Static and shared by the three chart tasks, so whichever task finishes last decides what the
     * chart shows. A later onViewCreated points it at the new view.
     */
    private static BarChart chart;
    private static FloatingActionMenu fab_menu_left;
    /**
     * Date keys in ascending order, built in onViewCreated. Every task reads from this list rather
     * than from the map's own key order.
     */
    private static List<String> myList;
    /**
     * Value of the last key in myList after the daily loop, used as the vertical centre of the
     * daily zoom. The next two fields play the same role for the weekly and monthly charts.
     */
    private float caloriesOfLastItem = 0f;
    private float caloriesOfLastItem_2 = 0f;
    private float caloriesOfLastItem_3 = 0f;

    public Charts_Calories() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.charts_calories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One listener serves all five buttons and tells them apart by view id. It captures
        // mCallback, which onAttach has already set at this point in the lifecycle.
        final Fab_OnclickListener fab_ocl = new Fab_OnclickListener(mCallback);

        chart = (BarChart) view.findViewById(R.id.myBarchart);

        fab_menu_left = (FloatingActionMenu) view.findViewById(R.id.menu_CalorieChartOptions);
        // A tap outside the menu closes it, so an open menu does not stay over the chart.
        fab_menu_left.setClosedOnTouchOutside(true);

        FloatingActionButton fab_daily = (FloatingActionButton) view.findViewById(R.id.fab_daily);
        FloatingActionButton fab_weekly = (FloatingActionButton) view.findViewById(R.id.fab_weekly);
        FloatingActionButton fab_monthly = (FloatingActionButton) view.findViewById(R.id.fab_monthly);
        FloatingActionButton fab_import = (FloatingActionButton) view.findViewById(R.id.fab_Import);
        fab_import.setOnClickListener(fab_ocl);
        FloatingActionButton fab_export = (FloatingActionButton) view.findViewById(R.id.fab_Export);
        fab_export.setOnClickListener(fab_ocl);

        fab_daily.setOnClickListener(fab_ocl);
        fab_weekly.setOnClickListener(fab_ocl);
        fab_monthly.setOnClickListener(fab_ocl);

        // With no calorie map, no list is built and no task is started, so the chart keeps its
        // no-data state until a button is pressed.
        if (ArcProgress1.yearlyListOfKCAL_perYear != null){
            // The keys are copied into a new list so that sorting does not depend on, or change,
            // the map itself.
            myList = new ArrayList<>(ArcProgress1.yearlyListOfKCAL_perYear.keySet());

            // sort date
            Collections.sort(myList, new Comparator<String>() {
                // Parses both keys as yyyy_MM_dd and orders them by date, so "2016_12_31" comes
                // before "2017_01_02". If either key fails to parse, the exception is swallowed
                // and the result stays EQUAL. A new formatter is created on every call.
                public int compare(String lhs, String rhs) {
                    int result = EQUAL;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
                    try {
                        Date date_a = sdf.parse(lhs);
                        Date date_b = sdf.parse(rhs);
                        if (date_a.after(date_b)) {
                            result = GREATER;
                        } else if (date_a.before(date_b)) {
                            result = LESS;
                        }
                    } catch (ParseException ignored) {
                    }
                    return result;
                }
            });

            // The daily chart is what the fragment shows first.
            new showDailyCalorieChart(mCallback).execute();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    /**
     * Adds one bar per date key, placed in the sorted order of myList, with a "day.month yy"
     * label.
     */
    private class showDailyCalorieChart extends AsyncTask<Void, Void, Void> {
        MainActivity main;
        BarData data;

        showDailyCalorieChart(MainActivity mainAC) {
            this.main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params) {

            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            if (ArcProgress1.yearlyListOfKCAL_perYear != null) {
                if (myList != null){
                    String currentlabelValue = "";
                    // Counts from 1; each bar's x index is j - 1, so bars sit at 0, 1, 2 in list
                    // order.
                    int j = 1;
                    for (String key : myList) {

                        // try to read "kcal_value" for actual "day" key:
                        entries.add(new BarEntry(Float.valueOf(ArcProgress1.yearlyListOfKCAL_perYear.get(key)), j - 1));

                        // A label is added only when the key splits into exactly three parts, so a
                        // key with any other shape gets a bar but no label.
                        String[] items = key.split("_");
                        if (items.length == 3){
                            try
                            {
                                // Builds the label from "2017_03_05" as "05." +
                                // ArcProgress1.getNameofMoth(3, main) + " 17". If a number fails
                                // to parse, the previous key's label is added again, or "" for the
                                // first key.
                                currentlabelValue = items[2] + "." +
                                        ArcProgress1.getNameofMoth(Integer.valueOf(items[1]),main) + " " +
                                        (Integer.valueOf(items[0]) - 2000);

                            } catch(NumberFormatException e) {
                                e.printStackTrace();
                            }
                            labels.add(currentlabelValue);
                        }

                        try
                        {
                            // Overwritten on every pass, so after the loop it holds the last
                            // (latest) day's value.
                            caloriesOfLastItem = Float.valueOf(ArcProgress1.yearlyListOfKCAL_perYear.get(key));

                        } catch(NumberFormatException e) {
                            e.printStackTrace();
                        }

                        j++;
                    }
                }
            }

            // Only data objects are built here, off the UI thread. The chart view itself is
            // touched only in onPostExecute.
            BarDataSet dataset = new BarDataSet(entries, main.getString(R.string.chartname_dailycalories));
            dataset.setHighLightColor(WHITE);
            dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);

            // Pairs the x-axis label list with the dataset. Bars are matched to labels by x index.
            data = new BarData(labels, dataset);
            data.setValueTextColor(WHITE);
            data.setValueTextSize(9f);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Runs on the UI thread. All styling is set again on every run because the three tasks
            // share the same chart.
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);

            Legend legend = chart.getLegend();
            legend.setTextColor(WHITE);
            legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);

            // set x-Axis
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(WHITE);
            xAxis.setTextSize(7f);

            // create object to access the yAxis values:

            YAxis yAxis = chart.getAxisLeft();
            yAxis.setTextColor(WHITE);
            // Horizontal reference line at the daily calorie target MainActivity.dailyCalories.
            LimitLine ll = new LimitLine(MainActivity.dailyCalories);
            // Removing the old lines first stops lines from earlier daily, weekly or monthly runs
            // from piling up.
            yAxis.removeAllLimitLines();
            yAxis.addLimitLine(ll);

            chart.getAxisRight().setDrawLabels(false);

            chart.setData(data);

            chart.setDescription("");
            chart.setDescriptionColor(WHITE);
            chart.setNoDataText(main.getString(R.string.NoDataText));

            chart.animateXY(1500, 1500);
            // Zooms 3x on x and 1x on y over 500 ms, centred on ArcProgress1.getYearlyDayNumber()
            // horizontally and the latest day's value vertically.
            chart.zoomAndCenterAnimated(3, 1, ArcProgress1.getYearlyDayNumber(),
                    caloriesOfLastItem, YAxis.AxisDependency.LEFT, 500);

        }
    }

    /**
     * Adds up the calorie values per week number from DateConvertor and draws one bar per week,
     * sorted by week number.
     */
    private class showWeeklyCalorieChart extends AsyncTask<Void, Void, Void> {
        MainActivity main;
        BarData data;

        showWeeklyCalorieChart(MainActivity mainAC) {
            this.main = mainAC;
        }
        @Override
        protected Void doInBackground(Void... params) {

            int j;
            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            // Count weekly values:
            Map<Integer, Double> tmpMap = new HashMap<>();

            // Both the map and myList are needed. If either is null, an empty dataset is still
            // built and shown.
            if (ArcProgress1.yearlyListOfKCAL_perYear != null && myList != null) {

                for(String k : myList) {

                    // convert each date to a weekly number
                    int weekNumber = DateConvertor.getYearlyWeekNumber(k);

                    // count the kcal per weekNumber in a new Map...
                    if (tmpMap.containsKey(weekNumber)){
                        double updatedCalories = tmpMap.get(weekNumber) +
                                Double.valueOf(ArcProgress1.yearlyListOfKCAL_perYear.get(k));

                        tmpMap.put(weekNumber, updatedCalories);
                    }else{
                        tmpMap.put(weekNumber, Double.valueOf(ArcProgress1.yearlyListOfKCAL_perYear.get(k)));
                    }
                }

                List<String> sortedListOfKeys = new ArrayList<>();

                // add all available dates/values to a sortable List:
                for( Integer key : tmpMap.keySet() ) {
                    // Each week is packed as "week:total", for example "14:12500.0". The loop
                    // below splits this string again to read it back.
                    sortedListOfKeys.add(key + ":" + tmpMap.get(key));
                }

                // sort weekly input "weeknumber:kcal" for display in the chart. sorting is required
                // since the tmpMap is not guaranteed to have the correct order.
                Collections.sort(sortedListOfKeys, new Comparator<String>() {
                    // Compares the week part as a number, so week 9 sorts before week 10, which a
                    // plain string compare would get wrong.
                    public int compare(String lhs, String rhs) {

                        int result = EQUAL;
                        if (Integer.valueOf(lhs.split(":")[0]) >
                                Integer.valueOf(rhs.split(":")[0])) {
                            result = GREATER;
                        } else if (Integer.valueOf(lhs.split(":")[0]) <
                                Integer.valueOf(rhs.split(":")[0])) {
                            result = LESS;
                        }
                        return result;
                    }
                });

                j = 1;
                // Finally, write the values to your chart:
                for(String item:sortedListOfKeys) {

                    // Defaults for an entry that cannot be parsed: week 1 with 0 kcal, which still
                    // adds a bar.
                    int weekNr = 1;
                    float calories = 0.0f;

                    String[] items = item.split(":");
                    if (items.length == 2){
                        try
                        {
                            weekNr = Integer.valueOf(items[0]);
                            calories = Float.valueOf(items[1]);
                        } catch(NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    entries.add(new BarEntry(calories, j - 1));

                    // create a label for each entry:
                    int year = 2016;
                    // Starts at 2016 and adds one year for each step of 53. Weeks 1–53 give 2016,
                    // 54–106 give 2017, and 107 gives 2018.
                    for (int i = 53; i < weekNr; i = i + 53) {
                        year++;
                    }

                    if (weekNr > 53) {
                        // Folds the running week back into 1..53: 54 becomes (53 % 53) + 1 = 1,
                        // 106 becomes 53, and 107 becomes 1.
                        weekNr = (weekNr - 1) % 53 + 1;
                    }

                    // Gives labels such as "1" + the calendar-week string + " 2017".
                    labels.add(weekNr + main.getString(R.string.xlableCalorieChart_cw) + " " + String.valueOf(year));

                    j ++;
                    // After the loop this holds the highest week's total, which becomes the
                    // vertical zoom centre.
                    caloriesOfLastItem_2 = calories;
                }
            }

            BarDataSet dataset = new BarDataSet(entries, main.getString(R.string.chartname_weeklycalories));
            dataset.setHighLightColor(WHITE);
            dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);

            data = new BarData(labels, dataset);
            data.setValueTextColor(WHITE);
            data.setValueTextSize(9f);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);
            chart.setNoDataText(main.getString(R.string.NoDataText));

            // create object to access the legend values:
            Legend legend = chart.getLegend();
            legend.setTextColor(WHITE);
            legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);

            // set x-Axis
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(WHITE);
            xAxis.setTextSize(7f);

            // create object to access the yAxis values:
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setTextColor(WHITE);
            // A week's target is seven times the daily target.
            LimitLine ll = new LimitLine(MainActivity.dailyCalories * 7);
            yAxis.removeAllLimitLines();
            yAxis.addLimitLine(ll);

            chart.getAxisRight().setDrawLabels(false);

            chart.setData(data);

            chart.setDescription("");
            chart.setDescriptionColor(WHITE);

            chart.animateXY(1500, 1500);
            // The horizontal zoom centre comes from ArcProgress2.getTodaysWeek(), while the x
            // values here are bar indexes counted from 0.
            chart.zoomAndCenterAnimated(3, 1, ArcProgress2.getTodaysWeek(),
                    caloriesOfLastItem_2, YAxis.AxisDependency.LEFT, 500);

        }
    }

    /**
     * Adds up the calorie values per month, counted continuously from January 2016, and draws one
     * bar per month with a "month year" label.
     */
    private class showMonthlyCalorieChart extends AsyncTask<Void, Void, Void> {
        MainActivity main;
        BarData data;

        showMonthlyCalorieChart(MainActivity mainAC) {
            this.main = mainAC;
        }
        @Override
        protected Void doInBackground(Void... params) {

            int j;
            ArrayList<BarEntry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            // Count monthly values:
            Map<Integer, Double> tmpMap = new HashMap<>();

            if (ArcProgress1.yearlyListOfKCAL_perYear != null && myList != null) {

                for(String k : myList) {

                    int monthNumber = 1;
                    int factor = 1;

                    // "2017_03_05" splits into ["2017", "03", "05"], which gives month 3 and
                    // factor 1, so the continuous month is 3 + 12 = 15.
                    String[] items = k.split("_");
                    // A key with fewer than two parts keeps the defaults month 1 and factor 1, so
                    // it is counted as month 13. If the year fails to parse after the month has
                    // parsed, factor also stays 1.
                    if (items.length > 1){
                        try
                        {
                            monthNumber = Integer.valueOf(items[1]);
                            factor = Integer.valueOf(items[0]) - 2016;

                        } catch(NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }

                    // continuous month number counted from January 2016
                    monthNumber = monthNumber + factor*12;

                    // count the kcal per monthNumber in a new Map...
                    if (tmpMap.containsKey(monthNumber)){
                        // Same accumulation as the weekly chart: the first day of a month stores
                        // its value and later days add to it.
                        double updatedCalories = tmpMap.get(monthNumber) +
                                Double.valueOf(ArcProgress1.yearlyListOfKCAL_perYear.get(k));

                        tmpMap.put(monthNumber, updatedCalories);
                    }else{
                        tmpMap.put(monthNumber, Double.valueOf(ArcProgress1.yearlyListOfKCAL_perYear.get(k)));
                    }
                }

                List<String> sortedListOfKeys = new ArrayList<>();

                // add all available dates/values to a sortable List:
                for( Integer key : tmpMap.keySet() ) {
                    sortedListOfKeys.add(key + ":" + tmpMap.get(key));
                }

                // sort monthly input "monthnumber:kcal" for display in the chart. sorting is required
                // since the tmpMap is not guaranteed to have the correct order.
                Collections.sort(sortedListOfKeys, new Comparator<String>() {
                    public int compare(String lhs, String rhs) {

                        // Numeric compare of the month part, so 9 sorts before 15.
                        int result = EQUAL;
                        if (Integer.valueOf(lhs.split(":")[0]) >
                                Integer.valueOf(rhs.split(":")[0])) {
                            result = GREATER;
                        } else if (Integer.valueOf(lhs.split(":")[0]) <
                                Integer.valueOf(rhs.split(":")[0])) {
                            result = LESS;
                        }
                        return result;
                    }
                });

                j = 1;

                // Finally, write the values to your chart:
                for(String item:sortedListOfKeys) {

                    // An entry that cannot be parsed becomes month 1 with 0 kcal.
                    int monthNumber = 1;
                    float tmpCalories = 0.0f;

                    String[] items = item.split(":");

                    if (items.length == 2){
                        try
                        {
                            monthNumber = Integer.valueOf(items[0]);
                            tmpCalories = Float.valueOf(items[1]);

                        } catch(NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }

                    entries.add(new BarEntry(tmpCalories, j - 1));

                    // Maps the continuous month back to a year: 15 gives (14 / 12) + 2016 = 2017,
                    // and 12 gives 11 / 12 + 2016 = 2016.
                    String year = String.valueOf(((monthNumber - 1) / 12) + 2016);
                    // getNameofMoth receives the continuous number (15 in the example), not the
                    // calendar month 1..12.
                    labels.add(ArcProgress1.getNameofMoth(monthNumber,main) + " " + year);

                    j++;
                    // Holds the latest month's total for the vertical zoom centre.
                    caloriesOfLastItem_3 = tmpCalories;
                }
            }

            BarDataSet dataset = new BarDataSet(entries, main.getString(R.string.chartname_MonthlyCalories));
            dataset.setHighLightColor(WHITE);
            dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);

            data = new BarData(labels, dataset);
            data.setValueTextColor(WHITE);
            data.setValueTextSize(9f);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);
            chart.setNoDataText(main.getString(R.string.NoDataText));

            // create object to access the legend values:
            Legend legend = chart.getLegend();
            legend.setTextColor(WHITE);
            legend.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);

            // set x-Axis
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(WHITE);
            xAxis.setTextSize(7f);

            // create object to access the yAxis values:
            YAxis yAxis = chart.getAxisLeft();
            yAxis.setTextColor(WHITE);
            // A month's target is 30.4 times the daily target.
            LimitLine ll = new LimitLine(MainActivity.dailyCalories * 30.4f);
            yAxis.removeAllLimitLines();
            yAxis.addLimitLine(ll);

            chart.getAxisRight().setDrawLabels(false);

            chart.setData(data);

            chart.setDescription("");
            chart.setDescriptionColor(WHITE);

            chart.animateXY(1500, 1500);
            // Integer division, so week 10 gives 10 / 4 = 2 as the horizontal centre.
            chart.zoomAndCenterAnimated(3, 1, ArcProgress2.getTodaysWeek() / 4,
                    caloriesOfLastItem_3, YAxis.AxisDependency.LEFT, 500);

        }
    }

    /**
     * Handles all five floating buttons. Each branch closes the open menu without animation before
     * acting.
     */
    private class Fab_OnclickListener implements View.OnClickListener {
        MainActivity main;

        Fab_OnclickListener(MainActivity mainAC) {
            this.main = mainAC;
        }

        @Override
        public void onClick(View v) {

            switch(v.getId()) {

                // Code here executes on main thread after user presses import - button
                case R.id.fab_Import:
                    // Closes the menu that holds the button just pressed.
                    fab_menu_left.toggle(false);
                    Bundle bundle = new Bundle();
                    // The argument "importCaller" = 1 is handed to the dialog through setArguments
                    // before it is shown.
                    bundle.putInt("importCaller", 1);

                    MyDialog_Import myDialog = new MyDialog_Import();
                    myDialog.setArguments(bundle);
                    // Shown through the activity's support fragment manager under a fixed tag.
                    myDialog.show(main.getSupportFragmentManager(),"MyDialog_Import");

                    break;

                // Code here executes on main thread after user presses export - button
                case R.id.fab_Export:
                    fab_menu_left.toggle(false);

                    Bundle bundle2 = new Bundle();
                    // Same pattern as import, with the key "exportCaller".
                    bundle2.putInt("exportCaller", 1);

                    MyDialog_Export myDialog2 = new MyDialog_Export();
                    myDialog2.setArguments(bundle2);
                    myDialog2.show(main.getSupportFragmentManager(),"MyDialog_Export");

                    break;

                // Code here executes on main thread after user presses fab_daily
                case R.id.fab_daily:
                    fab_menu_left.toggle(false);
                    // A fresh task is created on each press because an AsyncTask instance can be
                    // executed only once.
                    new showDailyCalorieChart(mCallback).execute();
                    break;

                case R.id.fab_weekly:
                    fab_menu_left.toggle(false);
                    // Switches the shared chart to weekly totals. Whichever started task finishes
                    // last sets what the chart shows.
                    new showWeeklyCalorieChart(mCallback).execute();
                    break;

                case R.id.fab_monthly:
                    fab_menu_left.toggle(false);
                    // Switches the shared chart to monthly totals, with a limit line based on 30.4
                    // days.
                    new showMonthlyCalorieChart(mCallback).execute();
                    break;
            }
        }
    }
}
