/*
 * Lets a user publish a new freight line or edit an existing one, then sends it to the server
 * through GetDataPresenter. onCreate binds the views, copies the shared province list for the
 * address picker and, when a LineInfo arrives in the intent, fills the form and the id fields from
 * it. A tap on a row either opens a local picker (addresses, departure time) or asks the presenter
 * for a dictionary list, whose success callback opens an OptionPicker and writes the chosen id and
 * label back into fields. The save tap checks those fields, derives nodeType and sourceForm and
 * calls saveLine, after which SaveLineSuccess or SaveLineError reports the outcome.
 */
package com.solranex.freightstation.activity.index;

import android.os.Bundle;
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
import com.solranex.freightstation.entity.LineInfo;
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
 * The activity is its presenter's view, so results arrive through the GetDataView callbacks;
 * callbacks this screen has no use for are left empty.
 */
public class ReleaseLineActivity extends BaseActivity<GetDataPresenter> implements GetDataView {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.send_star)
    ImageView sendStar;
    @BindView(R.id.send_start_place)
    TextView sendStartPlace;
    @BindView(R.id.start_adr_flag)
    TextView startAdrFlag;
    @BindView(R.id.start_place_chose)
    ImageView startPlaceChose;
    @BindView(R.id.line_start_place_layout)
    RelativeLayout lineStartPlaceLayout;
    @BindView(R.id.pass_adr_flag)
    EditText passAdrFlag;
    @BindView(R.id.line_pass_place_layout)
    LinearLayout linePassPlaceLayout;
    @BindView(R.id.send_star3)
    ImageView sendStar3;
    @BindView(R.id.send_end_place)
    TextView sendEndPlace;
    @BindView(R.id.end_adr_flag)
    TextView endAdrFlag;
    @BindView(R.id.end_place_chose)
    ImageView endPlaceChose;
    @BindView(R.id.line_end_place_layout)
    RelativeLayout lineEndPlaceLayout;
    @BindView(R.id.android_address)
    EditText androidAddress;
    @BindView(R.id.send_type)
    TextView sendType;
    @BindView(R.id.tran_type_flag)
    TextView tranTypeFlag;
    @BindView(R.id.transport_choose)
    ImageView transportChoose;
    @BindView(R.id.line_send_type_layout)
    RelativeLayout lineSendTypeLayout;
    @BindView(R.id.car_choose)
    ImageView carChoose;
    @BindView(R.id.line_send_car_HZ_layout)
    RelativeLayout lineSendCarHZLayout;
    @BindView(R.id.send_send_time)
    TextView sendSendTime;
    @BindView(R.id.ed_send_time)
    TextView edSendTime;
    @BindView(R.id.car_length)
    ImageView carLength;
    @BindView(R.id.line_send_time_layout)
    RelativeLayout lineSendTimeLayout;
    @BindView(R.id.contact_person_flag)
    TextView contactPersonFlag;
    @BindView(R.id.person_choose)
    ImageView personChoose;
    @BindView(R.id.line_chose_contact_layout)
    RelativeLayout lineChoseContactLayout;
    @BindView(R.id.line_contact_phone)
    TextView lineContactPhone;
    @BindView(R.id.ed_line_details)
    EditText edLineDetails;
    @BindView(R.id.send_star4)
    ImageView sendStar4;
    @BindView(R.id.send_car_HZ)
    TextView sendCarHZ;
    @BindView(R.id.ed_send_HZ)
    TextView edSendHZ;
    @BindView(R.id.send_star6)
    ImageView sendStar6;
    @BindView(R.id.send_star5)
    ImageView sendStar5;
    @BindView(R.id.line_save)
    TextView lineSave;
    @BindView(R.id.pushgoods_time)
    TextView pushgoodsTime;
    @BindView(R.id.goods_time)
    RelativeLayout goodsTime;
    /**
     * Each id stays null until the matching picker item is chosen or an edited line supplies it,
     * and save checks carTypeId and carLongId for null.
     */
    private String transTypeId, carTypeId, carLongId;
    /**
     * These three pickers are rebuilt on every tap that opens them, so each one holds only the
     * most recently shown picker and its listener.
     */
    private AddressPicker addressPicker;
    private DateTimePicker picker;
    private OptionPicker optionPicker;
    /**
     * Scratch objects reused while building the picker tree from server lists; after a build they
     * point at the last item made.
     */
    private Province province;
    private City city;
    private County county;
    /**
     * Chosen area ids kept as text. A county id becomes "0" when the picker returns no county, and
     * save requires only the province and city at each end.
     */
    private String startProvinceId;
    private String startCityId;
    private String startCountyId;
    private String endProvinceId;
    private String endCityId;
    private String endContyId;
    private String passCityId;
    /**
     * Province tree handed to AddressPicker. The area callbacks attach cities and counties to its
     * provinces in place, so pickers built afterwards show them.
     */
    ArrayList<Province> datas = new ArrayList<>();
    private String carlong, cartype, thingstype;
    private String tranType;
    /**
     * linePhone holds the contact's mobile number and linestel the landline; the mobile is used
     * whenever it is non-empty.
     */
    private String linestel, linePhone;
    private int contactPersongId;
    /**
     * Departure time sent with saveLine, formatted as year-month-day, two spaces, then
     * hour:minute; save does not proceed while it is null.
     */
    private String endSendTime;
    private String startSendTime;
    private String contactPerson;
    LineInfo linesInfo;
    /**
     * Id of the line being edited. It stays 0 when publishing, so every lineId > 0 test below
     * means edit mode.
     */
    int lineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_post_line);
        ButterKnife.bind(this);
        // datas gets its own list of the provinces returned by getCityData, so removing the first
        // entry below does not shorten the returned list.
        datas.addAll(MyApplication.cityData.getCityData());
        // The first province is dropped before the picker sees the list; this needs at least one
        // entry, or remove(0) throws IndexOutOfBoundsException.
        datas.remove(0);
        // A LineInfo extra switches the screen to edit mode. Without it every id field stays null
        // and the form keeps its layout defaults.
        linesInfo = (LineInfo) getIntent().getSerializableExtra("linesInfo");
        if (linesInfo != null) {
            lineSave.setText("保 存");
            // Each id becomes text through + "", which always gives a non-null string. The
            // contact person and phone are taken as they are, so a line stored without them
            // makes save ask for a contact rather than send the text "null".
            startProvinceId = linesInfo.getOriginProId() + "";
            startCityId = linesInfo.getOriginCityId() + "";
            startCountyId = linesInfo.getOriginCountyId() + "";
            endProvinceId = linesInfo.getDestinationProId() + "";
            endCityId = linesInfo.getDestinationCityId() + "";
            endContyId = linesInfo.getDestinationCountyId() + "";
            transTypeId = linesInfo.getTransportTypeId() + "";
            carTypeId = linesInfo.getCarModelId() + "";
            carLongId = linesInfo.getCarLongId() + "";
            contactPerson = linesInfo.getContactPerson();
            linePhone = linesInfo.getContactPhone();
            // Optional text is copied only when present, so a missing value keeps the view's
            // layout text or hint.
            if (linesInfo.getDepartTime() != null) {
                pushgoodsTime.setText(linesInfo.getDepartTime());
                endSendTime = linesInfo.getDepartTime();
            }
            if (linesInfo.getCapacityDetail() != null) {
                edLineDetails.setText(linesInfo.getCapacityDetail());
            }
            if (linesInfo.getOriginDetailAddress() != null) {
                passAdrFlag.setText(linesInfo.getOriginDetailAddress());
            }
            if (linesInfo.getDestinationDetailAddress() != null) {
                androidAddress.setText(linesInfo.getDestinationDetailAddress());
            }
            //始发地和目的地数据处理
            if (linesInfo.getOriginProvinceName().equals(linesInfo.getOriginCityName()) || linesInfo.getOriginCountyName() == null) {
                startAdrFlag.setText(linesInfo.getOriginCityName());
                if (linesInfo.getOriginCountyName() != null) {
                    startAdrFlag.setText(linesInfo.getOriginCityName() + linesInfo.getOriginCountyName());
                }
                if (!linesInfo.getOriginProvinceName().equals(linesInfo.getOriginCityName()) && linesInfo.getOriginCountyName() == null) {
                    startAdrFlag.setText(linesInfo.getOriginProvinceName() + linesInfo.getOriginCityName());
                }
            } else {
                if (!StringUtils.isEmpty(linesInfo.getOriginCountyName())) {
                    startAdrFlag.setText(linesInfo.getOriginProvinceName() + linesInfo.getOriginCityName() + linesInfo.getOriginCountyName());
                } else {
                    startAdrFlag.setText(linesInfo.getOriginProvinceName() + linesInfo.getOriginCityName());
                }
            }
            // The destination label follows the same rules, read from the destination names.
            if (linesInfo.getDestinationProvinceName().equals(linesInfo.getDestinationCityName()) || linesInfo.getDestinationCountyName() == null) {
                endAdrFlag.setText(linesInfo.getDestinationCityName());
                if (linesInfo.getDestinationCountyName() != null) {
                    endAdrFlag.setText(linesInfo.getDestinationCityName() + linesInfo.getDestinationCountyName());
                }
                if (!linesInfo.getDestinationProvinceName().equals(linesInfo.getDestinationCityName()) && linesInfo.getDestinationCountyName() == null) {
                    endAdrFlag.setText(linesInfo.getDestinationProvinceName() + linesInfo.getDestinationCityName());
                }
            } else {
                if (!StringUtils.isEmpty(linesInfo.getDestinationCountyName())) {
                    endAdrFlag.setText(linesInfo.getDestinationProvinceName() + linesInfo.getDestinationCityName() + linesInfo.getDestinationCountyName());
                } else {
                    endAdrFlag.setText(linesInfo.getDestinationProvinceName() + linesInfo.getDestinationCityName());
                }
            }
            if (linesInfo.getTransportType() != null) {
                tranTypeFlag.setText(linesInfo.getTransportType());
            }
            if (linesInfo.getCarModel() != null) {
                edSendHZ.setText(linesInfo.getCarModel());//车类型
            }
            if (linesInfo.getCarLong() != null) {
                edSendTime.setText(linesInfo.getCarLong());//车长
            }
            // A positive lineId is what makes save send this id and makes a successful save close
            // the screen at once.
            lineId = linesInfo.getId();
            // Concatenating with "" turns a missing contact or phone into the visible text "null".
            contactPersonFlag.setText(linesInfo.getContactPerson() + "");//联系人
            lineContactPhone.setText(linesInfo.getContactPhone() + "");
        }
    }

    @Override
    protected GetDataPresenter createPresenter() {
        return new GetDataPresenter();
    }

    /**
     * Shared handler for every clickable row except the back arrow; the id decides which picker or
     * request runs.
     */
    @OnClick({R.id.goods_time, R.id.toolbar_layout, R.id.line_save, R.id.line_start_place_layout, R.id.line_end_place_layout, R.id.line_send_type_layout, R.id.line_send_car_HZ_layout, R.id.line_send_time_layout, R.id.line_chose_contact_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The toolbar body has a listener, but its case does nothing.
            case R.id.toolbar_layout:
                break;
            case R.id.line_save:
                // The checks run in form order and stop at the first missing choice, with a toast
                // that names it. The transport type and the three free-text fields are not among
                // the checks.
                if (startProvinceId == null || startCityId == null) {
                    Toast.makeText(mContext, "请选择始发地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (endProvinceId == null || endCityId == null) {
                    Toast.makeText(mContext, "请选择目的地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (carTypeId == null) {
                    Toast.makeText(mContext, "请选择车型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (carLongId == null) {
                    Toast.makeText(mContext, "请选择车长", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (endSendTime == null) {
                    Toast.makeText(mContext, "请选择发车时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(contactPerson)) {
                    Toast.makeText(mContext, "请选择联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Defaults that stay in effect when MyApplication.cityBean is null.
                String nodeType = "4";
                String sourceForm = "0315";

                Address.CityBean cityBean = MyApplication.cityBean;
                if (cityBean != null) {
                    String nvcCityName = cityBean.getNvc_city_name();
                    // A missing or empty city name selects nodeType "3" with the province code;
                    // otherwise nodeType "4" is used with the area code.
                    if (nvcCityName == null || "".equals(nvcCityName)) {
                        //get省
                        nodeType = "3";
                        sourceForm = cityBean.getNvc_province_code();
                    } else {
                        nodeType = "4";
                        sourceForm = cityBean.getNvc_areacode();
                    }

                }
                String phone;
                // The fallback to linestel happens when linePhone is null or empty, as the label
                // shows it.
                if (StringUtils.isEmpty(linePhone)) {
                    phone = linestel;
                } else {
                    phone = linePhone;
                }
                // Both branches send the same form; only the id argument and the button's busy
                // label differ.
                if (lineId > 0) {
                    // A province id of "1001" at either end overrides whatever the cityBean step
                    // chose, giving nodeType "1" and sourceForm "086". For example, a cityBean
                    // with an empty city name first gives "3", and a start province of "1001" then
                    // turns it into "1".
                    if (startProvinceId.equals("1001") || endProvinceId.equals("1001")) {
                        nodeType = "1";
                        sourceForm = "086";
                    }
                    // The presenter depends on this argument order: line id, user id, the constant
                    // "2", and the six area ids from origin to destination. Then come the three
                    // dictionary ids, the destination detail (androidAddress) before the origin
                    // detail (passAdrFlag), contact and phone, the details text, a null, and the
                    // departure time.
                    mPresenter.saveLine(nodeType, sourceForm, lineId + "", MyApplication.user.getUserId() + "", "2", startProvinceId, startCityId, startCountyId, endProvinceId, endCityId, endContyId, transTypeId, carTypeId + "", carLongId + "", androidAddress.getText().toString(), passAdrFlag.getText().toString(), contactPerson, phone, edLineDetails.getText().toString(), null, endSendTime);
                    // The button stays disabled until SaveLineError re-enables it or
                    // SaveLineSuccess ends the screen, so a second tap cannot send the line twice.
                    lineSave.setEnabled(false);
                    lineSave.setText("保存中");
                } else {
                    if (startProvinceId.equals("1001") || endProvinceId.equals("1001")) {
                        nodeType = "1";
                        sourceForm = "086";
                    }
                    // null + "" evaluates to the four-character text "null", so a new line is sent
                    // with that text as its id rather than a Java null.
                    mPresenter.saveLine(nodeType, sourceForm, null + "", MyApplication.user.getUserId() + "", "2", startProvinceId, startCityId, startCountyId, endProvinceId, endCityId, endContyId, transTypeId, carTypeId + "", carLongId + "", androidAddress.getText().toString(), passAdrFlag.getText().toString(), contactPerson, phone, edLineDetails.getText().toString(), null, endSendTime);
                    lineSave.setEnabled(false);
                    lineSave.setText("发布中");
                }
                break;
            case R.id.line_start_place_layout:
                onAddressPicker();
                // The listener records which end is being chosen: this one writes only the start
                // fields, and the next case writes only the end fields.
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        startProvinceId = province.getAreaId();
                        startCityId = city.getAreaId();

                        // With no county the pick is city-level: the county id is stored as "0"
                        // and the label has no county part.
                        if (county == null) {
                            startCountyId = "0";
                            if (province.getAreaName().equals(city.getAreaName())) {
                                startAdrFlag.setText(city.getAreaName());
                            } else {
                                startAdrFlag.setText(province.getAreaName() + city.getAreaName());
                            }
                        } else {
                            startCountyId = county.getAreaId();
                            // A county named 全部 (all) keeps its id but is left out of the label,
                            // so it displays like a city-level choice.
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    startAdrFlag.setText(city.getAreaName());
                                } else {
                                    startAdrFlag.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {

                                // Same de-duplication as in onCreate: matching province and city
                                // names A and A with county B give AB instead of AAB.
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    startAdrFlag.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    startAdrFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }
                        }
                    }
                });


                break;
            case R.id.line_end_place_layout:
                onAddressPicker();
                // Mirrors the start-place listener but writes the end ids and endAdrFlag.
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        endProvinceId = province.getAreaId();
                        endCityId = city.getAreaId();
                        if (county == null) {
                            endContyId = "0";
                            if (province.getAreaName().equals(city.getAreaName())) {
                                endAdrFlag.setText(city.getAreaName());
                            } else {
                                endAdrFlag.setText(province.getAreaName() + city.getAreaName());
                            }
                        } else {
                            endContyId = county.getAreaId();
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    endAdrFlag.setText(city.getAreaName());
                                } else {
                                    endAdrFlag.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {

                                if (province.getAreaName().equals(city.getAreaName())) {
                                    endAdrFlag.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    endAdrFlag.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }
                        }
                    }
                });

                break;
            // These rows only request data. The picker opens in the matching success callback once
            // the list arrives, and an error shows only a toast.
            case R.id.line_send_type_layout:
                mPresenter.getTransportType();
                break;
            case R.id.line_send_car_HZ_layout:
                mPresenter.getCarType();
                break;
            case R.id.line_send_time_layout:
                mPresenter.getCarLong();
                break;
            case R.id.line_chose_contact_layout:
                // The user id and the fixed "zph" are passed as given, and getContactSuccess shows
                // the result.
                mPresenter.getContact(MyApplication.user.getUserId() + "", "zph");
                break;
            case R.id.goods_time:
                onYearMonthDayTimePicker();
                // The listener is attached after show; the time check and the assignments run only
                // when the user confirms a pick.
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // The picker limits the day only, so an hour already gone today is refused here.
                        if ((year + month + day + hour).compareTo(new SimpleDateFormat("yyyyMMddHH").format(new Date())) < 0) {
                            // The strings are compared character by character, which follows time
                            // order only when each part has the same width as in yyyyMMddHH.
                            // Minutes are not compared, so an earlier minute within the current
                            // hour still passes. On the same day, hour 09 picked at 10 o'clock
                            // compares …09 with …10 and is refused.
                            Toast.makeText(mContext, "发车时间不能早于现在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The stored value uses two spaces between date and time, while the label
                        // uses one ideographic space (U+3000); only endSendTime reaches saveLine.
                        endSendTime = year + "-" + month + "-" + day + "  " + hour + ":" + minute;
                        pushgoodsTime.setText(year + "-" + month + "-" + day + "\u3000" + hour + ":" + minute);
                    }
                });
                break;
        }
    }

    @Override
    public void getCitySuccess(List<Address> address) {

    }

    @Override
    public void getCityError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAdrProvinceSuccess(List<AdrProvince> adrProvinces) {
        // Each province is added to datas and requests its own cities, so one call here leads to
        // one getAdrCitySuccess per province, and each of those requests areas per city.
        for (AdrProvince adr : adrProvinces) {
            province = new Province();
            province.setAreaName(adr.getNvc_province());
            province.setAreaId(adr.getI_p_identifier() + "");
            datas.add(province);
            mPresenter.getAdrCity(adr.getI_p_identifier());
        }

    }

    @Override
    public void getAdrProvinceError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAdrCitySuccess(List<AdrCity> adrCities) {
        // An empty list is ignored, which leaves that province without cities.
        if (!adrCities.isEmpty()) {
            //只设置所有的city
            List<City> citys = new ArrayList<>();
            for (AdrCity adrCity : adrCities) {
                city = new City();
                city.setAreaName(adrCity.getNvc_city_name());

                city.setAreaId(adrCity.getI_c_identifier() + "");

                citys.add(city);
                mPresenter.getAdrAreas(adrCity.getI_p_identifier(), adrCity.getI_c_identifier());
            }
            for (Province p : datas) {
                // The whole batch belongs to one province, so the first city's province id finds
                // it. Integer.valueOf throws NumberFormatException on a non-numeric area id. For
                // example, cities with province id 12 attach to the province whose area id is
                // "12".
                if (Integer.valueOf(p.getAreaId()) == adrCities.get(0).getI_p_identifier()) {
                    p.setCities(citys);
                    break;
                }
            }
        }

    }

    /**
     * 年月日时分的选择器
     */
    public void onYearMonthDayTimePicker() {
        int month;
        int day;
        int hour;
        int minute;
        // The earliest choosable day is today, and the year range runs to 50 years ahead.
        // Calendar.MONTH counts from zero, hence the + 1: March is read as 2 and set as 3.
        picker = new DateTimePicker(mContext, 3);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        minute = Calendar.getInstance().get(Calendar.MINUTE);
        picker.setRange(currentYear, currentYear + 50);
        picker.setDateRangeStart(currentYear, month, day);//当前年月日
        picker.setSelectedItem(currentYear, month, day, hour, minute);//默认选中当前时分（不限制以后日期的时分）
        picker.setPadding(15);
        picker.setTextSize(16);
        picker.setSubmitTextSize(15);
        // The date wheels wrap from last entry to first, while the option picker's wheels do not.
        picker.setCycleDisable(false);
        picker.setSubmitTextColor(this.getResources().getColor(R.color.reminder_color));
        picker.setLineColor(this.getResources().getColor(R.color.grey_light4));
        picker.setTopLineColor(this.getResources().getColor(R.color.gray));
        picker.setTextColor(this.getResources().getColor(R.color.key_color));
        picker.setCancelVisible(false);
        picker.setSubmitText("完 成");
        picker.show();
    }

    @Override
    public void getAdrCityError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAdrAreasSuccess(List<AdrAreas> adrAreases) {
        // An empty list is ignored, leaving that city without counties.
        if (!adrAreases.isEmpty()) {
            List<County> countys = new ArrayList<>();
            for (AdrAreas areas : adrAreases) {
                county = new County();
                county.setAreaName(areas.getNvc_county_name());
                county.setAreaId(areas.getI_co_identifier() + "");
                countys.add(county);
            }
            // break leaves only the inner loop, so every province is scanned, and each city whose
            // id matches the first area's city id receives this county list. Every province in
            // datas needs a non-null city list here, or the loop throws NullPointerException.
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

    @Override
    public void getTransportTypeSuccess(List<TranSportType> tranSportTypes) {
        // Names are copied in list order, so the index the picker returns points straight back
        // into tranSportTypes for the id.
        String[] tranSport = new String[tranSportTypes.size()];
        for (int i = 0; i < tranSportTypes.size(); i++) {
            tranSport[i] = tranSportTypes.get(i).getDictName();
        }
        onOptionPicker(tranSport);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                transTypeId = tranSportTypes.get(index).getId() + "";
                tranTypeFlag.setText(tranSportTypes.get(index).getDictName());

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

    @Override
    public void getCarTypeSuccess(List<CarType> carTypes) {
        String[] carType = new String[carTypes.size()];
        for (int i = 0; i < carTypes.size(); i++) {
            carType[i] = carTypes.get(i).getDictName();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The same index mapping yields the car type id, and its name goes into edSendHZ.
                carTypeId = carTypes.get(index).getId() + "";
                edSendHZ.setText(carTypes.get(index).getDictName());


            }
        });
    }

    @Override
    public void getCarTypeError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCarLongSuccess(List<CarLong> carLongs) {
        String[] carLong = new String[carLongs.size()];
        for (int i = 0; i < carLongs.size(); i++) {
            carLong[i] = carLongs.get(i).getDictName();
        }
        onOptionPicker(carLong);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The same index mapping yields the car length id, and its name goes into
                // edSendTime.
                carLongId = carLongs.get(index).getId() + "";
                edSendTime.setText(carLongs.get(index).getDictName());
            }
        });
    }

    @Override
    public void getCarLongError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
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
        // Posted on the default EventBus in both modes, before either branch, so subscribers to
        // MessageEvent can react to the saved line.
        EventBus.getDefault().post(new MessageEvent("ding", null));
        // An edited line simply closes the screen, and the button stays disabled until then.
        if (lineId > 0) {
            finish();
        } else {
            Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
            lineSave.setEnabled(true);
            lineSave.setText("发布");
            startProvinceId = null;
            startCityId = null;
            endProvinceId = null;
            endCityId = null;
            carTypeId = null;
            carLongId = null;
            contactPerson = null;
            linePhone = null;
            startAdrFlag.setText("请选择始发地");
            endAdrFlag.setText("请选择目的地");
            passAdrFlag.setText("");
            passAdrFlag.setHint(R.string.send_start_place_details);
            androidAddress.setText("");
            androidAddress.setHint(R.string.send_start_place_details);
            tranTypeFlag.setText("请选择运输类型");
            edSendHZ.setText("请选择车型");
            edSendTime.setText("请选择车长");
            contactPersonFlag.setText("请选择联系人");
            lineContactPhone.setText("");
            edLineDetails.setText("");
            edLineDetails.setHint(R.string.send_details_write);
            finish();
        }
    }

    @Override
    public void SaveLineError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        // Re-enables the button so the user can retry; the label is set to the publish text.
        lineSave.setEnabled(true);
        lineSave.setText("发布");
    }

    @Override
    public void SaveGoodsSuccess() {

    }

    @Override
    public void SaveGoodsError(String msg) {

    }

    @Override
    public void deleteLineSuccess() {

    }

    @Override
    public void getContactSuccess(List<Contact> contacts) {
        // Contacts are listed by name, and the picked index supplies both phone numbers.
        String[] conTact = new String[contacts.size()];
        for (int i = 0; i < contacts.size(); i++) {
            conTact[i] = contacts.get(i).getContactPerson();
        }
        onOptionPicker(conTact);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                contactPersongId = contacts.get(index).getId();
                contactPerson = contacts.get(index).getContactPerson();
                linePhone = contacts.get(index).getContactMobile();
                linestel = contacts.get(index).getContactPhone();
                contactPersonFlag.setText(contactPerson);
                // The label follows the same rule save uses for the phone: the mobile if it is
                // non-empty, else the landline.
                if (StringUtils.isEmpty(linePhone)) {
                    lineContactPhone.setText(linestel);
                } else {
                    lineContactPhone.setText(linePhone);
                }
            }
        });
    }

    @Override
    public void getContactError(String contactError) {
        Toast.makeText(mContext, contactError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNoMoreData() {

    }

    @Override
    public void getFreightUnitSuccess(List<FreightUnit> units) {

    }

    @Override
    public void getFreightUnitError(String msg) {

    }

    /**
     * Builds a fresh address picker over datas on every call, and any exception it throws is
     * caught and printed. setHideProvince(false) keeps the province column, which the listeners
     * need because they read the province id.
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(ReleaseLineActivity.this, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(this.getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(this.getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(this.getResources().getColor(R.color.gray));
            addressPicker.setTextColor(this.getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the transport, car type, car length and contact lists. Each call replaces
     * optionPicker, and the caller attaches its pick listener afterwards.
     */
    public void onOptionPicker(final String arrays[]) {
        optionPicker = new OptionPicker(ReleaseLineActivity.this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);//点击外部关闭
        optionPicker.setDividerRatio(0.0F);//线比率
        optionPicker.setShadowColor(this.getResources().getColor(R.color.gray), 40);
        // Index 0 is preselected, so confirming without scrolling picks the first entry.
        optionPicker.setSelectedIndex(0);//默认选
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(this.getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(this.getResources().getColor(R.color.gray));
        optionPicker.setTextColor(this.getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(this.getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * Bound only to the back arrow; it closes the screen without saving anything.
     */
    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        finish();
    }
}
