/*
 * Shows the frequently asked questions as a vertical, scrolling list. onCreateView inflates the
 * layout, and onViewCreated fills its RecyclerView with a RecView_QnA adapter and a
 * LinearLayoutManager. Both of these take the hosting MainActivity that onAttach stored, and the
 * fragment lifecycle runs onAttach before the view is created.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * The list of frequently asked questions, opened from Feedback.
 */
public class QuestionsAndAnswers extends Fragment {

    private MainActivity mCallback;

    public QuestionsAndAnswers() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.questionsandanswers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_QnA);
        RecyclerView.Adapter<RecView_QnA.ViewHolder> mAdapter = new RecView_QnA(mCallback); //adapter
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mCallback, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mCallback = (MainActivity) context;
    }
}
