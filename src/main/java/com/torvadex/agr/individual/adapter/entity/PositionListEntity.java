/*
 * Pairs a position-list bean with a bitmap so one list row can carry both its data and an image.
 * Both fields stay null until their setters are called.
 */
package com.torvadex.agr.individual.adapter.entity;

import android.graphics.Bitmap;

import com.torvadex.agr.individual.model.back.IndividualPositionListBean;

public class PositionListEntity {

    private IndividualPositionListBean bean;

    private Bitmap bitmap;

    public IndividualPositionListBean getBean() {
        return bean;
    }

    public void setBean(IndividualPositionListBean bean) {
        this.bean = bean;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
