/*
 * Feeds a fragment list and a title array to a ViewPager through FragmentPagerAdapter. The page
 * count comes from the list alone, and titles are looked up by the same index.
 */
package com.sy.commonres.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 页面适配器，第 i 页显示 fragments[i]，标题为 titles[i]。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;
    private final String[] mTitles;

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a page.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles are tolerated: a null array or one shorter than the list yields a null
        // title for the extra pages.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
