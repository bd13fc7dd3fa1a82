/*
 * Confirmation dialog that, on yes, removes the food named by the "btnName" argument from the
 * in-memory list of the category held in RecViewAdapter_CustomCategories.customCategoryType. It
 * then rewrites that category's file through its replaceFileAsyncally and redraws the category.
 * The static type is read at click time, so it has to still name the list the food was chosen
 * from. "No" only closes the dialog.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Asks before a food ("btnName") is removed from the list that is shown
 * (RecViewAdapter_CustomCategories.customCategoryType).
 */
public class Delete_AreYouSure extends DialogFragment implements View.OnClickListener {

    private MainActivity mCallback;
    /**
     * Name shown in the dialog and matched against the list entries; it stays null when no
     * arguments were given.
     */
    private String btnName;

    public Delete_AreYouSure() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            btnName = bundle.getString("btnName");
        }
        return inflater.inflate(R.layout.delete_aresure, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView foodName = (TextView) view.findViewById(R.id.txtView_deleteFoodName);
        foodName.setText(btnName);

        Button btn_delete = (Button) view.findViewById(R.id.btn_delete_yes);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_delete_no);
        btn_delete.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete_no:
                dismiss();
                break;

            case R.id.btn_delete_yes:
                // The type is read once, so the same value picks both the list and the screen
                // redrawn afterwards.
                Enum_CustomCategories type = RecViewAdapter_CustomCategories.customCategoryType;
                // remove the food from the current list, then rewrite that list's file
                switch (type) {
                    case BREAKFAST:
                        // remove returns true only when a matching entry was found, so the file is
                        // rewritten only after a real change; one call removes a single matching
                        // entry.
                        if (Breakfast_Foodlist.listOf_BreakfastFood.remove(btnName)) {
                            new Breakfast_Foodlist().replaceFileAsyncally(mCallback);
                        }
                        break;
                    case LUNCH:
                        if (Lunch_Foodlist.listOf_LunchFood.remove(btnName)) {
                            new Lunch_Foodlist().replaceFileAsyncally(mCallback);
                        }
                        break;
                    case DINNER:
                        if (Dinner_Foodlist.listOf_DinnerFood.remove(btnName)) {
                            new Dinner_Foodlist().replaceFileAsyncally(mCallback);
                        }
                        break;
                    case SNACKS:
                        if (Snacks_Foodlist.listOf_SnacksFood.remove(btnName)) {
                            new Snacks_Foodlist().replaceFileAsyncally(mCallback);
                        }
                        break;
                    case FAVORITES:
                        if (Favorites_Foodlist.listOf_FavoriteFood.remove(btnName)) {
                            new Favorites_Foodlist().replaceFileAsyncally(mCallback);
                        }
                        break;
                    // Any other category type removes nothing, but the category is still redrawn
                    // below.
                    default:
                        break;
                }
                // refresh the list
                mCallback.showCustomCategorie(type);
                dismiss();
                break;
        }
    }
}
