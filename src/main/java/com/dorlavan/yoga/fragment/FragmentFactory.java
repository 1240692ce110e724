/*
 * Supplies the tab fragments by position, creating each one on its first request and returning
 * that same instance afterwards, so each tab keeps one fragment for as long as the factory lives.
 */
package com.dorlavan.yoga.fragment;

import android.support.v4.app.Fragment;

public class FragmentFactory {

    private HomePagerFragment homePagerFragment;
    private LessonFragment1 lessonFragment;
    private FindFragment mFindFragment;
    private MineFragment mineFragment;



    /**
     * Positions 0 to 3 map to HomePagerFragment, LessonFragment1, FindFragment and MineFragment;
     * any other position matches no case and returns null.
     */
    public Fragment create(int position) {
        BasicFragment fragment = null;
        switch (position) {
            case 0:
                if (homePagerFragment == null) {
                    homePagerFragment = new HomePagerFragment();
                }
                fragment = this.homePagerFragment;
                break;
            case 1:
                if (lessonFragment == null) {
                    lessonFragment = new LessonFragment1();
                }
                fragment = this.lessonFragment;
                break;
            case 2:
                if (mFindFragment == null) {
                    mFindFragment = new FindFragment();
                }
                fragment = this.mFindFragment;
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                fragment = this.mineFragment;
                break;

        }
        return fragment;
    }
}
