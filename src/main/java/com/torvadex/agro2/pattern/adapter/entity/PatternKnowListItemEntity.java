/*
 * Holds one knowledge list entry as a pair of strings filled through setters. There are no checks,
 * so either value may be null.
 */
package com.torvadex.agro2.pattern.adapter.entity;

// 知识库列表 实体：key 为文章编号，value 为标题
public class PatternKnowListItemEntity {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
