/*
 * Shows the favourite-food list in a horizontal staggered grid and keeps that list in step with a
 * file named "Favorites_Foodlist". The list is a static field. Each resume reloads it from the
 * file on a background task. Single entries are appended with a trailing semicolon, and the whole
 * list can be written back through a replace task. The host must be MainActivity, which is
 * captured in onAttach and handed to the adapter and to every file task.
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

public class Favorites_Foodlist extends Fragment {
    /**
     * Static and shared, and each read replaces the reference rather than adding to it.
     */
    protected static List<String> listOf_FavoriteFood = new ArrayList<>();
    private MainActivity mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favorites_foodlist,container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView.Adapter mAdapter;
        StaggeredGridLayoutManager mLayoutManager;

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewFavorites);
        // Relies on mCallback having been set in onAttach, which the fragment lifecycle runs
        // before onViewCreated.
        mAdapter = new RecViewAdapter_CustomCategories(mCallback);
        mRecyclerView.setAdapter(mAdapter);
        // With HORIZONTAL orientation, ROWNUMBER sets how many rows the items fill before the grid
        // scrolls sideways.
        mLayoutManager = new StaggeredGridLayoutManager(MainActivity.ROWNUMBER,StaggeredGridLayoutManager.HORIZONTAL);
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made to the file while the fragment was hidden appear
        // when it is shown again.
        new ReadFromFile_Async(mCallback).execute("Favorites_Foodlist");
    }

    public void writeToFile_Asyncally(String buttontxt, MainActivity mainActivity) {
        // Appends a semicolon after each entry, so "Apple" is written as "Apple;".
        new WriteToFile_Async("Favorites_Foodlist", mainActivity).execute(buttontxt + ";");


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback=(MainActivity)context;

    }

    private class ReplaceFile_Async extends AsyncTask<Void, Void, Void> {
        private String file_Name;
        private MainActivity mainActivity;
        ReplaceFile_Async (String preff_food_fileName,MainActivity mainActivity){
            this.file_Name=preff_food_fileName;
            this.mainActivity=mainActivity;

        }
        protected Void doInBackground(Void... params) {
            // Skips the write if a read has left the list null.
            if(listOf_FavoriteFood!=null){
                new FileOperations(mainActivity).replace(file_Name,listOf_FavoriteFood);
            }
            return null;
        }

    }

    private class ReadFromFile_Async extends AsyncTask<String, Void, Void> {
        private MainActivity mainActivity;
        ReadFromFile_Async (MainActivity mainActivity){
            this.mainActivity=mainActivity;

        }
        protected Void doInBackground(String... params) {

            // Runs off the main thread and swaps in a new list object, so code still holding the
            // old reference does not see the reloaded entries.
            listOf_FavoriteFood = new FileOperations(mainActivity).read(params[0]);
            return null;

        }

    }
    private class WriteToFile_Async extends AsyncTask<String, Void, Void> {
        private String file_Name;
        private MainActivity mainActivity;
        WriteToFile_Async (String filename, MainActivity mainActivity){
            this.file_Name=filename;
            this.mainActivity=mainActivity;

        }
        protected Void doInBackground(String... params) {
            new FileOperations(mainActivity).write(file_Name, params[0]);
            return null;

        }

    }
    public void replaceFileAsyncally(MainActivity mainActivity){
        new ReplaceFile_Async("Favorites_Foodlist",mainActivity).execute();
    }
    public void readFromFile(MainActivity mainActivity){
        new ReadFromFile_Async(mainActivity).execute("Favorites_Foodlist");
    }
}
