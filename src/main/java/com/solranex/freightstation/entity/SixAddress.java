package com.solranex.freightstation.entity;

import java.util.ArrayList;
import java.util.List;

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

        public static class CitiesBean {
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

            public static class CountiesBean {
                private String areaId;
                private String areaName;

                public String getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                @Override
                public String toString() {
                    return areaName;
                }
            }
        }
    }
}
