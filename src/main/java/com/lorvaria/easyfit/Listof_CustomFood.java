/*
 * Lists the user's custom foods from the static listOfCustomFood and offers create, import,
 * export, add, edit and delete actions for them. Each onResume reloads that list from the
 * "Favourites_Foodlist" file on a background thread. Tapping an item goes through
 * toggleCard_CustomFoodOptions(int), which shows an options card and stores the item's position in
 * a static field. The add, edit and delete buttons then act on the entry at that position. Entries
 * are comma-separated strings with the food name as the first field. New records are appended to
 * the file, or the whole file is rewritten from the list.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;
import java.util.List;

public class Listof_CustomFood extends Fragment implements View.OnClickListener {

    /**
     * Position last passed to toggleCard_CustomFoodOptions(int), used as the index into
     * listOfCustomFood by add, edit and delete; it must still be in range when those buttons run,
     * and being static it outlives any single fragment instance.
     */
    private static int lastClickedPostoin;
    //list containing all custom foods
    protected static List<String> listOfCustomFood = new ArrayList<>();
    /**
     * Set in onAttach, which runs before onViewCreated builds the adapter that receives it.
     */
    private MainActivity mCallback;
    /**
     * Assigned in onViewCreated after the touch listener is installed; the listener only reads it
     * on later touches, by which time it is set.
     */
    private CardView card_options;
    /**
     * Header and body of the ingredients section inside the options card, filled or hidden by
     * checkAndSetIngredients.
     */
    private TextView ingredientsName, ingredientsContent;

    public Listof_CustomFood() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.listofcustomfood, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recylerViewFavourites);
        RecyclerView.Adapter<RecViewAdapter_CustomFoodItems.ViewHolder> mAdapter = new RecViewAdapter_CustomFoodItems(mCallback, this); //adapter
        mRecyclerView.setAdapter(mAdapter);

        // An ACTION_DOWN on empty space, where no child lies under the touch point, hides a
        // visible options card; returning false leaves scrolling and item clicks to the
        // RecyclerView.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && mRecyclerView.findChildViewUnder(event.getX(), event.getY()) == null) {
                    //is there an undotouch and favourite categorie --> if there then hide the layout
                    if (card_options.getVisibility() == View.VISIBLE)
                        card_options.setVisibility(View.GONE);
                }
                return false;
            }
        });
        StaggeredGridLayoutManager mLayoutManager;
        // Fewer than 4 rows keeps ROWNUMBER as the span count; 4 or more uses one fewer, e.g.
        // ROWNUMBER 5 gives 4 rows and 3 stays 3.
        if (MainActivity.ROWNUMBER < 4)
            mLayoutManager = new StaggeredGridLayoutManager(MainActivity.ROWNUMBER, StaggeredGridLayoutManager.HORIZONTAL);
        else
            mLayoutManager = new StaggeredGridLayoutManager(MainActivity.ROWNUMBER - 1, StaggeredGridLayoutManager.HORIZONTAL);
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        card_options = (CardView) view.findViewById(R.id.card_options);

        //ingredients layout
        ingredientsName = (TextView) view.findViewById(R.id.txtView_ingredients);
        ingredientsContent = (TextView) view.findViewById(R.id.txtView_ingredientscontent);

        Button btn_import = (Button) view.findViewById(R.id.btn_import);
        btn_import.setOnClickListener(this);
        Button btn_export = (Button) view.findViewById(R.id.btn_export);
        btn_export.setOnClickListener(this);

        Button btn_create = (Button) view.findViewById(R.id.btn_createFood);
        btn_create.setOnClickListener(this);
        Button btn_addFood = (Button) view.findViewById(R.id.btn_addFood);
        btn_addFood.setOnClickListener(this);
        Button btn_editFood = (Button) view.findViewById(R.id.btn_editFood);
        btn_editFood.setOnClickListener(this);
        Button btn_deleteFood = (Button) view.findViewById(R.id.btn_deleteFood);
        btn_deleteFood.setOnClickListener(this);
    }

    /**
     * Hides the card if shown; otherwise shows it with a slide-in from the right (500 passed to
     * MyAnimations) and fills the ingredients for that position; the position is stored in both
     * cases.
     */
    public void toggleCard_CustomFoodOptions(int adapterPosition) {
        if (card_options.getVisibility() == View.VISIBLE) {
            card_options.setVisibility(View.GONE);
        } else {
            card_options.setVisibility(View.VISIBLE);
            MyAnimations.slideIn_Right(card_options, 500);
            checkAndSetIngredients(adapterPosition);
        }
        lastClickedPostoin = adapterPosition;
    }

    /**
     * Flips visibility only: no animation, no ingredients refresh and no change to
     * lastClickedPostoin.
     */
    public void toggleCard_CustomFoodOptions() {
        if (card_options.getVisibility() == View.VISIBLE) {
            card_options.setVisibility(View.GONE);
        } else {
            card_options.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the text before the first comma as the key, e.g. "Pancake,250.0,..." gives "Pancake";
     * pos must be a valid index into listOfCustomFood.
     */
    protected void checkAndSetIngredients(int pos) {
        String food = Listof_CustomFood.listOfCustomFood.get(pos).split(",")[0];

        // A name found in FoodData.customfood_ingredients shows both views with its ingredients,
        // otherwise both are hidden so no stale text from another item remains.
        if (FoodData.customfood_ingredients.containsKey(food)) {
            ingredientsName.setVisibility(View.VISIBLE);
            ingredientsContent.setVisibility(View.VISIBLE);

            ingredientsName.setText(mCallback.getString(R.string.ingredients));
            ingredientsContent.setText(FoodData.customfood_ingredients.get(food));
        } else {
            ingredientsName.setVisibility(View.GONE);
            ingredientsContent.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_createFood:
                mCallback.setPagerAdapterVariableFragment(new Create_Custom_Food());
                break;
            case R.id.btn_export:
                Bundle exportBundle = new Bundle();
                exportBundle.putInt("exportCaller", 0); //if 0 then export called from create food favourites
                MyDialog_Export exportDialog = new MyDialog_Export();
                exportDialog.setArguments(exportBundle);
                exportDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_Export");
                break;
            case R.id.btn_import:
                Bundle bundle = new Bundle();
                bundle.putInt("importCaller", 0); //if 0 then import called from create food favourites
                MyDialog_Import myDialog = new MyDialog_Import();
                myDialog.setArguments(bundle);
                myDialog.show(mCallback.getSupportFragmentManager(), "MyDialog_Import");
                break;
            case R.id.btn_addFood:
                // Hides the options card before reading the entry at the last clicked position.
                toggleCard_CustomFoodOptions();
                String modifiedfoodItem = listOfCustomFood.get(lastClickedPostoin);
                // Entries with fewer than six comma fields open no dialog; a record written by
                // writeToFile_Asyncally has eight (name, calories, grams, protein, carbs, fats,
                // category, icon).
                if (modifiedfoodItem.split(",").length >= 6) {
                    Bundle addBundle = new Bundle();
                    addBundle.putString("modifiedfoodItem_ADD_FAV", modifiedfoodItem);
                    AddCustomFood_dialog addDialog = new AddCustomFood_dialog();
                    addDialog.setArguments(addBundle);
                    addDialog.show(mCallback.getSupportFragmentManager(), "myDialogFragment_FavAdd");
                }
                break;
            case R.id.btn_deleteFood:
                // Passes the full entry string to deleteMeal, not just the name.
                mCallback.deleteMeal(listOfCustomFood.get(lastClickedPostoin));
                //refresh the fragment
                mCallback.showCustomCategorie(Enum_CustomCategories.CUSTOMFOOD);
                break;
            case R.id.btn_editFood:
                // Hands the whole entry string to Edit_CustomFood under the key "modifiedfoodItem"
                // and swaps it into the pager.
                toggleCard_CustomFoodOptions();
                modifiedfoodItem = listOfCustomFood.get(lastClickedPostoin);
                bundle = new Bundle();
                bundle.putString("modifiedfoodItem", modifiedfoodItem);
                Edit_CustomFood editFragment = new Edit_CustomFood();
                editFragment.setArguments(bundle);
                mCallback.setPagerAdapterVariableFragment(editFragment);
                break;
        }
    }

    /**
     * Same reload as onResume, but with a caller-supplied activity instead of mCallback.
     */
    public void readFromFile(MainActivity mainActivity) {
        new ReadFromFile_Async(mainActivity).execute("Favourites_Foodlist");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is swapped in only when the background read completes and nothing is notified
        // then, so code reading listOfCustomFood right after resume may still see the previous
        // list.
        new ReadFromFile_Async(mCallback).execute("Favourites_Foodlist");

    }

    public void writeToFile_Asyncally(String buttontxt, Double calories, double grams, double protein, double carbs,
                                      double fats, String categoryName, String iconName, MainActivity mainActivity) {
        // Builds one ";"-terminated record, e.g. ("Oats", 389.0, 100, 16.9, 66.3, 6.9,
        // "Breakfast", "ic_oats") gives "Oats,389.0,100.0,16.9,66.3,6.9,Breakfast,ic_oats;"; a
        // null calories value is written as "null".
        new WriteToFile_Async("Favourites_Foodlist", mainActivity).execute(buttontxt + "," + calories + "," + grams + "," + protein + "," + carbs + "," + fats + "," + categoryName + "," + iconName + ";");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    public void replaceFileAsyncally(MainActivity mainActivity) {
        new ReplaceFile_Async("Favourites_Foodlist", mainActivity).execute();
    }

    /**
     * Rewrites the named file from the current listOfCustomFood on a background thread, doing
     * nothing while the list is null.
     */
    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void> {
        private String file_Name;
        private MainActivity mainActivity;

        ReplaceFile_Async(String filename, MainActivity mainActivity) {
            this.file_Name = filename;
            this.mainActivity = mainActivity;

        }

        @Override
        protected Void doInBackground(Void... params) {
            if (listOfCustomFood != null)
                new FileOperations(mainActivity).replace(file_Name, listOfCustomFood);
            return null;
        }
    }

    /**
     * Reads the named file on a background thread and replaces the static list reference with the
     * result rather than filling the existing list.
     */
    private class ReadFromFile_Async extends AsyncTask<String, Void, Void> {
        private MainActivity mainActivity;

        ReadFromFile_Async(MainActivity mainActivity) {
            this.mainActivity = mainActivity;

        }

        @Override
        protected Void doInBackground(String... params) {
            listOfCustomFood = new FileOperations(mainActivity).read(params[0]);
            return null;
        }
    }

    /**
     * Passes its single string argument to FileOperations.write for the named file on a background
     * thread.
     */
    private class WriteToFile_Async extends AsyncTask<String, Void, Void> {
        private String file_Name;
        private MainActivity mainActivity;

        WriteToFile_Async(String filename, MainActivity mainActivity) {
            this.file_Name = filename;
            this.mainActivity = mainActivity;

        }

        @Override
        protected Void doInBackground(String... value) {
            new FileOperations(mainActivity).write(file_Name, value[0]);
            return null;
        }
    }
}
