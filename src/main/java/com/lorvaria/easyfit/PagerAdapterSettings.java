/*
 * Supplies the eight settings pages to a ViewPager, building a new fragment for positions 0 to 7
 * and marking every existing page as stale so that a data-set change rebuilds all of them.
 */
package com.lorvaria.easyfit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Gives the respective fragments to the ViewPager.
 */
class PagerAdapterSettings extends FragmentStatePagerAdapter {

    PagerAdapterSettings(FragmentManager fm) {
        super(fm);
    }

    /**
     * A position outside 0 to 7 falls through the switch and returns null; getCount keeps the
     * pager inside that range.
     */
    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        switch(position){
            case 0:
                fragment = new Settings1();
                break;
            case 1:
                fragment = new Settings2();
                break;
            case 2:
                fragment = new Settings3();
                break;
            case 3:
                fragment = new Settings4();
                break;
            case 4:
                fragment = new Settings5();
                break;
            case 5:
                fragment = new Settings6();
                break;
            case 6:
                fragment = new Settings7();
                break;
            case 7:
                fragment = new Settings8();
                break;
        }
        return fragment;

    }

    /**
     * This method has to be overriden to work with "notifyDataSetChanged()".
     */
    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE makes the pager destroy and re-create each page on notifyDataSetChanged
        // instead of keeping the old fragments.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem, or the extra positions would get a null
        // fragment.
        return 8;
    }
}
