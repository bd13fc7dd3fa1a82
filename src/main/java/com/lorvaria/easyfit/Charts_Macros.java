/*
 * Shows the day's macronutrient split as a pie chart and as three progress bars measured against
 * percentage goals. The goals live in static strings shared by every instance. LoadPreffs_Async
 * fills them from a private SharedPreferences file when the view is created, and updateMacroGoals
 * overwrites them before SavePreffs_Async writes them back. On each resume, showMacroStatistics
 * builds the chart data off the main thread from static ArcProgress1 values, then sizes the bars
 * and applies the chart in onPostExecute. onAttach must run first, because every task uses
 * mCallback for strings, colors and preferences.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;

public class Charts_Macros extends Fragment{

    private PieChart myChart;
    /**
     * Holds the three slice labels in protein, carbs, fat order; it is rebuilt on every statistics
     * run, so the stored text never outlives a goal change.
     */
    private static String [] xData_names = new String[3];
    /**
     * Holds goal percentages as text; onPostExecute parses them with Integer.valueOf, so each one
     * must hold integer digits.
     */
    private static String proteinGoal ;
    private static String carbsGoal ;
    private static String fatsGoal ;


    private TextView textProteinGrams,textCarbGrams,textFatGrams;
    private ProgressBar proteinBrogress,carbsBrogress,fatsBrogress;
    private FloatingActionMenu fab_menu_left;
    Legend legend;


    private MainActivity mCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.charts_macros,container,false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // execute() queues this on AsyncTask's default serial executor, so the goals are loaded
        // before the statistics task started in onResume reads them.
        new LoadPreffs_Async(mCallback).execute();

        textProteinGrams = (TextView)view.findViewById(R.id.txtview_ProteinGrams);
        textCarbGrams = (TextView)view.findViewById(R.id.txtview_CarbsGrams);
        textFatGrams = (TextView)view.findViewById(R.id.txtview_FatGrams);

        proteinBrogress = (ProgressBar)view.findViewById(R.id.progressBar_Protein);
        carbsBrogress = (ProgressBar)view.findViewById(R.id.progressBar_Carbs);
        fatsBrogress = (ProgressBar)view.findViewById(R.id.progressBar_Fats);

        myChart = (PieChart) view.findViewById(R.id.Piechart_macros);

        fab_menu_left = (FloatingActionMenu)view.findViewById(R.id.menu_MacroChartsOptions);
        fab_menu_left.setClosedOnTouchOutside(true);

        FloatingActionButton fab_addGoals = (FloatingActionButton)view.findViewById(R.id.fab_addGoals);
        Fab_OnclickListener fab_ocl = new Fab_OnclickListener();
        fab_addGoals.setOnClickListener(fab_ocl);
    }

    /**
     * Replaces the shared goals and persists them, but redraws nothing; the chart and bars show
     * the new goals on the next resume.
     */
    public void updateMacroGoals(String protein,String carbs,String fat,MainActivity main){
        proteinGoal = protein;
        carbsGoal = carbs;
        fatsGoal = fat;

        new SavePreffs_Async(main).execute();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity is a MainActivity.
        mCallback = (MainActivity) context;
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        new showMacroStatistics(mCallback).execute();
    }


    private class showMacroStatistics extends AsyncTask<Void,Void,Void> {
        MainActivity main;
        PieDataSet dataSet;
        PieData data;

        showMacroStatistics(MainActivity mainAC){
            main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... params){
            // Each label appends the goal in brackets, so a protein goal of "40" gives the protein
            // string followed by " (40%)".
            xData_names[0] = main.getString(R.string.protein)+" ("+ proteinGoal +"%)";
            xData_names[1]= main.getString(R.string.carbs)+" ("+ carbsGoal+"%)";
            xData_names[2]= main.getString(R.string.fat)+" ("+ fatsGoal+"%)";

            ArrayList<Entry> yValues = new ArrayList<>();

            // Any value outside 0 to 50000 stays at 0, which leaves that slice empty instead of
            // distorting the chart.
            float tmpProtein = 0 ,tmpcarb = 0 ,tmpfat = 0;
            if(ArcProgress1.protein>=0&&ArcProgress1.protein<=50000){
                tmpProtein =ArcProgress1.protein;
            }
            if(ArcProgress1.carbs>=0&&ArcProgress1.carbs<=50000){
                tmpcarb =ArcProgress1.carbs;
            }
            if(ArcProgress1.fat>=0&&ArcProgress1.fat<=50000){
                tmpfat =ArcProgress1.fat;
            }

            // The second Entry argument is the x index, and it must match that macro's position in
            // xData_names.
            yValues.add(new Entry(tmpProtein,0));
            yValues.add(new Entry(tmpcarb,1));
            yValues.add(new Entry(tmpfat,2));

            dataSet = new PieDataSet(yValues,"");
            dataSet.setSliceSpace(1);
            // Colors apply in entry order: accent for protein, white for carbs, second accent for
            // fat.
            dataSet.setColors(new int[]{ContextCompat.getColor(main,R.color.colorAccent), Color.WHITE,ContextCompat.getColor(main,R.color.colorAccent_2)});
            data = new PieData(xData_names, dataSet);
            // Together with setUsePercentValues in onPostExecute, each slice label shows its share
            // of the total instead of the raw value.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.BLACK);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Uses the same range check as doInBackground; when a value is out of range, its bar
            // and text keep their previous state.
            if(ArcProgress1.protein>=0&&ArcProgress1.protein<=50000){
                // Converts a calorie percentage to grams at 4 kcal per gram:
                // percent/100*calories/4 becomes percent*calories/400, so 40 percent of 2000 kcal
                // gives 200 g. Integer division drops any fraction.
                int maxProtein =(Integer.valueOf(proteinGoal)*MainActivity.dailyCalories/400);
                proteinBrogress.setMax(maxProtein);
                proteinBrogress.setProgress((int)ArcProgress1.proteinGrams);

                // "%.4s" keeps the first four characters of the value's text, so 123.456 is shown
                // as "123.".
                String tmptextValue = String.format("%.4s",ArcProgress1.proteinGrams)+" / "+maxProtein+" "+main.getString(R.string.g);
                textProteinGrams.setText(tmptextValue);
            }
            if(ArcProgress1.carbs>=0&&ArcProgress1.carbs<=50000){
                int maxCarbs =(Integer.valueOf(carbsGoal)*MainActivity.dailyCalories/400);
                carbsBrogress.setMax(maxCarbs);
                carbsBrogress.setProgress((int)ArcProgress1.carbGrams);

                String tmptextValue = String.format("%.4s",ArcProgress1.carbGrams)+" / "+maxCarbs+" "+main.getString(R.string.g);
                textCarbGrams.setText(tmptextValue);
            }
            if(ArcProgress1.fat>=0&&ArcProgress1.fat<=50000){
                // Fat uses 9 kcal per gram, so 20 percent of 2000 kcal gives 40000/900, which
                // truncates to 44 g.
                int maxFat =(Integer.valueOf(fatsGoal)*MainActivity.dailyCalories/900);
                fatsBrogress.setMax(maxFat);
                fatsBrogress.setProgress((int)ArcProgress1.fatGrams);

                String tmptextValue = String.format("%.4s",ArcProgress1.fatGrams)+" / "+maxFat+" "+main.getString(R.string.g);
                textFatGrams.setText(tmptextValue);
            }


            // Chart
            myChart.setUsePercentValues(true);
            myChart.setDescription("");
            myChart.setNoDataText(main.getString(R.string.NoDataText));
            myChart.setDrawHoleEnabled(true);
            myChart.setDrawCenterText(true);
            myChart.setCenterText(main.getString(R.string.dailymacros));
            myChart.setCenterTextColor(ContextCompat.getColor(main,R.color.text_primary_dark));
            myChart.setCenterTextSize(14f);
            myChart.setHoleColor(Color.TRANSPARENT);
            myChart.setHoleRadius(45f);
            myChart.setTransparentCircleRadius(40f);
            myChart.setTransparentCircleColor(Color.WHITE);
            myChart.setRotationEnabled(false);

            // The legend is switched off, so its text color has no visible effect while it stays
            // disabled.
            legend = myChart.getLegend();
            legend.setEnabled(false);

            legend.setTextColor(ContextCompat.getColor(main,R.color.text_primary_dark));

            myChart.setData(data);
            // Passing null clears any slice highlighted in an earlier run.
            myChart.highlightValues(null);
            // Animation
            myChart.animateXY(1000,1000);
        }
    }

    /**
     * Only fab_addGoals is handled; clicks from any other view do nothing.
     */
    private class Fab_OnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.fab_addGoals:
                    // Closes the menu without animation before the goal dialog opens.
                    fab_menu_left.toggle(false);
                    new createAddGoalDialog().execute();
                    break;
            }
        }
    }
    private class createAddGoalDialog extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... params) {
            Add_Macro_Goal myDialog = new Add_Macro_Goal();
            // The dialog is created on the worker thread, but fragment transactions need the main
            // thread, so show() is posted there.
            mCallback.runOnUiThread(() -> myDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_AddNewMacroGoal"));
            return null;
        }
    }

    private class LoadPreffs_Async extends AsyncTask<Void,Void,Void>{
        MainActivity main;

        LoadPreffs_Async(MainActivity mainAC){
            main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... param){
            // The file name and keys must match SavePreffs_Async; the defaults of 40/40/20 add up
            // to 100 percent when nothing is stored.
            SharedPreferences sharedPref = main.getSharedPreferences("macro_Goals_PreffFileName", Context.MODE_PRIVATE);
            if(sharedPref!=null){
                proteinGoal = sharedPref.getString("proteinGoal","40");
                carbsGoal = sharedPref.getString("carbsGoal","40");
                fatsGoal = sharedPref.getString("fatsGoal","20");
            }
            return null;
        }
    }

    private class SavePreffs_Async extends AsyncTask<Void,Void,Void>{
        MainActivity main;

        SavePreffs_Async(MainActivity mainAC){
            main = mainAC;
        }

        @Override
        protected Void doInBackground(Void... param){
            SharedPreferences sharedPref = main.getSharedPreferences("macro_Goals_PreffFileName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("proteinGoal", proteinGoal);
            editor.putString("carbsGoal",carbsGoal);
            editor.putString("fatsGoal",fatsGoal);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            return null;
        }
    }

}
