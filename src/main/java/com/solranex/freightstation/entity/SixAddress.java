/*
 * Describes a three-level region tree: provinces (CityDataBean) hold cities (CitiesBean), which
 * hold counties (CountiesBean). Cities and counties implement the picker library's LinkageFirst
 * and LinkageSecond, so a two-level linkage picker can take a province's city list directly. At
 * each of those levels, areaId is reported as the id and areaName as the name, and getSeconds
 * hands over the same county list that getCounties returns. Counties end the tree.
 */
package com.solranex.freightstation.entity;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.LinkageFirst;
import cn.qqtheme.framework.entity.LinkageSecond;

/**
 * The region data file read for the city and county pickers of the search screens.
 */
public class SixAddress {
    private ArrayList<CityDataBean> cityData = new ArrayList<>();

    public List<CityDataBean> getCityData() {
        return cityData;
    }

    public static class CityDataBean {
        private String areaId;
        private String areaName;
        private String code;
        /**
         * Lists start empty, not null, so a province that nothing fills with cities still gives
         * loops an empty list.
         */
        private ArrayList<CitiesBean> cities = new ArrayList<>();

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        /** The province's platform code. */
        public String getCode() {
            return code;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        public static class CitiesBean implements LinkageFirst<CitiesBean.CountiesBean> {
            private String areaId;
            private String areaName;
            private String provinceId;
            private ArrayList<CountiesBean> counties = new ArrayList<>();

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public List<CountiesBean> getCounties() {
                return counties;
            }

            @Override
            public Object getId() {
                // The String areaId is returned as Object, the type the picker interface asks for.
                return areaId;
            }

            @Override
            public String getName() {
                return areaName;
            }

            @Override
            public List<CountiesBean> getSeconds() {
                return counties;
            }

            public static class CountiesBean implements LinkageSecond<Void> {
                private String areaId;
                private String areaName;

                public String getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                @Override
                public Object getId() {
                    return areaId;
                }

                @Override
                public String getName() {
                    return areaName;
                }

                @Override
                public List<Void> getThirds() {
                    // Counties have no third level; each call builds a new empty list, so anything
                    // added to it is not kept.
                    return new ArrayList<>();
                }

                @Override
                public String toString() {
                    // Gives the county name, for views that show an item by its string form.
                    return areaName;
                }
            }
        }
    }
}
