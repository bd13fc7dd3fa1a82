/*
 * Tracks one day's calorie and macro intake and shows it as a wave progress view in a fragment.
 * The day being edited is held in static fields (currentDate and the two file names derived from
 * it), so every task and every fragment instance reads and writes the same day's files. Saved
 * totals come from a SharedPreferences file per day. The food list and the yearly per-day calorie
 * map go through FileOperations. All disk work runs in AsyncTasks; only UpdateWaveloadingview
 * touches the view, and it does so in onPostExecute on the UI thread.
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

public class ArcProgress1 extends Fragment implements View.OnClickListener {


    private TextView date;
    private MyWave wlv;
    /**
     * Empty until onViewCreated or setNewDate fills them; onViewCreated treats an empty string as
     * "not yet set", so a date chosen earlier survives the fragment being recreated.
     */
    static String preff_fileName = "", preff_food_fileName = "";

    private MainActivity mCallback_main;

    /**
     * Macro totals, with the energy values (protein, carbs, fat) and gram values derived from
     * them, are shared statically between the background tasks and the UI thread.
     */
    protected volatile static float proteinGrams;
    protected volatile static float carbGrams;
    protected volatile static float fatGrams;
    protected volatile static float protein;
    protected volatile static float carbs;
    protected volatile static float fat;

    /**
     * Captured when the fragment is constructed, so "today" in the helper methods is the instant
     * of construction, not of each call.
     */
    final Calendar c = Calendar.getInstance();

    /**
     * Running calorie total for currentDate; LoadPreffs_Async overwrites it and
     * UpdateWaveloadingview adds to it.
     */
    protected static Double totalCalories = 0.0;
    protected static String currentDate = "";
    private static String dateForTextview = "";

    /**
     * Replaced wholesale by ReadFromFile_Async and written back by ReplaceFile_Async; both tasks
     * read these references only when they run.
     */
    protected static List<String> listOfCurrentFood = new ArrayList<>();
    protected static Map<String, String> yearlyListOfKCAL_perYear = new HashMap<>();
    private final String POSTFIX_PREFF_FILE_NAME = "ArcProgress1";

    public ArcProgress1() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.arcprogress1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Waveloading
        wlv = (MyWave) view.findViewById(R.id.waveLoadingView1);
        date = (TextView) view.findViewById(R.id.dateTxtView);
        wlv.setOnClickListener(this);

        // Looks the wave color up by resource name, so MainActivity.CALORIE_WAVE_COLOR must name
        // an existing color resource.
        int color = mCallback_main.getResources().getIdentifier(MainActivity.CALORIE_WAVE_COLOR, "color", mCallback_main.getPackageName());
        wlv.setWaveColor(ContextCompat.getColor(mCallback_main, color));

        // Each value is initialised only while still empty, so a date set through setNewDate is
        // not reset to today when the view is rebuilt.
        if (currentDate.equals("")) {
            currentDate = getTodaysDate();
        }
        if (dateForTextview.equals("")) {
            dateForTextview = getTextViewTodaysDate(mCallback_main);
        }
        if (preff_fileName.equals("")) {
            preff_fileName = getTodaysDate() + POSTFIX_PREFF_FILE_NAME;
        }
        if (preff_food_fileName.equals("")) {
            preff_food_fileName = getTodaysDate() + "_FoodList";
        }
        date.setText(dateForTextview);
        // The view fields are assigned above, which showShowcase needs because it targets wlv.
        mCallback_main.startPreccesShowcase(this);
    }


    protected void showShowcase(final MainActivity activity) {
        // The dismissal listener checks this flag, so clearing it elsewhere stops the chain before
        // the exercise showcase.
        MainActivity.showCaseRunning = true;
        new MaterialShowcaseView.Builder(activity)
                .setTarget(wlv)//oder  view
                .setShapePadding(-25)
                .setContentTextColor(Color.WHITE)
                .setMaskColour(Color.parseColor("#de000000"))
                .setDismissTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        if (MainActivity.showCaseRunning) {
                            // Exceptions from the next showcase are printed rather than thrown, so
                            // a failure there does not propagate out of the dismissal callback.
                            try {
                                activity.startExerciseShowcase();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .setDismissText(activity.getResources().getString(R.string.tutorialbtnNamenext))
                .setContentText(activity.getResources().getString(R.string.tutorialarc1text))
                .setDelay(300)
                .show();
    }


    @Override
    public void onPause() {
        //wenn Bildschirm ausgeschaltet wird oder zum Homescreen geht
        //Code zum speichen,
        super.onPause();
        // Persists the current totals under preff_fileName so they are there when LoadPreffs_Async
        // runs on resume.
        new SavePreffs_Async(mCallback_main).execute();
    }

    @Override
    public void onResume() {
        //Wenn wieder zurück zur APP
        //Code, zum wiederherstellen.
        super.onResume();
        // Both tasks use execute(), which queues them on AsyncTask's default serial executor, so
        // the file read finishes before the preferences load and the wave refresh start.
        new ReadFromFile_Async(mCallback_main).execute();
        new LoadPreffs_Async(mCallback_main).execute();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.waveLoadingView1:
                mCallback_main.showList(0);
                break;
            default:
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later use of mCallback_main depends on this cast, so the hosting activity must be
        // a MainActivity.
        mCallback_main = (MainActivity) context;
    }

    public void updateListOfFood(MainActivity main) {
        new ReadFromFile_Async(main).execute();
    }

    /**
     * currentDate takes monthOfYear as passed, while getTodaysDate adds one to Calendar's
     * zero-based month; both feed the same file names, so the caller's month numbering decides
     * which day's files are used from now on.
     */
    public void setNewDate(int year, int monthOfYear, int dayOfMonth, MainActivity main) {
        currentDate = year + "_" + monthOfYear + "_" + dayOfMonth;
        dateForTextview = dayOfMonth + "  " + getNameofMoth(monthOfYear, main) + "  " + year;
        preff_fileName = currentDate + POSTFIX_PREFF_FILE_NAME;
        preff_food_fileName = currentDate + "_FoodList";
        date.setText(dateForTextview);
    }

    public void updateWaveFromSavedPreffs(MainActivity main) {
        new LoadPreffs_Async(main).execute();
    }

    public void savePreffs_Asyncally(MainActivity main) {
        new SavePreffs_Async(main).execute();
    }

    public void writeToFile_Asyncally(String buttontxt, int calories, double grams, MainActivity main) {
        // Encodes one entry as "name,calories,grams;", for example "Rice,130,100.0;".
        new WriteToFile_Async(main).execute(buttontxt + "," + calories + "," + grams + ";");
    }

    public void writeTo_YearlyCalorieFile(MainActivity main) {
        new WriteTo_YearlyCalorieFile(main).execute();
    }

    public void replaceFileAsyncally(MainActivity main) {
        new ReplaceFile_Async(main).execute();
    }

    public void updateWaveLevel(int calories, MainActivity main) {
        if (wlv != null) {
            // Only queued when the view exists, because onPostExecute writes straight into wlv.
            new UpdateWaveloadingview(main).execute(calories);
        }
    }

    //Async Tasks

    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        ReplaceFile_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {
            if (listOfCurrentFood != null) {
                // Rewrites the day's food file and the yearly map from the in-memory copies, so
                // those copies must hold the complete current data.
                new FileOperations(main).replace(preff_food_fileName, listOfCurrentFood);
            }
            if (yearlyListOfKCAL_perYear != null) {
                new FileOperations(main).replace("Yearly_Calories_DayPerDay", yearlyListOfKCAL_perYear);
            }
            return null;
        }
    }


    private class WriteTo_YearlyCalorieFile extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        WriteTo_YearlyCalorieFile(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Builds an entry of the form "year_month_day:total;" from the shared date and total
            // at the moment the task runs.
            String tmp = currentDate + ":" + totalCalories + ";";
            new FileOperations(main).write("Yearly_Calories_DayPerDay", tmp);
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
            // Both shared collections are replaced by whatever FileOperations returns for the
            // current day's file and the yearly file.
            listOfCurrentFood = new FileOperations(main).read(preff_food_fileName);
            yearlyListOfKCAL_perYear = new FileOperations(main).read_To_Map("Yearly_Calories_DayPerDay");
            return null;
        }
    }

    private class WriteToFile_Async extends AsyncTask<String, Void, Void> {
        private MainActivity main;

        WriteToFile_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(String... params) {
            new FileOperations(main).write(preff_food_fileName, params[0]);
            return null;
        }
    }

    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        LoadPreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {
            //neue datei antegen
            SharedPreferences sharedPref = main.getSharedPreferences(preff_fileName, Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // The double is stored as its long bit pattern because SharedPreferences has no
                // double type; the default is the bit pattern of 0.0, so a day with no saved file
                // loads as zero.
                totalCalories = Double.longBitsToDouble(sharedPref.getLong("totalcalories", Double.doubleToLongBits(0.0d)));
                protein = sharedPref.getFloat("protein", 0);
                carbs = sharedPref.getFloat("carbs", 0);
                fat = sharedPref.getFloat("fat", 0);
                proteinGrams = sharedPref.getFloat("proteinGrams", 0);
                carbGrams = sharedPref.getFloat("carbGrams", 0);
                fatGrams = sharedPref.getFloat("fatGrams", 0);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Passing 0 redraws the wave from the freshly loaded total without adding any
            // calories.
            new UpdateWaveloadingview(main).execute(0);
        }
    }

    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        private MainActivity main;

        SavePreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {
            //neue datei antegen
            SharedPreferences sharedPref = main.getSharedPreferences(preff_fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            //speichert die kalorien
            editor.putLong("totalcalories", Double.doubleToRawLongBits(totalCalories));
            editor.putString("currentDate", currentDate);

            editor.putFloat("protein", protein);
            editor.putFloat("carbs", carbs);
            editor.putFloat("fat", fat);
            editor.putFloat("proteinGrams", proteinGrams);
            editor.putFloat("carbGrams", carbGrams);
            editor.putFloat("fatGrams", fatGrams);
            // apply() commits asynchronously; the in-memory preferences already hold the new
            // values once it returns.
            editor.apply();
            return null;
        }
    }

    private class UpdateWaveloadingview extends AsyncTask<Integer, Void, Integer> {
        private MainActivity main;
        private String calories;
        private String restCalories;
        private Double percentage;
        private String caloriePercentage;
        private String centerTitle;
        private String topTitle;

        UpdateWaveloadingview(MainActivity mainAc) {
            main = mainAc;
        }


        @Override
        protected Integer doInBackground(Integer... params) {

            // Adds the requested calories to the shared total before deriving the display strings;
            // for example, with a total of 1500 and dailyCalories 2000, percentage is 75.0, the
            // top title is "75 %" and the centre reads "2000 - 1500 = 500".
            totalCalories = totalCalories + params[0];
            calories = String.valueOf(totalCalories.intValue());
            percentage = totalCalories * 100 / MainActivity.dailyCalories;
            caloriePercentage = String.valueOf(percentage.intValue());
            topTitle = caloriePercentage + " %";
            restCalories = String.valueOf(MainActivity.dailyCalories - totalCalories.intValue());
            centerTitle = MainActivity.dailyCalories + " - " + calories + " = " + restCalories;

            // Truncated to int for the progress value, so 99.9 percent shows as 99.
            return percentage.intValue();

        }


        @Override
        protected void onPostExecute(Integer wavePercentage) {
            wlv.setProgressValue(wavePercentage);
            wlv.setTopTitle(topTitle);
            wlv.setCenterTitle(centerTitle);
            // Uses the unrounded percentage, so a total just over the daily target turns the wave
            // red even when the truncated progress shows 100.
            if (percentage > 100) {
                wlv.setWaveColor(Color.RED);
            } else {
                int color = main.getResources().getIdentifier(MainActivity.CALORIE_WAVE_COLOR, "color", main.getPackageName());
                wlv.setWaveColor(ContextCompat.getColor(main, color));
            }

        }
    }


    //Help Methods

    private String getTextViewTodaysDate(MainActivity main) {
        // Calendar months run from 0, so one is added to get the 1 to 12 range getNameofMoth
        // expects.
        String tmpDate = c.get(Calendar.DAY_OF_MONTH) + "  " + getNameofMoth((c.get(Calendar.MONTH) + 1), main) + "  " + c.get(Calendar.YEAR);
        return tmpDate;
    }

    protected static String getNameofMoth(int month, MainActivity main) {
        switch (month) {
            case 1:
                return main.getString(R.string.jan);
            case 2:
                return main.getString(R.string.feb);
            case 3:
                return main.getString(R.string.mar);
            case 4:
                return main.getString(R.string.apr);
            case 5:
                return main.getString(R.string.mai);
            case 6:
                return main.getString(R.string.jun);
            case 7:
                return main.getString(R.string.jul);
            case 8:
                return main.getString(R.string.aug);
            case 9:
                return main.getString(R.string.sep);
            case 10:
                return main.getString(R.string.oct);
            case 11:
                return main.getString(R.string.nov);
            case 12:
                return main.getString(R.string.dec);
            default:
                // Values above 12 wrap by repeated subtraction, so 13 gives January and 25 gives
                // January again.
                return getNameofMoth(month - 12, main);
        }
    }

    private String getTodaysDate() {
        return c.get(Calendar.YEAR) + "_" + (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.DAY_OF_MONTH);
    }

    protected static int getYearlyDayNumber() {
        // currentDate has the form year_month_day with a one-based month; if it doesn't split into
        // exactly three parts the fixed fallback values are used.
        String[] date = currentDate.split("_");
        int tmpYear = 2015, tmpMonth = 7, tmpDay = 27;
        if (date.length == 3) {
            tmpYear = Integer.valueOf(date[0]);
            tmpMonth = Integer.valueOf(date[1]) - 1;//schaut wie wenn es erst 2.monat wäre, bis 31.1. und dann ein monat...
            tmpDay = Integer.valueOf(date[2]);
        }

        // GregorianCalendar months are zero-based, hence the minus one above; for example month 3
        // day 1 becomes index 2, which is day 60 in a non-leap year.
        GregorianCalendar calendar = new GregorianCalendar(tmpYear, tmpMonth, tmpDay);

        return calendar.get(GregorianCalendar.DAY_OF_YEAR);
    }


    /**
     * Method to add  Macros to the total Macro var
     */
    public void addMacros(String buttontxt, int calories) {
        // Each FoodData value is scaled by calories/100, so a value of 20 with 300 calories adds
        // 60 to protein. Gram fields are then recomputed from the whole running totals at 4 per
        // gram for protein and carbs and 9 for fat, giving 15 g of protein for 60.
        protein = protein + (float) FoodData.protein.get(buttontxt) * calories / 100;
        carbs = carbs + (float) FoodData.carbs.get(buttontxt) * calories / 100;
        fat = fat + (float) FoodData.fat.get(buttontxt) * calories / 100;
        proteinGrams = protein / 4;
        carbGrams = carbs / 4;
        fatGrams = fat / 9;
    }


    public void DeleteMacros(String buttontxt, int calories) {
        // Exact inverse of addMacros for the same name and calories, so adding and then deleting
        // an entry brings the totals back to where they started, apart from float rounding.
        protein = protein - (float) FoodData.protein.get(buttontxt) * calories / 100;
        carbs = carbs - (float) FoodData.carbs.get(buttontxt) * calories / 100;
        fat = fat - (float) FoodData.fat.get(buttontxt) * calories / 100;

        proteinGrams = protein / 4;
        carbGrams = carbs / 4;
        fatGrams = fat / 9;
    }
}
