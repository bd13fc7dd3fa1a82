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
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * This Fragment is used to implement a WaveLoadingView
 * It keeps the exercises of the chosen week and a Map with the
 * exercise hours of each week.
 */
public class ArcProgress2 extends Fragment implements View.OnClickListener {

    //region: Variables
    private static int currentWeek = 0;
    /**
     * Empty means "not chosen yet"; onViewCreated fills it once and only setWeekNumber changes it
     * afterwards. Being static, it outlives the fragment instance, so a recreated view keeps the
     * chosen week.
     */
    private static String preff_fileName = "";
    private TextView txtView_WeekNumber;
    protected static final Calendar todaysCalender = Calendar.getInstance();
    /**
     * Format is year_month_day with a 1-based month and no zero padding, because Calendar.MONTH
     * counts from 0; for example 5 March 2024 gives "2024_3_5". It is computed once, when the
     * class loads.
     */
    protected static String currentDate = todaysCalender.get(Calendar.YEAR) + "_" + (todaysCalender.get(Calendar.MONTH) +
                                                                                        1) + "_" + todaysCalender.get
                                                                                                                 (Calendar
                                                                                                                          .DATE);
    private static String exerciseList_fileName = "";
    protected static int burnedCalories;
    protected static double wavePercentage;
    protected static double totalHours;
    protected static int baseHours;
    protected static int lostGrams;
    /**
     * Volatile because the AsyncTasks below write these on a background thread, while CalorieBank
     * reads and changes them on the UI thread.
     */
    protected static volatile int accountBalance;
    protected static volatile int highestBalance;
    protected static List<String> listOfCurrentExercises = new ArrayList<>();
    protected static Map<String, String> weeklyListofExercises_perYear = new HashMap<>();
    private final String POSTFIX_PREFF_FILE_NAME = "ArcProgress2";

    private MainActivity mCallback_main;
    private MyWave wlv;
    //endregion Variables

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.arcprogress2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wlv = (MyWave) view.findViewById(R.id.waveLoadingView2);
        txtView_WeekNumber = (TextView) view.findViewById(R.id.dateTxtView_weekNumber);

        wlv.setOnClickListener(this);

        //region: Wave Color Attributes
        int color = mCallback_main.getResources().getIdentifier(mCallback_main.SPORT_WAVE_COLOR, "color",
                                                                mCallback_main.getPackageName());
        wlv.setWaveColor(ContextCompat.getColor(mCallback_main, color));
        //endregion

        //region: Set Preff Filename
        //The week will only be the one of the current date if it wasn't set by
        // setWeekNumber, variable initialized with 0
        if (currentWeek == 0) // 0 is not a valid week, so all is okay
            currentWeek = DateConvertor.getYearlyWeekNumber(currentDate);

        // The name is the week number with the postfix appended, for example week 12 gives
        // "12ArcProgress2". Each week therefore has its own preferences file.
        if (preff_fileName.equals("")) // if preff-filename not set, set it with the currentWeek-variable
            preff_fileName = DateConvertor.getYearlyWeekNumber(currentDate) + POSTFIX_PREFF_FILE_NAME;

        // The prefix is a fixed string and only the week number varies, for example "2016KW12".
        if (exerciseList_fileName.equals(""))
            exerciseList_fileName = "2016KW" + currentWeek;
        //endregion

        //Get the week Number so that we can use it to label the Wave-textview
        int weekNr = currentWeek;
        //Week numbers above 53 are wrapped into the range of a single year
        if (weekNr > 53)
            weekNr = (weekNr - 1) % 53 + 1;

        String weekName = mCallback_main.getString(R.string.week);
        String weekText = weekName + " " + weekNr;
        txtView_WeekNumber.setText(weekText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the running totals whenever the page leaves the screen, so they are not lost if
        // the process ends.
        new SavePreffs_Async(mCallback_main).execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        //Functions that load from saved-location on phone
        //Loads the current Exercise list and the saved hour values
        new ReadFromFile_Async(mCallback_main).execute();
        // Both tasks go to AsyncTask's default serial executor, so the lists are read before the
        // preferences load. The load then redraws the wave.
        new LoadPreffs_Async(mCallback_main).execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.waveLoadingView2:
                mCallback_main.showList(2);
                break;
        }
    }

    /**
     * The month is stored exactly as given, so callers must pass it 1-based to match the initial
     * currentDate. The view must already exist, because txtView_WeekNumber is written directly.
     */
    public void setWeekNumber(int year, int month, int day, MainActivity main) {

        currentDate = year + "_" + month + "_" + day;
        currentWeek = DateConvertor.getYearlyWeekNumber(currentDate);

        //Get the week Number so that we can use it to label the Wave-textview
        int weekNr = currentWeek;
        //Week numbers above 53 are wrapped into the range of a single year
        if (weekNr > 53)
            weekNr = (weekNr - 1) % 53 + 1;

        String weekText = main.getString(R.string.week) + " " + weekNr;
        txtView_WeekNumber.setText(weekText);

        // Uses the unwrapped currentWeek, so the file names can differ from the label shown for
        // weeks above 53.
        preff_fileName = currentWeek + POSTFIX_PREFF_FILE_NAME;
        exerciseList_fileName = "2016KW" + currentWeek;
    }


    /**
     * WEEK_OF_YEAR follows the default locale's first day of week and minimal-days rule, so the
     * result can vary by locale.
     */
    protected static int getTodaysWeek() {
        GregorianCalendar calendar = new GregorianCalendar(todaysCalender.get(Calendar.YEAR), todaysCalender.get(Calendar
                                                                                                                     .MONTH), todaysCalender.get(Calendar.DATE));
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }


    /**
     * Function to update the waveloading view in the background based on the preffs-file
     * It only loads burned calories, spent hours, and updates the appropriate fields
     *
     * @param main the calling Activity
     */
    public void updateWaveFromSavedPreffs(MainActivity main) {
        new LoadPreffs_Async(main).execute();
    }

    /**
     * Function to update the waveloading view in the background. It adds the burned calories
     * and spent time and uses the base hours of the chosen activity level
     *
     * @param burnedCalories added calories to be counted
     * @param hours          added hours to be counted
     * @param minutes        added minutes to be counted
     * @param main           the calling Activity
     */
    public void updateWaveLevel(int burnedCalories, int hours, int minutes, MainActivity main) {
        // Skipped entirely when the view does not exist, so the totals are not changed either.
        if (wlv != null)
            new UpdateWaveloadingview2(burnedCalories, hours, minutes, main).execute();
    }


    /**
     * This function writes the properties we currently hold into preffs
     *
     * @param main the calling Activity
     */
    public void savePreffs_Asyncally(MainActivity main) {
        new SavePreffs_Async(main).execute();
    }

    /**
     * This function saves the exercise into the file of the week and the yearly file
     *
     * @param burnedCalories burned calories of the exercise
     * @param exerciseName   name of the exercise
     * @param hours          hours of the exercise
     * @param minutes        minutes of the exercise
     * @param dayName        name of the day
     * @param main           the calling Activity
     */
    public void writeToFile_Asyncally(int burnedCalories, String exerciseName, int hours, int minutes, String dayName, MainActivity main) {
        new WriteToFile_Async(exerciseName, burnedCalories, hours, minutes, dayName, main).execute();
    }

    public void updateListOfExercises(MainActivity main) {
        new ReadFromFile_Async(main).execute();
    }

    public void replaceFileAsyncally(MainActivity main) {
        new ReplaceFile_Async(main).execute();
    }


    /**
     * Shown only while the tutorial flag is set. Dismissing it starts the statistics showcase, and
     * any exception from that is only printed.
     */
    protected void ShowShowcase(final MainActivity main) {

        if (MainActivity.showCaseRunning)
            new MaterialShowcaseView.Builder(main)
                    .setTarget(wlv)
                    .setShapePadding(-25)
                    .setContentTextColor(Color.WHITE)
                    .setMaskColour(Color.parseColor("#de000000"))
                    .setDismissTextColor(ContextCompat.getColor(main, R.color.colorAccent))
                    .setListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                            try {
                                main.startStatisticsShowCase();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setDismissText(main.getResources().getString(R.string.tutorialbtnNamenext))
                    .setContentText(main.getResources().getString(R.string.tutorialarc2text))
                    .show();
    }

    /**
     * Positions 0 to 6 map to 1, 2, 3, 5, 7, 12 and 21 hours. Any other position keeps 1. The
     * result is never 0, so the percentage division below always has a non-zero divisor.
     */
    public int getBaseHours() {
        baseHours = 1; //base value is 1

        //base hours depend on the chosen activity level
        switch (MainActivity.activitySpinnerPos) {
            case 0:
                baseHours = 1;
                break;
            case 1:
                baseHours = 2;
                break;
            case 2:
                baseHours = 3;
                break;
            case 3:
                baseHours = 5;
                break;
            case 4:
                baseHours = 7;
                break;
            case 5:
                baseHours = 12;
                break;
            case 6:
                baseHours = 21;
                break;
        }
        return baseHours;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a MainActivity, otherwise this cast throws ClassCastException.
        mCallback_main = (MainActivity) context;
    }


    //
    // region: AsyncTasks
    //

    /**
     * This Class loads the saved preffs in the background and updates the waveloading View afterwards
     */
    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {

        private MainActivity main;

        LoadPreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            // Reads whichever file preff_fileName names when the task runs. Keys that are missing
            // load as 0.
            SharedPreferences sharedPref = main.getSharedPreferences(preff_fileName, Context.MODE_PRIVATE);
            if (sharedPref != null) {
                //Load time and burnedCalories
                burnedCalories = sharedPref.getInt("burnedCalories", 0);
                totalHours = sharedPref.getFloat("totalHours", 0f);
                accountBalance = sharedPref.getInt("accountBalance", 0);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Zero deltas leave the totals as loaded and only redraw the wave and its titles.
            new UpdateWaveloadingview2(0, 0, 0, main).execute();
        }
    }

    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        SavePreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {
            SharedPreferences sharedPref = main.getSharedPreferences(preff_fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            editor.putInt("burnedCalories", burnedCalories);
            // Stored as a float, so totalHours loses double precision on each save and load.
            editor.putFloat("totalHours", (float) totalHours);
            editor.putInt("accountBalance", accountBalance);
            // apply() updates the in-memory preferences at once and writes to disk later.
            editor.apply();

            return null;
        }
    }

    /**
     * Adds one exercise to the static totals off the UI thread, then updates the wave on the UI
     * thread.
     */
    private class UpdateWaveloadingview2 extends AsyncTask<Void, Void, Integer> {
        private MainActivity main;
        private int burnedCalories;
        private double hours;
        private double minutes;
        private String centerTitle;
        private String topTitle;

        int baseHourse;

        UpdateWaveloadingview2(int burnedCalories, int hours, int minutes, MainActivity mainAc) {
            this.burnedCalories = burnedCalories;
            // Kept as doubles so that minutes / 60 is fractional: 90 minutes adds 1.5 hours, not
            // 1.
            this.hours = hours;
            this.minutes = minutes;
            // Captured on the calling thread when the task is created, not when it runs.
            this.baseHourse = getBaseHours();
            main = mainAc;
        }

        @Override
        protected Integer doInBackground(Void... aVoid) {

            //Calculates the new burnedCalories
            ArcProgress2.burnedCalories += burnedCalories;

            //Calculates the new total of hours
            totalHours += hours + minutes / 60;

            //Calculates the new wavepercentage level
            wavePercentage = totalHours * 100 / baseHourse;

            //Calculate the Lost Grams
            lostGrams = ArcProgress2.burnedCalories / 7; //7000 per kg / 1000 because int
            // Adds only this call's delta, which is the field shadowing the static total.
            accountBalance += burnedCalories;


            // Tracks the largest balance seen. SavePreffs_Async does not store it.
            if (accountBalance > highestBalance)
                highestBalance = accountBalance;

            // "%.4s" cuts the double's string form to 4 characters: 1.5 stays "1.5", 12.345
            // becomes "12.3", and 0.3333 becomes "0.33". The decimal point is always '.', because
            // %s uses Double.toString.
            centerTitle = (String.format("%.4s", totalHours) + "/" + String.valueOf(baseHourse) + " "
                    + main.getString(R.string.hours));
            // The cast truncates, so 99.9 shows as "99 %".
            topTitle = ((int) wavePercentage) + " %";

            return (int) wavePercentage;
        }

        @Override
        protected void onPostExecute(Integer wavePercentage) {

            //Updates the level after ending the background work
            wlv.setProgressValue(wavePercentage);
            wlv.setTopTitle(topTitle);
            wlv.setCenterTitle(centerTitle);
        }
    }

    private class WriteToFile_Async extends AsyncTask<String, Void, Void> {
        String exer_name;
        int burned_cal;
        int hrs;
        int mins;
        String dayName;
        private MainActivity main;

        WriteToFile_Async(String exerciseName, int burnedCalories, int hours, int minutes, String dayName,
                          MainActivity mainAc) {
            this.exer_name = exerciseName;
            this.burned_cal = burnedCalories;
            this.hrs = hours;
            this.mins = minutes;
            this.dayName = dayName;
            main = mainAc;
        }

        @Override
        protected Void doInBackground(String... params) {

            // One record is name,calories,h:m,day followed by ';', for example
            // "Run,300,1:5,Monday;". Minutes are not zero-padded.
            String outPut = exer_name + "," + burned_cal + "," + hrs + ":" + mins + "," + dayName + ";";

            //Append the exercise to the file of the current week
            new FileOperations(main).write(exerciseList_fileName, outPut);

            //Format for the yearly file: weekOfYear_month_year:totalHours;
            String year = currentDate.split("_")[0];
            String month = currentDate.split("_")[1];

            // The key is week_month_year and the value is the running total at the time the task
            // runs, for example "12_3_2024:1.5;".
            String formatted_ForFile = DateConvertor.getYearlyWeekNumber(currentDate) + "_" + month +
                                       "_" + year + ":" + totalHours + ";";

            // Appends, so this file can hold several lines for the same week.
            new FileOperations(main).write("Yearly_Exercise_WeekPeerWeek_v2", formatted_ForFile);


            return null;
        }
    }



    private class ReadFromFile_Async extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        ReadFromFile_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... params) {

            //Set the Current List of Exercises to the one we read from the file
            listOfCurrentExercises = new FileOperations(main).read(exerciseList_fileName);

            //Read the yearly file into the Map of weekly exercises
            weeklyListofExercises_perYear = new FileOperations(main).read_To_Map("Yearly_Exercise_WeekPeerWeek_v2");

            return null;
        }
    }

    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        ReplaceFile_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... params) {

            if (listOfCurrentExercises != null) {
                new FileOperations(main).replace(exerciseList_fileName, listOfCurrentExercises);
            }

            // The key uses the same week_month_year format as WriteToFile_Async, so this
            // overwrites the week's entry instead of adding a new one.
            if (weeklyListofExercises_perYear != null) {
                //The week's entry takes the new total, as a written exercise does
                String[] date = currentDate.split("_");
                weeklyListofExercises_perYear.put(DateConvertor.getYearlyWeekNumber(currentDate) + "_" + date[1] + "_" + date[0],
                                                  String.valueOf(totalHours));
                new FileOperations(main).replace("Yearly_Exercise_WeekPeerWeek_v2", weeklyListofExercises_perYear);
            }

            return null;
        }
    }

    //endregion: AsyncTasks
}
