package com.lorvaria.easyfit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * This class serves as an adapter for the RecyclerView used inside ListOfAddedExercises.
 * All added exercises are made visible/modifiable inside the RecyclerView.
 */
class RecViewAdapter_ExerciseList extends RecyclerView.Adapter<RecViewAdapter_ExerciseList.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ListOfAddedExercises parentClass;
    private MainActivity mCallback;

    RecViewAdapter_ExerciseList(Context context, ListOfAddedExercises listOfAddedExercises){
        layoutInflater = LayoutInflater.from(context);
        mCallback = (MainActivity) context;
        parentClass = listOfAddedExercises;
    }

    /**
     * MyDialog_EditExercise.java is used to display a menu to the user.
     * The user can decide to delete, or edit an already added exercise.
     * @param item  This is an End user added exercise item.
     */
    private class createDialog_Async extends AsyncTask<String, Void, Void>{
        MainActivity main;

        createDialog_Async (MainActivity mainAc) {
             main = mainAc;
        }

        @Override
        protected Void doInBackground(String... item) {

            String[] listItem = item[0].split(",");
            Bundle bundle;

            // Default and hidden item of all exercises (BURNED_CALORIES) are used to track how many calories were burned by the non-exercise addition of calories (and the BMR).
            // These must only be allowed to have their calories amount modifiable, not deleted.
            if (listItem[0].equalsIgnoreCase(main.getResources().getString(R.string.BURNED_CALORIES))) {

                bundle = new Bundle();
                // The key is spelled as it stands, and MyDialog_EditBurnedCalories must read it
                // with this exact spelling.
                bundle.putString("BUNDLEEKEY_OLDEXERCISE", item[0]);

                MyDialog_EditBurnedCalories myDialog = new MyDialog_EditBurnedCalories();
                myDialog.setArguments(bundle);
                // Dialogs are shown through runOnUiThread because fragment transactions must
                // happen on the main thread, not in doInBackground.
                main.runOnUiThread(() -> myDialog.show(main.getSupportFragmentManager(),
                        "MyDialog_EditBurnedCalories"));

            } else { // Any exercise item which is not BURNED_CALORIES

                bundle = new Bundle();
                // MyDialog_EditExercise receives the item under a different key,
                // "modifiedExerciseItem".
                bundle.putString("modifiedExerciseItem", item[0]);

                MyDialog_EditExercise myDialog = new MyDialog_EditExercise();
                myDialog.setArguments(bundle);
                main.runOnUiThread(() -> myDialog.show(main.getSupportFragmentManager(),
                        "myDialogFragment_deletion2")); // USED TO DELETE EXERCISE ROWS (IF THEY'VE BEEN ADDED BY THE USER)
            }

            return null;
        }
    }

    private void showEditDialog(String item){

        // An AsyncTask can be executed only once, so each click creates a new task.
        new createDialog_Async(mCallback).execute(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.recyclerview_row_exerciselist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are "name,calories,time" or "name,calories,time,day". Any other field count leaves
        // the texts of a recycled holder unchanged.
        String item = ArcProgress2.listOfCurrentExercises.get(position);
        String[] tmp = item.split(",");

        if (tmp.length == 3) {
            holder.textViewName.setText(tmp[0]);
            holder.textview_row_calories.setText(tmp[1]);
            holder.textViewTime.setText(tmp[2]);
            holder.txtView_day.setText("");
        } else if (tmp.length == 4) {
            holder.textViewName.setText(tmp[0]);
            holder.textview_row_calories.setText(tmp[1]);
            holder.textViewTime.setText(tmp[2]);
            holder.txtView_day.setText(tmp[3]);
        }

        // Apply icon to the exercise items (if there is one)
        int id = 0; // resource id of the image which is applied to each button of the exercise items

        // sport items recognized through hashMap
        if (ExerciseData.imageId.containsKey(tmp[0])) {
            // The icon lookup uses the exact exercise name as its key.
            id = ExerciseData.imageId.get(tmp[0]);
        }

        // set the icon
        Drawable d;
        if (id > 0) {
            d = ContextCompat.getDrawable(mCallback, id);
        } else {
            // The item does not exist in the Hashmap, probably because its a "Steps" item (handled differently)
            if (tmp[0].contains("Steps")) {
                d = ContextCompat.getDrawable(mCallback, R.drawable.step_144);
            } else {
                d = ContextCompat.getDrawable(mCallback, R.drawable.love);
            }

        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            holder.btn_ExercisePic.setBackground(d);
        } else {
            holder.btn_ExercisePic.setBackgroundDrawable(d);

        }
    }

    @Override
    public int getItemCount() {
        int count;
        // A null list is reported as an empty list.
        if (ArcProgress2.listOfCurrentExercises != null) {
            count = ArcProgress2.listOfCurrentExercises.size();
        } else {
            count = 0;
        }
        return count;

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView textViewName;
        TextView textview_row_calories;
        TextView textViewTime;
        TextView txtView_day;
        Button btn_ExercisePic;
        CardView card;


        ViewHolder(View v) {
            super(v);

            // ExerciseName
            textViewName = v.findViewById(R.id.textview_row_name);

            // Time
            textViewTime = v.findViewById(R.id.textview_row_time);

            // Day
            txtView_day = v.findViewById(R.id.textview_row_day);

            // Icon
            btn_ExercisePic = v.findViewById(R.id.btnExercisePicListItem);
            card = v.findViewById(R.id.exerciseListItem_card);

            // Only the card listens for clicks; the icon button has no listener of its own.
            card.setOnClickListener(this);

            // Burned Calories
            textview_row_calories = v.findViewById(R.id.textview_row_calories);

        }

        /**
         * Called after clicking on a recyclerview item.
         * Edit dialog is displayed, or "Steps" items are deleted directly.
         */
        @Override
        public void onClick(View v) {
            // This runs before the row is read, on every click.
            parentClass.checkIfDeletionLayoutIsOn();


            // The item is rebuilt from the texts shown in the row, not taken from the list. For
            // example, name "Running", calories "300" and time "30" give "Running,300,30".
            String name, calories, time, day;
            calories = textview_row_calories.getText().toString();
            day = txtView_day.getText().toString();
            // onBindViewHolder sets the day to "" only for 3-field rows, so an empty day
            // identifies them.
            if (day.equalsIgnoreCase("")) { // Only the listOfSportsCurrently added must be edited. if an exercise is added, its day equals an empty string
                name = textViewName.getText().toString();
                time = textViewTime.getText().toString();
                showEditDialog(name + "," + calories + "," + time); // USED WHEN EXERCISE ARE ADDED

            } else {
                name = textViewName.getText().toString();

                // Steps are recognized as an exercise name with "Steps" inside.
                // This occurs because there can be multiple "Steps" items which are registered.
                if (name.contains("Steps")) {
                  // Steps rows that have a day are deleted directly, without any edit dialog.
                  parentClass.deleteSteps(this);

                } else {
                    time = textViewTime.getText().toString();
                    // The 4-field form keeps the day, so the dialog receives the same layout as
                    // the list entry.
                    showEditDialog(name + "," + calories + "," + time + "," + day); // used when exercises are added
                }
            }
        }
    }
}
