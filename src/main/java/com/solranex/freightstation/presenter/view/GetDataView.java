/*
 * Most lookups come as a pair, a success with its list and an error with a message;
 * getTransportTypeNone, loadNone and loadNoMoreData take no argument.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.AdrAreas;
import com.solranex.freightstation.entity.AdrCity;
import com.solranex.freightstation.entity.AdrProvince;
import com.solranex.freightstation.entity.CarLong;
import com.solranex.freightstation.entity.CarType;
import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.entity.FreightUnit;
import com.solranex.freightstation.entity.LoadWeight;
import com.solranex.freightstation.entity.ThingsStyle;
import com.solranex.freightstation.entity.ThingsType;
import com.solranex.freightstation.entity.TranSportType;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

/**
 * What GetDataPresenter answers: the dictionaries, the regions, the contacts, and the outcome of
 * saving or deleting a listing.
 */
public interface GetDataView extends BaseView {
    void getTransportTypeSuccess(List<TranSportType> tranSportTypes);

    void getTransportTypeError(String msg);

    void getTransportTypeNone();

    /**
     * The cities arrive as Address entries, a different type from the AdrCity list used by the
     * three regional levels below.
     */
    void getCitySuccess(List<Address> address);

    void getCityError(String msg);

    /**
     * Provinces, cities and areas each have their own success and error, so a screen can fill the
     * levels one after another.
     */
    void getAdrProvinceSuccess(List<AdrProvince> adrProvinces);

    void getAdrProvinceError(String msg);

    void getAdrCitySuccess(List<AdrCity> adrCities);

    void getAdrCityError(String msg);

    void getAdrAreasSuccess(List<AdrAreas> adrAreases);

    void getAdrAreasError(String msg);

    void loadNone();

    /**
     * The CarType, CarLong, LoadWeight, ThingsType and ThingsStyle lists follow the same
     * success-or-message pattern.
     */
    void getCarTypeSuccess(List<CarType> carTypes);

    void getCarTypeError(String msg);

    void getCarLongSuccess(List<CarLong> carLongs);

    void getCarLongError(String msg);

    void getLoadWeightSuccess(List<LoadWeight> loadWeights);

    void getLoadWeightError(String msg);

    void getThingsTypeSuccess(List<ThingsType> thingsTypes);

    void getThingsTypeError(String msg);

    void getThingsStyleSuccess(List<ThingsStyle> thingsStyles);

    void getThingsStyleError(String msg);

    /**
     * Saving a line and saving goods are reported separately, and both succeed without returning
     * data.
     */
    void SaveLineSuccess();

    void SaveLineError(String msg);

    void SaveGoodsSuccess();

    void SaveGoodsError(String msg);

    /**
     * Only a success form is declared for deleting a line.
     */
    void deleteLineSuccess();

    void getContactSuccess(List<Contact> contacts);

    void getContactError(String msg);

    void loadNoMoreData();

    /**
     * FreightUnit entries come as a list, like the other dictionaries.
     */
    void getFreightUnitSuccess(List<FreightUnit> units);

    void getFreightUnitError(String msg);
}
