/*
 * Shows each entry of the shared static list ArcProgress1.listOfCurrentFood as a card, where an
 * entry is a comma-separated "name,calories,grams" string. onBindViewHolder parses the entry,
 * fills in the name, kcal, grams or ounces (chosen by MainActivity.chosenGlobalSystem), macro
 * values from the FoodData maps, and a picture. Tapping a card expands its option panel, and
 * lastExpanded keeps only one panel open at a time. The copy and edit buttons pass the tapped
 * entry string to dialog fragments, which AsyncTasks build and then show on the UI thread of the
 * hosting MainActivity.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 *
 * This class connects the ArcProgress (listOfCurrentFood - List<String>) with the recyclerview List
 *
 */

class RecViewAdapter_FoodList extends RecyclerView.Adapter<RecViewAdapter_FoodList.ViewHolder> {

    private LayoutInflater layoutInflater;
    private MainActivity mCallback;
    /**
     * Adapter position of the row whose option panel is visible; -1 means no row is expanded.
     */
    private int lastExpanded = -1;
    private ListOfAddedFood parentClass;


    /**
     * The context is cast to MainActivity, so any other Context throws ClassCastException here.
     */
    RecViewAdapter_FoodList(Context context, ListOfAddedFood listOfAddedFood) {
        layoutInflater = LayoutInflater.from(context);
        mCallback = (MainActivity) context;
        this.parentClass = listOfAddedFood;
    }



    /**
     * Looks up each row view once; the mix, copy and edit buttons and the card all send clicks to
     * the same onClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RelativeLayout relativeLayout_fooditemOptions;
        Button mix;
        Button copy;
        Button edit;
        CardView card;
        TextView textViewName;
        TextView textViewGrams, textview_row_ounces;
        TextView textView_g, textView_oz;
        TextView textViewProtein;
        TextView textViewCarbs;
        TextView textViewFat;
        Button btn_foodPic;
        TextView textview_row_calories;

        ViewHolder(View v) {
            super(v);
            relativeLayout_fooditemOptions = (RelativeLayout) v.findViewById(R.id.relativeLayout_fooditemOptions);
            mix = (Button) v.findViewById(R.id.btn_mix);
            mix.setOnClickListener(this);

            copy = (Button) v.findViewById(R.id.btn_copy);
            copy.setOnClickListener(this);

            edit = (Button) v.findViewById(R.id.btn_edit);
            edit.setOnClickListener(this);

            card = (CardView) v.findViewById(R.id.foodListItem_CardView);
            card.setOnClickListener(this);

            textViewName = (TextView) v.findViewById(R.id.textview_row_name);
            textViewGrams = (TextView) v.findViewById(R.id.textview_row_grams);
            textview_row_ounces = (TextView) v.findViewById(R.id.textview_row_ounces);

            textView_g = (TextView) v.findViewById(R.id.textview_row_g);
            textView_oz = (TextView) v.findViewById(R.id.textview_row_oz);
            textViewProtein = (TextView) v.findViewById(R.id.textviewRectangle_green2);
            textViewCarbs = (TextView) v.findViewById(R.id.textviewRectangle_white2);
            textViewFat = (TextView) v.findViewById(R.id.textviewRectangle_yellow2);

            btn_foodPic = (Button) v.findViewById(R.id.btnFoodPicListItem);

            textview_row_calories = (TextView) v.findViewById(R.id.textview_row_calories);
        }


        @Override
        public void onClick(View v) {
            final int position = getAdapterPosition();      // read before the list is refreshed below
            // NO_POSITION is returned while the holder is being removed or laid out, and returning
            // here keeps get(-1) from being called on the list.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            parentClass.checkIfDeletionLayoutIsOn();

            // Both rows rebind only after lastExpanded is updated, so the old row gets GONE and
            // the new row gets VISIBLE. For example, with row 2 open, tapping row 5 rebinds rows 2
            // and 5. Tapping the open row again keeps it open.
            if (lastExpanded >= 0) {
                final int prev = lastExpanded;
                notifyItemChanged(prev);
            }
            lastExpanded = position;
            notifyItemChanged(lastExpanded);

            // A card click has no case here, so it only expands the row. The mix dialog is given
            // no entry.
            switch (v.getId()) {
                case R.id.btn_mix:
                    CreateMealFromList myDialog = new CreateMealFromList();
                    myDialog.show(mCallback.getSupportFragmentManager(), "CreateMealFromList");
                    break;
                case R.id.btn_copy:
                    new createMyContextMenu(mCallback).execute(ArcProgress1.listOfCurrentFood.get(position));
                    break;

                case R.id.btn_edit:
                    showEditDialog(ArcProgress1.listOfCurrentFood.get(position));
                    break;
            }
        }
    }

    /**
     * Builds and shows the edit dialog through an AsyncTask instead of directly.
     */
    private void showEditDialog(String modifiedfoodItem) {

        new createDialog_Async(mCallback).execute(modifiedfoodItem);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = layoutInflater.inflate(R.layout.recyclerview_row_foodlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Visibility is set on every bind because holders are recycled and may still carry the
        // state of another row.
        if (position == lastExpanded)
            holder.relativeLayout_fooditemOptions.setVisibility(View.VISIBLE);
        else
            holder.relativeLayout_fooditemOptions.setVisibility(View.GONE);


        // Guards against the shared list being null or shorter than the position RecyclerView asks
        // for.
        if (ArcProgress1.listOfCurrentFood != null && ArcProgress1.listOfCurrentFood.size() > position) {

            // Only an entry that splits into exactly three fields fills in the name, calories and
            // grams. A name that contains a comma gives more fields and skips that block.
            String[] tmp = ArcProgress1.listOfCurrentFood.get(position).split(",");

            /* Name, Calories, grams */
            if (tmp.length == 3) {

                holder.textViewName.setText(tmp[0]);
                holder.textview_row_calories.setText(tmp[1] + " " + mCallback.getResources().getString(R.string.kcal));
                // "%.5s" cuts the text to five characters, so "123.456" shows as "123.4".
                holder.textViewGrams.setText(String.format("%.5s", tmp[2]));


                // Imperial hides the gram views; any other system hides the ounce views.
                if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback.getString(R.string.imperial))){
                    holder.textViewGrams.setVisibility(View.INVISIBLE);
                    holder.textView_g.setVisibility(View.INVISIBLE);
                }
                else{
                    holder.textview_row_ounces.setVisibility(View.INVISIBLE);
                    holder.textView_oz.setVisibility(View.INVISIBLE);
                }

                double ounces = 0;
                try {
                    // Uses 28.35 grams per ounce. "100" gives 3.527..., which "%.4s" shows as
                    // "3.52". If the grams field does not parse, the value stays 0 and shows as
                    // "0.0".
                    ounces = Double.valueOf(tmp[2]) / 28.35;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                holder.textview_row_ounces.setText(String.format("%.4s", ounces));

            }


            /* Protein, carbs, fat */
            if (FoodData.protein.containsKey(tmp[0])) {

                // Each map value is multiplied by the calories field and divided by 100. Then
                // protein and carbs are divided by 4 and fat by 9. For example, a value of 20 with
                // 200 kcal gives 40, then 10. The calories field must be an integer string, or
                // Integer.valueOf throws.
                float proteinGrams = (float) FoodData.protein.get(tmp[0]) * Integer.valueOf(tmp[1]) / 100;
                float carbGrams = (float) FoodData.carbs.get(tmp[0]) * Integer.valueOf(tmp[1]) / 100;
                float fatGrams = (float) FoodData.fat.get(tmp[0]) * Integer.valueOf(tmp[1]) / 100;

                proteinGrams = proteinGrams / 4;
                carbGrams = carbGrams / 4;
                fatGrams = fatGrams / 9;

                holder.textViewProtein.setText(String.format("%.4s", proteinGrams));
                holder.textViewCarbs.setText(String.format("%.4s", carbGrams));
                holder.textViewFat.setText(String.format("%.4s", fatGrams));
            }


            /* Food picture */
            int id = 0;
            // Looks the picture up by food name first. If that fails, it uses the favourite stored
            // under that name, whose eighth field is an icon key, but only when the favourite has
            // exactly eight fields. An id of 0 means nothing was found.
            if (FoodData.imageId.containsKey(tmp[0])) {
                id = FoodData.imageId.get(tmp[0]);
            } else if (FoodData.favs_mapped_toTheirName.containsKey(tmp[0])) {
                String[] item = FoodData.favs_mapped_toTheirName.get(tmp[0]).split(",");
                if (item.length == 8) {
                    String iconName = item[7];
                    if (FoodData.imageId.containsKey(iconName)) {
                        id = FoodData.imageId.get(iconName);
                    }
                }
            }


            Drawable d;
            if (id > 0)
                d = ContextCompat.getDrawable(mCallback, id);
            else
                d = ContextCompat.getDrawable(mCallback, R.drawable.love);


            // setBackground needs API 16; older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                holder.btn_foodPic.setBackground(d);
            else
                holder.btn_foodPic.setBackgroundDrawable(d);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return ArcProgress1.listOfCurrentFood != null ? ArcProgress1.listOfCurrentFood.size() : 0;
    }


    /**
     * Puts the entry under "modifiedfoodItem" for ContextMenu_FoodList and builds the fragment off
     * the main thread. The show call goes through runOnUiThread because fragment transactions must
     * run on the main thread.
     */
    private class createMyContextMenu extends AsyncTask<String, Void, Void> {

        MainActivity main;

        createMyContextMenu(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(String... item) {

            final Bundle bundle = new Bundle();
            bundle.putString("modifiedfoodItem", item[0]);
            ContextMenu_FoodList myDialog = new ContextMenu_FoodList();
            myDialog.setArguments(bundle);
            main.runOnUiThread(() -> myDialog.show(main.getSupportFragmentManager(), "ContextMenu_FoodList"));

            return null;
        }
    }


    /**
     * Works like createMyContextMenu, but opens MyDialog_EditFood with the same argument key under
     * the tag "myDialogFragment_deletion".
     */
    private class createDialog_Async extends AsyncTask<String, Void, Void> {

        MainActivity main;

        createDialog_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(String... item) {

            final Bundle bundle = new Bundle();
            bundle.putString("modifiedfoodItem", item[0]);
            MyDialog_EditFood myDialog = new MyDialog_EditFood();
            myDialog.setArguments(bundle);
            main.runOnUiThread(() -> myDialog.show(main.getSupportFragmentManager(), "myDialogFragment_deletion"));

            return null;
        }
    }
}
