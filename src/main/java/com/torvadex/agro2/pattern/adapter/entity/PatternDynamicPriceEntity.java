/*
 * Holds one market's latest price as display strings for name, time and price. Nothing here parses
 * or formats them, so callers store them in the form to be shown.
 */
package com.torvadex.agro2.pattern.adapter.entity;

// 主要市场的最新价格 实体
public class PatternDynamicPriceEntity {

    private String name;
    private String time;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
