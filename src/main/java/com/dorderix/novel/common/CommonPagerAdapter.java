/*
 * Serves a FragmentPagerAdapter from two parallel lists, fragments and titles, which must stay
 * index-aligned. setNewData swaps only the fragment list and makes the pager query positions
 * again.
 */
package com.dorderix.novel.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public CommonPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list alone, so a shorter titles list makes
        // getPageTitle throw at the missing positions.
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A new fragment at an old position gets a new id, so the base adapter does not reuse the
        // cached fragment.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        // A fragment still in the list reports its new index. Any other object gets POSITION_NONE
        // and is removed after notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setNewData(List<Fragment> list) {
        // Titles are not replaced, so callers must keep them matching the new list.
        this.mFragments = list;
        notifyDataSetChanged();
    }
}
