/*
 * Shows the day's added food entries in a RecyclerView and lets the user delete one by swiping it
 * left and confirming. A left swipe stores the swiped holder in the static viewHolder field and
 * slides in the confirmation layout. The delete button then looks up that holder's entry in
 * ArcProgress1.listOfCurrentFood and passes it to the host MainActivity. Cancel, or a touch on
 * empty list space, hides the layout and rebinds every row. onAttach must run before
 * onViewCreated, because the adapter and the screen-size check both use mCallback.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.Nullable;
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

public class ListOfAddedFood extends Fragment implements View.OnClickListener {

    /**
     * Static, so every instance of this fragment shares one adapter; each onViewCreated replaces
     * it.
     */
    private static RecyclerView.Adapter mAdapter;
    /**
     * Last row swiped left. onClick reads its positions, so onSwiped must set it before the delete
     * button can act on the right entry.
     */
    private static RecyclerView.ViewHolder viewHolder;
    private MainActivity mCallback;
    private RelativeLayout rl_deleteConfirnation;

    public ListOfAddedFood() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.listofaddedfood, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recylerViewFood);
        // mCallback is already set here, because onAttach runs before the view is created.
        mAdapter = new RecViewAdapter_FoodList(mCallback, this); //adapter
        mRecyclerView.setAdapter(mAdapter);

        //new layout manager
        StaggeredGridLayoutManager mLayoutManager;
        //if tab
        if ((mCallback.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
            mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        else //if phone
            mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Opens the list scrolled to its last entry.
        if (ArcProgress1.listOfCurrentFood != null)
            mRecyclerView.scrollToPosition(ArcProgress1.listOfCurrentFood.size() - 1);

        rl_deleteConfirnation = (RelativeLayout) view.findViewById(R.id.rl_deleteConfirnation);
        //swipeable deleteconfirmation
        FloatingActionButton fab_deleteFood = (FloatingActionButton) view.findViewById(R.id.fab_deleteFood);
        fab_deleteFood.setOnClickListener(this);
        FloatingActionButton fab_cancel = (FloatingActionButton) view.findViewById(R.id.fab_cancel);
        fab_cancel.setOnClickListener(this);

        //helper class for handleing the swipe event
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(
                0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder1, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder1, int swipeDir) {
                if (swipeDir == ItemTouchHelper.LEFT) {
                    viewHolder = viewHolder1;
                    // Hiding any open confirmation first (and rebinding the rows) means the toggle
                    // below always goes from GONE to VISIBLE. A second swipe restarts the slide-in
                    // for the newly swiped row.
                    checkIfDeletionLayoutIsOn();
                    toggleLayout(rl_deleteConfirnation);
                }
            }

        };
        //register the swipe callback to the recyclerview
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        //is there an undotouch --> if there then hide the layout
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Only a press that lands on no child view dismisses the confirmation. Returning
                // false leaves scrolling and swiping to the RecyclerView.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mRecyclerView.findChildViewUnder(event.getX(), event.getY()) == null) {
                    checkIfDeletionLayoutIsOn();
                }
                return false;
            }
        });
    }

    protected void checkIfDeletionLayoutIsOn() {
        if (rl_deleteConfirnation != null && rl_deleteConfirnation.getVisibility() == View.VISIBLE) {
            rl_deleteConfirnation.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged(); //reseting all buttons,achieved notifying --> refresh
        }
    }

    /**
     * Switches only between VISIBLE and GONE; an INVISIBLE or null layout is left alone. The
     * slide-in animation plays only when showing.
     */
    private void toggleLayout(RelativeLayout layout) {
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        } else if (layout != null && layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            MyAnimations.slideIn_Right(layout, 500);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a MainActivity.
        mCallback = (MainActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_deleteFood:
                try {
                    //get the clicked item
                    String foodItem = ArcProgress1.listOfCurrentFood.get(viewHolder.getAdapterPosition());
                    mCallback.deleteCalories(Integer.valueOf(foodItem.split(",")[1]), foodItem);
                    // Tells the adapter that the swiped holder's row is gone, so it animates out
                    // instead of rebinding the whole list.
                    mAdapter.notifyItemRemoved(viewHolder.getLayoutPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                    mAdapter.notifyDataSetChanged();    // the entry was not deleted: show its row again
                }
                // The confirmation is closed whether the deletion succeeded or failed.
                toggleLayout(rl_deleteConfirnation);
                break;
            case R.id.fab_cancel:
                toggleLayout(rl_deleteConfirnation);
                // Rebinds all rows so the row swiped away is drawn again.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
