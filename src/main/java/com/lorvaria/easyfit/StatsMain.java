/*
 * Drives the home statistics screen, which shows water glasses, streak badges, weight, waist and
 * BMI, macro and exercise progress, a food search box and day navigation. When the view is
 * created, the fragment binds its widgets and starts CountStreaks, which sorts the logged dates
 * off the UI thread and fills the two badges. onResume starts two loader tasks: one reads the
 * day's water count from a per-day preference file, and the other reads weight and waist from a
 * fixed file and then refreshes the macros and exercises cards. onPause writes both files back.
 * The static fields carry values between these tasks and later instances of the fragment.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Each clickable card and button is routed through the single onClick switch below, keyed on the
 * view id.
 */
public class StatsMain extends Fragment implements View.OnClickListener {

    private TextView tv_fat_v, tv_carbs_v, tv_protein_V, txtView_longestStreakName;
    private EditText editTxt_search_insideCard;
    private ProgressBar proteinBrogress, carbsBrogress, fatsBrogress, pb_exerciseTime;
    private TextView txt_view_waist,txt_view_waist_Diff,txt_view_weight,txt_view_weight_Diff, txt_view_bmi, txt_view_kg_lbs,txt_view_cm_inch,tv_time_v,tv_burnedCal,tv_losgG,txtView_currentStreakName;
    private Button currentBadge, bestBadge;
    private CardView badges_card, card_stats, card_waterGlass, card_search, card_calender, card_macros, card_Exercises;
    private MainActivity mCallback;
    private RelativeLayout explnationElements, rl_waterGlass_explanation;
    /**
     * Static, so these values outlive the fragment and are shared with other code in the package.
     * They are stored in kilograms and centimetres and converted only for display.
     */
    protected static float lastDailyWeightValue, firstDailyWeightValue,lastDailyWaistValue,firstDailyWaistValue;
    /**
     * Counts tenths of a glass: each plus or minus press changes it by one, and it is shown
     * divided by ten, so 3 presses display as 0.3.
     */
    private static int waterCounter = 0;
    /**
     * Name of the preference file that holds the water count for the day being viewed. It is built
     * from the current date in onViewCreated, so each day keeps its own count.
     */
    private static String preff_fileName = "";
    /**
     * Filled by the search button before the result list fragment is shown. A new list is assigned
     * on every search, so earlier results are dropped.
     */
    protected static ArrayList<String> foundItems = new ArrayList<>();
    private TextView numberOFGlasses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; widgets are looked up in onViewCreated once the view exists.
        return inflater.inflate(R.layout.stats_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //macros card
        tv_fat_v = view.findViewById(R.id.tv_fat_v);
        tv_carbs_v = view.findViewById(R.id.tv_carbs_v);
        tv_protein_V = view.findViewById(R.id.tv_protein_V);
        proteinBrogress = view.findViewById(R.id.progressBar_Protein);
        carbsBrogress = view.findViewById(R.id.progressBar_Carbs);
        fatsBrogress = view.findViewById(R.id.progressBar_Fats);

        //Exercises card
        tv_time_v = view.findViewById(R.id.tv_time_v);
        tv_burnedCal = view.findViewById(R.id.tv_burnedCal);
        tv_losgG = view.findViewById(R.id.tv_losgG);
        pb_exerciseTime = view.findViewById(R.id.pb_exerciseTime);

        card_Exercises = view.findViewById(R.id.card_Exercises);
        card_Exercises.setOnClickListener(this);


        currentBadge = view.findViewById(R.id.current_badge);
        txtView_currentStreakName = view.findViewById(R.id.current_name);
        bestBadge = view.findViewById(R.id.best_badge);
        txtView_longestStreakName = view.findViewById(R.id.best_name);

        // counts and sets the streaks in currentBadge & bestBadge
        new CountStreaks().execute();


        numberOFGlasses = view.findViewById(R.id.numberOFGlasses);

        Button calender = view.findViewById(R.id.btnCalender_insideCard);
        calender.setOnClickListener(this);
        Button previousDay = view.findViewById(R.id.btn_previousDay_card);
        previousDay.setOnClickListener(this);
        Button nextDay = view.findViewById(R.id.btn_nextDay_card);
        nextDay.setOnClickListener(this);
        editTxt_search_insideCard = view.findViewById(R.id.editTxt_search_insideCard);


        Button searchButton_insideCard = view.findViewById(R.id.searchButton_insideCard);
        searchButton_insideCard.setOnClickListener(this);

        explnationElements = view.findViewById(R.id.relativeLayout_badgesInformation);

        badges_card = view.findViewById(R.id.card_badges);
        badges_card.setOnClickListener(this);

        card_waterGlass = view.findViewById(R.id.card_waterGlass);
        card_waterGlass.setOnClickListener(this);

        card_stats = view.findViewById(R.id.card_stats);
        card_stats.setOnClickListener(this);

        card_search = view.findViewById(R.id.card_search);
        card_search.setOnClickListener(this);

        card_calender = view.findViewById(R.id.card_calender);
        card_calender.setOnClickListener(this);

        card_macros = view.findViewById(R.id.card_macros);
        card_macros.setOnClickListener(this);

        Button plus = view.findViewById(R.id.btn_plus);
        plus.setOnClickListener(this);
        Button minus = view.findViewById(R.id.btn_minus);
        minus.setOnClickListener(this);

        txt_view_weight = view.findViewById(R.id.txt_view_weight);
        txt_view_weight.setOnClickListener(this);
        txt_view_weight_Diff = view.findViewById(R.id.txt_view_lost_gainedWeight);
        txt_view_weight_Diff.setOnClickListener(this);
        txt_view_waist = view.findViewById(R.id.txt_view_waistValue);
        txt_view_waist.setOnClickListener(this);
        txt_view_waist_Diff = view.findViewById(R.id.txt_view_lost_gainedwaist);
        txt_view_waist_Diff.setOnClickListener(this);

        txt_view_bmi = view.findViewById(R.id.txt_view_BMI);
        txt_view_kg_lbs = view.findViewById(R.id.txt_view_kg_lbs);
        txt_view_cm_inch = view.findViewById(R.id.txt_view_cm_inch);


        // Must be set before onResume runs LoadPreffs_Async, which reads this name. If the view is
        // rebuilt, it picks up whatever date ArcProgress1 holds at that point.
        preff_fileName = ArcProgress1.currentDate + "_StatsMain";

        rl_waterGlass_explanation = view.findViewById(R.id.rl_waterGlass_explanation);

    }

    /**
     * Flips a layout between VISIBLE and GONE and zooms it in when it appears. A null layout or
     * one that is INVISIBLE is left as it is.
     */
    private void toggleLayout(RelativeLayout layout) {
        if(layout != null && layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        } else if(layout != null && layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            MyAnimations.zoomIn_View(layout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two loads run as separate tasks. The weight/waist task also refreshes the macros and
        // exercises cards when it finishes, so those cards only update after that task's
        // onPostExecute.
        new LoadPreffs_Async_StaticFileName().execute();
        new LoadPreffs_Async().execute();
        // Flag on the activity that records whether this screen is showing; onPause clears it.
        MainActivity.atHome = true;


        MyAnimations.zoomIn_View(card_waterGlass, 700);
        MyAnimations.zoomIn_View(badges_card, 600);
        MyAnimations.zoomIn_View(card_stats, 600);
        MyAnimations.zoomIn_View(card_calender, 800);
        MyAnimations.zoomIn_View(card_search, 900);
        MyAnimations.zoomIn_View(card_macros, 800);
        MyAnimations.zoomIn_View(card_Exercises, 800);

    }


    @Override
    public void onPause() {
        super.onPause();
        // The activity is passed in explicitly because the weight/waist saver reads preferences
        // through its parameter, not through mCallback.
        new SavePreffs_Async_StaticFileName().execute(mCallback);
        // SavePreffs_Async captures the day's file name when it is constructed here, so the count
        // lands in the file of the day that was being viewed.
        new SavePreffs_Async().execute();
        MainActivity.atHome = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; a different host makes this cast throw
        // ClassCastException. Every later call to mCallback depends on this assignment.
        mCallback = (MainActivity) context;
    }

    /**
     * Lets other code save the weight and waist values with an activity it supplies, through the
     * same task onPause uses.
     */
    protected void save_StatsInPreffsAsyncally(MainActivity mainActivity) {
        new SavePreffs_Async_StaticFileName().execute(mainActivity);
    }


    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.card_waterGlass:
                toggleLayout(rl_waterGlass_explanation);
                break;

            case R.id.btn_plus:
                waterCounter++;
                // The count is not saved here; it is written to the day's file when the fragment
                // pauses.
                numberOFGlasses.setText(String.valueOf(waterCounter / 10.0));
                break;

            case R.id.btn_minus:
                waterCounter--;
                // Clamped so the display never goes below 0.0 glasses.
                if (waterCounter < 0) {
                    waterCounter = 0;
                }
                numberOFGlasses.setText(String.valueOf(waterCounter / 10.0));
                break;

            case R.id.card_badges:
            // Shows the badge explanation in place of the water card and swaps back on the next
            // tap, so only one of the two is visible at a time.
            if(explnationElements.getVisibility() == View.VISIBLE) {
                card_waterGlass.setVisibility(View.VISIBLE);
                explnationElements.setVisibility(View.GONE);
            } else {
                card_waterGlass.setVisibility(View.GONE);
                explnationElements.setVisibility(View.VISIBLE);
            }
            break;

            case R.id.txt_view_weight:
            case R.id.txt_view_lost_gainedWeight:
                mCallback.setPagerAdapterVariableFragment(new Charts_WeightProgress());
                break;

            case R.id.txt_view_waistValue:
            case R.id.txt_view_lost_gainedwaist:
                mCallback.setPagerAdapterVariableFragment(new Charts_WaistProgress());
                break;

            case R.id.searchButton_insideCard:
                boolean errorOccured = false;
                String toFind = editTxt_search_insideCard.getText().toString();

                // Trailing whitespace is trimmed only when the text is longer than two characters
                // and ends in whitespace. A term such as "egg " becomes "egg" before the length
                // check.
                if (toFind.length() > 2 && Character.isWhitespace(toFind.charAt(toFind.length() - 1))) {
                    toFind = toFind.trim();
                }

                foundItems = new ArrayList<>();

                // Searches need at least three characters after the trim above. A shorter entry
                // only shows an error on the field and leaves foundItems empty.
                if (toFind.equals("") || toFind.length() < 3) {
                    errorOccured = true;
                    editTxt_search_insideCard.setError(mCallback.getString(R.string.errMsg_validName));
                }

                if (!errorOccured) {
                    Toast.makeText(mCallback, mCallback.getResources().getString(R.string.searching_for) + " " + toFind, Toast.LENGTH_SHORT).show();
                    // The words are used only for the word-by-word pass below, which runs only
                    // when there is more than one word.
                    String[] toFind_splitted = toFind.split(" ");

                    // First pass: button names that contain the whole search phrase,
                    // case-insensitively, skipping hidden foods. The contains check on foundItems
                    // keeps every name listed once.
                    for (String current : FoodData.allButtonNames.values()) {

                        if (current.toLowerCase().contains(toFind.toLowerCase()) && !FoodData.hiddenFood.contains(current)
                                && foundItems != null && (!foundItems.contains(current))) {
                            foundItems.add(current);
                        }
                    }


                    // Both the favourites pass and the word-by-word passes over button names and
                    // favourites sit inside this null check. When there are no favourites, only
                    // whole-phrase matches on button names are listed.
                    if (FoodData.listOfCurrentFavourites != null) {

                        for (String current : FoodData.listOfCurrentFavourites) {
                            // A favourite entry is matched on its text before the first comma, but
                            // the whole entry is added to the results.
                            if (current.split(",")[0].toLowerCase().contains(toFind.toLowerCase())
                                    && foundItems != null && !foundItems.contains(current)) {
                                foundItems.add(current);
                            }
                        }


                        // search for every single word
                        for (String current : FoodData.allButtonNames.values()) {

                            // Second pass: for multi-word input, a button name that contains any
                            // single word is added after the whole-phrase matches. For "green
                            // apple", a name containing only "apple" is still found, but it is
                            // listed later.
                            if (toFind_splitted.length > 1) {
                                for (String aToFind_splitted : toFind_splitted) {

                                    if (current.toLowerCase().contains(aToFind_splitted.toLowerCase()) && !FoodData.hiddenFood.contains(current)
                                            && foundItems != null && !foundItems.contains(current)) {
                                        foundItems.add(current);
                                    }
                                }
                            }
                        }

                        // The same any-word match over favourites, again comparing only the part
                        // before the first comma.
                        for (String current : FoodData.listOfCurrentFavourites) {

                            if (toFind_splitted.length > 1) {
                                for (String aToFind_splitted : toFind_splitted) {
                                    if (current.split(",")[0].toLowerCase().contains(aToFind_splitted.toLowerCase())
                                            && foundItems != null && !foundItems.contains(current)) {
                                        foundItems.add(current);
                                    }
                                }
                            }
                        }
                    }

                    // Hides the soft keyboard before switching pages, using whichever view
                    // currently has focus in the activity.
                    View tmpView = mCallback.getCurrentFocus();
                    if (tmpView != null) {
                        InputMethodManager imm = (InputMethodManager) mCallback.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(tmpView.getWindowToken(), 0);
                    }
                    // The result fragment is shown only after foundItems is complete, so the list
                    // holds every match when it opens.
                    mCallback.setPagerAdapterVariableFragment(new ListOfSearchedFood());
                    mCallback.triggerInterstial();
                }

                break;

            case R.id.btnCalender_insideCard:
                MyDatePicker datePicker =new MyDatePicker();
                datePicker.show(mCallback.getFragmentManager(), "Date_Tag");
                break;

            case R.id.btn_previousDay_card:
                try {
                    // The pattern must match the one that built ArcProgress1.currentDate, or parse
                    // throws and the catch below leaves the day unchanged.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
                    Calendar c = Calendar.getInstance();
                    c.setTime(sdf.parse(ArcProgress1.currentDate));
                    // Calendar carries month and year boundaries over, so stepping back from the
                    // first of a month gives the last day of the previous month.
                    c.add(Calendar.DATE, -1);
                    // The date is formatted and split again so the activity gets year, month and
                    // day as separate ints. The month is 1-based here, because the pattern uses
                    // MM.
                    String[] newDate = sdf.format(c.getTime()).split("_");
                    if(newDate.length == 3) {
                        int year = Integer.valueOf(newDate[0]);
                        int month = Integer.valueOf(newDate[1]);
                        int day = Integer.valueOf(newDate[2]);
                        // Both the calorie view and the exercise view are moved to the new date,
                        // so they stay on the same day.
                        mCallback.updateDateCaloreWave(year, month, day);
                        mCallback.updateDateExerciseWave(year, month, day);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_nextDay_card:
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
                    Calendar c = Calendar.getInstance();
                    c.setTime(sdf.parse(ArcProgress1.currentDate));
                    // Mirrors the previous-day case with a step of one day forward.
                    c.add(Calendar.DATE, 1);
                    String[] newDate = sdf.format(c.getTime()).split("_");
                    if(newDate.length == 3) {
                        int year = Integer.valueOf(newDate[0]);
                        int month = Integer.valueOf(newDate[1]);
                        int day = Integer.valueOf(newDate[2]);
                        mCallback.updateDateCaloreWave(year, month, day);
                        mCallback.updateDateExerciseWave(year, month, day);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.card_macros:
                mCallback.setPagerAdapterVariableFragment(new Charts_Macros());
                break;
            case R.id.card_Exercises:
                mCallback.setPagerAdapterVariableFragment(new Charts_Exercises());
                break;
        }
    }

    /**********************************************************************
     * update functions
     **********************************************************************/

    private void updateExercisesCard() {

        // The bar works in tenths of an hour so that one decimal fits into an int: with 2 base
        // hours the max is 20, and 1.55 hours logged gives progress 15.
        int hourstimesTen = ArcProgress2.baseHours * 10;

        pb_exerciseTime.setMax(hourstimesTen);
        pb_exerciseTime.setProgress((int)(ArcProgress2.totalHours * 10));


        // "%.5s" cuts the text form of the hours to five characters rather than rounding, so
        // 1.23456 is shown as 1.234.
        tv_time_v.setText(String.format("%.5s", ArcProgress2.totalHours));

        tv_burnedCal.setText(String.valueOf(ArcProgress2.burnedCalories));

        // The lost grams are shown with a leading tilde.
        String outPut ="~ " + ArcProgress2.lostGrams;
        tv_losgG.setText(outPut);
    }

    private void updateMacrosCard() {
        // Fallback goals, in percent of daily calories, used if the preference file has no
        // entries.
        String proteinGoal = "30";
        String carbsGoal = "30";
        String fatsGoal = "40";

        String tmptextValue;
        int maxProtein;
        int maxCarbs;
        int maxFat;

        SharedPreferences sharedPref = mCallback.getSharedPreferences("macro_Goals_PreffFileName", Context.MODE_PRIVATE);

        if (sharedPref != null) {

            proteinGoal = sharedPref.getString("proteinGoal", "30") ;
            carbsGoal =  sharedPref.getString( "carbsGoal","30") ;
            fatsGoal =  sharedPref.getString( "fatsGoal","40") ;
        }


        // Each macro is updated only when its value lies between 0 and 50000 and its gram count is
        // not negative. Otherwise that row keeps its previous text and bar.
        if (ArcProgress1.protein >= 0f && ArcProgress1.protein <= 50000f && ArcProgress1.proteinGrams >= 0f) {

            // The gram target comes from the calorie share at 4 kcal per gram of protein. A 30
            // percent goal on 2000 daily calories gives 30 * 2000 / 400 = 150 g. The int division
            // drops fractions.
            maxProtein = Integer.valueOf(proteinGoal) * MainActivity.dailyCalories / (100 * 4);

            proteinBrogress.setMax(maxProtein);
            proteinBrogress.setProgress((int) ArcProgress1.proteinGrams);
            // "%.4s" cuts the gram value to four characters, so 123.456 shows as 123. and 45.6
            // shows in full.
            tmptextValue = String.format("%.4s", ArcProgress1.proteinGrams) + " / " + maxProtein + " " + mCallback.getString(R.string.g);
            tv_protein_V.setText(tmptextValue);
        }

        if (ArcProgress1.carbs >= 0f && ArcProgress1.carbs <= 50000f && ArcProgress1.carbGrams >= 0f) {

            // Carbohydrates also count 4 kcal per gram, so the same formula applies: a 30 percent
            // share of 2000 kcal is 150 g.
            maxCarbs = Integer.valueOf(carbsGoal) * MainActivity.dailyCalories / (100 * 4);
            carbsBrogress.setMax(maxCarbs);
            carbsBrogress.setProgress((int) ArcProgress1.carbGrams);
            tmptextValue = String.format("%.4s", ArcProgress1.carbGrams) + " / " + maxCarbs + " " + mCallback.getString(R.string.g);
            tv_carbs_v.setText(tmptextValue);
        }

        if (ArcProgress1.fat >= 0f && ArcProgress1.fat <= 50000f && ArcProgress1.fatGrams >= 0f) {

            // Fat counts 9 kcal per gram. A 40 percent goal on 2000 calories gives 80000 / 900 =
            // 88 g after int division, not 88.9.
            maxFat = Integer.valueOf(fatsGoal) * MainActivity.dailyCalories / (100 * 9);

            fatsBrogress.setMax(maxFat);
            fatsBrogress.setProgress((int) ArcProgress1.fatGrams);
            tmptextValue = String.format("%.4s", ArcProgress1.fatGrams) + " / " + maxFat + " " + mCallback.getString(R.string.g);
            tv_fat_v.setText(tmptextValue);
        }
    }

    /**********************************************************************
     * Counting Streaks => sorting the dates of yearlyListOfKCAL_perYear and counting consecutive days
     **********************************************************************/

    private class CountStreaks extends AsyncTask<Void, Void, Void> {
        /**
         * Copy of the logged date keys, sorted oldest first in doInBackground.
         */
        private List<String> myList;

        /**
         * Both streaks start at 1, so an empty or missing log still shows a 1-day streak and the
         * lowest badge.
         */
        private int currentStreak = 1;
        private int longestStreak = 1;

        private int currentStreakBadgeIconId;
        private int longestStreakBadgeIconId;

        private String currentStreakValue;
        private String longestStreakValue;
        private String currentStreakName;
        private String longestStreakName;


        @Override
        protected Void doInBackground(Void... param) {

            if (ArcProgress1.yearlyListOfKCAL_perYear != null) {
                myList = new ArrayList<>(ArcProgress1.yearlyListOfKCAL_perYear.keySet());

                // Compares keys by their parsed date, not by text. A key that fails to parse
                // compares as equal to anything, so its place in the sorted list is not fixed.
                Collections.sort(myList, new Comparator<String>() {
                    public int compare(String a, String b) {

                        int result = 0;

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
                        Date date_a;
                        try {

                            date_a = sdf.parse(a);
                            Date date_b = sdf.parse(b);

                            if (date_a.after(date_b)) {
                                result = 1;
                            } else if (date_a.before(date_b)) {
                                result = -1;
                            }
                        } catch (ParseException e) {
                        }
                        return result;
                    }
                });

                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
                Date last = null;

                // Walks the dates in order. A date extends the streak only if the date one day
                // before it equals the previously seen date; otherwise the streak restarts at 1.
                // For days d, d+1, d+3, d+4, d+5 the streak goes 1,2,1,2,3, so the current streak
                // is 3 and the longest is 3.
                for (int i = 0; i < myList.size(); i++) {
                    try {
                        c.setTime(sdf.parse(myList.get(i)));
                        c.add(Calendar.DATE, -1);

                        // On the first date, last is null and equals returns false, so the streak
                        // begins at 1.
                        if (c.getTime().equals(last)) {
                            currentStreak++;
                        } else {
                            currentStreak = 1;
                        }

                        if (currentStreak > longestStreak) {
                            longestStreak = currentStreak;
                        }

                        // Skipped when parsing fails, so an unparsable key leaves last and the
                        // streak count unchanged and the next date is compared with the last good
                        // one.
                        last = sdf.parse(myList.get(i));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }

            // After the loop, currentStreak is the run ending at the latest logged date, which
            // need not be today. Up to 7 it is shown in days, from 8 to 30 in whole weeks by int
            // division, and above 30 in whole months. For example, 8 shows 1 week, 30 shows 4
            // weeks, 31 shows 1 month and 60 shows 2 months.
            if (currentStreak >= 1 && currentStreak <= 30) {
                if (currentStreak >= 8) {
                    currentStreakValue = String.valueOf(currentStreak / 7);
                    currentStreakName = currentStreakValue+ " " + mCallback.getString(R.string.weeks);
                } else {
                    currentStreakValue = String.valueOf(currentStreak);
                    currentStreakName = currentStreakValue+ " " + mCallback.getString(R.string.days);
                }
            } else {
                currentStreakValue = String.valueOf(currentStreak / 30);
                currentStreakName = currentStreakValue+ " " + mCallback.getString(R.string.months);
            }

            // The badge tiers use different limits from the text: 7 to 13 days already earns the
            // second badge, while 30 to 89 days earns the third. Since the streak is never below
            // 1, one branch always matches.
            if (currentStreak >= 1 && currentStreak <= 2) {
                currentStreakBadgeIconId = R.drawable.firstbadge_levelwhite;
            } else if (currentStreak >= 3 && currentStreak <= 4) {
                currentStreakBadgeIconId = R.drawable.firstbadge_levelyellow;
            } else if (currentStreak >= 5 && currentStreak <= 6) {
                currentStreakBadgeIconId = R.drawable.firstbadge_levelgreen;
            } else if (currentStreak >= 7 && currentStreak <= 13) {
                currentStreakBadgeIconId = R.drawable.secondbadge_levelwhite;
            } else if (currentStreak >= 14 && currentStreak <= 20) {
                currentStreakBadgeIconId = R.drawable.secondbadge_levelyellow;
            } else if (currentStreak >= 21 && currentStreak <= 29) {
                currentStreakBadgeIconId = R.drawable.secondbadge_levelgreen;
            } else if (currentStreak >= 30 && currentStreak <= 89) {
                currentStreakBadgeIconId = R.drawable.thirdbadge_levelwhite;
            } else if (currentStreak >= 90 && currentStreak <= 149) {
                currentStreakBadgeIconId = R.drawable.thirdbadge_levelyellow;
            } else if (currentStreak >= 150 && currentStreak <= 179) {
                currentStreakBadgeIconId = R.drawable.thirdbadge_levelgreen;
            } else if (currentStreak >= 180 && currentStreak <= 239) {
                currentStreakBadgeIconId = R.drawable.fourthbadge_levelwhite;
            } else if (currentStreak >= 240 && currentStreak <= 299) {
                currentStreakBadgeIconId = R.drawable.fourthbadge_levelyellow;
            } else if (currentStreak >= 300) {
                currentStreakBadgeIconId = R.drawable.fourthbadge_levelgreen;
            }



            // Same day, week and month wording as above, applied to the longest run found during
            // the walk.
            if (longestStreak >= 1 && longestStreak <= 30) {
                if (longestStreak >= 8) {
                    longestStreakValue = String.valueOf(longestStreak / 7);
                    longestStreakName = longestStreakValue+ " " + mCallback.getString(R.string.weeks);
                } else {
                    longestStreakValue = String.valueOf(longestStreak);
                    longestStreakName = longestStreakValue+ " " + mCallback.getString(R.string.days);
                }
            } else {
                longestStreakValue = String.valueOf(longestStreak / 30);
                longestStreakName = longestStreakValue+ " " + mCallback.getString(R.string.months);
            }

            // Same badge tiers as for the current streak.
            if (longestStreak >= 1 && longestStreak <= 2) {
                longestStreakBadgeIconId = R.drawable.firstbadge_levelwhite;
            } else if (longestStreak >= 3 && longestStreak <= 4) {
                longestStreakBadgeIconId = R.drawable.firstbadge_levelyellow;
            } else if (longestStreak >= 5 && longestStreak <= 6) {
                longestStreakBadgeIconId = R.drawable.firstbadge_levelgreen;
            } else if (longestStreak >= 7 && longestStreak <= 13) {
                longestStreakBadgeIconId = R.drawable.secondbadge_levelwhite;
            } else if (longestStreak >= 14 && longestStreak <= 20) {
                longestStreakBadgeIconId = R.drawable.secondbadge_levelyellow;
            } else if (longestStreak >= 21 && longestStreak <= 29) {
                longestStreakBadgeIconId = R.drawable.secondbadge_levelgreen;
            } else if (longestStreak >= 30 && longestStreak <= 89) {
                longestStreakBadgeIconId = R.drawable.thirdbadge_levelwhite;
            } else if (longestStreak >= 90 && longestStreak <= 149) {
                longestStreakBadgeIconId = R.drawable.thirdbadge_levelyellow;
            } else if (longestStreak >= 150 && longestStreak <= 179) {
                longestStreakBadgeIconId = R.drawable.thirdbadge_levelgreen;
            } else if (longestStreak >= 180 && longestStreak <= 239) {
                longestStreakBadgeIconId = R.drawable.fourthbadge_levelwhite;
            } else if (longestStreak >= 240 && longestStreak <= 299) {
                longestStreakBadgeIconId = R.drawable.fourthbadge_levelyellow;
            } else if (longestStreak >= 300) {
                longestStreakBadgeIconId = R.drawable.fourthbadge_levelgreen;
            }



            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread, so the results worked out in the background are applied to
            // the views here.
            currentBadge.setBackgroundResource(currentStreakBadgeIconId);
            txtView_currentStreakName.setText(currentStreakName);

            bestBadge.setBackgroundResource(longestStreakBadgeIconId);
            txtView_longestStreakName.setText(longestStreakName);
        }
    }



    /*****************************************************************
     * Save / Load Preffs
     *****************************************************************/
    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... param) {
            // Reads the count for the day named in preff_fileName; a day with no saved value
            // starts at 0 glasses.
            SharedPreferences sharedPref = mCallback.getSharedPreferences(preff_fileName, Context.MODE_PRIVATE);
            if (sharedPref != null) {
                waterCounter = sharedPref.getInt("waterCounter",0);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Shown in tenths like the plus and minus buttons, so a stored 15 reads 1.5.
            numberOFGlasses.setText(String.valueOf(waterCounter / 10.0));
        }
    }


    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        // the day's file name when the save was asked for: a new date may be set before it runs
        private final String fileName = preff_fileName;

        @Override
        protected Void doInBackground(Void... param) {

            // save waterCounter
            SharedPreferences sharedPref = mCallback.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // apply() writes the file in the background, so the value read from the static field
            // at this point is what gets stored.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("waterCounter", waterCounter);
            editor.apply();

            return null;
        }
    }

    /*****************************************************************
     * Save / Load Weight and Waist Preffs
     *****************************************************************/

    private class LoadPreffs_Async_StaticFileName extends AsyncTask<Void, Void, Void> {
        /**
         * Display strings prepared in doInBackground and applied to the views in onPostExecute.
         */
        String weightOutput,weightDiff_output,lbs_kg_output,bmi_output,waistOutput,waistDiffOutput, cm_inch_output;

        @Override
        protected Void doInBackground(Void... param) {

            SharedPreferences sharedPref = mCallback.getSharedPreferences("StatsMain_StaticFileName", Context.MODE_PRIVATE);

            if (sharedPref != null) {

                // Weight falls back to the weight chosen on the activity when nothing is stored,
                // which makes the first and last values equal and the difference 0. Waist falls
                // back to 0.
                lastDailyWeightValue = sharedPref.getFloat("lastDailyWeightValue", MainActivity.chosenWeight);
                firstDailyWeightValue = sharedPref.getFloat("firstDailyWeightValue", MainActivity.chosenWeight);

                lastDailyWaistValue = sharedPref.getFloat("lastDailyWaistValue", 0f);
                firstDailyWaistValue = sharedPref.getFloat("firstDailyWaistValue", 0f);
            }


            // The imperial display converts kilograms with a factor of 2.2 and centimetres by
            // dividing by 2.54. Any other system value, or null, shows the stored metric numbers.
            if (MainActivity.chosenGlobalSystem != null
                    // imperial system == lbs, inch
                    && MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback.getString(R.string.imperial))) {

                weightOutput = String.format("%.6s", lastDailyWeightValue * 2.2);
                // The difference is last minus first, so a loss shows as negative. First 80 kg and
                // last 78 kg gives 171.6 - 176.0, shown as -4.4 within six characters.
                weightDiff_output = String.format("%.6s", (lastDailyWeightValue * 2.2) - (firstDailyWeightValue * 2.2));
                lbs_kg_output = mCallback.getString(R.string.lbs);


                waistOutput = String.format("%.5s", lastDailyWaistValue / 2.54);
                waistDiffOutput = String.format("%.5s", (lastDailyWaistValue) / 2.54  - firstDailyWaistValue / 2.54);
                cm_inch_output = mCallback.getString(R.string.inch);


                // BMI is always computed from kilograms and metres, whatever the display system.
                // For 70 kg and 175 cm it is 70 / (1.75 * 1.75) = 22.857, cut by "%.4s" to 22.8. A
                // height of 0 gives float Infinity, which is cut to "Infi".
                float result = lastDailyWeightValue /  (MainActivity.chosenCm/100f * (MainActivity.chosenCm /100f) ); // bmi
                bmi_output = String.format("%.4s", result);

            } else {
                // The difference is taken on values scaled by ten and then divided back. Last 70.0
                // and first 72.5 give (700 - 725) / 10 = -2.5.
                float diff = (lastDailyWeightValue *10 ) - (firstDailyWeightValue *10 ) ;

                weightDiff_output =  String.format("%.5s", diff / 10);
                weightOutput = String.format("%.5s", lastDailyWeightValue);
                lbs_kg_output = mCallback.getString(R.string.kg);

                waistDiffOutput =  String.format("%.5s", lastDailyWaistValue  - firstDailyWaistValue );
                waistOutput = String.format("%.5s", lastDailyWaistValue);
                cm_inch_output = mCallback.getString(R.string.cm);


                float result = lastDailyWeightValue / (MainActivity.chosenCm/100f * (MainActivity.chosenCm /100f) ); // bmi
                bmi_output = String.format("%.4s", result);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            txt_view_weight.setText(weightOutput);
            txt_view_weight_Diff.setText(weightDiff_output );
            txt_view_kg_lbs.setText(lbs_kg_output);

            txt_view_waist.setText(waistOutput);
            txt_view_waist_Diff.setText(waistDiffOutput );
            txt_view_cm_inch.setText(cm_inch_output);


            txt_view_bmi.setText(bmi_output);

            // sets the values in the Macros and Exercises cards
            updateMacrosCard();
            updateExercisesCard();
        }
    }

    /**
     * Takes the activity as a parameter, so it can run for callers outside the fragment's
     * lifecycle through save_StatsInPreffsAsyncally.
     */
    private class SavePreffs_Async_StaticFileName extends AsyncTask<MainActivity, Void, Void> {
        @Override
        protected Void doInBackground(MainActivity... param) {

            SharedPreferences sharedPref = param[0].getSharedPreferences("StatsMain_StaticFileName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            // All four values go to one fixed file, which is not tied to a day, so first and last
            // persist across dates and the difference measures change over that whole span.
            editor.putFloat("lastDailyWeightValue", lastDailyWeightValue);
            editor.putFloat("firstDailyWeightValue", firstDailyWeightValue);

            editor.putFloat("lastDailyWaistValue", lastDailyWaistValue);
            editor.putFloat("firstDailyWaistValue", firstDailyWaistValue);


            editor.apply();
            return null;
        }
    }

}
