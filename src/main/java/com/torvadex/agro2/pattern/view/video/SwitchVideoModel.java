/*
 * Pairs a speed label with the URL of one video variant; both are fixed at construction.
 */
package com.torvadex.agro2.pattern.view.video;

/**
 * 可切换的一路视频：name 是速度名称（快速/中速/慢速），url 是完整地址。
 */
public class SwitchVideoModel {

    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returning the name makes a view that prints the model through toString show the speed label.
     */
    @Override
    public String toString() {
        return name;
    }
}
