/*
 * Holds the data for a job note as a plain mutable bean: a job ID, a unit type, a list of units
 * with their batch strings, a nested record of apply ID, description and images, and a demand
 * time. Setters store values without checks, and list setters keep the reference passed in, so
 * nulls and later changes to those lists show through the getters.
 */
package com.torvadex.agro2.model.back.job;

import com.torvadex.agro2.model.DataConstant;
import com.torvadex.agro2.model.back.base.CommonImagesEntity;

import java.util.List;

public class CommonJobNoteInfoBean {

    private String jobID;
    private int unitType;
    /**
     * Each entry pairs one unit ID with that unit's batch strings; null until set.
     */
    private List<BatchList> unitIDs;
    private RecordsInfo recoder;
    private String demandTime;

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public List<BatchList> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(List<BatchList> unitIDs) {
        this.unitIDs = unitIDs;
    }

    public RecordsInfo getRecoder() {
        return recoder;
    }

    public void setRecoder(RecordsInfo recoder) {
        this.recoder = recoder;
    }

    public String getDemandTime() {
        return demandTime;
    }

    public void setDemandTime(String demandTime) {
        this.demandTime = demandTime;
    }

    public static class RecordsInfo {
        /**
         * Defaults to the empty GUID constant, and the description defaults to an empty string, so
         * both read as non-null until a setter stores null.
         */
        private String ApplyID = DataConstant.Guid_Empty;
        private String Descript = "";
        /**
         * Has no default, so it stays null until setRecords is called.
         */
        private List<CommonImagesEntity> Records;

        public List<CommonImagesEntity> getRecords() {
            return Records;
        }

        public void setRecords(List<CommonImagesEntity> records) {
            Records = records;
        }

        public String getApplyID() {
            return ApplyID;
        }

        public void setApplyID(String applyID) {
            ApplyID = applyID;
        }

        public String getDescript() {
            return Descript;
        }

        public void setDescript(String descript) {
            Descript = descript;
        }
    }

    public static class BatchList {
        private String UnitID;
        /**
         * Null until setBatchs is called; the getter returns the stored list itself, not a copy.
         */
        private List<String> Batchs;

        public String getUnitID() {
            return UnitID;
        }

        public void setUnitID(String unitID) {
            UnitID = unitID;
        }

        public List<String> getBatchs() {
            return Batchs;
        }

        public void setBatchs(List<String> batchs) {
            Batchs = batchs;
        }
    }
}
