package com.torvadex.agr.individual.adapter.entity;

/**
 * One choice of the add-crop page: type 1 is the rubber tree, any other type a common crop.
 */
public class AddCropEntity {

    /**
     * Stays 0, a common crop, until set.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
