// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): a region with its id and name.
package cn.qqtheme.framework.entity;

import java.io.Serializable;

public abstract class Area implements Serializable, LinkageItem {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getId() {
        return areaId;
    }

    public String getName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
