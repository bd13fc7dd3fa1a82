/*
 * Shows the user's daily weights as a line chart and offers buttons to add a weight, import data
 * or export data. Weights are read from the file "dailyWightprogressList" as date-keyed records.
 * onCreateView queues a task that loads them into daily_weights and date-sorts the keys into
 * myList. onResume queues a second task that turns those two shared fields into chart data and
 * hands it to the chart on the UI thread. AsyncTask.execute runs tasks one at a time in submission
 * order, so the read finishes before the chart task uses its results; mCallback, set in onAttach,
 * is the activity every task and dialog works through.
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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

public class Charts_WeightProgress
            extends Fragment {
    protected LineChart chart;
    private FloatingActionMenu fab_menu_left;
    protected MainActivity mCallback;
    /**
     * Keys of daily_weights sorted from earliest to latest date; null until the read task has
     * produced a non-null map.
     */
    private List<String> myList;

    /**
     * Maps a date key in yyyy_MM_dd form to the weight text. The read task replaces it as a whole,
     * so it can become null.
     */
    private Map<String, String> daily_weights = new HashMap<String, String>();

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Queued before the chart task that onResume starts, so the shared fields are filled
        // before the chart is built. mCallback is already set here because onAttach runs before
        // onCreateView.
        new ReadFromFile_Async(mCallback).execute();
        return layoutInflater.inflate(R.layout.charts_weightprogress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Initialize Chart
        chart = (LineChart) view.findViewById(R.id.lineChart_weightProgress);
        //Initialize FAB menue
        fab_menu_left = (FloatingActionMenu) view.findViewById(R.id.minimenuCharts_weightProgress);
        fab_menu_left.setClosedOnTouchOutside(true);

        //FAB Listeners
        Fab_OnclickListener_Secondary fab_ocl = new Fab_OnclickListener_Secondary();
        // One listener instance serves all three buttons and tells them apart by view id.
        FloatingActionButton fab_addWeight = (FloatingActionButton) view.findViewById(R.id.fab_addWeight);
        fab_addWeight.setOnClickListener(fab_ocl);
        FloatingActionButton fab_import = (FloatingActionButton) view.findViewById(R.id.fab_Import);
        fab_import.setOnClickListener(fab_ocl);
        FloatingActionButton fab_export = (FloatingActionButton) view.findViewById(R.id.fab_Export);
        fab_export.setOnClickListener(fab_ocl);
    }

    /**
     * Appends a new weight value to the daily weight progress file
     *
     * @param key   date key
     * @param value weight
     */
    public void addWeight(String key, String value, MainActivity main) {
        // Each record has the form key:value; for example, key 2016_03_05 and value 80.5 give
        // "2016_03_05:80.5;". The write runs off the UI thread and does not rebuild the chart.
        new WriteToFile_Async(main).execute(key + ":" + value + ";");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the chart each time the fragment resumes, so weights added while it was paused
        // appear on return.
        new showWeightProgressChart(mCallback).execute();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mCallback = ((MainActivity) context);
    }

    private class WriteToFile_Async extends AsyncTask<String, Void, Void> {
        MainActivity main;

        WriteToFile_Async(MainActivity mainAC) {
            main = mainAC;
        }

        @Override
        protected Void doInBackground(String... params) {
            new FileOperations(main).write("dailyWightprogressList", params[0]);
            return null;
        }
    }

    private class ReadFromFile_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        ReadFromFile_Async(MainActivity mainAC) {
            main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // If this returns null, myList keeps its previous value, and the chart task skips the
            // data loop because of its null check.
            daily_weights = new FileOperations(main).read_To_Map("dailyWightprogressList");
            if (daily_weights != null) {
                myList = new ArrayList<>(daily_weights.keySet());
                // Orders keys by their parsed date rather than by string order. A key that fails
                // to parse compares equal to every other key, so its place in the order is not
                // fixed.
                Collections.sort(myList, new Comparator<String>() {
                    @Override
                    public int compare(final String object1, final String object2) {
                        int result = 0;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
                        try {
                            Date date_1 = sdf.parse(object1);
                            Date date_2 = sdf.parse(object2);

                            if (date_1.after(date_2)) {
                                result = 1;
                            } else if (date_1.before(date_2)) {
                                result = -1;
                            }
                        } catch (ParseException e) {
                        }
                        return result;
                    }
                });
            }
            return null;
        }
    }

    /**
     * Erstellt und zeiegt das Diagramm
     */
    private class showWeightProgressChart extends AsyncTask<Void, Void, Void> {
        LineData data;
        MainActivity main;

        showWeightProgressChart(MainActivity mainAC) {
            main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // xVals holds one label per plotted point and yVals the matching entries; both grow
            // together, so index j links a label to its point.
            ArrayList<String> xVals = new ArrayList<String>();
            String xVlaue_s = "";
            Float yValue_f = 0f;
            ArrayList<Entry> yVals = new ArrayList<Entry>();

            if (daily_weights != null && myList != null) {
                int j = 0;
                for (String key : myList) {
                    String[] items = key.split("_");
                    // Only keys with exactly three underscore-separated parts are plotted. Other
                    // keys are skipped without using up an x index.
                    if (items.length == 3) {
                        try {
                            // For key 2016_03_05 the label is "05." plus what
                            // ArcProgress1.getNameofMoth returns for month 3, plus " 16" (the year
                            // minus 2000). A non-numeric part throws NumberFormatException and the
                            // key is skipped.
                            xVlaue_s = items[2] + "." + ArcProgress1.getNameofMoth(Integer.valueOf(items[1]), main) + " " + (Integer.valueOf(items[0]) - 2000);

                            //amerikanischen User extra Wert ausgeben
                            if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(main.getString(R.string.imperial))) {
                                // With the imperial system chosen, the stored value is scaled for
                                // display; for example, 80 becomes 80 × 2.20 = 176.0.
                                float LBS_STATIC_VALUE = 2.20f;
                                yValue_f = Float.valueOf(daily_weights.get(key)) * LBS_STATIC_VALUE;
                            } else {
                                yValue_f = Float.valueOf(daily_weights.get(key));
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            continue;
                        }
                    } else {
                        continue;
                    }
                    xVals.add(xVlaue_s);
                    // The x index is j, not the position in myList, so skipped keys leave no gaps.
                    yVals.add(new Entry(yValue_f, j));
                    j++;
                }

                try {
                    if (myList.size() > 0) {
                        // Uses the latest and earliest sorted entries, read raw without the
                        // imperial factor. A value that fails to parse stops the block at that
                        // point, and updateWeights_waists is not called.
                        StatsMain.lastDailyWeightValue = Float.valueOf(daily_weights.get(myList.get(myList.size() - 1)));
                        StatsMain.firstDailyWeightValue = Float.valueOf(daily_weights.get(myList.get(0)));
                        main.updateWeights_waists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Built even when nothing was read, which gives an empty data set with the same
            // styling.
            LineDataSet set1 = new LineDataSet(yVals, main.getString(R.string.chartname_weightProgress));
            set1.setLineWidth(1.75f);
            set1.setCircleRadius(5f);
            set1.setColor(Color.WHITE);
            set1.setCircleColorHole(Color.WHITE);
            set1.setHighLightColor(Color.WHITE);
            set1.setValueTextColor(Color.WHITE);
            set1.setDrawValues(true);
            set1.setDrawCubic(true);
            set1.setCircleColors(ColorTemplate.VORDIPLOM_COLORS);
            set1.setValueTextSize(9f);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);
            data = new LineData(xVals, dataSets);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread. If the view has not been created, chart is null and the
            // computed data is not shown.
            if (chart != null) {
                chart.setDescription("");
                chart.setDrawGridBackground(false);
                chart.setDragEnabled(true);
                chart.setScaleEnabled(true);
                chart.setPinchZoom(false);
                chart.setData(data);
                chart.setNoDataText(main.getString(R.string.NoDataText));
                Legend l = chart.getLegend();
                l.setEnabled(true);
                l.setTextColor(Color.WHITE);
                l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
                chart.getAxisLeft().setEnabled(true);
                chart.getAxisLeft().setTextColor(Color.WHITE);
                chart.getAxisRight().setEnabled(false);
                chart.getXAxis().setTextColor(Color.WHITE);
                chart.getXAxis().setTextSize(7f);
                chart.animateXY(1000, 1000);
            }
        }
    }

    /**
     * Class zum laden des Adden Dialogs
     */
    private class CreateAddNewWeightDialog extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Add_NewWeight_dialog myDialog;
                myDialog = new Add_NewWeight_dialog();
                // The dialog object is created on the worker thread but shown through
                // runOnUiThread, because fragment transactions belong on the main thread.
                mCallback.runOnUiThread(() -> myDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_AddNewWeight"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Handles the buttons of the FAB menu
     */
    private class Fab_OnclickListener_Secondary implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Each branch first closes the menu without animation, then starts its action.
            switch (v.getId()) {
                case R.id.fab_addWeight:
                    fab_menu_left.toggle(false);
                    new CreateAddNewWeightDialog().execute();
                    break;

                case R.id.fab_Export:
                    fab_menu_left.toggle(false);
                    Bundle bundle_export = new Bundle();
                    // MyDialog_Export reads the value 3 under "exportCaller"; the import branch
                    // passes the same value under "importCaller".
                    bundle_export.putInt("exportCaller", 3);
                    MyDialog_Export myDialog = new MyDialog_Export();
                    myDialog.setArguments(bundle_export);
                    myDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_Export");
                    break;

                case R.id.fab_Import:
                    fab_menu_left.toggle(false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("importCaller", 3);
                    MyDialog_Import myDialog_import = new MyDialog_Import();
                    myDialog_import.setArguments(bundle);
                    myDialog_import.show(mCallback.getSupportFragmentManager(), "MyDialog_Import");
                    break;
            }
        }


    }
}
