/*
 * Shows and edits a company profile (name, logo, region, detailed map address and business area)
 * and saves it through the presenter. onCreate binds the views, requests the user's info and
 * registers for EventBus events; getUserInfoSuccess then fills the form and stores the region ids.
 * Clicks open a region picker, a map screen or an area screen. Their results return through the
 * picker listener or onActivityResult and update shared fields such as proId, cityId, countryId,
 * the coordinates and the business-area ids that the save click sends. Logo images upload on
 * background threads that report through mHandler, which reloads the user info.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.map.MyMainMapActivity;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.SearchCity;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.presenter.InformationPresenter;
import com.solranex.freightstation.presenter.view.InformationView;
import com.solranex.freightstation.upload.HttpAssist;
import com.solranex.freightstation.utils.MessageEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.six.fastlibrary.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the InformationView of its presenter, so the presenter's user-info and save results come
 * back through the callbacks below.
 */
public class DocumentActivity extends BaseActivity<InformationPresenter> implements InformationView {

    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.company_logo)
    RelativeLayout companyLogo;
    @BindView(R.id.chose_address)
    TextView choseAddress;
    @BindView(R.id.chooose_address)
    RelativeLayout choooseAddress;
    @BindView(R.id.save_company)
    Button saveCompany;
    @BindView(R.id.marketing_address)
    RelativeLayout marketingAddress;
    @BindView(R.id.address)
    LinearLayout address;
    @BindView(R.id.marketing_text)
    TextView marketingText;
    @BindView(R.id.type_c)
    TextView typeC;
    @BindView(R.id.line_1)
    View line;
    @BindView(R.id.input_diqu)
    EditText inputDiqu;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.logo)
    ImageView logo;
    /**
     * Province tree for the region picker. It is replaced in onCreate with the application's
     * cached city data.
     */
    ArrayList<Province> datas = new ArrayList<>();
    private City city;
    private OptionPicker optionPicker;
    private AddressPicker addressPicker;
    /**
     * Region ids for the save request. proId and cityId are first set from the loaded user, then
     * overwritten by the picker; countryId is set only by the picker.
     */
    private String proId;
    private String cityId;
    private String countryId;
    /**
     * Coordinates returned by the map screen. They stay 0.0 until a map result arrives and are
     * sent as text on save.
     */
    private double my_lng;
    private double my_lat;
    /**
     * Images picked for upload. It is also passed back to the picker as the preselected media, and
     * a result code of 1 from the upload clears it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private static final Integer REQUEST_CODE = 1000; // 请求码
    /**
     * Cities returned by the area screen under the key data.
     */
    List<Address.CityBean> passList;
    List<Address.CityBean> startList;
    List<Address.CityBean> endList;
    private Address cityBeans;

    private String address1;
    private String place;
    private String placeDetail;
    /**
     * Business-area province and city ids. Both are set from the area screen's result and sent on
     * save.
     */
    private String BusinessAreapId;
    private String BusinessAreacId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        // Views are bound before the presenter call so that the user-info callback can fill them.
        ButterKnife.bind(this);
        mPresenter.GetUserInfo("" + MyApplication.user.getUserId(), MyApplication.user.getUserName(), "zph");
        // Must be loaded before the region picker opens, because onAddressPicker builds the picker
        // from this list.
        datas = MyApplication.cityData.getCityData();

        // Matched by the unregister in onDestroy, so events reach only a live activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter();
    }

    /**
     * Butter Knife routes all six click ids here; the switch picks the action by id.
     */
    @OnClick({R.id.marketing_address, R.id.company_logo, R.id.chooose_address, R.id.address, R.id.save_company, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.company_logo:
                String[] items;
                items = new String[]{"拍照", "从相册选择"};
                // Opens a two-item list dialog with no title height, no corner radius, no padding,
                // and a grey cancel button.
                new CircleDialog.Builder((FragmentActivity) mContext)
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {

                            }
                        })
                        .configTitle(new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams params) {
                                params.height = 0;
                            }
                        })
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                params.radius = 0;
                                params.mPadding = new int[]{0, 0, 0, 0};
                            }
                        })
                        .setItems(items, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Item 0 opens the camera; any other item opens the gallery. Both
                                // report back under PictureConfig.CHOOSE_REQUEST.
                                if (position == 0) {
                                    selectImagesCamera();
                                } else {
                                    selectImagesCameraWithOther();
                                }
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = Color.GRAY;
                            }
                        })
                        .show();

                break;
            case R.id.chooose_address:
                // onAddressPicker builds a new picker on each click, so the listener is attached
                // afterwards to that new instance.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        proId = province.getId() + "";
                        cityId = city.getAreaId();
                        // With no county, countryId becomes "0" and the label omits the county.
                        // The province name is dropped when it equals the city name: province A
                        // with city A gives "A", province A with city B gives "AB".
                        if (county == null) {
                            countryId = "0";
                            if (province.getAreaName().equals(city.getAreaName())) {
                                choseAddress.setText(city.getAreaName());
                            } else {
                                choseAddress.setText(province.getAreaName() + city.getAreaName());
                            }
                        } else {
                            countryId = county.getAreaId();
                            // A county named "全部" is labelled like the no-county case, but its id
                            // is still kept in countryId. Any other county is appended: A, B, C
                            // gives "ABC", and A, A, C gives "AC".
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    choseAddress.setText(city.getAreaName());
                                } else {
                                    choseAddress.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    choseAddress.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    choseAddress.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }


                        }
                    }
                });
                break;
            case R.id.address:
                Intent mapIntent = new Intent(mContext, MyMainMapActivity.class);
                // Request code 2 marks the map result, which onActivityResult turns into the
                // detailed address and coordinates.
                startActivityForResult(mapIntent, 2);
                break;
            case R.id.marketing_address:
                Intent areaIntent = new Intent(mContext, AddressActivity.class);
                // Request code 1 marks the business-area result handled in onActivityResult.
                startActivityForResult(areaIntent, 1);
                break;
            case R.id.save_company:
                // Sends the current form state. String concatenation turns any id that was never
                // set into the text "null"; countryId is passed as it is, so it can be null if the
                // picker was never used.
                mPresenter.SaveExtendedUser(MyApplication.user.getUserId(), "4", "0315", "zph", "" + BusinessAreapId, "" + BusinessAreacId, "" + company.getText().toString(), "", null, "" + proId, "" + cityId, countryId, "" + inputDiqu.getText().toString(), my_lng + "", my_lat + "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled screen leaves every field unchanged.
        switch (resultCode){
            case Activity.RESULT_OK:
                if (requestCode == 1) {
                    passList = (List<Address.CityBean>) data.getSerializableExtra("data");
                    SearchCity city = data.getParcelableExtra("searchCity");
                    if (passList != null) {
                        // Ids and names are joined with a trailing comma each. Cities 12 and 34
                        // give BusinessAreacId "12,34,".
                        StringBuilder cityIds = new StringBuilder();
                        StringBuilder cityNames = new StringBuilder();
                        String names = "";
                        for (int i = 0; i < passList.size(); i++) {
                            cityIds.append(String.valueOf(passList.get(i).getI_city_identifier()) + ",");
                            cityNames.append(passList.get(i).getNvc_city_name() + ",");
                        }
                        names = cityNames.toString();
                        BusinessAreacId=cityIds.toString();
                        // A single city whose name is null produces exactly "null,", and that text
                        // is not shown.
                        if (!names.equals("null,")) {
                            marketingText.setText(names);
                        }
                    }
                    //业务地
                    if (city != null) {
                        Address.CityBean cityBean=new Address.CityBean();
                        // A searched city overrides the list label. Type 3 sets only the province
                        // id, while type 4 sets both the city id and its province id.
                        if (city.getI_type() == 3) {
                            cityBean.setI_province_identifier(city.getI_identifier());
                            cityBean.setNvc_province(city.getNvc_name());
                            cityBean.setNvc_areacode(city.getNvc_city_code());
                            BusinessAreapId=city.getI_identifier()+"";
                            marketingText.setText(city.getNvc_name());
                        } else if (city.getI_type() == 4) {
                            cityBean.setI_city_identifier(city.getI_identifier());
                            cityBean.setNvc_city_name(city.getNvc_name());
                            cityBean.setNvc_areacode(city.getNvc_city_code());
                            cityBean.setI_province_identifier(city.getI_province_identifier());
                            cityBean.setNvc_province(city.getNvc_name());
                            BusinessAreacId=city.getI_identifier()+"";
                            BusinessAreapId=city.getI_province_identifier()+"";
                            marketingText.setText(city.getNvc_name());
                        }
                    }
                } else if (requestCode == 2) {
                    // Missing coordinate extras default to 0, and the shown address is the two
                    // address parts joined.
                    place = data.getStringExtra("add");
                    placeDetail = data.getStringExtra("add2");
                    my_lng = data.getDoubleExtra("my_lng", 0);
                    my_lat = data.getDoubleExtra("my_lat", 0);
                    inputDiqu.setText(place + placeDetail);
                }else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // The picked images start uploading right away, and the toast shows how many
                    // are in progress.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());

                    uploadImage(selectList);
                    Toast.makeText(this, selectList.size() + "张图片上传中", Toast.LENGTH_SHORT).show();

                }

                break;
        }
    }


    /**
     * Builds and shows a single-column picker for the given options. The first option is
     * preselected, scrolling does not wrap around, and only the submit button is visible.
     */
    public void onOptionPicker(String[] arrays) {
        optionPicker = new OptionPicker(this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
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

    /**
     * Builds and shows the region picker from datas. Any exception during setup is printed and
     * swallowed, so the picker is then not shown.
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

    @Override
    public void getCitySuccess(List<Address> address) {

    }

    @Override
    public void getCityError(String msg) {

    }

    /**
     * A successful save closes the screen after the toast.
     */
    @Override
    public void SaveExtendedUserSuccess() {
        Toast.makeText(mContext, "保存成功 ", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void SaveExtendedUserError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the first user in the list is used. If that user's isIsEnter flag is true, the address,
     * business-area and logo sections and the divider are made visible.
     */
    @Override
    public void getUserInfoSuccess(List<Users> users) {
        if (users!=null&& !users.isEmpty()&&users.get(0).isIsEnter()){
            address.setVisibility(View.VISIBLE);
            marketingAddress.setVisibility(View.VISIBLE);
            companyLogo.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        if(users!=null&& !users.isEmpty()){
            final Users tem=users.get(0);
            // Storing the loaded region ids lets a save without re-picking keep the current
            // region.
            proId=tem.getProId()+"";
            cityId=tem.getCityId()+"";
            // the server may send this type name instead of a logo URL
            if (tem.getCompanyLogo()!=null&&!tem.getCompanyLogo().equals("System.Web.HttpPostedFileWrapper")){
                Glide.with(this).load(tem.getCompanyLogo()).into(logo);
            }else {
                Glide.with(this).load(R.mipmap.morent).into(logo);
            }

            if (tem.getCompanyName()!=null){
                company.setText(tem.getCompanyName());
            }else {
                // When a field has no value, a hint is shown in its place, so the user still sees
                // an empty input.
                company.setHint(mContext.getResources().getText(R.string.kaisen));
            }
            if (tem.getDetailAddress()!=null) {
                inputDiqu.setText(tem.getDetailAddress());
            }else {
                inputDiqu.setHint(mContext.getResources().getText(R.string.choose_address));
            }
            if (tem.getBusinessArea()!=null){
                marketingText.setText(tem.getBusinessArea());
            }else {
                inputDiqu.setHint(mContext.getResources().getText(R.string.choose_address));
            }

            // The first branch whose condition matches sets the region label. Province A, city B
            // and no county give "AB", province A, city A and county C give "AC", and all three
            // missing gives the prompt text.
            if (tem.getProName()==null&&tem.getCityName()!=null&&tem.getCountyName()!=null){
                choseAddress.setText(tem.getCityName() + tem.getCountyName());
            }
            else if ((tem.getProName()!=null&&tem.getCityName()!=null&&tem.getCountyName()==null)){
                if(tem.getProName().equals(tem.getCityName())){
                    choseAddress.setText(tem.getProName());
                }else {
                    choseAddress.setText(tem.getProName() + tem.getCityName());
                }

            }
            else  if (tem.getProName()!=null&&tem.getProName().equals(tem.getCityName())&&tem.getCountyName()!=null){
                choseAddress.setText(tem.getCityName() + tem.getCountyName());
            }
            else if (tem.getProName()!=null&&tem.getProName().equals(tem.getCityName())&&tem.getCountyName()==null){
                choseAddress.setText(tem.getCityName());
            }
            else if (tem.getProName()!=null&&!tem.getProName().equals(tem.getCityName())&&tem.getCountyName()!=null){
                choseAddress.setText(tem.getProName() + tem.getCityName() + tem.getCountyName());
            }
            else if (tem.getCityName()==null&&tem.getProName()==null&&tem.getCountyName()==null){
                choseAddress.setText("请选择所在地区");
            }
            else if (tem.getProName()==null&&tem.getCityName()!=null&&tem.getCountyName()!=null){
                choseAddress.setText(tem.getCityName() + tem.getCountyName());
            }
            else if ((tem.getProName()!=null&&tem.getCityName()!=null&&tem.getCountyName()==null)){
                if(tem.getProName().equals(tem.getCityName())){
                    choseAddress.setText(tem.getProName());
                }else {
                    choseAddress.setText(tem.getProName() + tem.getCityName());
                }

            }
            else  if (tem.getProName()!=null&&tem.getProName().equals(tem.getCityName())&&tem.getCountyName()!=null){
                choseAddress.setText(tem.getCityName() + tem.getCountyName());
            }
            else if (tem.getProName()!=null&&tem.getProName().equals(tem.getCityName())&&tem.getCountyName()==null){
                choseAddress.setText(tem.getCityName());

            }
            else if (tem.getProName()!=null&&!tem.getProName().equals(tem.getCityName())&&tem.getCountyName()!=null){
                choseAddress.setText(tem.getProName() + tem.getCityName() + tem.getCountyName());
            }
        }
    }

    @Override
    public void getUserInfoError(String msg) {

    }

    /**
     * Opens the gallery with a camera tile and requires exactly one image. Cropping and
     * compression are off, and selectList is passed so its images appear already selected.
     */
    private void selectImagesCameraWithOther() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//风格样式(不设置则为默认样式)
                .maxSelectNum(1)// 可选择图片的数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// PictureConfig.MULTIPLE : PictureConfig.SINGLE-单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)//luban压缩档次
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)//是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the camera directly for a single shot with cropping and compression off. The result
     * arrives under the same request code as the gallery.
     */
    void selectImagesCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)//风格样式(不设置则为默认样式)
                .maxSelectNum(6)// 可选择图片的数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// PictureConfig.MULTIPLE : PictureConfig.SINGLE-单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)//luban压缩档次
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)//是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    /**
     * Starts one thread per image. Each thread uploads its file for the current user, parses the
     * returned text as an int into message.what and posts it to mHandler.
     */
    private void uploadImage(List<LocalMedia> medias) {
        for (final LocalMedia ls : medias) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message message = new Message();
                    File file = new File(ls.getPath());
                    String msg = HttpAssist.uploadFile2(file, MyApplication.user.getUserId());

                    // the upload returns a numeric result code
                    message.what = Integer.valueOf(msg);
                    mHandler.sendMessage(message);
                }
            });
            thread.start();
        }
    }

    /**
     * Created with no looper argument while the activity is being built, so it runs on the main
     * thread. Upload threads can therefore trigger toasts and presenter calls through it.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Every result code shows the same toast and reloads the user info so the new logo
            // appears. Only code 1 also clears selectList.
            switch (msg.what) {
                case 1:
                    Toast.makeText(DocumentActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                    mPresenter.GetUserInfo(""+ MyApplication.user.getUserId(), MyApplication.user.getUserName(),"zph");
                    selectList.clear();
                    break;
                default:
                    Toast.makeText(DocumentActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                    mPresenter.GetUserInfo(""+ MyApplication.user.getUserId(), MyApplication.user.getUserName(),"zph");
                    break;
            }
            super.handleMessage(msg);
        }

    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MessageEvent, delivered on the main thread, reloads the user info and refreshes the
     * form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        mPresenter.GetUserInfo(""+ MyApplication.user.getUserId(), MyApplication.user.getUserName(),"zph");
    }
}
