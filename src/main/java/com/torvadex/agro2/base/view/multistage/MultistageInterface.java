package com.torvadex.agro2.base.view.multistage;

/**
 * 多级联动列表的数据实体，自定义的实体类需要实现此接口
 */

public interface MultistageInterface {
    /**
     * 多级联动列表中的某项的名称
     */
    String getName();

    /**
     * 多级联动列表中的某项的唯一标识
     */
    String getID();
}
