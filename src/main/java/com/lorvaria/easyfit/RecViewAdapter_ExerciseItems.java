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

/**
 * This class serves as an adapter for the RecyclerView of the exercise buttons.
 * All sports buttons are made visible/modifiable inside the RecyclerView.
 */
class RecViewAdapter_ExerciseItems extends RecyclerView.Adapter<RecViewAdapter_ExerciseItems.ViewHolder> {

    private LayoutInflater layoutInflater;
    private MainActivity mCallback;

    RecViewAdapter_ExerciseItems(Context context) {
        layoutInflater = LayoutInflater.from(context);
        mCallback = (MainActivity) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_row_fooditem, parent, false);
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

        String btnTxt = ExerciseData.listOfExerciseBtns.get(position).fullName();

        // name of the button is reduced from the food item
        holder.btn_FoodItem.setText(btnTxt);
        // make text of the button invisible, because button is just box for the food icon
        holder.btn_FoodItem.setTextColor(Color.TRANSPARENT);

        holder.foodName.setText(btnTxt);

        int id = 0; // resource id of the image which is applied to each button of the foodItems

        if (ExerciseData.imageId.containsKey(btnTxt)) {
            id = ExerciseData.imageId.get(btnTxt);
        }

        Drawable d;
        if (id > 0) {
            d = ContextCompat.getDrawable(mCallback, id);
        } else {
            d = ContextCompat.getDrawable(mCallback, R.drawable.love);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.btn_FoodItem.setBackground(d);
        } else {
            holder.btn_FoodItem.setBackgroundDrawable(d);
        }
    }

    @Override
    public int getItemCount() {
        return ExerciseData.listOfExerciseBtns.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView foodName;
        private Button btn_FoodItem;

        ViewHolder(View v) {
            super(v);
            foodName = v.findViewById(R.id.txtView_btnName);

            btn_FoodItem = v.findViewById(R.id.btnFoodItem);
            btn_FoodItem.setOnClickListener(new MyButtonListener_ExerciseBtns(mCallback));
        }
    }
}
