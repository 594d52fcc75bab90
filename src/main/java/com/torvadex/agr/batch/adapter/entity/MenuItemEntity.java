package com.torvadex.agr.batch.adapter.entity;

/**
 * One entry of the batch detail menu; menuId picks its label, icon and fragment.
 */
public class MenuItemEntity {

    /**
     * This stays 0 until setMenuId is called.
     */
    private int menuId;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }
}
