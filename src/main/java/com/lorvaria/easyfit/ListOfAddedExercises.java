/*
 * Lists the user's added exercises and deletes one only after the user confirms. A left swipe, or
 * a call to deleteSteps, stores the row's view holder in a field and toggles a confirmation
 * overlay with a delete button and a cancel button. On delete, the stored row's string is parsed
 * into calories, times and steps, and these go to the host activity's deleteExercise. Cancelling,
 * or touching empty list space, hides the overlay and rebinds every row so a swiped-away row is
 * drawn again. onAttach must run before onViewCreated, because the adapter and the screen-size
 * check both use mCallback.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class ListOfAddedExercises extends Fragment implements View.OnClickListener{
    private MainActivity mCallback;
    /**
     * Row waiting for confirmation; written by onSwiped or deleteSteps and read when the delete
     * button is clicked.
     */
    private RecyclerView.ViewHolder viewHolder;
    private RecyclerView.Adapter mAdapter;
    private RelativeLayout rl_deleteConfirnation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.listofaddedexercises, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recylerView_exercises);
        mAdapter = new RecViewAdapter_ExerciseList(mCallback,this);
        mRecyclerView.setAdapter(mAdapter);
        StaggeredGridLayoutManager mLayoutManager;
        // Masking screenLayout isolates the size bucket, so large and extra-large screens get two
        // columns and smaller ones get one.
        if ((mCallback.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        if (ArcProgress2.listOfCurrentExercises != null) {
            // Scrolls to the final entry of the shared list; an empty list gives position -1.
            mRecyclerView.scrollToPosition(ArcProgress2.listOfCurrentExercises.size() - 1);
        }
        rl_deleteConfirnation = (RelativeLayout) view.findViewById(R.id.rl_deleteConfirnation);
        FloatingActionButton fab_deleteFood = (FloatingActionButton) view.findViewById(R.id.fab_deleteFood);
        fab_deleteFood.setOnClickListener(this);
        FloatingActionButton fab_cancel = (FloatingActionButton) view.findViewById(R.id.fab_cancel);
        fab_cancel.setOnClickListener(this);
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        // Dragging is not used, so no move is ever accepted.
                        return false;
                    }
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                        if (swipeDir == ItemTouchHelper.LEFT) {
                            // If an earlier swipe left the overlay open, the check hides it and
                            // rebinds the rows, then the toggle shows it again for this row; if it
                            // was hidden, the check does nothing and the toggle shows it.
                            ListOfAddedExercises.this.viewHolder = viewHolder;
                            checkIfDeletionLayoutIsOn();
                            toggleLayout(rl_deleteConfirnation);
                        }
                    }
                };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press that lands on no child, meaning empty space, dismisses the overlay;
                    // returning false still lets the list handle the touch.
                    View view = mRecyclerView.findChildViewUnder(event.getX(),event.getY());
                    if (view == null) {
                        checkIfDeletionLayoutIsOn();
                    }
                }
                return false;
            }
        });
    }

    protected void checkIfDeletionLayoutIsOn() {
        if (rl_deleteConfirnation != null) {
            if (rl_deleteConfirnation.getVisibility() == View.VISIBLE) {
                rl_deleteConfirnation.setVisibility(View.GONE);
                // Rebinding all rows redraws any row that was swiped out of view.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike onSwiped, this does not close an open overlay first, so calling it while the overlay
     * is visible hides it instead.
     */
    protected void deleteSteps(RecViewAdapter_ExerciseList.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        toggleLayout(rl_deleteConfirnation);
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.fab_deleteFood:
                try {
                    // Entries are comma-separated, with field 1 holding calories and field 2
                    // holding "times:steps"; for example "a,120,3:450" gives burnedCal 120, times
                    // 3 and addedSteps 450.
                    String exerciseItem = ArcProgress2.listOfCurrentExercises.get(viewHolder.getAdapterPosition());
                    String[] splitItem = exerciseItem.split(",");
                    int times = Integer.valueOf(splitItem[2].split(":")[0]);
                    int addedSteps = Integer.valueOf(splitItem[2].split(":")[1]);
                    int burnedCal = Integer.valueOf(splitItem[1]);
                    mCallback.deleteExercise(burnedCal, exerciseItem, times, addedSteps);
                    mAdapter.notifyItemRemoved(viewHolder.getLayoutPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not the delete succeeded, so the overlay always closes here.
                toggleLayout(rl_deleteConfirnation);
                break;
            case R.id.fab_cancel:
                toggleLayout(rl_deleteConfirnation);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * Only VISIBLE and GONE are switched; an INVISIBLE layout is left as it is, and showing also
     * starts the slide-in with 500.
     */
    private void toggleLayout(RelativeLayout layout) {
        if (layout != null) {
            if (layout.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.GONE);
            } else if (layout.getVisibility() == View.GONE) {
                layout.setVisibility(View.VISIBLE);
                MyAnimations.slideIn_Right(layout, 500);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a MainActivity.
        mCallback = (MainActivity) context;
    }
}
