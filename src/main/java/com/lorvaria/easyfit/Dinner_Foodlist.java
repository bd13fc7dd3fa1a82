/*
 * Fragment showing a horizontal staggered grid filled by RecViewAdapter_CustomCategories, and
 * keeping the static listOf_DinnerFood in step with the "Dinner_Foodlist" file through
 * FileOperations. Each read, append and full rewrite runs on an AsyncTask started with execute(),
 * which by default queues tasks on one shared serial executor so they run in call order. Reads
 * replace the list reference with whatever FileOperations.read returns; rewrites hand the current
 * list to FileOperations.replace.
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

public class Dinner_Foodlist extends Fragment {

    /**
     * Static, so every instance and any caller share one list; each read swaps in a new reference
     * rather than filling this one.
     */
    protected static List<String> listOf_DinnerFood = new ArrayList<>();
    /**
     * Set in onAttach and used for the adapter and the reload in onResume, so both run only after
     * the fragment is attached.
     */
    private MainActivity mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){

        return inflater.inflate(R.layout.dinner_foodlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        super.onViewCreated(view,savedInstanceState);

        // Set Recycler view
        RecyclerView mRecyclerView;
        RecyclerView.Adapter mAdapter;
        RecyclerView.LayoutManager mLayoutManager;

        mRecyclerView = view.findViewById(R.id.recyclerViewDinner);
        // The adapter is handed the hosting activity.
        mAdapter = new RecViewAdapter_CustomCategories(mCallback);
        mRecyclerView.setAdapter(mAdapter);

        mLayoutManager =
        new StaggeredGridLayoutManager(MainActivity.ROWNUMBER,StaggeredGridLayoutManager.HORIZONTAL);
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    // Async call -> reload the dinner food list from file
    public void onResume(){
        super.onResume();
        // Reloads on every resume, so changes written while the fragment was hidden are picked up.
        new ReadFromFile_Async(mCallback).execute("Dinner_Foodlist");
    }

    public void writeToFile_Asyncally(String buttontxt, MainActivity mainActivity) {

        // Adds a ";" after the entry before it is passed to FileOperations.write.
        new WriteToFile_Async("Dinner_Foodlist", mainActivity).execute(buttontxt+";");
    }

    @Override   // Keep a reference to the hosting activity
    public void onAttach(Context context){
        super.onAttach(context);
        this.mCallback = (MainActivity) context;
    }

    public void replaceFileAsyncally(MainActivity mainActivity){

        // Passes the list as it is when the task runs, not when this method is called.
        new ReplaceFile_Async("Dinner_Foodlist",mainActivity).execute();
    }

    public void readFromFile(MainActivity mainActivity){

        new ReadFromFile_Async(mainActivity).execute("Dinner_Foodlist");
    }

    // Async operation to send data to file
    private class WriteToFile_Async extends AsyncTask<String,Void,Void> {

        private String file_Name;
        private MainActivity mainActivity;

        WriteToFile_Async(String filename, MainActivity mainActivity){
            this.file_Name =  filename;
            this.mainActivity = mainActivity;
        }

        @Override
        protected Void doInBackground(String... params) {
            new FileOperations(mainActivity).write(file_Name, params[0]);
            return null;
        }
    }

    // Async operation to read data from file
    private class ReadFromFile_Async extends AsyncTask<String,Void,Void> {

        private MainActivity mainActivity;

        ReadFromFile_Async(MainActivity mainActivity){
            this.mainActivity = mainActivity;
        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on a background thread and replaces the shared static reference once read
            // returns.
            listOf_DinnerFood = new FileOperations(mainActivity).read(params[0]);
            return null;
        }
    }

    // Async operation to re-write the whole file
    private class ReplaceFile_Async extends AsyncTask<Void,Void,Void>{

        private String file_Name;
        private MainActivity mainActivity;

        ReplaceFile_Async(String preff_food_fileName, MainActivity mainActivity){
            this.file_Name = preff_food_fileName;
            this.mainActivity = mainActivity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A null list skips the rewrite and leaves the file as it was.
            if (listOf_DinnerFood != null) {
                new FileOperations(mainActivity).replace(file_Name,listOf_DinnerFood);
            }
            return null;
        }
    }
}
