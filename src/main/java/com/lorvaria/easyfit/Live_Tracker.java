/*
 * Runs a workout stopwatch inside a fragment. Play posts a self-reposting runnable on a shared
 * handler that advances seconds, minutes and hours once per second and raises two wave gauges;
 * pause, stop and save cancel it. Each completed minute starts an AsyncTask that looks up hourly
 * calorie rates for the selected exercise, level and weight band and writes the total into the
 * calorie text. All counters, the handler, the wake lock and the selection fields are static, so
 * progress outlives any one fragment view, and onResume redraws from them. A partial wake lock is
 * held from play until pause, stop or save, and saving hands the totals to the hosting activity
 * before clearing everything.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public class Live_Tracker extends Fragment implements
        View.OnClickListener{



    public Live_Tracker() {
    }

    //Custom values
    private static WaveLoadingView wlv_minutes;
    private static WaveLoadingView wlv_hours;
    private TextView txtView_burnedCalories;
    private Button exercise;

    //Internal counter
    private static int currentWaveLevel_Mins = -10;
    /**
     * Both wave levels start at -10 and return to it in resetAll; the minute wave rises by 2 per
     * minute and the hour wave by 5 per ten minutes.
     */
    private static int currentWaveLevel_Hrs = -10;
    private static int currentSeconds;
    private static int currentMinutes;
    private static int currentHours;
    /**
     * Counts completed minutes and wraps at 10, driving the hour wave step.
     */
    private static int tenMinCounter;
    private static int burned_Calories = 0;
    /**
     * All scheduling and cancelling go through this one handler, so
     * removeCallbacksAndMessages(null) drops any pending tick no matter which runnable posted it.
     */
    private static final Handler handler = new Handler();
    /**
     * MyRunnable reposts whatever this field holds, so replacing it in play decides which instance
     * keeps ticking.
     */
    private static Runnable mRunnable;
    /**
     * Only decides which toast play and pause show; whether ticks run depends on the handler
     * queue.
     */
    private static boolean is_running = false;


    //Information about current settings
    protected static String currentDayName;
    protected static String nameOfExerciseBtn;
    protected static int personsLevel = 1;
    /**
     * Held between play and pause, stop or save; each of those checks isHeld before releasing.
     */
    protected static PowerManager.WakeLock wakeLock;

    //Our Mainactivity
    private MainActivity mCallback;


    //***********************************
    //This gets called by the system automatically. Please never call it nor inflate views here!!

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity, otherwise this cast throws ClassCastException.
        mCallback = (MainActivity) context;
    }

    //This gets called by the system automatically. Please never call it!!
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.livetracker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Custom values
        wlv_minutes = (WaveLoadingView) view.findViewById(R.id.wave_mins);
        // The static view fields are overwritten with every new layout, so the runnable and the
        // calorie task write into the latest one.
        wlv_hours = (WaveLoadingView) view.findViewById(R.id.wave_hrs);
        txtView_burnedCalories = (TextView) view.findViewById(R.id.txtView_burnedCalories);

        //Buttons
        FloatingActionButton btn_play = (FloatingActionButton) view.findViewById(R.id.fab_play);
        FloatingActionButton btn_pause = (FloatingActionButton) view.findViewById(R.id.fab_pause);
        FloatingActionButton btn_stop = (FloatingActionButton) view.findViewById(R.id.fab_stop);
        FloatingActionButton btn_save = (FloatingActionButton) view.findViewById(R.id.fab_save);
        exercise = (Button) view.findViewById(R.id.btn_exercise);

        // One listener serves all five buttons; onClick dispatches on the view id.
        btn_play.setOnClickListener(this);
        btn_pause.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_stop.setOnClickListener(this);
        exercise.setOnClickListener(this);
    }


    //***********************************
    //Class methods:

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exercise:
                String message = mCallback.getResources().getString(R.string.goToExercsiseList);
                Toast.makeText(mCallback, message, Toast.LENGTH_LONG).show();

                break;
            case R.id.fab_save:
                // Only whole minutes count: 45 seconds alone shows the progressIsEmpty message and
                // keeps the counters.
                if (currentHours > 0 || currentMinutes > 0) {
                    // Must run before resetAll, which zeroes the values passed here.
                    mCallback.addExercise(burned_Calories, nameOfExerciseBtn, currentHours, currentMinutes, currentDayName);
                    resetAll();
                } else {
                    String message_empty_progress = mCallback.getResources().getString(R.string.progressIsEmpty);
                    Toast.makeText(mCallback, message_empty_progress, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.fab_stop:
                String messageReset = mCallback.getResources().getString(R.string.progressDeleted);
                Toast.makeText(mCallback, messageReset, Toast.LENGTH_SHORT).show();
                is_running = false;
                resetAll();
                break;
            case R.id.fab_play:
                //Remove everything from handler
                handler.removeCallbacksAndMessages(null);
                // The counters are not reset, so play after pause continues from the paused time;
                // the queue was cleared just above, so only one tick chain runs.
                mRunnable = new MyRunnable(mCallback);

                // The first tick comes one second after play.
                handler.postDelayed(mRunnable, 1000);


                //Keep the CPU running while tracking
                if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
                // Any earlier lock was released just above before this field is replaced, so no
                // held lock loses its last reference.
                PowerManager mgr = (PowerManager) mCallback.getSystemService(Context.POWER_SERVICE);
                wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeLock");
                // Acquired without a timeout; it stays held until pause, stop or save releases it.
                wakeLock.acquire();

                // The go toast appears only when switching from stopped to running, not on a
                // repeated play.
                if(!is_running) {
                    String messageGo = mCallback.getResources().getString(R.string.go);
                    Toast.makeText(mCallback, messageGo, Toast.LENGTH_SHORT).show();
                }
                is_running = true;
                break;
            case R.id.fab_pause:
                //Remove everything from handler
                handler.removeCallbacksAndMessages(null);
                //Enable sleep mode again
                if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();

                //Display pause message
                if(is_running) {
                    // A pause while already paused shows nothing.
                    String messagePause = mCallback.getResources().getString(R.string.pause);
                    Toast.makeText(mCallback, messagePause, Toast.LENGTH_SHORT).show();
                }
                is_running = false;
                break;

        }
    }

    //Reset counter to zero and print the change on screen
    private void resetAll(){
        //Remove all runnables from handler
        handler.removeCallbacksAndMessages(null);
        // Cancelling ticks and the wake lock first keeps a pending tick from advancing the
        // counters after they are zeroed.
        is_running = false;
        //Enable sleepmode again
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();

        //Reset counter to zero
        currentSeconds = 0;
        currentMinutes = 0;
        currentHours = 0;
        tenMinCounter = 0;
        burned_Calories = 0;
        // Waves return to their -10 baseline so the next session fills from empty.
        currentWaveLevel_Mins = -10;
        currentWaveLevel_Hrs = -10;

        //Print the change
        wlv_minutes.setTopTitle("" + currentSeconds);
        wlv_minutes.setCenterTitle("" + currentMinutes);
        wlv_minutes.setProgressValue(currentWaveLevel_Mins);
        wlv_hours.setCenterTitle("" + currentHours);
        wlv_hours.setProgressValue(currentWaveLevel_Hrs);

        // Shows 0 with the kcal_burned text.
        String text = burned_Calories + " " + mCallback.getResources().getString(R.string.kcal_burned);
        txtView_burnedCalories.setText(text);
    }

    //This method is called every time the fragment resumes
    @Override
    public void onResume() {
        //Update values in case something has changed
        wlv_minutes.setTopTitle("" + currentSeconds);
        // The view may be freshly inflated while the static counters kept running, so every gauge
        // is redrawn from them.
        wlv_minutes.setCenterTitle("" + currentMinutes);
        wlv_minutes.setProgressValue(currentWaveLevel_Mins);
        wlv_hours.setCenterTitle("" + currentHours);
        wlv_hours.setProgressValue(currentWaveLevel_Hrs);

        // An exercise name without an image entry, including null, falls back to the default track
        // button, level 1 and the first day of the week.
        if (ExerciseData.imageId.containsKey(nameOfExerciseBtn)) {
            exercise.setBackgroundResource(ExerciseData.imageId.get(nameOfExerciseBtn));
            exercise.setText(nameOfExerciseBtn);
        } else {
            nameOfExerciseBtn = mCallback.getResources().getString(R.string.TRACK);
            personsLevel = 1;
            currentDayName = mCallback.getResources().getStringArray(R.array.DaysOfWeek)[0];
            exercise.setBackgroundResource(R.drawable.track);
            exercise.setText(nameOfExerciseBtn);
        }

        //Recalculate the burned calories for the current progress
        new CalculateBurnedCalories(currentHours, currentMinutes, personsLevel, mCallback).execute();
        super.onResume();
    }

    //Runs every second and updates the stopwatch
    private class MyRunnable implements Runnable {
        MainActivity main;

        MyRunnable(MainActivity mainAc) {
            main = mainAc;
        }
        @Override
        public void run() {
            // Reposting first keeps one tick per second scheduled; the chain stops only when the
            // handler queue is cleared.
            handler.postDelayed(mRunnable, 1000);
            currentSeconds++;

            wlv_minutes.setTopTitle("" + currentSeconds);
            // At 60 seconds the seconds wrap to 0 and one minute is added.
            if(currentSeconds == 60) {
                currentSeconds = 0;
                currentMinutes++;
                tenMinCounter++;

                wlv_minutes.setCenterTitle("" + currentMinutes);
                // After 5 minutes the level is -10 + 5 × 2 = 0; by minute 60 it reaches 110, just
                // before the hourly reset.
                currentWaveLevel_Mins = currentWaveLevel_Mins + 2;
                wlv_minutes.setProgressValue(currentWaveLevel_Mins);

                //Update burned calories in a background thread
                try {
                    // At minute 60 currentHours has not yet been increased, so h hours and 60
                    // minutes gives the same total as h+1 hours and 0 minutes.
                    new CalculateBurnedCalories(currentHours, currentMinutes, personsLevel, main).execute();
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            // Six steps per hour move the hour wave from -10 to 20 after the first hour.
            if (tenMinCounter == 10){
                tenMinCounter = 0;
                currentWaveLevel_Hrs = currentWaveLevel_Hrs + 5;

                wlv_hours.setCenterTitle("" + currentHours);
                wlv_hours.setProgressValue(currentWaveLevel_Hrs);
            }

            // The hour wave is not reset here, so it keeps rising across hours.
            if (currentMinutes == 60) {
                currentHours++;
                currentMinutes = 0;
                //Start the waves new from scratch
                currentWaveLevel_Mins = -10;

                // The hour title changes only here and at each ten-minute step.
                wlv_hours.setCenterTitle("" + currentHours);
                wlv_hours.setProgressValue(currentWaveLevel_Hrs);
            }
        }
    }

    //Calculates the burned calories in the background thread and saves them to a variable
    private class CalculateBurnedCalories extends AsyncTask<Void, Void, Integer>{
        /**
         * Hours, minutes and level are copied on the main thread when the task is built; the
         * exercise name is read from the static field when the task runs.
         */
        int hours;
        int minutes;
        int level;
        MainActivity main;

        CalculateBurnedCalories(int hours, int minutes, int level, MainActivity mainAc) {
            this.hours = hours;
            this.minutes = minutes;
            this.level = level;
            this.main = mainAc;
        }

        @Override
        protected Integer doInBackground(Void... params) {


            // Stays 0 if the level is not 1, 2 or 3, or if the weight fits no band, as with NaN.
            int result = 0;
            float currentWeight = MainActivity.chosenWeight;

            int caloriesNoLevel_60 = 0;
            int caloriesNoLevel_70 = 0;
            int caloriesNoLevel_80 = 0;
            int caloriesNoLevel_95 = 0;
            //Get the calories/h of current exercise
            if (level == 1){
                // Each table gives calories per hour for the exercise at 60, 70, 80 or 95 kg; the
                // chosen weight picks one below.
                caloriesNoLevel_60 = ExerciseData.easy_calories60kg.get(nameOfExerciseBtn);
                caloriesNoLevel_70 = ExerciseData.easy_calories70kg.get(nameOfExerciseBtn);
                caloriesNoLevel_80 = ExerciseData.easy_calories80kg.get(nameOfExerciseBtn);
                caloriesNoLevel_95 = ExerciseData.easy_calories95kg.get(nameOfExerciseBtn);
            }else if (level == 2){
                caloriesNoLevel_60 = ExerciseData.medium_calories60kg.get(nameOfExerciseBtn);
                caloriesNoLevel_70 = ExerciseData.medium_calories70kg.get(nameOfExerciseBtn);
                caloriesNoLevel_80 = ExerciseData.medium_calories80kg.get(nameOfExerciseBtn);
                caloriesNoLevel_95 = ExerciseData.medium_calories95kg.get(nameOfExerciseBtn);
            }else if (level == 3){
                caloriesNoLevel_60 = ExerciseData.hard_calories60kg.get(nameOfExerciseBtn);
                caloriesNoLevel_70 = ExerciseData.hard_calories70kg.get(nameOfExerciseBtn);
                caloriesNoLevel_80 = ExerciseData.hard_calories80kg.get(nameOfExerciseBtn);
                caloriesNoLevel_95 = ExerciseData.hard_calories95kg.get(nameOfExerciseBtn);
            }

            //Get calories for current weight
            if(currentWeight < 70){
                // Weights below 70 use the 60 kg rate, 70 to under 85 the 70 kg rate, 85 to under
                // 100 the 80 kg rate, and 100 or more the 95 kg rate. Integer division truncates:
                // 1 h 25 min at 400 kcal/h gives 85 × 400 / 60 = 566.
                result = ((hours * 60 + minutes) * caloriesNoLevel_60) / 60;
            } else if (currentWeight >= 70 && currentWeight < 85){
                result = ((hours * 60 + minutes) * caloriesNoLevel_70) / 60;
            } else if (currentWeight >= 85 && currentWeight < 100){
                result = ((hours * 60 + minutes) * caloriesNoLevel_80) / 60;
            } else if (currentWeight >= 100) {
                result = ((hours * 60 + minutes) * caloriesNoLevel_95) / 60;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Runs on the main thread and stores the total that save passes to the activity.
            burned_Calories = integer;
            String text = burned_Calories + " " + main.getResources().getString(R.string.kcal_burned);
            txtView_burnedCalories.setText(text);

            //Show a Toast where the burned calories gets displayed every 5 minutes
            if (burned_Calories > 0 && currentMinutes % 5 == 0){
                // Uses the current static minutes, not the snapshot, so the toast appears at
                // minutes 5, 10 and so on, and also at 0, such as right after the hourly rollover.
                Toast.makeText(main, String.format("%.4s", burned_Calories) + " " + main.getResources().getString(R.string.kcal_burned), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
