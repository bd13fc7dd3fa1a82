/*
 * Plots waist measurements over time as a line chart. When the view is created, ReadFromFile_Async
 * loads the file dailyWaistprogressList through FileOperations into daily_waists, keyed by
 * yyyy_MM_dd strings, and sorts those keys chronologically into myList. On each resume,
 * showWaistProgressChart turns the sorted entries into labels and points, converting to inches for
 * the imperial system, records the first and last values into StatsMain, and applies the chart in
 * onPostExecute. Both tasks run on AsyncTask's default serial executor, so the sort finishes
 * before the chart is built. The floating menu opens the add, import and export dialogs, and
 * addWaist sends new "key:value;" records to the same file.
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

public class Charts_WaistProgress extends Fragment{

        /**
         * Maps a date key in yyyy_MM_dd form to the measurement text; each read replaces the whole
         * map, so it may become null if read_To_Map returns null.
         */
        private Map<String, String> daily_waists = new HashMap<>();
        /**
         * Holds the map's keys in ascending date order; both first/last statistics and the x-axis
         * order depend on this sort.
         */
        private List<String> myList;

        //UI Related
        private FloatingActionMenu fab_menu_left;

        //Chart
        protected LineChart chart;

        protected MainActivity mCallback;


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
                // mCallback is already set here because onAttach runs before onCreateView.
                new ReadFromFile_Async(mCallback).execute();

                return inflater.inflate(R.layout.charts_waisttprogress,container,false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

                chart = (LineChart) view.findViewById(R.id.lineChart_waistProgress);

                fab_menu_left = (FloatingActionMenu)view.findViewById(R.id.minimenuCharts_waistProgress);
                fab_menu_left.setClosedOnTouchOutside(true);

                Fab_OnclickListener_Secondary fab_ocl = new Fab_OnclickListener_Secondary();

                FloatingActionButton fab_addWaist = (FloatingActionButton)view.findViewById(R.id.fab_addWaist);
                fab_addWaist.setOnClickListener(fab_ocl);

                FloatingActionButton fab_import= (FloatingActionButton)view.findViewById(R.id.fab_Import);
                fab_import.setOnClickListener(fab_ocl);

                FloatingActionButton fab_export = (FloatingActionButton)view.findViewById(R.id.fab_Export);
                fab_export.setOnClickListener(fab_ocl);
        }

        /**
         * Builds one "key:value;" record; the chart only shows it after the file is read again,
         * which happens the next time the view is created.
         */
        public void addWaist(String key,String value,MainActivity main){
               new WriteToFile_Async(main).execute(key+":"+value+";");
        }

        private class Fab_OnclickListener_Secondary implements View.OnClickListener {
                @Override
                public void onClick(View v) {
                        // All three menu buttons share this listener and close the menu without
                        // animation before opening their dialog.
                        switch(v.getId()) {
                                case R.id.fab_Export:
                                        fab_menu_left.toggle(false);
                                        Bundle bundle2 = new Bundle();
                                        // The import and export dialogs read this caller value
                                        // from their arguments; both buttons pass the same value.
                                        bundle2.putInt("exportCaller", 4);
                                        MyDialog_Export myDialog2 = new MyDialog_Export();
                                        myDialog2.setArguments(bundle2);
                                        myDialog2.show(mCallback.getSupportFragmentManager(), "MyDialog_Export");
                                        break;
                                case R.id.fab_Import:
                                        fab_menu_left.toggle(false);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("importCaller", 4);
                                        MyDialog_Import myDialog = new MyDialog_Import();
                                        myDialog.setArguments(bundle);
                                        myDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_Import");
                                        break;
                                case R.id.fab_addWaist:
                                        fab_menu_left.toggle(false);
                                        new CreateAddNewWaistDialog().execute();
                                        break;
                        }
                }
        }

        private class CreateAddNewWaistDialog extends AsyncTask<Void,Void,Void> {

                @Override
                protected Void doInBackground(Void... params) {
                        Add_NewWaist_dialog myDialog = new Add_NewWaist_dialog();
                        // Only the dialog object is built on the worker thread; show() is posted
                        // to the main thread because fragment transactions must run there.
                        mCallback.runOnUiThread(() -> myDialog.show(mCallback.getSupportFragmentManager(), "Add_NewWaist_dialog"));
                        return null;
                }
        }

        @Override
        public void onPause(){
                super.onPause();
        }

        @Override
        public void onResume(){
                super.onResume();
                new showWaistProgressChart(mCallback).execute();
        }

        private class WriteToFile_Async extends AsyncTask<String,Void,Void> {
                MainActivity main;
                WriteToFile_Async(MainActivity mainAC){
                        main = mainAC;
                }
                @Override
                protected Void doInBackground(String... params) {
                        // Passes the formatted record for the file named dailyWaistprogressList,
                        // the same name that ReadFromFile_Async reads.
                        new FileOperations(main).write("dailyWaistprogressList",params[0]);
                        return null;
                }
        }

        private class ReadFromFile_Async extends AsyncTask<Void,Void,Void> {
                MainActivity main;
                ReadFromFile_Async(MainActivity mainAC){
                        main = mainAC;
                }
                @Override
                protected Void doInBackground(Void... params){
                        daily_waists = new FileOperations(main).read_To_Map("dailyWaistprogressList");
                        // When the read returns null, myList is not rebuilt, and the chart task
                        // finds no map and draws an empty data set.
                        if(daily_waists!=null){
                                myList = new ArrayList<>(daily_waists.keySet());

                                // Compares keys as dates rather than as text. If either key fails
                                // to parse, it returns 0 and treats the pair as equal, so
                                // malformed keys keep no defined place.
                                Collections.sort(myList, new Comparator<String>() {
                                        public int compare(String a, String b) {
                                                int d=0;
                                                SimpleDateFormat sdf= new SimpleDateFormat("yyyy_MM_dd");
                                                try {
                                                        Date date_a=sdf.parse(a);
                                                        Date date_b=sdf.parse(b);
                                                        if(date_a.after(date_b))//if start date is after end date
                                                                d=1;
                                                        else if(date_a.before(date_b))//if start date is before end date
                                                                d=-1;
                                                } catch (ParseException ignored) {
                                                }
                                                return d;
                                        }
                                });
                        }
                        return null;
                }
        }

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
                mCallback = (MainActivity) context;
        }

        private class showWaistProgressChart extends AsyncTask<Void,Void,Void>{
                LineData data;
                MainActivity main;

                showWaistProgressChart(MainActivity mainAC){
                        main = mainAC;
                }

                @Override
                protected Void doInBackground(Void... params) {
                        // set to line chart
                        ArrayList<String> xVals = new ArrayList<>();
                        ArrayList<Entry> yVals = new ArrayList<>();

                        // Both fields must be set; if either is null, the data set stays empty,
                        // but the chart is still built.
                        if( daily_waists!=null && myList!=null){
                                String [] items ;

                                String xVlaue_s = "";
                                Float yValue_f = 0f;
                                int j = 0;
                                for (String key:myList) {
                                        // Only keys that split into exactly three parts (year,
                                        // month, day) become points. A label is the day, a dot,
                                        // the month name from ArcProgress1.getNameofMoth, a space
                                        // and the year minus 2000, which gives the last two digits
                                        // of years from 2000 to 2099.
                                        items = key.split("_");
                                        if(items.length==3){
                                                try {
                                                        xVlaue_s = items[2] + "." + ArcProgress1.getNameofMoth(Integer.valueOf(items[1]),main)+" "+(Integer.valueOf(items[0])-2000);

                                                        if(MainActivity.chosenGlobalSystem.equalsIgnoreCase(main.getString(R.string.imperial))){
                                                                // Treats the stored value as centimetres and divides
                                                                // by 2.54 for inches, so 81.28 becomes 32.0.
                                                                yValue_f = Float.valueOf(daily_waists.get(key))/2.54f;
                                                        }
                                                        else{
                                                                yValue_f = Float.valueOf(daily_waists.get(key));
                                                        }

                                                } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                        // A bad number skips the entry before j advances, so
                                                        // point indices stay contiguous and in step with
                                                        // xVals.
                                                        continue;
                                                }
                                        } else {
                                                continue;
                                        }

                                        xVals.add(xVlaue_s);

                                        // j is the x index, and it must equal this label's
                                        // position in xVals.
                                        yVals.add(new Entry(yValue_f, j));
                                        j++;
                                }

                                try{
                                        if(myList.size()>0){
                                                // Because myList is sorted, the last key is the
                                                // latest measurement and the first key is the
                                                // earliest. These use the raw stored value without
                                                // the imperial conversion.
                                                StatsMain.lastDailyWaistValue = Float.valueOf(daily_waists.get(myList.get(myList.size()-1)));
                                                StatsMain.firstDailyWaistValue = Float.valueOf(daily_waists.get(myList.get(0)));

                                                // This runs only if both values parse; a
                                                // NumberFormatException or a null value is caught
                                                // below, and the update is skipped.
                                                main.updateWeights_waists();
                                        }
                                }
                                catch (Exception e){
                                        e.printStackTrace();
                                }

                        }

                        LineDataSet set1;

                        // The data set is built even with no entries, so the chart always receives
                        // a LineData object.
                        set1 = new LineDataSet(yVals, main.getString(R.string.chartname_waisttProgress));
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
                        dataSets.add(set1); // add the datasets

                        data = new LineData(xVals, dataSets);
                        return null;
                }



                @Override
                protected void onPostExecute(Void aVoid) {
                        // The chart is null until onViewCreated has run; the data built in the
                        // background is then not applied.
                        if(chart!=null){
                                // no description text
                                chart.setDescription("");
                                chart.setDrawGridBackground(false);

                                chart.setDragEnabled(true);
                                chart.setScaleEnabled(true);
                                // if disabled, scaling can be done on x- and y-axis separately
                                chart.setPinchZoom(false);

                                chart.setData(data);

                                chart.setNoDataText(main.getString(R.string.NoDataText));

                                Legend l = chart.getLegend();
                                l.setEnabled(true);
                                l.setTextColor(Color.WHITE);
                                // The legend sits above the chart and shows the data set name
                                // given in doInBackground.
                                l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);

                                chart.getAxisLeft().setEnabled(true);
                                chart.getAxisLeft().setTextColor(Color.WHITE);
                                // Only the left axis shows values; the right axis is hidden so the
                                // scale is not drawn twice.
                                chart.getAxisRight().setEnabled(false);

                                chart.getXAxis().setTextColor(Color.WHITE);
                                chart.getXAxis().setTextSize(7f);

                                chart.animateXY(1000,1000);
                        }
                }
        }
}
