/*
 * Shows the snack foods in a horizontal staggered grid and keeps their names in the static list
 * listOf_SnacksFood, which is stored in the file named Snacks_Foodlist through FileOperations.
 * Every file access runs in its own AsyncTask. onResume and readFromFile reload the list from the
 * file, writeToFile_Asyncally writes one name followed by a semicolon, and replaceFileAsyncally
 * rewrites the file from the list as it stands in memory. The adapter receives only the activity,
 * not the list.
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

public class Snacks_Foodlist extends Fragment {

    //region: Variables
    protected static List<String> listOf_SnacksFood = new ArrayList<>();
    private MainActivity mCallback;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.snacks_foodlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSnacks);

        // The adapter gets the activity alone; it has no reference to listOf_SnacksFood handed to
        // it here.
        RecyclerView.Adapter mAdapter = new RecViewAdapter_CustomCategories(mCallback);
        mRecyclerView.setAdapter(mAdapter);

        //Layout manager for rows
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(MainActivity.ROWNUMBER, StaggeredGridLayoutManager.HORIZONTAL);
        //Item prefetching disabled
        mLayoutManager.setItemPrefetchEnabled(false);


        // MainActivity.ROWNUMBER gives the number of spans, and with HORIZONTAL orientation those
        // spans are rows, so the grid scrolls sideways.
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so names written while the fragment was hidden are
        // picked up; the read completes later, on a background thread.
        new ReadFromFile_Async(mCallback).execute("Snacks_Foodlist");
    }

    /**
     * Each name is terminated by a semicolon, so a button text of Apple is written as Apple; and
     * successive writes stay separable.
     */
    public void writeToFile_Asyncally(String buttontxt, MainActivity mainActivity) {
        new WriteToFile_Async("Snacks_Foodlist", mainActivity).execute(buttontxt + ";");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    /**
     * Only this call saves edits made to the in-memory list; it writes the file from
     * listOf_SnacksFood as it is when the task runs.
     */
    public void replaceFileAsyncally(MainActivity mainActivity) {
        new ReplaceFile_Async("Snacks_Foodlist", mainActivity).execute();
    }

    public void readFromFile(MainActivity mainActivity) {
        new ReadFromFile_Async(mainActivity).execute("Snacks_Foodlist");
    }

    private class WriteToFile_Async extends AsyncTask<String, Void, Void> {
        private String file_Name;
        private MainActivity mainActivity;

        WriteToFile_Async(String filename, MainActivity mainActivity) {
            file_Name = filename;
            this.mainActivity = mainActivity;
        }

        @Override
        protected Void doInBackground(String... params) {
            new FileOperations(mainActivity).write(file_Name, params[0]);
            return null;
        }
    }

    private class ReadFromFile_Async extends AsyncTask<String, Void, Void> {
        private MainActivity mainActivity;

        ReadFromFile_Async(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        protected Void doInBackground(String... params) {
            // A new list object is assigned rather than the old one being filled, so a reference
            // taken before the read keeps the previous contents.
            listOf_SnacksFood = new FileOperations(mainActivity).read(params[0]);
            return null;
        }
    }

    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void> {
        private String file_Name;
        private MainActivity mainActivity;

        ReplaceFile_Async(String preff_food_fileName, MainActivity mainActivity) {
            file_Name = preff_food_fileName;
            this.mainActivity = mainActivity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // When the list is null the write is skipped and the file stays as it was.
            if (listOf_SnacksFood != null) {
                new FileOperations(mainActivity).replace(file_Name, listOf_SnacksFood);
            }
            return null;
        }
    }
}
