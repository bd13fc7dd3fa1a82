/*
 * Handles taps and long presses on food buttons in MainActivity. A tap plays a bounce and stores
 * the button text, and after the animation ends it opens either the standard food dialog or, for a
 * favourite, a custom-food dialog filled from FoodData. A long press opens a context menu for that
 * name instead.
 */
package com.lorvaria.easyfit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

class MyButtonListener_FoodBtns implements Animator.AnimatorListener, View.OnClickListener, View.OnLongClickListener {

    private String btnName;
    private MainActivity mCallback;

    MyButtonListener_FoodBtns(MainActivity context) {
        this.mCallback = context;
    }

    private void callDialogCreation(String btnName) {
        mCallback.createDialog(btnName);
    }

    @Override
    public void onClick(View v) {
        // 1. Start click animation & save the button name
        final ObjectAnimator anim = MyAnimations.bounce_ItemClick(v);
        anim.addListener(MyButtonListener_FoodBtns.this);
        btnName = ((Button) v).getText().toString();
        // 3. Start dialog creation directly after onAnimationEnd()
    }

    private void handleClickedButton() {
        // An empty name opens nothing. Plain food names take priority over favourite names, and a
        // name found in neither map is ignored.
        if (!btnName.equals("")) {
            if (FoodData.allButtonNames.containsValue(btnName)) {
                callDialogCreation(btnName);
            } else if (FoodData.favs_mapped_toTheirName.containsKey(btnName)) {
                Bundle args = new Bundle();
                // The dialog gets the favourite's mapped value, not the button text.
                args.putString("modifiedfoodItem_ADD_FAV",
                        FoodData.favs_mapped_toTheirName.get(btnName));
                AddCustomFood_dialog frag = new AddCustomFood_dialog();
                frag.setArguments(args);
                frag.show(mCallback.getSupportFragmentManager(), "myDialogFragment_FavAdd");
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // This is a local name, so a long press leaves the field used by the tap path unchanged.
        String btnName = (String) ((Button) v).getText();
        if (btnName != null && !btnName.equals("")) {
            Bundle argsDialog = new Bundle();
            argsDialog.putString("buttonName",btnName);
            ContextMenu_FoodItems frag = new ContextMenu_FoodItems();
            frag.setArguments(argsDialog);
            frag.show(mCallback.getSupportFragmentManager(), "ContextMenu_FoodItems");
        }
        // Returning true consumes the long press, so the view does not also deliver a click.
        return true;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 2. After animation, start dialog creation
        handleClickedButton();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
