/*
 * Presents the user profile menu. The header shows the logged-in user's name or a not-logged-in
 * label, and the menu rows open the collection, about and version-history screens, show a dialog
 * for dialling a support number, or open a share panel. Views are bound in onCreateView and
 * released in onDestroyView, and onStart refreshes the name each time the fragment starts, because
 * login state lives in the shared MyApplication.user. Clicks reach onViewClicked through the
 * binder and are dispatched by view id.
 */
package com.solranex.freightstation.fragment.index.sub;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.index.ForUsActivity;
import com.solranex.freightstation.activity.index.MyCollectionActivity;
import com.solranex.freightstation.activity.index.VersionHistoryListActivity;
import com.solranex.freightstation.fragment.index.MainIndexFragment;
import com.solranex.freightstation.fragment.index.MeFragment;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.base.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonMeFragment extends BaseFragment implements DialogInterface.OnClickListener {
    @BindView(R.id.head_sculpture)
    CircleImageView headSculpture;
    @BindView(R.id.common_company_name)
    TextView commonCompanyName;
    @BindView(R.id.common_collect)
    LinearLayout commonCollect;
    @BindView(R.id.common_feedback)
    LinearLayout commonFeedback;
    @BindView(R.id.common_cus_phone)
    LinearLayout commonCusPhone;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.for_our)
    LinearLayout forOur;
    @BindView(R.id.common_shareware)
    LinearLayout commonShareware;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.high_opinion)
    LinearLayout highOpinion;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.common_colophon)
    LinearLayout commonColophon;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView. It stays null until a
     * view has been created.
     */
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private MeFragment.OnFragmentInteractionListener mListener;


    /**
     * Stores both strings in the arguments Bundle, which Android keeps when it recreates the
     * fragment. onCreate reads them back into mParam1 and mParam2.
     */
    public static CommonMeFragment newInstance(String param1, String param2) {
        CommonMeFragment fragment = new CommonMeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CommonMeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and then both params
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because no presenter is set up for this screen.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me_common, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Fills the header immediately with the user name, or with the not-logged-in label when
        // MyApplication.user is null.
        if (MyApplication.user == null) {
            commonCompanyName.setText("未登录");
        } else {
            commonCompanyName.setText(MyApplication.user.getUserName());
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener interface, or attaching throws at once with
        // the context's description in the message.
        if (context instanceof MainIndexFragment.OnFragmentInteractionListener) {
            mListener = (MeFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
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
        // Releases the bound views and their click listeners. The unbinder throws on a second
        // call, so this must run only once per created view.
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

    /**
     * Reports the share outcome with a long toast, and the error toast appends the throwable's
     * message. The start and cancel callbacks do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onStart() {
        // Re-reads MyApplication.user so that a login or logout done elsewhere shows when the
        // fragment starts again.
        if (MyApplication.user == null) {
            commonCompanyName.setText("未登录");
        } else {
            commonCompanyName.setText(MyApplication.user.getUserName());
        }
        super.onStart();
    }

    @OnClick({R.id.head_sculpture, R.id.common_company_name, R.id.common_collect, R.id.common_feedback, R.id.common_cus_phone, R.id.for_our, R.id.common_shareware, R.id.high_opinion, R.id.common_colophon})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id without a case of its own, such as the head
        // picture, the name or the high-opinion row, falls to default and does nothing.
        switch (view.getId()) {
            case R.id.for_our:
                startActivity(new Intent(mContext, ForUsActivity.class));
                break;
            case R.id.common_collect:
                startActivity(new Intent(mContext,MyCollectionActivity.class));
                break;
            case R.id.common_feedback:
                break;
            case R.id.common_cus_phone:
                // The dialog cannot be dismissed by touching outside it or by pressing back, so
                // the user must choose cancel or dial.
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("400-555-0100 ")
                        .setWidth(.6f)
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
                        })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL only opens the dialer with the number filled in, and
                                // the user still places the call, so no call permission is needed.
                                Intent dialIntent = new
                                        Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "4005550100");
                                dialIntent.setData(data);
                                startActivity(dialIntent);
                            }
                        })
                        .show();
                break;
            case R.id.common_shareware:
                // Builds a web-link share with a title, a description and the app logo as
                // thumbnail. It then opens a panel limited to the listed platforms, and results
                // come back through shareListener.
                UMWeb web = new UMWeb("http://download.example/Web/Download");
                web.setTitle("找配货站");//标题
                web.setDescription("随时随地 找配货站");//描述
                UMImage thumb = new UMImage(mContext, R.mipmap.mrlogo);
                web.setThumb(thumb);  //缩略图
                new ShareAction(mContext)
                        .setDisplayList(SHARE_MEDIA.SINA,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.common_colophon:
                startActivity(new Intent(mContext,VersionHistoryListActivity.class));
                break;
            default:
                break;
        }
    }

}
