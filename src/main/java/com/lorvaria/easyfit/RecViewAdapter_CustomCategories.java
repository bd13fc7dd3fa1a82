/*
 * Shows the foods of one custom category as rows, each with an icon button and the food name below
 * it. The static customCategoryType picks the category, and it must be set before the adapter is
 * built, because the constructor reads it once to choose one of six shared static food lists. Each
 * bound row looks up its icon by food name. For a favorite, the icon comes from the last field of
 * its stored entry, with a fixed drawable used when nothing is found. A tap goes to a shared
 * food-button listener, and a long press opens a delete confirmation in every category except
 * most-used.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used for the RecyclerView inside CustomCategories.java
 */
class RecViewAdapter_CustomCategories extends RecyclerView.Adapter<RecViewAdapter_CustomCategories.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<String> foodLostOfCurrentCustomCategory;
    private MainActivity mCallback;
    /**
     * Static, so it is shared by all instances. If it is still null when the constructor runs, the
     * switch on it throws a NullPointerException.
     */
    static Enum_CustomCategories customCategoryType;


    RecViewAdapter_CustomCategories(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // The context must be a MainActivity, or this cast throws. It is later used to load
        // drawables, to build the click listeners and to reach the fragment manager for the
        // dialog.
        mCallback = (MainActivity) context;

        createFoodBtnList();
    }

    /**
     * Empty ArrayList is created, and then filled with one of Breakfast_Foodlist, Lunch_Foodlist,
     * Dinner_Foodlist, Snacks_Foodlist, Favorites_Foodlist, OR MostUsed_Foodlist.
     */
    private void createFoodBtnList() {
        // Starts as an empty list, so a category whose static list is null shows no rows.
        foodLostOfCurrentCustomCategory = new ArrayList<>();

        switch (customCategoryType) {
            case BREAKFAST:
                if (Breakfast_Foodlist.listOf_BreakfastFood != null) {
                    // The shared static list itself is held here, not a copy, so changes made to
                    // it elsewhere appear here after the adapter is notified.
                    foodLostOfCurrentCustomCategory = Breakfast_Foodlist.listOf_BreakfastFood;
                }
                break;
            case LUNCH:
                if (Lunch_Foodlist.listOf_LunchFood != null) {
                    foodLostOfCurrentCustomCategory = Lunch_Foodlist.listOf_LunchFood;
                }
                break;
            case DINNER:
                if (Dinner_Foodlist.listOf_DinnerFood != null) {
                    foodLostOfCurrentCustomCategory = Dinner_Foodlist.listOf_DinnerFood;
                }
                break;
            case SNACKS:
                if (Snacks_Foodlist.listOf_SnacksFood != null) {
                    foodLostOfCurrentCustomCategory = Snacks_Foodlist.listOf_SnacksFood;
                }
                break;
            case FAVORITES:
                if (Favorites_Foodlist.listOf_FavoriteFood != null) {
                    foodLostOfCurrentCustomCategory = Favorites_Foodlist.listOf_FavoriteFood;
                }
                break;
            case MOSTUSED:
                if (MostUsed_Foodlist.listOf_MostUsedFood != null) {
                    foodLostOfCurrentCustomCategory = MostUsed_Foodlist.listOf_MostUsedFood;
                }
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_row_fooditem, parent, false);
        return new ViewHolder(view);
    }


    /**
     *
     * @param holder RecyclerView ViewHolder
     * @param position  Position for each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MyAnimations.zoomIn_RecyclerItems(holder);

        String btnTxt = foodLostOfCurrentCustomCategory.get(position);

        // name of the button is reduced from the food item
        holder.btn_FoodItem.setText(btnTxt);
        // make text of the button invisible, because button is just box for the food icon
        holder.btn_FoodItem.setTextColor(Color.TRANSPARENT);

        holder.foodName.setText(btnTxt);

        // 0 means no icon was found, since valid resource ids are positive.
        int id = 0; // resource id of the image which is applied to each button of the foodItems

        if (FoodData.imageId.containsKey(btnTxt)) { // default foods
            id = FoodData.imageId.get(btnTxt);
        } else if (FoodData.favs_mapped_toTheirName.containsKey(btnTxt)) { // favorites
            // A favorite's entry is comma-separated. Only when it splits into exactly 8 fields is
            // index 7 taken as the icon name. For example, "a,b,c,d,e,f,g,apple" gives "apple",
            // which is then looked up in imageId.
            String item = FoodData.favs_mapped_toTheirName.get(btnTxt);
            String[] splitItem = item.split(",");
            if (splitItem.length == 8) { // to identify if the icon name is actually there
                String iconName = splitItem[7];
                if (FoodData.imageId.containsKey(iconName)) {
                    id = FoodData.imageId.get(iconName);
                }
            }
        }

        Drawable d;
        // If no icon was resolved, the fallback is R.drawable.love.
        if (id > 0) {
            d = ContextCompat.getDrawable(mCallback, id);
        } else {
            d = ContextCompat.getDrawable(mCallback, R.drawable.love);
        }

        // setBackground exists only from API 16, so older devices use setBackgroundDrawable
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.btn_FoodItem.setBackground(d);
        } else {
            holder.btn_FoodItem.setBackgroundDrawable(d);
        }
    }

    @Override
    public int getItemCount() {
        int count;
        if (foodLostOfCurrentCustomCategory != null) {
            count = foodLostOfCurrentCustomCategory.size();
        } else {
            count = 0;
        }
        return count;

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{
        private TextView foodName;
        private Button btn_FoodItem;

        ViewHolder(View v) {
            super(v);
            foodName = v.findViewById(R.id.txtView_btnName);

            btn_FoodItem = v.findViewById(R.id.btnFoodItem);
            // Each button gets its own listener, built with the activity.
            btn_FoodItem.setOnClickListener(new MyButtonListener_FoodBtns(mCallback));
            btn_FoodItem.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            // In the most-used category the long press does nothing but still returns true. That
            // consumes the event, so no click follows it.
            if (customCategoryType != Enum_CustomCategories.MOSTUSED) {
                String btnName = (String) ((Button) v).getText();
                Bundle bundle = new Bundle();
                // The food name is passed to the dialog under the key "btnName".
                bundle.putString("btnName", btnName);

                Delete_AreYouSure myDialog = new Delete_AreYouSure();
                myDialog.setArguments(bundle);
                myDialog.show(mCallback.getSupportFragmentManager(), "Delete_AreYouSure");
            }
            return true;
        }
    }
}
