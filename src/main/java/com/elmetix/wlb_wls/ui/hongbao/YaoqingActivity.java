/*
 * Shows the invite-commission rules screen. onCreate reads the stored user, and init fills the
 * rules text and labels the toolbar action from the user's agent application status. Clicks go
 * through onViewClicked: back finishes the screen, the toolbar action opens one of two centers by
 * that same status, the invite button shares a personal invite link after a storage permission
 * request, and either rule link opens a web page. userResponse must be loaded before init runs and
 * before any click, since both read it.
 */
package com.elmetix.wlb_wls.ui.hongbao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.daili.DailiCenterActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.yongjin.YongjinActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.AgentApplicationStatusEnum;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

//邀请返佣
public class YaoqingActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.elmetix.wlb_wls.R.id.yaoqing_guizetext)
    TextView yaoqingGuizetext;

    /**
     * Stored user loaded in onCreate; its agent application status and user code drive the toolbar
     * action and the share link.
     */
    UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_yaoqing);
        ButterKnife.bind(this);

        toolbarTitle.setText("邀请返佣");
        // init sets this label again from the user's status, so this value holds only until init
        // runs.
        toolbarBianji.setText("佣金中心");
        toolbarBianji.setVisibility(View.VISIBLE);

        userResponse = SharedPrefsUtil.getUser(this);

        init();
    }


    public void init() {
        initToolBar(toolbar);
        yaoqingGuizetext.setText("用户邀请到的好友为一级会员,\n" +
                "好友邀请到的好友为二级会员,\n" +
                "目前会员等级最低为二级会员,\n\n" +
                "1.用户保障发货并成交后,平台返还总运费0.5%至1%的佣金\n" +
                "2.一级会员保障发货并成交的订单，可享总运费的0.6%的返佣\n" +
                "3.二级会员保障发货并成交的订单，可享总运费0.3%的返佣\n"+
                "4.用户邀请到的好友发货并完成首单，可享首单奖励5元，首单奖励与首单佣金一起返还");
        // Any status code other than Approved's keeps the commission center label; only Approved
        // switches it to the member center label.
        if (userResponse.getAgentApplicationStatus().intValue() != AgentApplicationStatusEnum.Approved.getCode()) {
            toolbarBianji.setText("佣金中心");
        } else {
            toolbarBianji.setText("会员中心");
        }
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji, com.elmetix.wlb_wls.R.id.yaoqing_btn, com.elmetix.wlb_wls.R.id.yaoqing_guize1, com.elmetix.wlb_wls.R.id.yaoqing_guize2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.toolbar_bianji:
                //会员中心
                if (userResponse.getAgentApplicationStatus().intValue() != AgentApplicationStatusEnum.Approved.getCode()) {
                    startActivity(new Intent(this, YongjinActivity.class));
                } else {
                    startActivity(new Intent(this, DailiCenterActivity.class));
                }
                break;
            case com.elmetix.wlb_wls.R.id.yaoqing_btn:
                requestShar();
                break;
            case com.elmetix.wlb_wls.R.id.yaoqing_guize1:
            case com.elmetix.wlb_wls.R.id.yaoqing_guize2:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://www.shipapp.example/rule/rule_yongjin.html");
                // The rules page address is fixed, and "show" is passed as false to
                // WebViewActivity.
                intent.putExtra("show", false);
                startActivity(intent);
                break;
        }
    }


    private void requestShar() {
        // share() is called only from the callback handed to PermissionUtil, after the storage
        // permission request; the lambda returns null as the callback's result.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            share();
            return null;
        });
    }

    public void share() {
        // The invite link is a fixed web path with the user's code appended and a source=app
        // query, so each user shares a distinct link.
        StringBuffer url = new StringBuffer("https://a.shipapp.example/api/web/invite/" + userResponse.getUserCode() + "?source=app");
        UMWeb web = new UMWeb(url.toString());

        web.setTitle("来跟我一起发货赚佣金吧");//标题
        web.setDescription("专业物流发货平台，邀请好友发货，赚佣金并有红包拿哦");//描述
        UMImage img = new UMImage(this, "https://img.shipapp.example/upload/shareImg/share_icon@2x.png");
        web.setThumb(img);  //缩略图

        // The share panel lists four targets, and the same invite text is sent along with the web
        // card and its thumbnail.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText("来跟我一起发货赚佣金吧")
                .withMedia(web).open();
    }
}
