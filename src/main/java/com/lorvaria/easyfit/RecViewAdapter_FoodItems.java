/*
 * Builds the scrolling grid of food buttons for one food category, followed by the user's saved
 * favourites that belong to that category. The constructor reads the static category in cat_type
 * and fills two shared static lists. One holds the category's enum constants, sorted by full name,
 * with hidden foods removed. The other holds the favourite CSV records whose field 6 maps back to
 * that category. Binding treats positions below the enum count as catalogue buttons and the rest
 * as favourites, taking the label, picture and a small preparation icon from FoodData tables.
 * Clicks and long clicks on each button go to a listener built with the hosting MainActivity.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The inflater and both item lists are static rather than per instance, so constructing a new
 * adapter replaces the data that any earlier adapter still shows.
 */
class RecViewAdapter_FoodItems extends RecyclerView.Adapter<RecViewAdapter_FoodItems.ViewHolder> {

    /**
     * Set from the context passed to the latest constructor and shared by every instance.
     */
    private static LayoutInflater layoutInflater;
    /**
     * The hosting context cast to MainActivity, so a context of another type makes the constructor
     * throw ClassCastException. It also serves as the Context for colors, drawables and strings.
     */
    private MainActivity mCallback;
    /**
     * Enum constants of the current category, sorted by full name with hidden foods taken out;
     * these fill positions 0 to size-1.
     */
    private static List<Enum> listOfFoodButtons;
    /**
     * Raw comma-separated favourite records whose category field matches cat_type; they follow the
     * enum buttons. The list is rebuilt only when FoodData.listOfCurrentFavourites is non-null.
     */
    private static List<String> favoritesOfCurrentCategory;
    /**
     * Must be set before the adapter is constructed, because createFoodBtnList reads it only then.
     * Changing it later has no effect until a new adapter is built, and null leaves the enum list
     * empty.
     */
    static Enum_CategeoryTypes cat_type;

    RecViewAdapter_FoodItems(Context context) {
        layoutInflater = LayoutInflater.from(context);
        mCallback = (MainActivity) context;
        // Runs once per construction; binding never rebuilds the lists.
        createFoodBtnList();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView foodName;
        private Button btn_FoodItem;
        private MyButtonListener_FoodBtns btn_listener;

        ViewHolder(View v) {
            super(v);
            foodName = (TextView) v.findViewById(R.id.txtView_btnName);
            btn_FoodItem = (Button) v.findViewById(R.id.btnFoodItem);
            // One listener per holder serves both click and long click, and it is created with the
            // activity so it can call back into it.
            btn_listener = new MyButtonListener_FoodBtns(mCallback);
            btn_FoodItem.setOnClickListener(btn_listener);

            btn_FoodItem.setOnLongClickListener(btn_listener);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.recyclerview_row_fooditem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MyAnimations.zoomIn_RecyclerItems(holder);

        String btnTxt;
        // Stays empty for catalogue rows, so the field-7 picture fallback below applies only to
        // favourite rows.
        String[] favArray = {};

        // Example: with 5 visible enum buttons and 2 favourites, positions 0 to 4 bind enums and
        // position 6 binds favourite index 6 - 5 = 1.
        if (position < listOfFoodButtons.size()){
            // The enum's toString is the key into allButtonNames, which yields the display label.
            btnTxt = FoodData.allButtonNames.get(listOfFoodButtons.get(position).toString());
            holder.btn_FoodItem.setText(btnTxt);
            // The button keeps the label as its text but draws it transparent, so only the picture
            // shows on the button and the TextView carries the visible name.
            holder.btn_FoodItem.setTextColor(Color.TRANSPARENT);
            holder.foodName.setText(btnTxt);
            holder.foodName.setTextColor(ContextCompat.getColor(mCallback, R.color.textColor_Op160));
        }
        else {

            // A favourite is one CSV string. Field 0 is its name, and when there are exactly 8
            // fields, field 7 is a key for its picture.
            favArray = favoritesOfCurrentCategory.get(position - listOfFoodButtons.size()).split(",");

            btnTxt = favArray[0];
            holder.btn_FoodItem.setText(btnTxt);
            holder.btn_FoodItem.setTextColor(Color.TRANSPARENT);
            holder.foodName.setText(btnTxt);
            holder.foodName.setTextColor(ContextCompat.getColor(mCallback, R.color.colorAccent));
        }

        Drawable d;

        // show image of food button
        int id = 0;
        // The picture is looked up first by the label itself, then by the favourite's field 7. If
        // neither matches, id stays 0 and the love drawable is used instead.
        if (FoodData.imageId.containsKey(btnTxt)) {
            id = FoodData.imageId.get(btnTxt);

        } else if (favArray.length == 8 && FoodData.imageId.containsKey(favArray[7])) {
            id = FoodData.imageId.get(favArray[7]);
        }

        if (id > 0)
            d = ContextCompat.getDrawable(mCallback, id);
        else
            d = ContextCompat.getDrawable(mCallback, R.drawable.love);


        // setBackground exists only from API 16 (Jelly Bean), so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            holder.btn_FoodItem.setBackground(d);
        else
            holder.btn_FoodItem.setBackgroundDrawable(d);

        // show small image to highlight, e.g., then when a meal is fried by using olive oil vs. being as is  (Cooked)
        if (btnTxt.toLowerCase().contains(mCallback.getString(R.string.plusOil).toLowerCase())){
            // Checks run in the order plusOil, COOKED, FROZEN, CANNED on lowercased text, so a
            // label containing both the oil and cooked words gets the fire icon. When none match,
            // the bottom drawable is cleared, because a recycled holder would otherwise keep a
            // previous row's icon.
            holder.btn_FoodItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.fire_yellow);
        }
        else if(btnTxt.toLowerCase().contains(mCallback.getString(R.string.COOKED).toLowerCase()))
            holder.btn_FoodItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.waterdrop);
        else if (btnTxt.toLowerCase().contains(mCallback.getString(R.string.FROZEN).toLowerCase()))
            holder.btn_FoodItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.snowflake_36dp);
        else if (btnTxt.toLowerCase().contains(mCallback.getString(R.string.CANNED).toLowerCase()))
            holder.btn_FoodItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.can);
        else
            holder.btn_FoodItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }


    @Override
    public int getItemCount() {
        // Favourites are counted only when the enum list also exists, so a null enum list gives 0
        // even if favourites are present. Before any adapter is built, both lists are null.
        if (favoritesOfCurrentCategory != null && listOfFoodButtons != null){
            return listOfFoodButtons.size() + favoritesOfCurrentCategory.size();
        }
        else if (listOfFoodButtons != null)
            return listOfFoodButtons.size();
        else
            return 0;
    }


    private void createFoodBtnList() {

        // A new list is made on each construction, so switching category replaces the buttons
        // rather than appending to them.
        listOfFoodButtons = new ArrayList<>();

        // add favorites to RecView list based on categoryType
        if (FoodData.listOfCurrentFavourites != null) {
            favoritesOfCurrentCategory = new ArrayList<>();

            for (String item : FoodData.listOfCurrentFavourites) {

                String[] array = item.split(",");

                // Records with 6 or fewer fields are skipped. Field 6 is looked up in
                // listOfCategories_reversed, and the record is kept only when the result is the
                // same constant as cat_type.
                if (array.length > 6)
                    if (FoodData.listOfCategories_reversed.get(array[6]) == cat_type)
                            favoritesOfCurrentCategory.add(item);
            }
        }

        // Each case copies one enum's values and sorts them case-insensitively by fullName(), e.g.
        // "apple" before "Banana". The casts in each comparator hold because the list then
        // contains only that enum's constants. A category with no case here leaves the list empty.
        if (cat_type != null) {
            switch (cat_type) {
                case BREADS:
                    Collections.addAll(listOfFoodButtons, Enum_Breads.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Breads ob1 = (Enum_Breads) lhs;
                            Enum_Breads ob2 = (Enum_Breads) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case DAIRY:
                    Collections.addAll(listOfFoodButtons, Enum_Dairy.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Dairy ob1 = (Enum_Dairy) lhs;
                            Enum_Dairy ob2 = (Enum_Dairy) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case DRINKS:
                    Collections.addAll(listOfFoodButtons, Enum_Drinks.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Drinks ob1 = (Enum_Drinks) lhs;
                            Enum_Drinks ob2 = (Enum_Drinks) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case FASTFOOD:
                    Collections.addAll(listOfFoodButtons, Enum_FastFood.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_FastFood ob1 = (Enum_FastFood) lhs;
                            Enum_FastFood ob2 = (Enum_FastFood) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case FRUITS:
                    Collections.addAll(listOfFoodButtons, Enum_Fruits.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Fruits ob1 = (Enum_Fruits) lhs;
                            Enum_Fruits ob2 = (Enum_Fruits) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case MEAT:
                    Collections.addAll(listOfFoodButtons, Enum_Meat.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Meat ob1 = (Enum_Meat) lhs;
                            Enum_Meat ob2 = (Enum_Meat) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case SEAFOOD:
                    Collections.addAll(listOfFoodButtons, Enum_Fish.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Fish ob1 = (Enum_Fish) lhs;
                            Enum_Fish ob2 = (Enum_Fish) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case PASTA_RICE:
                    Collections.addAll(listOfFoodButtons, Enum_PastaRice.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_PastaRice ob1 = (Enum_PastaRice) lhs;
                            Enum_PastaRice ob2 = (Enum_PastaRice) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case SWEETS:
                    Collections.addAll(listOfFoodButtons, Enum_Sweets.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Sweets ob1 = (Enum_Sweets) lhs;
                            Enum_Sweets ob2 = (Enum_Sweets) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case CULTURAL:
                    Collections.addAll(listOfFoodButtons, Enum_Cultural.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Cultural ob1 = (Enum_Cultural) lhs;
                            Enum_Cultural ob2 = (Enum_Cultural) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case VEGGIES:
                    Collections.addAll(listOfFoodButtons, Enum_Veggies.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_Veggies ob1 = (Enum_Veggies) lhs;
                            Enum_Veggies ob2 = (Enum_Veggies) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case SAUCESOILS:
                    Collections.addAll(listOfFoodButtons, Enum_SaucesOils.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_SaucesOils ob1 = (Enum_SaucesOils) lhs;
                            Enum_SaucesOils ob2 = (Enum_SaucesOils) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
                case SOUPS_BEANS:
                    Collections.addAll(listOfFoodButtons, Enum_SoupsBeans.values());
                    Collections.sort(listOfFoodButtons, new Comparator<Enum>() {
                        @Override
                        public int compare(Enum lhs, Enum rhs) {
                            Enum_SoupsBeans ob1 = (Enum_SoupsBeans) lhs;
                            Enum_SoupsBeans ob2 = (Enum_SoupsBeans) rhs;
                            return ob1.fullName().compareToIgnoreCase(ob2.fullName());
                        }
                    });
                    break;
            }
        }

        // The loop runs over a copy, so removing items from listOfFoodButtons does not shift the
        // indices being walked or throw ConcurrentModificationException.
        List<Enum> tmpList = new ArrayList<>(listOfFoodButtons);

        // A constant is dropped when its display label from allButtonNames is in
        // FoodData.hiddenFood, so hiding matches by label, not by enum name.
        for (int i=0; i < tmpList.size(); i++)
            if (FoodData.hiddenFood.contains(FoodData.allButtonNames.get(tmpList.get(i).toString())))
               listOfFoodButtons.remove(tmpList.get(i));
    }
}
