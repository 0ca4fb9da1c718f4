package com.zb.jigong.entity;

import java.util.List;

/**
 * The choices of a post form: pay (xz), settlement (jsfs), years of experience (gznx) and
 * benefits (dy), each row shaped like a trade of GongZhongList.
 */
public class FaBuChoose extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<XzBean> xz;
        private List<JsfsBean> jsfs;
        private List<GznxBean> gznx;
        private List<DyBean> dy;

        public List<XzBean> getXz() {
            return xz;
        }

        public List<JsfsBean> getJsfs() {
            return jsfs;
        }

        public List<GznxBean> getGznx() {
            return gznx;
        }

        public List<DyBean> getDy() {
            return dy;
        }

        public static class XzBean extends GongZhongList.DataBean {
        }

        public static class JsfsBean extends GongZhongList.DataBean {
        }

        public static class GznxBean extends GongZhongList.DataBean {
        }

        public static class DyBean extends GongZhongList.DataBean {
        }
    }
}
