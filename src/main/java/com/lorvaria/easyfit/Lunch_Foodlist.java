/*
 * Shows the lunch food buttons in a horizontal staggered grid and keeps their names in a static
 * list that every instance shares. Each resume reloads that list from the "Lunch_Foodlist" file on
 * a background task. The append and replace tasks write it back: append adds one entry, and
 * replace writes out whatever list is currently assigned. onAttach has to run first, because the
 * grid setup and every task rely on the stored MainActivity.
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
import java.util.List;

public class Lunch_Foodlist extends Fragment{
    /**
     * Tasks reassign this list rather than change it in place, so the replace task saves whichever
     * list was assigned last.
     */
    protected static List<String> listOf_LunchFood = new ArrayList<>();

    private MainActivity mCallback;

    public Lunch_Foodlist() {
    }

    //***********************************
    //This gets called by the system automatically. Please never call it nor inflate views here!!

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity; the adapter and file tasks
        // need this reference.
        mCallback = (MainActivity) context;
    }

    //This gets called by the system automatically. Please never call it!!
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lunch_foodlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView.LayoutManager mLayoutManager;
        RecyclerView.Adapter mAdapter;
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewLunch);
        mAdapter = new RecViewAdapter_CustomCategories(mCallback);
        mRecyclerView.setAdapter(mAdapter);
        // ROWNUMBER sets the number of rows, and HORIZONTAL makes the items flow sideways across
        // them.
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
        // The task only reassigns the static list; it has no completion callback, so nothing here
        // tells the adapter when the read finishes.
        new ReadFromFile_Async(mCallback).execute("Lunch_Foodlist");
    }
    private class ReadFromFile_Async extends AsyncTask<String, Void, Void>{
        private MainActivity mainActivity;

        ReadFromFile_Async(MainActivity mainActivity){
            this.mainActivity = mainActivity;
        }
        @Override
        protected Void doInBackground(String... fileName) {
            // Runs on a worker thread; the replace task checks for a null result before using it.
            listOf_LunchFood = new FileOperations(mainActivity).read(fileName[0]);

            return null;
        }
    }

    public void readFromFile(MainActivity mainActivity){
        new ReadFromFile_Async(mainActivity).execute("Lunch_Foodlist");
    }

    public void writeToFile_Asyncally(String buttontxt, MainActivity mainActivity){
        // The ";" ends each entry, so "Salad" is written as "Salad;".
        new WriteToFile_Async("Lunch_Foodlist", mainActivity).execute(buttontxt + ";");
    }


    private class WriteToFile_Async extends AsyncTask<String, Void, Void>{
        private String file_Name;
        private MainActivity mainActivity;

        WriteToFile_Async(String filename, MainActivity mainActivity){
            this.file_Name = filename;
            this.mainActivity =  mainActivity;
        }
        @Override
        protected Void doInBackground(String... data) {

            new FileOperations(mainActivity).write(file_Name, data[0]);

            return null;
        }
    }

    public void replaceFileAsyncally(MainActivity mainActivity){
        new ReplaceFile_Async("Lunch_Foodlist", mainActivity).execute();
    }

    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void>{
        private String file_Name;
        private MainActivity mainActivity;

        ReplaceFile_Async(String preff_food_fileName, MainActivity mainActivity){
            this.file_Name =  preff_food_fileName;
            this.mainActivity = mainActivity;
        }
        @Override
        protected Void doInBackground(Void... params) {
            // When the list is null nothing is written and the file stays as it was.
            if(listOf_LunchFood != null) {
                new FileOperations(mainActivity).replace(file_Name, listOf_LunchFood);
            }

            return null;
        }
    }

}
