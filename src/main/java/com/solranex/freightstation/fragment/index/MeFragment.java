/*
 * Shows the profile tab. It chooses which rows are visible, and which avatar and name to show,
 * from the login state in MyApplication.user, and it opens the matching screen when a row is
 * tapped. ButterKnife binds the views in onCreateView and releases them in onDestroyView. The UI
 * state is applied in onActivityCreated and again in each onResume, and both request fresh user
 * info through the presenter; the InformationView callback getUserInfoSuccess then refreshes the
 * avatar and labels. Taps reach onViewClicked, which starts an activity, shows a customer-service
 * dialog that opens the dialer, or opens a share panel whose outcome is reported through
 * shareListener.
 */
package com.solranex.freightstation.fragment.index;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.FeedbackActivity;
import com.solranex.freightstation.activity.index.ForUsActivity;
import com.solranex.freightstation.activity.index.InformationActivity;
import com.solranex.freightstation.activity.index.LoginActivity;
import com.solranex.freightstation.activity.index.MyCollectionActivity;
import com.solranex.freightstation.activity.index.MyFansActivity;
import com.solranex.freightstation.activity.index.MycollectionGoodsActivity;
import com.solranex.freightstation.activity.index.MycollectionLinesActivity;
import com.solranex.freightstation.activity.index.VersionHistoryListActivity;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.Users;
import com.solranex.freightstation.presenter.InformationPresenter;
import com.solranex.freightstation.presenter.view.InformationView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.six.fastlibrary.base.BaseFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeFragment extends BaseFragment<InformationPresenter> implements InformationView, DialogInterface.OnClickListener {

    /**
     * Bundle keys shared by newInstance, which writes the two arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.my_follow)
    LinearLayout myFollow;
    @BindView(R.id.my_collect)
    LinearLayout myCollect;
    Unbinder unbinder;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.cus_phone)
    LinearLayout cusPhone;
    @BindView(R.id.for_our)
    LinearLayout forOur;
    @BindView(R.id.shareware)
    LinearLayout shareware;
    @BindView(R.id.high_opinion)
    LinearLayout highOpinion;
    @BindView(R.id.colophon)
    LinearLayout colophon;
    @BindView(R.id.head_sculpture)
    CircleImageView headSculpture;
    @BindView(R.id.my_company_name)
    TextView myCompanyName;
    @BindView(R.id.release_goods)
    LinearLayout releaseGoods;
    @BindView(R.id.relese_line)
    LinearLayout releseLine;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.normal_collection)
    LinearLayout normalCollection;
    @BindView(R.id.collection_line)
    View collectionLine;
    private String mParam1;
    private String mParam2;

    /**
     * Host activity, captured in onAttach and cleared in onDetach so the fragment does not keep a
     * reference after it is detached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Data goes through newInstance arguments because the system recreates fragments with this
     * constructor and restores only their arguments bundle.
     */
    public MeFragment() {
        // Required empty public constructor
    }

    @Override
    protected InformationPresenter createPresenter() {
        // Supplies the InformationPresenter whose GetUserInfo request drives the profile refresh
        // in onActivityCreated and onResume.
        return new InformationPresenter();
    }
    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is concatenated straight onto the failure text, so a null
            // message appears as the word null.
            Toast.makeText(mContext,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance(String param1, String param2) {
        // Arguments stored in a Bundle survive fragment recreation, unlike fields set on the
        // instance. For example, newInstance("a", "b") gives mParam1 "a" and mParam2 "b" once
        // onCreate runs.
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    /**
     * InformationView callback the profile screen does not act on; city results leave the UI
     * unchanged.
     */
    @Override
    public void getCitySuccess(List<Address> address) {

    }

    @Override
    public void getCityError(String msg) {

    }

    /**
     * Extended-user save results likewise leave this screen unchanged.
     */
    @Override
    public void SaveExtendedUserSuccess() {

    }

    @Override
    public void SaveExtendedUserError(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must happen here, before onActivityCreated reads the bound fields, and the
        // returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Both blocks below run in order and the second decides the final visibility. The first
        // mainly issues the info request for a logged-in user, passing the numeric user id as a
        // string, the user name and a fixed third argument.
        if (MyApplication.user != null) {
            normalCollection.setVisibility(View.GONE);
            collectionLine.setVisibility(View.GONE);
            mPresenter.GetUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"zph");
        } else {
            line1.setVisibility(View.GONE);
            normalCollection.setVisibility(View.GONE);
            collectionLine.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            myCompanyName.setText("未登录");
        }

        // isIsEnter splits logged-in users: true shows line1 and hides the normal collection row,
        // and false does the reverse. Example: with a null user, the first block hides
        // normalCollection and collectionLine, then the last else shows them again, so a guest
        // ends with line1 hidden, the collection row shown, the default avatar and the
        // not-logged-in label.
        if (MyApplication.user != null && MyApplication.user.isIsEnter() == true) {
            line1.setVisibility(View.VISIBLE);
            normalCollection.setVisibility(View.GONE);
            collectionLine.setVisibility(View.GONE);
            myCompanyName.setText(MyApplication.user.getUserName());
            // Falls back to the bundled default image when the stored logo is null, so the avatar
            // view always gets a load request.
            if (MyApplication.user.getCompanyLogo()!=null){
                Glide.with(this).load(MyApplication.user.getCompanyLogo()).into(headSculpture);
            }else {
                Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            }
        } else if (MyApplication.user != null && MyApplication.user.isIsEnter() == false) {
            line1.setVisibility(View.GONE);
            normalCollection.setVisibility(View.VISIBLE);
            collectionLine.setVisibility(View.VISIBLE);
            myCompanyName.setText(MyApplication.user.getUserName());
            if (MyApplication.user.getCompanyLogo()!=null){
                Glide.with(this).load(MyApplication.user.getCompanyLogo()).into(headSculpture);
            }else {
                Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            }
        } else {
            normalCollection.setVisibility(View.VISIBLE);
            collectionLine.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            myCompanyName.setText("未登录");
        }
        super.onActivityCreated(savedInstanceState);
        // Uses a plain listener because normal_collection is not in the @OnClick list. It reads
        // MyApplication.user at tap time, so the choice between the collection and login screens
        // reflects the login state at that moment.
        normalCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.user != null) {
                    startActivity(new Intent(mContext, MyCollectionActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnFragmentInteractionListener throws at
        // once, so mListener is non-null while the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the login check each time the screen returns to the foreground. For a logged-in
        // user only the collection row is hidden here, and line1 stays as it was until
        // getUserInfoSuccess sets it.
        if (MyApplication.user != null) {
            normalCollection.setVisibility(View.GONE);
            collectionLine.setVisibility(View.GONE);
            mPresenter.GetUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"zph");
        } else {
            line1.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            myCompanyName.setText("未登录");
            normalCollection.setVisibility(View.VISIBLE);
            collectionLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; unbind throws if called twice, so this must run exactly once per
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void getUserInfoSuccess(List<Users> users) {

        // The branch and the displayed name come from MyApplication.user, not from the response.
        // Only the first returned user's logo is read, and only in the true branch, where it is
        // copied into MyApplication.user for later displays. Example: with isIsEnter true and a
        // non-null response logo, that logo is stored and loaded; with isIsEnter false, the stored
        // logo is shown and the response is not read.
        if (MyApplication.user.isIsEnter()){
            normalCollection.setVisibility(View.GONE);
            collectionLine.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            myCompanyName.setText(MyApplication.user.getUserName());
            if (users.get(0).getCompanyLogo()!=null){
                MyApplication.user.setCompanyLogo(users.get(0).getCompanyLogo());
                Glide.with(this).load(MyApplication.user.getCompanyLogo()).into(headSculpture);
            }else {
                Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            }
        }else {
            normalCollection.setVisibility(View.VISIBLE);
            collectionLine.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            myCompanyName.setText(MyApplication.user.getUserName());
            if (MyApplication.user.getCompanyLogo()!=null){
                Glide.with(this).load(MyApplication.user.getCompanyLogo()).into(headSculpture);
            }else {
                Glide.with(this).load(R.mipmap.morent).into(headSculpture);
            }
        }
    }

    /**
     * A failed info request leaves the UI as onActivityCreated or onResume set it.
     */
    @Override
    public void getUserInfoError(String msg) {

    }

    /**
     * DialogInterface callback with no effect; the customer-service dialog in onViewClicked uses
     * its own View listeners.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * The generated binder wires each id listed here to this method through a debouncing listener;
     * normal_collection is handled separately in onActivityCreated.
     */
    @OnClick({R.id.head_sculpture, R.id.release_goods, R.id.relese_line,R.id.my_collect, R.id.my_follow, R.id.feedback, R.id.cus_phone, R.id.for_our, R.id.shareware, R.id.high_opinion, R.id.colophon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_sculpture:
                // Guests are sent to log in, and logged-in users go to their information screen.
                if (MyApplication.user == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));

                } else {
                    mContext.startActivity(new Intent(mContext, InformationActivity.class));

                }
                break;
            // release_goods opens the collected-goods screen and relese_line opens the
            // collected-lines screen; neither checks login state.
            case R.id.release_goods:
                startActivity(new Intent(mContext, MycollectionGoodsActivity.class));
                break;
            case R.id.relese_line:
                startActivity(new Intent(mContext, MycollectionLinesActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
            case R.id.my_follow:
                startActivity(new Intent(mContext, MyFansActivity.class));
                break;
            case R.id.feedback:
                // A user object with id 0 counts as not logged in here, so feedback needs a
                // non-zero id.
                if (MyApplication.user == null || MyApplication.user.getUserId()==0) {

                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                }
                break;
            case R.id.cus_phone:
                // The dialog closes only through its buttons because outside touches and back are
                // both disabled. The negative button has a null listener, so it only dismisses,
                // and both button colors come from color resources.
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("0000-0000000")
                        .setWidth(0.6f)                   //屏幕宽度比例，范围0至1
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.gray);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);
                            }
                        }).setPositive("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // 打开拨号界面并填入客服电话
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only pre-fills the dialer, so no call permission is needed
                        // and the user still confirms the call.
                        intent.setData(Uri.parse("tel:00000000000"));
                        startActivity(intent);
                    }
                })
                        .show();

                break;
            case R.id.for_our:
                startActivity(new Intent(mContext, ForUsActivity.class));
                break;
            case R.id.shareware:
                // The shared link carries a title, a description and a bundled thumbnail.
                // ShareAction shows a panel limited to the six listed targets, and the outcome
                // arrives in shareListener.
                UMWeb  web = new UMWeb("http://download.example/Web/PHDownload");
                web.setTitle("找配货站");//标题
                web.setDescription("随时随地 找配货站");//描述
                web.setThumb(new UMImage(mContext, R.mipmap.mrlogo));  //缩略图

                new ShareAction(mContext)
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.colophon:
                startActivity(new Intent(mContext, VersionHistoryListActivity.class));
                break;
        }
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * onAttach requires the host activity to implement this interface.
         */
        void onFragmentInteraction(Uri uri);
    }
}
