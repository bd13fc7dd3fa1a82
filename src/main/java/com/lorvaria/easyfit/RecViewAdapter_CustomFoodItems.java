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

import java.util.Collections;
import java.util.Comparator;

/**
 * RecyclerView Adapter used for the Recylcerview in Listof_CustomFood.java
 */
class RecViewAdapter_CustomFoodItems extends RecyclerView.Adapter<RecViewAdapter_CustomFoodItems.ViewHolder> {

    /**
     * Because this is static, each new adapter replaces the inflater used by every instance.
     */
    private static LayoutInflater layoutInflater;
    private MainActivity mCallback;
    private Listof_CustomFood parentClasst;

    RecViewAdapter_CustomFoodItems(Context context, Listof_CustomFood listofCustom_food) {
        layoutInflater = LayoutInflater.from(context);
        // The context must be a MainActivity, or this cast throws.
        mCallback = (MainActivity) context;
        parentClasst = listofCustom_food;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_row_favouritelist, parent, false);
        return new ViewHolder(view);
    }

    /**
     *
     * @param holder RecyclerView ViewHolder.
     * @param position Position for each item of the RecyclerView.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MyAnimations.zoomIn_RecyclerItems(holder);

        String item = Listof_CustomFood.listOfCustomFood.get(position);
        // Entries are comma-separated strings. Field 0 is the food name, which is also the key for
        // every FoodData lookup below.
        String[] tmp = item.split(",");

        // text on and color the TextView and the Button are applied
        holder.btn_FoodItem.setText(tmp[0]);
        // make text of the button invisible, because button is just an (invisible) box for the food icon
        holder.btn_FoodItem.setTextColor(Color.TRANSPARENT);
        holder.foodName.setText(tmp[0]);

        // Only names that have an entry in customfood_ingredients get the accent colour.
        if (FoodData.customfood_ingredients.containsKey(tmp[0])) {
            holder.foodName.setTextColor(ContextCompat.getColor(mCallback, R.color.colorAccent)); // the TextView is set in a highlighted color
        } else {
            holder.foodName.setTextColor(ContextCompat.getColor(mCallback, R.color.textColor_Op160));
        }

        // Apply icon to the items of customFoodlist (if there is one)
        int id = 0; // resource id of the image which is applied to each button of the foodItems

        if (FoodData.favs_mapped_toTheirName.containsKey(tmp[0])) {
            String currentFav = FoodData.favs_mapped_toTheirName.get(tmp[0]);
            String iconName = "";
            // Only a favourite entry with exactly 8 comma-separated fields carries an icon name,
            // at index 7.
            if (currentFav.split(",").length == 8) { // to identify whether there is an icon name
                iconName = currentFav.split(",")[7];
            }
            if (FoodData.imageId.containsKey(iconName)) {
                id = FoodData.imageId.get(iconName);
            }
        }
        Drawable d;
        // The id stays 0 unless a mapped icon was found, so any unmatched item gets the default
        // love drawable.
        if (id > 0) {
            d = ContextCompat.getDrawable(mCallback, id);
        } else {
            d = ContextCompat.getDrawable(mCallback, R.drawable.love);
        }

        // setBackground needs API 16. Older devices use the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.btn_FoodItem.setBackground(d);
        } else {
            holder.btn_FoodItem.setBackgroundDrawable(d);
        }
    }

    @Override
    public int getItemCount() {
        int count;
        // The list is sorted in place each time the RecyclerView asks for the count. Positions
        // used in onBindViewHolder and the click handlers therefore refer to this sorted order.
        if (Listof_CustomFood.listOfCustomFood != null) { // applies the alphabetical order for the RecyclerView

            // Sort ArrayList alphabetically
            Collections.sort(Listof_CustomFood.listOfCustomFood, new Comparator<String>() {
                @Override
                public int compare(String c1, String c2) {
                    String[] parts1 = c1.split(",");
                    String ob1 = parts1[0];

                    String[] parts2 = c2.split(",");
                    String ob2 = parts2[0];

                    // Only the name field is compared, ignoring case, so "apple,..." and
                    // "Banana,..." sort as apple before Banana.
                    return ob1.compareToIgnoreCase(ob2);
                }
            });

            count = Listof_CustomFood.listOfCustomFood.size();
        } else {
            count = 0;
        }

        return count;

    }

    class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, View.OnLongClickListener{

        private TextView foodName;
        private Button btn_FoodItem;

        ViewHolder(View v) {
            super(v);
            foodName = v.findViewById(R.id.txtView_btnName);

            btn_FoodItem = v.findViewById(R.id.btnFoodItem);
            btn_FoodItem.setOnClickListener(this);
            btn_FoodItem.setOnLongClickListener(this);
        }

        /**
         * Toggles the options card for the clicked item.
         */
        @Override
        public void onClick(View v) {

            MyAnimations.bounce_ItemClick(v);

            int position = getAdapterPosition();
            // The position is NO_POSITION while the item is being removed or layout is pending,
            // and such clicks are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            parentClasst.toggleCard_CustomFoodOptions(position);
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                // Returning true consumes the long press even when there is no position, so no
                // ordinary click follows it.
                return true;
            }
            String buttonName = Listof_CustomFood.listOfCustomFood.get(position);
            String[] tmp = buttonName.split(",");
            String name = tmp[0];

            // The context menu opens only for a non-empty name, passed under the "buttonName" key.
            if (name != null && !name.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("buttonName", name);

                ContextMenu_FoodItems myDialog = new ContextMenu_FoodItems();
                myDialog.setArguments(bundle);
                myDialog.show(mCallback.getSupportFragmentManager(), "ContextMenu_FoodItems");
            }
            return true;
        }
    }
}
