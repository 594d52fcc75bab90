package com.torvadex.agro2.base.view.multistage;

/**
 * 多级联动列表中的项目被选中时回调的接口，通过此接口，用户可以得到用户最终选择的项目的数据信息
 */

public interface OnItemClickListener {
    /**
     * 多级联动列表中的项目被选中时回调的方法
     *
     * @param multistageSelector 多级联动列表的对象
     * @param multistageInterface 用户选中的项目的数据信息
     * @param menuText 用户选择的Menu
     */
    void itemClick(MultistageSelector multistageSelector, MultistageInterface multistageInterface, int menuText);
}
