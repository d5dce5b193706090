/*
 * Collects a freight listing from one form and hands it to the presenter for saving. Clicks on the
 * form's rows all reach onViewClicked, which either opens a local picker (address or time) or asks
 * the GetDataPresenter for a list. The presenter answers through the GetDataView callbacks, which
 * show an OptionPicker whose listener writes the chosen id into a field and the chosen name into a
 * label. The save click reads those fields, checks the required ones in order, calls saveGoods and
 * disables the button until SaveGoodsSuccess or SaveGoodsError comes back. The address picker is
 * built from the shared datas province list, which the city and area callbacks can also extend.
 */
package com.solranex.freightstation.activity.index;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.AdrAreas;
import com.solranex.freightstation.entity.AdrCity;
import com.solranex.freightstation.entity.AdrProvince;
import com.solranex.freightstation.entity.CarLong;
import com.solranex.freightstation.entity.CarType;
import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.entity.FreightUnit;
import com.solranex.freightstation.entity.GoodsInfo;
import com.solranex.freightstation.entity.LoadWeight;
import com.solranex.freightstation.entity.ThingsStyle;
import com.solranex.freightstation.entity.ThingsType;
import com.solranex.freightstation.entity.TranSportType;
import com.solranex.freightstation.presenter.GetDataPresenter;
import com.solranex.freightstation.presenter.view.GetDataView;
import com.solranex.freightstation.utils.MessageEvent;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that posts a new goods listing, or edits one passed in the "goodsInfo" extra. Edit mode
 * is set by goodsId being above zero, which only happens when that extra is present. It changes the
 * save path and what follows a successful save.
 */
public class ReleaseGoodsActivity extends BaseActivity<GetDataPresenter> implements GetDataView {
//    发布货源
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Area ids are kept as text, as the picker and saveGoods use them. Null means not chosen yet,
     * which is what the save check tests for province and city. County ids become "0" when the
     * picker returns no county, and they are not checked on save.
     */
    private String startProvinceId;
    private String startCityId;
    private String startCountyId;
    private String endProvinceId;
    private String endCityId;
    private String endContyId;

    /**
     * Filled by the option-list callbacks or, when editing, from goodsInfo; each is sent as text
     * on save.
     */
    private String transTypeId;
    private String carTypeId;
    private String carLongId;
    /**
     * endSendTime is the time text that save sends and requires; it is written by the time picker
     * or, when editing, from goodsInfo.
     */
    private String endSendTime;
    private String startSendTime;
    /**
     * contactPerson is required on save. goodsPhone and goodstel come from the picked contact as
     * mobile and landline, and the number sent is chosen between them.
     */
    private String contactPerson;
    private int contactPersongId;
    private String goodsPhone;
    private String goodstel;
    private int thingsStyleId;
    private int thingsTypeId;
    /**
     * "1" when tvDun is the selected unit and "2" when tvFang is; onCreate sets "1" before any
     * edit data is read, and every save sends this value.
     */
    private String dunOrfang;

    private String originDetailAddress;
    private String destinationDetailAddress;
    private int goodsId;//编辑的货源id，大于0时为修改
    private static final int PRICE_DECIMAL_NUMBER = 2;//保留两位小数点
    private int priceDecimalNumber = PRICE_DECIMAL_NUMBER;

    /**
     * One OptionPicker field is shared by the four list callbacks. Each onOptionPicker call
     * replaces it with a fresh picker, and the callback then attaches its listener to that new
     * instance.
     */
    private OptionPicker optionPicker;
    private DateTimePicker picker;
    private AddressPicker addressPicker;
    GoodsInfo goodsInfo;

    /**
     * Provinces shown by the address picker. onCreate copies them from MyApplication.cityData;
     * getCitySuccess and getAdrProvinceSuccess append to the same list, and the city and area
     * callbacks attach children to entries already in it.
     */
    ArrayList<Province> datas = new ArrayList<>();
    /**
     * Defaults for the two routing values sent with every save. The save click recomputes them
     * from MyApplication.cityBean when that is set; otherwise the values from the previous save
     * stay, since they live in fields.
     */
    String _nodeType = "4";
    String _sourceForm = "0315";
    @BindView(R.id.send_star)
    ImageView sendStar;
    @BindView(R.id.send_start_place)
    TextView sendStartPlace;
    @BindView(R.id.goods_start_place_flag)
    TextView goodsStartPlaceFlag;
    @BindView(R.id.start_place_chose)
    ImageView startPlaceChose;
    @BindView(R.id.start_place_layout)
    RelativeLayout startPlaceLayout;
    @BindView(R.id.ed_start_place)
    EditText edStartPlace;
    @BindView(R.id.send_star2)
    ImageView sendStar2;
    @BindView(R.id.send_end_place)
    TextView sendEndPlace;
    @BindView(R.id.good_end_place_flag)
    TextView goodEndPlaceFlag;
    @BindView(R.id.end_place_chose)
    ImageView endPlaceChose;
    @BindView(R.id.end_place_layout)
    RelativeLayout endPlaceLayout;
    @BindView(R.id.ed_end_place)
    EditText edEndPlace;
    @BindView(R.id.ed_things_name)
    EditText edThingsName;
    @BindView(R.id.send_star3)
    ImageView sendStar3;
    @BindView(R.id.tv_send_things_weight)
    TextView tvSendThingsWeight;
    @BindView(R.id.ed_things_weight)
    EditText edThingsWeight;
    @BindView(R.id.tv_dun)
    TextView tvDun;
    @BindView(R.id.tv_fang)
    TextView tvFang;
    @BindView(R.id.send_type)
    TextView sendType;
    @BindView(R.id.goods_tranType_flag)
    TextView goodsTranTypeFlag;
    @BindView(R.id.send_type_layout)
    RelativeLayout sendTypeLayout;
    @BindView(R.id.send_car_type)
    TextView sendCarType;
    @BindView(R.id.goods_car_type_flag)
    TextView goodsCarTypeFlag;
    @BindView(R.id.chose_car_layout)
    RelativeLayout choseCarLayout;
    @BindView(R.id.send_car_length)
    TextView sendCarLength;
    @BindView(R.id.goods_car_long_flag)
    TextView goodsCarLongFlag;
    @BindView(R.id.car_length_layout)
    RelativeLayout carLengthLayout;
    @BindView(R.id.send_star5)
    ImageView sendStar5;
    @BindView(R.id.goods_person_flag)
    TextView goodsPersonFlag;
    @BindView(R.id.chose_contact_layout)
    RelativeLayout choseContactLayout;
    @BindView(R.id.goods_phone_flag)
    TextView goodsPhoneFlag;
    @BindView(R.id.goods_contact_phone)
    TextView goodsContactPhone;
    @BindView(R.id.ed_details)
    EditText edDetails;
    @BindView(R.id.showState)
    TextView showState;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.toolbar_save)
    LinearLayout toolbarSave;
    @BindView(R.id.pushgoods_time)
    TextView pushgoodsTime;
    @BindView(R.id.goods_time)
    RelativeLayout goodsTime;

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind can find the views, and
     * binding must finish before any view field is written below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_post_goods);
        ButterKnife.bind(this);
        // addAll copies the entries into datas, then remove(0) drops the first of them, so
        // cityData must hold at least one province or remove throws IndexOutOfBoundsException.
        datas.addAll(MyApplication.cityData.getCityData());
        datas.remove(0);
        // Default unit; the edit branch below may change it to "2".
        dunOrfang = "1";
        // Null for a new listing. When present, the form below is pre-filled and goodsId receives
        // its id.
        goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");

        // Each value is copied into both the on-screen field and the backing variable that save
        // reads, so an untouched edit form passes validation and resends the stored values.
        if (goodsInfo != null) {
            showState.setText("保 存");
            // Loaded up front for the unit branch below: duihaoa goes on the chosen unit and
            // duihaos on the other, matching what the tv_dun and tv_fang clicks do.
            Drawable dun = getResources().getDrawable(
                    R.mipmap.duihaoa);
            Drawable fang = getResources().getDrawable(
                    R.mipmap.duihaos);
            // Appending "" turns each stored id into text; for example, a county id of 0 becomes
            // "0", the same value the picker uses for no county.
            startProvinceId = goodsInfo.getOriginProId() + "";
            startCityId = goodsInfo.getOriginCityId() + "";
            startCountyId = goodsInfo.getOriginCountyId() + "";
            endProvinceId = goodsInfo.getDestinationProId() + "";
            endCityId = goodsInfo.getDestinationCityId() + "";
            endContyId = goodsInfo.getDestinationCountyId() + "";

            transTypeId = goodsInfo.getTransportTypeId() + "";
            carTypeId = goodsInfo.getCarModelId() + "";
            carLongId = goodsInfo.getCarLongId() + "";
            // A stored send time makes endSendTime non-empty, so an edit can be saved without
            // picking the time again.
            if (goodsInfo.getSendTime() != null) {
                pushgoodsTime.setText(goodsInfo.getSendTime());
                endSendTime = goodsInfo.getSendTime();
            }
            if (goodsInfo.getSupplyDetail() != null) {
                edDetails.setText(goodsInfo.getSupplyDetail());
            }
            if (goodsInfo.getDestinationDetailAddress() != null) {
                edEndPlace.setText(goodsInfo.getDestinationDetailAddress());
            }
            if (goodsInfo.getOriginDetailAddress() != null) {
                edStartPlace.setText(goodsInfo.getOriginDetailAddress());
            }
            if (goodsInfo.getTransportType() != null) {
                goodsTranTypeFlag.setText(goodsInfo.getTransportType());
            }
            if (goodsInfo.getCarModel() != null) {
                goodsCarTypeFlag.setText(goodsInfo.getCarModel());
            }
            if (goodsInfo.getCarLong() != null) {
                goodsCarLongFlag.setText(goodsInfo.getCarLong());
            }
            // The origin label joins the province, city and county names. Traced through: province
            // P, city Q, county C gives PQC; P, Q and an empty county gives PQ; P, P, C gives PC;
            // P, P and a null county gives P; P, Q and a null county falls to the else branch and
            // ends as PQ. The province name must not be null, since equals is called on it.
            if (!goodsInfo.getOriginProvinceName().equals(goodsInfo.getOriginCityName())
                    && goodsInfo.getOriginCountyName() != null) {
                if (!StringUtils.isEmpty(goodsInfo.getOriginCountyName())) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName()
                            + goodsInfo.getOriginCountyName());
                } else {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());
                }
            } else {
                // Reached when the two names match or the county is null; the city name is set
                // first and is then overwritten by the longer forms where they apply.
                goodsStartPlaceFlag.setText(goodsInfo.getOriginCityName());
                if (goodsInfo.getOriginCountyName() != null) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());
                }
                if (!goodsInfo.getOriginProvinceName().equals(goodsInfo.getOriginCityName()) && goodsInfo.getOriginCountyName() == null) {
                    goodsStartPlaceFlag.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());
                }
            }
            // Same rules as the origin label, applied to the destination names.
            if (!goodsInfo.getDestinationProvinceName().equals(goodsInfo.getDestinationCityName())
                    && goodsInfo.getDestinationCountyName() != null) {
                if (!StringUtils.isEmpty(goodsInfo.getDestinationCountyName())) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName()
                            + goodsInfo.getDestinationCountyName());
                } else {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName());
                }
            } else {
                goodEndPlaceFlag.setText(goodsInfo.getDestinationCityName());
                if (goodsInfo.getDestinationCountyName() != null) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
                }
                if (!goodsInfo.getDestinationProvinceName().equals(goodsInfo.getDestinationCityName())
                        && goodsInfo.getDestinationCountyName() == null) {
                    goodEndPlaceFlag.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName());
                }
            }
            // From here on, goodsId decides the edit path on save and after a successful save.
            goodsId = goodsInfo.getId();
            goodsPersonFlag.setText(goodsInfo.getContactPerson() + "");
            goodsContactPhone.setText(goodsInfo.getContactPhone() + "");
            contactPerson = goodsInfo.getContactPerson();
            // A listing stored without a contact leaves these null, so save asks for a contact
            // rather than sending the text "null".
            goodsPhone = goodsInfo.getContactPhone();
            edThingsName.setText(goodsInfo.getCommodityName());
            // The stored number becomes the field's text through "", so it is resent as shown
            // unless the user edits it.
            edThingsWeight.setText(goodsInfo.getWeightVolume() + "");
            // The unit text is compared with "吨" and must not be null. A match selects tvDun and
            // sets dunOrfang to "1"; any other unit selects tvFang and sets "2".
            if (goodsInfo.getWeightVolumeUnit().equals("吨")) {

                // setCompoundDrawables draws a drawable at its own bounds, so each one is given
                // its minimum size first; without setBounds the icon would have empty bounds.
                dun.setBounds(0, 0, dun.getMinimumWidth(), dun.getMinimumHeight());
                tvDun.setCompoundDrawables(dun, null, null, null);

                fang.setBounds(0, 0, fang.getMinimumWidth(), fang.getMinimumHeight());
                tvFang.setCompoundDrawables(fang, null, null, null);
                dunOrfang = "1";
            } else {
                Drawable dun2 = getResources().getDrawable(
                        R.mipmap.duihaos);
                dun2.setBounds(0, 0, dun2.getMinimumWidth(), dun2.getMinimumHeight());
                tvDun.setCompoundDrawables(dun2, null, null, null);
                Drawable fang2 = getResources().getDrawable(
                        R.mipmap.duihaoa);
                fang2.setBounds(0, 0, fang2.getMinimumWidth(), fang2.getMinimumHeight());
                tvFang.setCompoundDrawables(fang2, null, null, null);
                dunOrfang = "2";
            }
        }
    }


    //    建立MVP控制中心
    @Override
    protected GetDataPresenter createPresenter() {
        return new GetDataPresenter();
    }

    /**
     * One handler serves all eleven clickable ids, dispatched on view.getId(); an id not listed
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.toolbar_return, R.id.tv_dun, R.id.tv_fang, R.id.start_place_layout, R.id.end_place_layout, R.id.goods_time, R.id.send_type_layout, R.id.chose_car_layout, R.id.car_length_layout, R.id.chose_contact_layout, R.id.toolbar_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.start_place_layout:
                // onAddressPicker builds and shows a new picker in addressPicker. The listener is
                // attached to that instance right after, and which listener is set decides whether
                // the pick fills the origin or the destination.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        startProvinceId = province.getAreaId();
                        startCityId = city.getAreaId();
                        if (county == null) {
                            startCountyId = "0";
                            if (province.getAreaName().equals(city.getAreaName())) {
                                goodsStartPlaceFlag.setText(city.getAreaName());
                            } else {
                                goodsStartPlaceFlag.setText(province.getAreaName() + city.getAreaName());
                            }
                        } else {
                            startCountyId = county.getAreaId();
                            // A county named "全部" keeps its id in startCountyId, but the label
                            // leaves it out exactly as for a null county.
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    goodsStartPlaceFlag.setText(city.getAreaName());
                                } else {
                                    goodsStartPlaceFlag.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {
                                // When the province and city names are equal, only the city name
                                // is shown: province P, city P, county C gives PC, while P, Q, C
                                // gives PQC.
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    goodsStartPlaceFlag.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    goodsStartPlaceFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.end_place_layout:
                onAddressPicker();

                // Same rules as the origin listener, writing the destination ids and label.
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        endProvinceId = province.getAreaId();
                        endCityId = city.getAreaId();
                        if (county == null) {
                            endContyId = "0";
                            if (province.getAreaName().equals(city.getAreaName())) {
                                goodEndPlaceFlag.setText(city.getAreaName());
                            } else {
                                goodEndPlaceFlag.setText(province.getAreaName() + city.getAreaName());
                            }
                        } else {
                            endContyId = county.getAreaId();
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    goodEndPlaceFlag.setText(city.getAreaName());
                                } else {
                                    goodEndPlaceFlag.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    goodEndPlaceFlag.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    goodEndPlaceFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }
                        }
                    }
                });

                break;
            case R.id.tv_dun:
                // Selecting a unit sets dunOrfang and swaps the two icons, so only the selected
                // option carries duihaoa.
                dunOrfang = "1";
                Drawable dun = getResources().getDrawable(
                        R.mipmap.duihaoa);
                dun.setBounds(0, 0, dun.getMinimumWidth(), dun.getMinimumHeight());
                tvDun.setCompoundDrawables(dun, null, null, null);
                Drawable fang = getResources().getDrawable(
                        R.mipmap.duihaos);
                fang.setBounds(0, 0, fang.getMinimumWidth(), fang.getMinimumHeight());
                tvFang.setCompoundDrawables(fang, null, null, null);

                break;
            case R.id.tv_fang:
                dunOrfang = "2";
                Drawable dun2 = getResources().getDrawable(
                        R.mipmap.duihaos);
                dun2.setBounds(0, 0, dun2.getMinimumWidth(), dun2.getMinimumHeight());
                tvDun.setCompoundDrawables(dun2, null, null, null);
                Drawable fang2 = getResources().getDrawable(
                        R.mipmap.duihaoa);
                fang2.setBounds(0, 0, fang2.getMinimumWidth(), fang2.getMinimumHeight());
                tvFang.setCompoundDrawables(fang2, null, null, null);

                break;
            case R.id.goods_time:

                // Shows a new DateTimePicker in picker; the listener below is then attached to
                // that instance.
                onYearMonthDayTimePicker();
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // The picker limits the day only, so an hour already gone today is refused here.
                        if ((year + month + day + hour).compareTo(new SimpleDateFormat("yyyyMMddHH").format(new Date())) < 0) {
                            // The parts are compared as one string, which orders like time only
                            // when each part has a fixed width, as in yyyyMMddHH. For example,
                            // picking hour 13 while the clock reads hour 14 of the same day gives
                            // a smaller string and lands here. Minutes are not compared, so an
                            // earlier minute within the current hour is accepted.
                            Toast.makeText(mContext, "发货时间不能早于现在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The value sent on save has two ASCII spaces before the hour, while the
                        // label uses one full-width space; only endSendTime is read by save.
                        endSendTime = year + "-" + month + "-" + day + "  " + hour + ":" + minute;
                        pushgoodsTime.setText(year + "-" + month + "-" + day + "　" + hour + ":" + minute);
                    }
                });
                break;
            case R.id.send_type_layout:

                // Nothing opens here; getTransportTypeSuccess shows the list when the presenter
                // replies, and getTransportTypeError shows a toast on failure.
                mPresenter.getTransportType();
                break;
            case R.id.chose_car_layout:

                // Same request-and-callback pattern; getCarTypeSuccess or getCarTypeError answers.
                mPresenter.getCarType();
                break;
            case R.id.car_length_layout:

                // getCarLongSuccess answers; getCarLongError does nothing.
                mPresenter.getCarLong();
                break;
            case R.id.chose_contact_layout:

                // Asks for the current user's contacts; getContactSuccess opens the list and
                // getContactError shows a toast.
                mPresenter.getContact(MyApplication.user.getUserId() + "", "zph");
                break;
            case R.id.toolbar_save:
                // Checks run in order, and only the first failure is reported: origin,
                // destination, goods name, weight, send time, contact. County ids, unit, transport
                // type, car type, car length and the detail texts are not checked.
                if (startProvinceId == null || startCityId == null) {
                    Toast.makeText(mContext, "请选择始发地", Toast.LENGTH_SHORT).show();
                } else if (endProvinceId == null || endCityId == null) {
                    Toast.makeText(mContext, "请选择目的地", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edThingsName.getText())) {
                    Toast.makeText(mContext, "请输入货物名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edThingsWeight.getText())) {
                    Toast.makeText(mContext, "请输入重量/体积", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(endSendTime)) {
                    Toast.makeText(mContext, "请选择发货时间", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(contactPerson)) {
                    Toast.makeText(mContext, "请选择联系人", Toast.LENGTH_SHORT).show();
                } else {
                    // With a cityBean whose city name is null or empty, _nodeType becomes "3" and
                    // _sourceForm its province code; with a city name, _nodeType becomes "4" and
                    // _sourceForm its area code.
                    Address.CityBean cityBean = MyApplication.cityBean;
                    if (cityBean != null) {
                        if (cityBean.getNvc_city_name() == null || "".equals(cityBean.getNvc_city_name())) {
                            _nodeType = "3";
                            _sourceForm = cityBean.getNvc_province_code();
                        } else {
                            _nodeType = "4";
                            _sourceForm = cityBean.getNvc_areacode();
                        }
                    }
                    String tel;
                    // goodsPhone holds the contact's mobile. The landline in goodstel is used when
                    // goodsPhone is null or empty, as the label shows it.
                    if (StringUtils.isEmpty(goodsPhone)) {
                        tel = goodstel;
                    } else {
                        tel = goodsPhone;
                    }
                    // With goodsId above zero the listing id is passed so that item is updated.
                    // Otherwise null is passed and a new listing is created.
                    if (goodsId > 0) {
                        mPresenter.saveGoods(goodsId + "",
                                _nodeType,
                                _sourceForm,
                                "zph",
                                MyApplication.user.getUserId() + "",
                                startProvinceId,
                                startCityId,
                                startCountyId,
                                endProvinceId,
                                endCityId,
                                endContyId,
                                edThingsWeight.getText().toString() + "",
                                contactPerson,
                                tel,
                                edThingsName.getText().toString(),
                                thingsStyleId + "",
                                thingsTypeId + "",
                                dunOrfang,
                                null,
                                transTypeId + "",
                                carLongId + "",
                                endSendTime,
                                null,
                                edDetails.getText().toString(),
                                edStartPlace.getText().toString(),
                                edEndPlace.getText().toString(),
                                null,
                                carTypeId + "",
                                "2");
                        // The button stays disabled until SaveGoodsError re-enables it, or
                        // SaveGoodsSuccess does on the new-listing path, so a second tap cannot
                        // send a second request in the meantime.
                        toolbarSave.setEnabled(false);
                        showState.setText("保存中");
                    } else {
                        // New listings only: a province id of "1001" at either end overrides the
                        // cityBean values, and because this runs after them it always wins. Edit
                        // saves never take this override.
                        if (startProvinceId.equals("1001") || endProvinceId.equals("1001")) {
                            _nodeType = "1";
                            _sourceForm = "086";
                        }
                        // Apart from the leading null, the arguments match the edit call, so a
                        // change to one argument list has to be made in the other as well.
                        mPresenter.saveGoods(null,
                                _nodeType,
                                _sourceForm,
                                "zph",
                                MyApplication.user.getUserId() + "",
                                startProvinceId,
                                startCityId,
                                startCountyId,
                                endProvinceId,
                                endCityId,
                                endContyId,
                                edThingsWeight.getText().toString() + "",
                                contactPerson,
                                tel,
                                edThingsName.getText().toString(),
                                thingsStyleId + "",
                                thingsTypeId + "",
                                dunOrfang,
                                null,
                                transTypeId + "",
                                carLongId + "",
                                endSendTime,
                                null,
                                edDetails.getText().toString(),
                                edStartPlace.getText().toString(),
                                edEndPlace.getText().toString(),
                                null,
                                carTypeId + "",
                                "2");
                        toolbarSave.setEnabled(false);
                        showState.setText("发布中");
                    }
                }
                break;
        }
    }

    /**
     * Rebuilt on every click, so the range starts from the current moment each time the picker
     * opens.
     */
    public void onYearMonthDayTimePicker() {

        picker = new DateTimePicker(mContext, 3);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0; adding 1 gives 1 to 12.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        // Years run from the current year to 50 years ahead. The date range starts today; the
        // current hour and minute are only preselected, so any hour of a later day can be chosen.
        picker.setRange(currentYear, currentYear + 50);
        picker.setDateRangeStart(currentYear, currentMonth, currentDay);
        // Submitting the preselected values gives the current hour, which the listener's check
        // accepts.
        picker.setSelectedItem(currentYear, currentMonth, currentDay, currentHour, currentMinute);
        picker.setPadding(15);
        picker.setTextSize(16);
        picker.setSubmitTextSize(15);
        // Cycling is left on for the date wheels here, while onOptionPicker turns it off for
        // lists.
        picker.setCycleDisable(false);
        picker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        picker.setLineColor(getResources().getColor(R.color.grey_light4));
        picker.setTopLineColor(getResources().getColor(R.color.gray));
        picker.setTextColor(getResources().getColor(R.color.key_color));
        picker.setCancelVisible(false);
        picker.setSubmitText("完 成");
        picker.show();
    }

    /**
     * Any exception while building or showing the picker is printed and swallowed rather than
     * passed to the caller.
     */
    public void onAddressPicker() {

        try {
            addressPicker = new AddressPicker(this, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a list of labels with the first one preselected. Callers build their arrays in the
     * same order as their lists, so the picked index maps straight back to the list entry.
     */
    public void onOptionPicker(String[] arrays) {
        optionPicker = new OptionPicker(this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();

    }

    @Override
    public void deleteLineSuccess() {

    }

    @Override
    public void getTransportTypeSuccess(final List<TranSportType> tranSportTypes) {
        // Names go into the array at the same index as their entry, so the index in the listener
        // below selects the matching TranSportType; an empty list gives an empty array.
        String[] tranSport = new String[tranSportTypes.size()];
        for (int i = 0; i < tranSportTypes.size(); i++) {
            tranSport[i] = tranSportTypes.get(i).getDictName();
        }
        onOptionPicker(tranSport);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {

            @Override
            public void onItemPicked(int index, String item) {
                // The id is kept as text for save, and the name is shown in the label.
                transTypeId = tranSportTypes.get(index).getId() + "";
                goodsTranTypeFlag.setText(tranSportTypes.get(index).getDictName());
            }

        });
    }

    @Override
    public void getTransportTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTransportTypeNone() {

    }

    /**
     * Turns Address entries into Province and City nodes and appends them to datas. Every city
     * gets a single county named "请选择" with no id. A province without cities gets one city with an
     * empty name and a null id, so each province has at least one child.
     */
    @Override
    public void getCitySuccess(List<Address> address) {
        for (Address ls :
                address) {
            Province province = new Province();
            province.setAreaName(ls.getNvc_province());
            province.setAreaId(ls.getI_province_identifier() + "");
            List<City> citys = new ArrayList<>();
            if (ls.getCity().size() != 0) {
                for (Address.CityBean cityBean :
                        ls.getCity()) {
                    // city is the shared field, not a local; each loop pass replaces it.
                    city = new City();
                    city.setAreaName(cityBean.getNvc_city_name());
                    city.setAreaId(cityBean.getI_city_identifier() + "");
                    citys.add(city);

                    List<County> counties = new ArrayList<>();
                    County county = new County();
                    county.setAreaName("请选择");
                    counties.add(county);
                    city.setCounties(counties);
                }
            } else {
                city = new City();
                city.setAreaName("");
                city.setAreaId(null);
                citys.add(city);
            }
            province.setCities(citys);
            datas.add(province);
        }
    }

    /**
     * Scratch fields reused by the city and area callbacks while building nodes; each holds only
     * the latest node.
     */
    private City city;
    private County county;
    private Province province;

    @Override
    public void getCityError(String msg) {

    }

    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {
        // A getAdrCity request is sent per province, and each reply is matched to its province by
        // id, not by the order replies arrive in.
        for (AdrProvince adrProvince : adrProvinces) {
            province = new Province();
            province.setAreaName(adrProvince.getNvc_province());
            province.setAreaId(adrProvince.getI_p_identifier() + "");
            datas.add(province);
            mPresenter.getAdrCity(adrProvince.getI_p_identifier());
        }
    }

    @Override
    public void getAdrProvinceError(String msg) {

    }

    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {
        // An empty reply is ignored, because the province is found through the first city's
        // province id.
        if (!adrCities.isEmpty()) {
            List<City> citys = new ArrayList<>();
            for (AdrCity adrCity : adrCities) {

                city = new City();
                city.setAreaName(adrCity.getNvc_city_name());
                city.setAreaId(adrCity.getI_c_identifier() + "");
                citys.add(city);
                // Counties are requested per city, and each reply is attached in
                // getAdrAreasSuccess.
                mPresenter.getAdrAreas(adrCity.getI_p_identifier(), adrCity.getI_c_identifier());
            }
            for (Province p : datas) {
                // Integer.valueOf(...) == int unboxes, so the ids are compared by value. All
                // cities in a reply are assumed to share the first one's province, and the search
                // stops at the first match.
                if (Integer.valueOf(p.getAreaId()) == adrCities.get(0).getI_p_identifier()) {
                    p.setCities(citys);
                    break;
                }
            }
        }

    }

    @Override
    public void getAdrCityError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {
        if (!adrAreases.isEmpty()) {
            List<County> countys = new ArrayList<>();
            for (AdrAreas adrArea : adrAreases) {
                county = new County();
                county.setAreaName(adrArea.getNvc_county_name());
                county.setAreaId(adrArea.getI_co_identifier() + "");
                countys.add(county);
            }
            // The break leaves only the inner loop, so the scan goes on through later provinces; a
            // city id found in more than one province gets the same county list in each.
            for (Province p : datas) {
                for (City c : p.getCities()) {
                    if (Integer.valueOf(c.getAreaId()) == adrAreases.get(0).getI_c_identifier()) {
                        c.setCounties(countys);
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void getAdrAreasError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNone() {

    }

    /**
     * Same pattern as getTransportTypeSuccess, setting carTypeId and its label.
     */
    @Override
    public void getCarTypeSuccess(final List<CarType> carTypes) {
        String[] carType = new String[carTypes.size()];
        for (int i = 0; i < carTypes.size(); i++) {
            carType[i] = carTypes.get(i).getDictName();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {

            @Override
            public void onItemPicked(int index, String item) {
                carTypeId = carTypes.get(index).getId() + "";
                goodsCarTypeFlag.setText(carTypes.get(index).getDictName());
            }

        });
    }

    @Override
    public void getCarTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same pattern, setting carLongId and its label.
     */
    @Override
    public void getCarLongSuccess(final List<CarLong> carLongs) {
        String[] carLong = new String[carLongs.size()];
        for (int i = 0; i < carLongs.size(); i++) {
            carLong[i] = carLongs.get(i).getDictName();
        }
        onOptionPicker(carLong);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {

            @Override
            public void onItemPicked(int index, String item) {
                carLongId = carLongs.get(index).getId() + "";
                goodsCarLongFlag.setText(carLongs.get(index).getDictName());
            }

        });
    }

    @Override
    public void getCarLongError(String msg) {

    }

    @Override
    public void getLoadWeightSuccess(List<LoadWeight> loadWeights) {

    }

    @Override
    public void getLoadWeightError(String msg) {

    }

    @Override
    public void getThingsTypeSuccess(List<ThingsType> thingsTypes) {

    }

    @Override
    public void getThingsTypeError(String msg) {

    }

    @Override
    public void getThingsStyleSuccess(List<ThingsStyle> thingsStyles) {

    }

    @Override
    public void getThingsStyleError(String msg) {

    }

    @Override
    public void SaveLineSuccess() {

    }

    @Override
    public void SaveLineError(String msg) {

    }

    /**
     * The event is posted in both modes, before either branch. Editing then closes the screen at
     * once. A new listing first restores the button, clears the ids and resets the place, goods,
     * type, contact and detail fields to their prompts, then closes as well.
     */
    @Override
    public void SaveGoodsSuccess() {
        EventBus.getDefault().post(new MessageEvent("ding", null));
        if (goodsId > 0) {
            finish();
        } else {
            Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
            toolbarSave.setEnabled(true);
            showState.setText("发布");

            // Nulling the province and city ids puts the save check back into its not-chosen
            // state.
            startProvinceId = null;
            startCityId = null;
            startCountyId = null;
            endProvinceId = null;
            endCityId = null;
            endContyId = null;

            goodsStartPlaceFlag.setText("请选择始发地");
            goodEndPlaceFlag.setText("请选择目的地");
            edStartPlace.setText("");
            edStartPlace.setHint(R.string.send_start_place_details);
            edEndPlace.setText("");
            edEndPlace.setHint(R.string.send_start_place_details);
            edThingsName.setText("");
            edThingsName.setHint(R.string.send_things_name_write);
            edThingsWeight.setText("");
            edThingsWeight.setHint(R.string.send_things_weight_write);

            goodsTranTypeFlag.setText("请选择运输类型");
            goodsCarTypeFlag.setText("请选择车型");
            goodsCarLongFlag.setText("请选择车长");
            goodsContactPhone.setText("");
            goodsPersonFlag.setText("请选择联系人");
            edDetails.setText("");
            edDetails.setHint(R.string.send_details_write);

            finish();
        }
    }

    /**
     * Re-enables the save button, and the label goes back to the publish text in both modes.
     */
    @Override
    public void SaveGoodsError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        toolbarSave.setEnabled(true);
        showState.setText("发布");
    }

    @Override
    public void getContactSuccess(final List<Contact> contacts) {
        // Contact names fill the array in list order, matching the index used in the listener
        // below.
        String[] conTact = new String[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            conTact[i] = contacts.get(i).getContactPerson();
        }
        onOptionPicker(conTact);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {

            @Override
            public void onItemPicked(int index, String item) {
                // Mobile and landline are both kept; save sends the mobile unless it is null or
                // empty.
                contactPersongId = contacts.get(index).getId();
                contactPerson = contacts.get(index).getContactPerson();
                goodsPhone = contacts.get(index).getContactMobile();
                goodstel = contacts.get(index).getContactPhone();
                goodsPersonFlag.setText(contactPerson);
                // The label follows the same rule as save, so the number shown is the one sent.
                if (StringUtils.isEmpty(goodsPhone)) {
                    goodsContactPhone.setText(goodstel);
                } else {
                    goodsContactPhone.setText(goodsPhone);
                }
            }

        });
    }

    @Override
    public void getContactError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {
        Toast.makeText(mContext, "请先添加联系人", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getFreightUnitSuccess(List<FreightUnit> units) {

    }

    @Override
    public void getFreightUnitError(String msg) {

    }
}
