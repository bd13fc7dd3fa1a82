/*
 * Shows the user's exercise hours as a bar chart that can switch between weekly, monthly and
 * yearly views from a floating action menu, which also opens import and export dialogs.
 * onViewCreated copies the keys of ArcProgress2.weeklyListofExercises_perYear into the static
 * myList, sorts them, and starts the weekly task. Each of the three AsyncTask subclasses builds
 * BarData from myList in doInBackground, then configures the shared chart with it in
 * onPostExecute. The monthly and yearly tasks first add the weekly values into integer-keyed
 * buckets, then sort those buckets. Tasks rely on mCallback, set in onAttach, and on myList being
 * filled before they run.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Charts_Exercises extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment. It is only replaced when the map
     * is non-null, so it can keep keys from an earlier view or stay null; when null, every task
     * builds an empty data set.
     */
    private static List<String> myList;

    /**
     * Assigned in onViewCreated and reconfigured by whichever task finishes last, so a later task
     * overwrites the data, limit line and zoom of an earlier one.
     */
    private BarChart chart;

    private FloatingActionMenu fab_menu_left;

    /* Hours of the last chart item, used as y-center when zooming the chart. */
    float hoursOfLastItem = 0;
    /**
     * Used as the y-center for the monthly and yearly zoom. Both tasks write it with their last
     * bar's total, so it holds the value from whichever of the two ran last.
     */
    float hoursOfLastItem_2 = 0;

    //Reference to the host activity (MainActivity):
    private MainActivity mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false), because the fragment manager adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.charts_exercises, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One listener serves all five buttons and dispatches on the clicked view's id.
        Fab_OnclickListener fab_ocl = new Fab_OnclickListener();

        //connecting to my views in layout:

        chart = (BarChart) view.findViewById(R.id.myBarchart_exercise);

        fab_menu_left = (FloatingActionMenu) view.findViewById(R.id.menu_ExerciseChartOptions);
        // Closes the menu when the user touches anywhere outside it.
        fab_menu_left.setClosedOnTouchOutside(true);

        FloatingActionButton fab_weekly = (FloatingActionButton) view.findViewById(R.id.fab_weekly);
        FloatingActionButton fab_monthly = (FloatingActionButton) view.findViewById(R.id.fab_monthly);
        FloatingActionButton fab_yearly = (FloatingActionButton) view.findViewById(R.id.fab_yearly);

        FloatingActionButton fab_import = (FloatingActionButton) view.findViewById(R.id.fab_Import);
        fab_import.setOnClickListener(fab_ocl);

        FloatingActionButton fab_export = (FloatingActionButton) view.findViewById(R.id.fab_Export);
        fab_export.setOnClickListener(fab_ocl);

        fab_weekly.setOnClickListener(fab_ocl);
        fab_monthly.setOnClickListener(fab_ocl);
        fab_yearly.setOnClickListener(fab_ocl);


        // The map can be null before it is loaded; in that case myList is left unchanged.
        if (ArcProgress2.weeklyListofExercises_perYear != null) {
            myList = new ArrayList<>(ArcProgress2.weeklyListofExercises_perYear.keySet());
            // Only the leading week number is compared, so "01_01_2017" sorts before "52_12_2016".
            // Keys with equal week numbers keep their keySet order, because Collections.sort is
            // stable.
            Collections.sort(myList, new MyComparator());
        }


        //Constructor needs Mainactivity as argument in order to access methods of mainactivity:
        new showWeeklyExerciseChart(mCallback).execute();

    }

    //In case fragment get attached to mainactivity, fragment can call methods of mainactivity:
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not MainActivity. onAttach runs before
        // onViewCreated, so mCallback is already set when the first weekly task is built.
        this.mCallback = (MainActivity) context;

    }

    //Sorts keys of weeklyListofExercises (e.g. 51_01_2016) by their calendar week:
    private class MyComparator implements Comparator<String> {

        @Override

        public int compare(String a, String b) {

            // Only field 0 is used; a non-numeric week field makes Integer.valueOf throw
            // NumberFormatException out of the sort.
            String[] items_a = a.split("_");

            String[] items_b = b.split("_");

            int result=0;

            // The > and < operators unbox the Integers, so this is a numeric comparison: "9" sorts
            // before "10".
            if (Integer.valueOf(items_a[0]) > Integer.valueOf(items_b[0])) {

                result = 1;

            } else if (Integer.valueOf(items_a[0]) < Integer.valueOf(items_b[0])) {

                result = -1;

            } else {

                result = 0; //kw equal

            }

            return result;


        }


    }

    /**
     * Builds one bar per key in myList order, holding that week's stored value.
     */
    private class showWeeklyExerciseChart extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        BarData data;

        /**
         * Runs on the UI thread after doInBackground has filled data and hoursOfLastItem, so it
         * can touch the chart view.
         */
        public void onPostExecute(Void param) {

            // Chart properties:
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);
            // This text is shown when the chart has no data to draw.
            chart.setNoDataText(main.getString(R.string.NoDataText));
            //Legend configuration:
            Legend l = chart.getLegend();
            l.setTextColor(Color.WHITE);
            l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER); //show legend above the chart but centered

            //X-Axis configuration:
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(8f);

            //Y-Config:
            YAxis yaxis = chart.getAxisLeft();
            //Optical rendering of base hours:
            LimitLine ll = new LimitLine(ArcProgress2.baseHours);
            // Clears the limit line left by a previous task; without this, lines from the weekly,
            // monthly and yearly views would stack on the axis.
            yaxis.removeAllLimitLines();
            yaxis.addLimitLine(ll);
            yaxis.setTextColor(Color.WHITE);
            //Making y-Axis unvisible on right side:
            chart.getAxisRight().setEnabled(false);

            chart.setData(data);
            chart.setDescription(""); //set description of chart
            chart.setDescriptionColor(Color.WHITE);

            // After the 1.5-second animation starts, the view zooms 2x on both axes. It centers on
            // x = the current date's week number from DateConvertor, used as a bar index, and y =
            // hoursOfLastItem.
            chart.animateXY(1500, 1500);
            //Zoom to actual week:
            chart.zoomAndCenterAnimated(2f, 2f, DateConvertor.getYearlyWeekNumber(ArcProgress2.currentDate), hoursOfLastItem, YAxis.AxisDependency.RIGHT, 500);
        }

        //Constructor needs Main Activity as argument to access its public methods:
        showWeeklyExerciseChart(MainActivity mainAC) {
            this.main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params) {

            ArrayList<BarEntry> yVals = new ArrayList<>();
            ArrayList<String> lables = new ArrayList<>();

            if (ArcProgress2.weeklyListofExercises_perYear != null && myList != null) {
                // Entries use j - 1, so x indexes run 0, 1, 2, … and line up with positions in
                // lables.
                int j = 1; //Start index of barchart-entries
                for (String key : myList ) {

                    // The map value is parsed as a float. The bar's index matches the label added
                    // for the same key below.
                    yVals.add(new BarEntry(Float.valueOf(ArcProgress2.weeklyListofExercises_perYear.get(key)), j - 1));
                    String kw_s = key.split("_")[0];
                    try {
                        int kw = Integer.valueOf(kw_s);
                        // Week numbers above 53 wrap around: 54 gives (53 % 53) + 1 = 1, and 106
                        // gives 52 + 1 = 53. A non-numeric week keeps its raw text.
                        kw_s = String.valueOf(kw > 53 ? (kw - 1) % 53 + 1 : kw);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // The label is week + the calendar-week string + three spaces + field 2 of the
                    // key. A key with fewer than three fields throws
                    // ArrayIndexOutOfBoundsException here.
                    lables.add(kw_s + main.getString(R.string.xlableCalorieChart_cw) + "   " + key.split("_")[2]);
                    j++;
                    try {
                        // Overwritten on each pass, so it ends as the value of the last key in
                        // myList order, which is the y-center for the zoom.
                        hoursOfLastItem = Float.valueOf(ArcProgress2.weeklyListofExercises_perYear.get(key));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            // ================ Create a dataset of entries ================

            BarDataSet set1;
            set1 = new BarDataSet(yVals, main.getString(R.string.chartname_WeeklyExerciseTime));
            set1.setHighLightColor(Color.WHITE);
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);

            // BarData pairs lables and the entries in set1 by index, so both lists must grow
            // together.
            data = new BarData(lables, set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            return null;
        }

    }

    /**
     * Adds the weekly values into one bucket per month since 2016 and draws one bar per bucket in
     * chronological order.
     */
    private class showMonthlyExerciseChart extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        BarData data;

        public void onPostExecute(Void param) {

            // Chart properties:
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);

            //Legend configuration:
            Legend l = chart.getLegend();
            l.setTextColor(Color.WHITE);
            l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER); //show legend above the chart but centered

            //X-Axis configuration:
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(8f);

            //Y-Config:
            YAxis yaxis = chart.getAxisLeft();
            //Optical rendering of base hours per month:
            LimitLine ll = new LimitLine(ArcProgress2.baseHours*30.4f);
            // The daily base hours are scaled by 30.4, about 365/12, to give a monthly reference
            // line.
            yaxis.removeAllLimitLines();
            yaxis.addLimitLine(ll);
            yaxis.setTextColor(Color.WHITE);
            //Making y-Axis unvisible on right side:
            chart.getAxisRight().setEnabled(false);

            chart.setData(data);
            chart.setDescription("");
            chart.setNoDataText(main.getString(R.string.NoDataText));
            chart.setDescriptionColor(Color.WHITE);

            // The zoom x-center is the current week number divided by 4 using integer division
            // (week 30 gives 7). The y-center is the last monthly total.
            chart.animateXY(1500, 1500);

            //Zoom to actual month:
            chart.zoomAndCenterAnimated(2f, 2f, (DateConvertor.getYearlyWeekNumber(ArcProgress2.currentDate) / 4), hoursOfLastItem_2, YAxis.AxisDependency.RIGHT, 500);
        }

        //Constructor needs Main Activity as argument to access its public methods:
        showMonthlyExerciseChart(MainActivity mainAC) {
            this.main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params) {

            ArrayList<BarEntry> yVals = new ArrayList<>();
            ArrayList<String> lables = new ArrayList<>();
            //Hashmap combining month and value of exercisetime:
            Map<Integer, Double> tmpMap = new HashMap<>();

            if (ArcProgress2.weeklyListofExercises_perYear != null && myList != null) {

                for (String key : myList) {

                    //Split each key to get month and year string, for each key the according month to integer:
                    String[] items = key.split("_");
                    // Defaults apply when a key lacks exactly three fields or fails to parse. Such
                    // a key lands in bucket 1 + 12 * 1 = 13.
                    int month = 1;
                    int year_factor = 1;
                    if (items.length == 3) {

                        //convert values to int:
                        try {
                            month = Integer.valueOf(items[1]);
                            year_factor = Integer.valueOf(items[2]) - 2016; //Need factor for offsetting on month value
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }

                    // Makes month numbers continuous across years: "05_03_2017" gives 3 + 12 *
                    // (2017 - 2016) = 15, while 2016 keys map to 1–12.
                    month = month + (12 * year_factor);

                    // Weeks that fall in the same month bucket are added together.
                    if (tmpMap.containsKey(month)) {
                        //When value already in Hashmap, add it:
                        double updatedHours = tmpMap.get(month) + Double.valueOf(ArcProgress2.weeklyListofExercises_perYear.get(key));
                        tmpMap.put(month, updatedHours);

                    } else {
                        //If new entry:
                        tmpMap.put(month, Double.valueOf(ArcProgress2.weeklyListofExercises_perYear.get(key)));
                    }
                }

                //Generate a sorted list of hashmap:
                List<String> sortedListOfKeys = new ArrayList<>();
                // HashMap iteration order is unspecified, so each bucket becomes a "month:total"
                // string such as "15:3.5". These strings are sorted numerically by the part before
                // the colon.
                for (int month : tmpMap.keySet()) {
                    sortedListOfKeys.add(month + ":" + tmpMap.get(month));
                }
                Collections.sort(sortedListOfKeys, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        int result = 0;

                        if (Integer.valueOf(lhs.split(":")[0]) > Integer.valueOf(rhs.split(":")[0])) {
                            result = 1;
                        } else if (Integer.valueOf(lhs.split(":")[0]) < Integer.valueOf(rhs.split(":")[0])) {
                            result = -1;
                        }

                        return result;
                    }
                });

                int j = 1; //Start index of barchart-entries
                for (String item : sortedListOfKeys) {

                    //Split each item into month number and total hours:
                    String[] items = item.split(":");
                    int month = 1;
                    float totalHours = 0;

                    // If a string does not split into exactly two parts, or parsing fails, the bar
                    // falls back to month 1 with 0 hours.
                    if (items.length == 2) {

                        try {
                            month = Integer.valueOf(items[0]);
                            totalHours = Float.valueOf(items[1]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                    // Bars follow the sorted bucket order, so index 0 is the earliest month
                    // present. Months with no data get no bar and leave no gap.
                    yVals.add(new BarEntry(totalHours, j - 1));
                    //Month numbers run from 1 (January 2016) onwards:
                    String year = String.valueOf(((month - 1) / 12) + 2016);

                    // ArcProgress1.getNameofMoth receives the offset month number (for example
                    // 15), not the month within the year.
                    lables.add(ArcProgress1.getNameofMoth(month, main) + " " + year);
                    j++;
                    // After the loop this holds the total of the latest month, which is the zoom's
                    // y-center.
                    hoursOfLastItem_2 = totalHours;
                }
            }

            // ================ Create a dataset of entries ================

            BarDataSet set1;

            set1 = new BarDataSet(yVals, main.getString(R.string.charname_monthlyExerciseTime));
            set1.setHighLightColor(Color.WHITE);
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);

            data = new BarData(lables, set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            return null;
        }

    }

    /**
     * Adds the weekly values into one bucket per year and draws one bar per year in ascending
     * order.
     */
    private class showYearlyExerciseChart extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        BarData data;

        public void onPostExecute(Void param) {

            // Chart properties:
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);

            //Legend configuration:
            Legend l = chart.getLegend();
            l.setTextColor(Color.WHITE);
            l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER); //show legend above the chart but centered

            //X-Axis configuration:
            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(9f);

            //Y-Config:
            YAxis yaxis = chart.getAxisLeft();
            //Optical rendering of base hours per year:
            LimitLine ll = new LimitLine(ArcProgress2.baseHours*365);
            // The daily base hours are scaled by 365 to give a yearly reference line.
            yaxis.removeAllLimitLines();
            yaxis.addLimitLine(ll);
            yaxis.setTextColor(Color.WHITE);
            //Making y-Axis unvisible on right side:
            chart.getAxisRight().setEnabled(false);

            chart.setData(data);
            chart.setDescription("");
            chart.setNoDataText(main.getString(R.string.NoDataText));
            chart.setDescriptionColor(Color.WHITE);

            // The zoom x-center is the current year minus 2016 (2018 gives 2). That equals the bar
            // index of the current year only when every year from 2016 on has a bar.
            chart.animateXY(1500, 1500);

            //Zoom to actual year:
            chart.zoomAndCenterAnimated(2f, 2f, ArcProgress2.todaysCalender.get(Calendar.YEAR) - 2016, hoursOfLastItem_2, YAxis.AxisDependency.RIGHT, 500);
        }

        //Constructor needs Main Activity as argument to access its public methods:
        showYearlyExerciseChart(MainActivity mainAC) {
            this.main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params) {

            ArrayList<BarEntry> yVals = new ArrayList<>();
            ArrayList<String> lables = new ArrayList<>();
            //Hashmap combining year and value of exercisetime:
            Map<Integer, Double> tmpMap = new HashMap<>();

            if (ArcProgress2.weeklyListofExercises_perYear != null && myList != null) {

                for (String key : myList) {

                    //Split each key to get the year string and convert it to integer:
                    String[] items = key.split("_");
                    // A key that lacks exactly three fields, or has a non-numeric year, is counted
                    // under 2016.
                    int year = 2016;

                    if (items.length == 3) {

                        //convert value to int:
                        try {
                            year = Integer.valueOf(items[2]);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }


                    // All weeks of the same year are added into one total.
                    if (tmpMap.containsKey(year)) {
                        //When value already in Hashmap, add it:
                        double updatedHours = tmpMap.get(year) + Double.valueOf(ArcProgress2.weeklyListofExercises_perYear.get(key));
                        tmpMap.put(year, updatedHours);

                    } else {
                        //If new entry:
                        tmpMap.put(year, Double.valueOf(ArcProgress2.weeklyListofExercises_perYear.get(key)));
                    }
                }

                //Generate a sorted list of hashmap:
                List<String> sortedListOfKeys = new ArrayList<>();
                // The HashMap order is unspecified, so "year:total" strings are sorted numerically
                // by year before the bars are built.
                for (int year : tmpMap.keySet()) {
                    sortedListOfKeys.add(year + ":" + tmpMap.get(year));
                }
                Collections.sort(sortedListOfKeys, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        int result = 0;

                        if (Integer.valueOf(lhs.split(":")[0]) > Integer.valueOf(rhs.split(":")[0])) {
                            result = 1;
                        } else if (Integer.valueOf(lhs.split(":")[0]) < Integer.valueOf(rhs.split(":")[0])) {
                            result = -1;
                        }

                        return result;
                    }
                });

                int j = 1; //Start index of barchart-entries
                for (String item : sortedListOfKeys) {

                    //Split each item into year and total hours:
                    String[] items = item.split(":");
                    int yearnumber = 2016;
                    float totalHours = 0;

                    // If a string does not split into exactly two parts, or parsing fails, the bar
                    // falls back to 2016 with 0 hours.
                    if (items.length == 2) {

                        try {
                            yearnumber = Integer.valueOf(items[0]);
                            totalHours = Float.valueOf(items[1]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                    yVals.add(new BarEntry(totalHours, j - 1));
                    // The label is just the year number turned into a string.
                    lables.add(yearnumber + "");
                    j++;
                    // Ends as the latest year's total, which becomes the y-center for the zoom.
                    hoursOfLastItem_2 = totalHours;
                }
            }

            // ================ Create a dataset of entries ================

            BarDataSet set1;

            set1 = new BarDataSet(yVals, main.getString(R.string.chartname_YearlyExerciseTime));
            set1.setHighLightColor(Color.WHITE);
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);

            data = new BarData(lables, set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            return null;
        }


    }


    private class Fab_OnclickListener implements View.OnClickListener {

        /**
         * Every branch closes the menu first, then either starts a fresh chart task or opens a
         * dialog.
         */
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab_weekly:
                    // The false argument runs the toggle without animation; the menu is open at
                    // this point because one of its own buttons was tapped.
                    fab_menu_left.toggle(false);
                    //Constructor needs Mainactivity as argument in order to access methods of mainactivity:
                    new showWeeklyExerciseChart(mCallback).execute();
                    break;
                case R.id.fab_monthly:
                    fab_menu_left.toggle(false);
                    new showMonthlyExerciseChart(mCallback).execute();
                    break;
                case R.id.fab_yearly:
                    fab_menu_left.toggle(false);
                    new showYearlyExerciseChart(mCallback).execute();
                    break;
                case R.id.fab_Import:
                    fab_menu_left.toggle(false);
                    Bundle bundle = new Bundle();
                    // The value 2 is passed under "importCaller" so the dialog receives which
                    // screen opened it.
                    bundle.putInt("importCaller",2);
                    //start import helper window to choose file to import:
                    MyDialog_Import myDialog = new MyDialog_Import();
                    myDialog.setArguments(bundle);
                    // The dialog is shown through the activity's fragment manager, not this
                    // fragment's child manager.
                    myDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_Import");
                    break;
                case R.id.fab_Export:
                    fab_menu_left.toggle(false);
                    Bundle bundle2 = new Bundle();
                    // The value 2 is passed under "exportCaller", in the same way as for the
                    // import dialog.
                    bundle2.putInt("exportCaller",2);
                    MyDialog_Export myDialog2 = new MyDialog_Export();
                    myDialog2.setArguments(bundle2);
                    myDialog2.show(mCallback.getSupportFragmentManager(),"MyDialog_Export");
                    break;
            }
        }
    }


}
