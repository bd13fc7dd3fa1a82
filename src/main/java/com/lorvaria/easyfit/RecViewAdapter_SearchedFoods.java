/*
 * Builds RecyclerView rows for the search results in the shared static list StatsMain.foundItems,
 * one row per entry. Each row shows the food name in a label and as hidden button text, with the
 * food's image from FoodData.imageId as the button background. The context given to the
 * constructor must be a MainActivity, since it is cast and passed to each row's button listener.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

class RecViewAdapter_SearchedFoods extends RecyclerView.Adapter<RecViewAdapter_SearchedFoods.ViewHolder> {

    private LayoutInflater layoutInflater;
    private MainActivity mCallback;

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView foodName;
        private Button btn_FoodItem;

        ViewHolder(View v) {
            super(v);
            foodName = v.findViewById(R.id.txtView_btnName);
            btn_FoodItem = v.findViewById(R.id.btnFoodItem);

            //Button Listener
            MyButtonListener_FoodBtns btn_listener = new MyButtonListener_FoodBtns(mCallback);
            btn_FoodItem.setOnClickListener(btn_listener);
            btn_FoodItem.setOnLongClickListener(btn_listener);
        }
    }

    //Constructor
    RecViewAdapter_SearchedFoods(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        // Throws ClassCastException if the context is not a MainActivity.
        this.mCallback = (MainActivity) context;
    }

    @Override
    public RecViewAdapter_SearchedFoods.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_row_fooditem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewAdapter_SearchedFoods.ViewHolder holder, int position) {
        MyAnimations.zoomIn_RecyclerItems(holder);  //---Zoom In Anim

        String btnTxt = StatsMain.foundItems.get(position);
        // Entries are comma-separated and the first field is the name, e.g. "Apple,52" gives
        // "Apple"; an entry with no comma is used whole.
        String[] items = btnTxt.split(",");

        if (items.length > 1) {
            btnTxt = items[0];
        }
        holder.btn_FoodItem.setText(btnTxt);
        // The button keeps the name as its text, but the visible name comes from foodName.
        holder.btn_FoodItem.setTextColor(Color.TRANSPARENT); // hide text inside the btn
        holder.foodName.setText(btnTxt);
        holder.foodName.setTextColor(ContextCompat.getColor(mCallback, R.color.colorAccent));


        Drawable d;
        int id = 0;
        // Looks up by name first, then by the eighth field, but only when the entry has exactly
        // eight fields.
        if (FoodData.imageId.containsKey(btnTxt)) {
            id = FoodData.imageId.get(btnTxt);
        } else if (items.length == 8 && FoodData.imageId.containsKey(items[7])) {
            id = FoodData.imageId.get(items[7]);
        }

        // An id of 0 means neither lookup matched, so the default drawable is used.
        if (id > 0) {
            d = ContextCompat.getDrawable(mCallback, id);
        } else {
            d = ContextCompat.getDrawable(mCallback, R.drawable.love);
        }

        // setBackground exists only from API 16, so older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.btn_FoodItem.setBackground(d);
        } else {
            holder.btn_FoodItem.setBackgroundDrawable(d);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return StatsMain.foundItems != null ? StatsMain.foundItems.size() : 0;
    }
}
