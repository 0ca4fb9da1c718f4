/*
 * Carries one tab's title and its two icons to a CommonTabLayout through the library's
 * CustomTabEntity interface, fixed once by the constructor.
 */
package com.zb.jigong.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a CommonTabLayout: its title and icons.
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    /**
     * Both icons are drawable resource ids: the selected one is used while the tab is chosen and
     * the other otherwise.
     */
    private int selectedIcon;
    private int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
