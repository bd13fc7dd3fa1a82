/*
 * Shows the searched foods in a horizontally scrolling staggered grid backed by
 * RecViewAdapter_SearchedFoods, with its row count taken from MainActivity.ROWNUMBER. The host
 * activity is stored in onAttach and handed to the adapter in onViewCreated. Android runs onAttach
 * before the view is created, so the adapter gets a non-null activity. Because of the cast,
 * attaching this fragment to any activity other than MainActivity throws a ClassCastException.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.swipeviews_tutorial1.R;

public class ListOfSearchedFood extends Fragment {

    private MainActivity mCallback;

    public ListOfSearchedFood() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.listofsearchedfood, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recylerViewsearchedFoods);
        RecyclerView.Adapter<RecViewAdapter_SearchedFoods.ViewHolder> mAdapter = new RecViewAdapter_SearchedFoods(mCallback); //adapter
        mRecyclerView.setAdapter(mAdapter);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(MainActivity.ROWNUMBER, StaggeredGridLayoutManager.HORIZONTAL);
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }
}
