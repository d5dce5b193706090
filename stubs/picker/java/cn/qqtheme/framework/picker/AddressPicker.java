// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): picks a province, a city
// and a county of the region data.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends LinkagePicker<Province, City, County> {
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, final ArrayList<Province> provinces) {
        super(activity, new Provider<Province, City, County>() {
            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<Province> initFirstData() {
                return provinces;
            }

            @Override
            public List<City> linkageSecondData(int firstIndex) {
                return provinces.get(firstIndex).getCities();
            }

            @Override
            public List<County> linkageThirdData(int firstIndex, int secondIndex) {
                List<City> cities = linkageSecondData(firstIndex);
                return secondIndex < cities.size() ? cities.get(secondIndex).getCounties() : new ArrayList<County>();
            }
        });
    }

    /** Hides the province column: the cities of the selected province are picked. */
    public void setHideProvince(boolean hideProvince) {
        this.hideFirst = hideProvince;
    }

    /** Selects the items with these names; a name that is not there leaves its column at the top. */
    public void setSelectedItem(String province, String city, String county) {
        List<Province> provinces = provider.initFirstData();
        selectedFirstIndex = Math.max(0, indexOf(provinces, province));
        selectedSecondIndex = Math.max(0, indexOf(provider.linkageSecondData(selectedFirstIndex), city));
        selectedThirdIndex = Math.max(0, indexOf(provider.linkageThirdData(selectedFirstIndex, selectedSecondIndex), county));
    }

    private static int indexOf(List<? extends cn.qqtheme.framework.entity.Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Override
    protected void onPicked(Province province, City city, County county) {
        super.onPicked(province, city, county);
        if (onAddressPickListener != null) {
            onAddressPickListener.onAddressPicked(province, city, county);
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
