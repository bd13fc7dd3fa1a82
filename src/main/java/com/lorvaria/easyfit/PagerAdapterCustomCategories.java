/*
 * Supplies a caller-built list of fragments to a pager, recreating pages on each data change;
 * getItem maps only positions 0 to 2 to list entries and returns null for any other position.
 */
package com.lorvaria.easyfit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

class PagerAdapterCustomCategories extends FragmentStatePagerAdapter {
    // List of Fragments which are going to be used by the adapter.
    private List<Fragment> list = new ArrayList<>();

    PagerAdapterCustomCategories(FragmentManager fm, List<Fragment> listOfFragments) {
        super(fm);
        // The caller's list replaces the initial empty list, so getCount follows its size.
        list = listOfFragments;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        switch(position){
            case 0:
                fragment = list.get(0);
                break;
            case 1:
                fragment = list.get(1);
                break;
            case 2:
                fragment = list.get(2);
                break;
        }
        return fragment;

    }

    /**
     * This method has to be overriden to work with "notifyDataSetChanged()".
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone, so each page is rebuilt.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
