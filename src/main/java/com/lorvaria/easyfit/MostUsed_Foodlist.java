/*
 * Counts how often each food button is used and keeps the 30 most used names as a list.
 * AddToMostUsed reads the name-to-count map from "MostUsed_FoodMap", adds one to the tapped name
 * and drops names that are not current button names. It then sorts by count, highest first, trims
 * the result to 30 and starts two more tasks. One writes the list to "MostUsed_Foodlist", and the
 * other writes the map back. onResume reloads only the list, and both static fields are shared by
 * every instance and every task.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MostUsed_Foodlist extends Fragment{
    protected static List<String> listOf_MostUsedFood = new ArrayList<>();
    /**
     * Holds a use count for each button name; AddToMostUsed replaces it with a fresh read from the
     * file every time it runs.
     */
    protected static Map<String, Integer> map_mostUsed = new HashMap<>();


    private MainActivity mCallback;

    public MostUsed_Foodlist() {
    }

    //***********************************
    //This gets called by the system automatically. Please never call it nor inflate views here!!

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        mCallback = (MainActivity) context;
    }

    //This gets called by the system automatically. Please never call it!!
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mostused_foodlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView.LayoutManager mLayoutManager;
        RecyclerView.Adapter mAdapter;
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewMostUsed);
        mAdapter = new RecViewAdapter_CustomCategories(mCallback);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager = new StaggeredGridLayoutManager(mCallback.ROWNUMBER, StaggeredGridLayoutManager.HORIZONTAL);
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);

    }
    //***********************************
    //Class methods:

    //Reload the list every time the fragment resumes
    @Override
    public void onResume() {
        super.onResume();
        // Loads only the saved list; the count map is read only inside AddToMostUsed.
        new ReadFromFile_Async(mCallback).execute("MostUsed_Foodlist");
    }

    private class ReadFromFile_Async extends AsyncTask<String, Void, Void>{
        private MainActivity mainActivity;

        ReadFromFile_Async(MainActivity mainActivity){
            this.mainActivity = mainActivity;
        }
        @Override
        protected Void doInBackground(String... fileName) {
            listOf_MostUsedFood = new FileOperations(mainActivity).read(fileName[0]);

            return null;
        }
    }

    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void>{
        private String file_Name;
        private MainActivity mainActivity;

        ReplaceFile_Async(String preff_food_fileName, MainActivity mainActivity){
            this.file_Name =  preff_food_fileName;
            this.mainActivity = mainActivity;
        }
        @Override
        protected Void doInBackground(Void... data) {

            if(listOf_MostUsedFood != null) {
                new FileOperations(mainActivity).replace(file_Name, listOf_MostUsedFood);
            }

            return null;
        }
    }

    private class SaveMapToFile_Async extends AsyncTask<Void, Void, Void>{
        private String file_Name;
        private MainActivity mainActivity;

        SaveMapToFile_Async(String preff_food_fileName, MainActivity mainActivity){
            this.file_Name =  preff_food_fileName;
            this.mainActivity = mainActivity;
        }
        @Override
        protected Void doInBackground(Void... data) {

            if(map_mostUsed != null) {
                new FileOperations(mainActivity).replace_IntMap(file_Name, map_mostUsed);
            }
            return null;
        }
    }

    private class AddToMostUsed extends AsyncTask<String, Void, Void>{
        private MainActivity mainActivity;
        private String btnName;
        /**
         * Holds the counter value only while it is being increased.
         */
        int rank;

        AddToMostUsed(MainActivity mainActivity, String name){
            this.mainActivity = mainActivity;
            btnName = name;
        }

        @Override
        protected Void doInBackground(String ... fileName) {

            map_mostUsed = new FileOperations(mainActivity).read_To_IntMap(fileName[0]);


            //Count this use in the stored map
            if (map_mostUsed == null) {
                // Starts from an empty map when the read produced no map, so the first use gets a
                // count of 1.
                map_mostUsed = new HashMap<>();
            }

            if (map_mostUsed.containsKey(btnName)) {
                rank = map_mostUsed.get(btnName);
                rank++;
                map_mostUsed.put(btnName, rank);
            } else {
                map_mostUsed.put(btnName, 1);
            }

            //Drop names which are no longer known food buttons
            List<String> sortedListed = new ArrayList<>(map_mostUsed.keySet());
            try {
                for(String item : map_mostUsed.keySet()){
                    // Compares with the values of allButtonNames, not its keys. If an exception
                    // stops the loop, the names not yet checked stay in the list.
                    if(!FoodData.allButtonNames.containsValue(item)){
                        sortedListed.remove(item);
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            //Now sort map values in sortedList
            if (sortedListed.size()> 1) {
                // Sorts by count from highest to lowest, and equal counts compare as 0. For
                // example, {"Rice":3, "Soup":5} becomes ["Soup", "Rice"].
                Collections.sort(sortedListed, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        return (map_mostUsed.get(lhs) < map_mostUsed.get(rhs)) ? 1 : (map_mostUsed.get(lhs) > map_mostUsed.get(rhs)) ? -1 : 0;
                    }

                });
            }

            //Get only the first 30 most frequent items and safe them in listOf_MostUsedFood
            if (sortedListed.size() > 30){
                // subList is only a view of sortedListed, so it is copied; with 45 names, the
                // first 30 are kept.
                listOf_MostUsedFood = new ArrayList<>(sortedListed.subList(0, 30));
            }else{
                listOf_MostUsedFood = sortedListed;
            }

            // Each call starts its own task, which reads the static field only when it runs, so it
            // sees whatever value that field holds then.
            saveListToFile(mainActivity);
            saveMapToFile(mainActivity);

            return null;
        }
    }

    public void saveListToFile(MainActivity mainActivity){
        new ReplaceFile_Async("MostUsed_Foodlist", mainActivity).execute();
    }


    public void saveMapToFile(MainActivity mainActivity){
        new SaveMapToFile_Async("MostUsed_FoodMap", mainActivity).execute();

    }

    public void readFromFile(MainActivity mainActivity){
        new ReadFromFile_Async(mainActivity).execute("MostUsed_Foodlist");
    }


    public void addToMostUsed(MainActivity mainActivity, String btnName){
        // The argument is the map file; the list file name is fixed inside saveListToFile.
        new AddToMostUsed(mainActivity, btnName).execute("MostUsed_FoodMap");
    }
}
