package com.zb.jigong.entity;

/**
 * The user's wage standard: hours of a day shift (SbStandard) and of overtime (XbStandard) that
 * count as one day's work, and the day's wage (GzStandard).
 */
public class GongRenGongZi extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String SbStandard;
        private String XbStandard;
        private String GzStandard;

        public String getSbStandard() {
            return SbStandard;
        }

        public String getXbStandard() {
            return XbStandard;
        }

        public String getGzStandard() {
            return GzStandard;
        }
    }
}
