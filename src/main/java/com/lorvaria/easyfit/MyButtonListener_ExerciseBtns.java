/*
 * Handles taps on exercise buttons. A tap plays a bounce animation and remembers the button text,
 * and when the animation ends the matching dialog opens in the hosting MainActivity. The choice of
 * dialog is made inside an AsyncTask, which hands each show call back to the UI thread. btnName is
 * the state shared between onClick and onAnimationEnd.
 */
package com.lorvaria.easyfit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorvaria.swipeviews_tutorial1.R;

class MyButtonListener_ExerciseBtns implements Animator.AnimatorListener, View.OnClickListener {

    private MainActivity mCallback;
    private String btnName;

    MyButtonListener_ExerciseBtns(Context context) {
        // The context must be a MainActivity, or this cast fails.
        mCallback = (MainActivity) context;
    }

    @Override
    public void onClick(View view) {

        // 1. Start click animation
        final ObjectAnimator anim = MyAnimations.bounce_ItemClick(view);
        // 2. Add listener on animation end by using 'MyButtonListener_ExerciseBtns.this'
        anim.addListener(MyButtonListener_ExerciseBtns.this);
        // 3. Get button name
        btnName = ((Button) view).getText() + "";
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // After the animation, create the dialog in a background task
        new CreateDialog_Async(btnName).execute(mCallback);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    private class CreateDialog_Async extends AsyncTask<MainActivity, Void, Void> {

        private String nameOfexerciseBtn;

        CreateDialog_Async(String nameOfexerciseBtn) {
            this.nameOfexerciseBtn = nameOfexerciseBtn;
        }

        @Override
        protected Void doInBackground(MainActivity... actvities) {

            // The burned-calories button opens its own dialog. Every other name opens the exercise
            // dialog, passing the name and its easy, medium and hard entries from ExerciseData.
            if (nameOfexerciseBtn.equalsIgnoreCase(
                    mCallback.getResources().getString(R.string.BURNED_CALORIES))) {
                MyDialog_AddBurnedCalories frag = new MyDialog_AddBurnedCalories();
                // doInBackground runs off the main thread, so showing the fragment is posted with
                // runOnUiThread.
                actvities[0].runOnUiThread(() -> frag.show(
                        actvities[0].getSupportFragmentManager(), "MyDialog_AddBurnedCalories"));

            } else {
                // PopUp exerciseDialog and send extra 'buttonName' information to dialog
                Bundle argsDialog = new Bundle();
                argsDialog.putString("nameOfExerciseBtn", nameOfexerciseBtn);
                argsDialog.putString(
                        "btnContent_easy", ExerciseData.easyName.get(nameOfexerciseBtn));
                argsDialog.putString(
                        "btnContent_medium", ExerciseData.mediumName.get(nameOfexerciseBtn));
                argsDialog.putString(
                        "btnContent_hard", ExerciseData.hardName.get(nameOfexerciseBtn));
                MyDialog_AddExercise frag = new MyDialog_AddExercise();
                frag.setArguments(argsDialog);
                actvities[0].runOnUiThread(() -> frag.show(
                        actvities[0].getSupportFragmentManager(), "myDialogFragment_exerecise"));
            }
            return null;
        }
    }
}
