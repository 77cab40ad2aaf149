/*
 * Shows an agent's profile summary and employee list, and lets the user delete employees, pull to
 * refresh, and open related screens. init() wires the list, the swipe-delete menu and the refresh
 * gestures, then calls request(), which loads the summary and member list into Data, setValue()
 * and the adapter. delRequest() posts a deletion and on success calls request() again; a
 * DailiEvent from EventBus triggers the same reload. Pull-to-refresh is gated by two flags that
 * the app bar listener and the list scroll listener both update.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.daili.DailiYuangongAdapter;
import com.elmetix.wlb_wls.event.DailiEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentCommissionIndexResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentMemberResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class DailiActivity extends BaseRxDetailActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.daili_head)
    ImageView dailiHead;
    @BindView(R.id.daili_name)
    TextView dailiName;
    @BindView(R.id.daili_img)
    ImageView dailiImg;
    @BindView(R.id.daili_phone)
    TextView dailiPhone;
    @BindView(R.id.daili_yuangong)
    TextView dailiYuangong;
    @BindView(R.id.daili_geren)
    TextView dailiGeren;
    @BindView(R.id.daili_gognsi)
    TextView dailiGognsi;
    @BindView(R.id.daili_recyclerview)
    SwipeMenuRecyclerView dailiRecyclerview;
    @BindView(R.id.daili_text)
    TextView dailiText;
    @BindView(R.id.daili_swipe)
    SwipeRefreshLayout dailiSwipe;
    @BindView(R.id.AppBarLayout01)
    AppBarLayout appBarLayout;
    @BindView(R.id.daili_empty)
    NestedScrollView dailiEmpty;


    /**
     * Rows for the list. request() replaces this reference with the server's member list and
     * passes it to adapter.setData, and the delete menu reads ids from it by adapter position.
     */
    private List<AgentMemberResponse> Data = new ArrayList<>();
    /**
     * True while the app bar is fully expanded. Refresh is enabled only when this and recycleflag
     * both hold; both start true, so refresh works before any scroll.
     */
    private boolean appbarflag = true;
    private boolean recycleflag = true;
    DailiYuangongAdapter adapter;
    AgentCommissionIndexResponse agentCommissionIndexResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; while registered, change() reloads the list on
        // every DailiEvent.
        EventBus.getDefault().register(this);

        init();
    }

    public void init() {
        initToolBar(toolbar);
        dailiText.setText(">>　我的员工　<<");

        dailiRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        dailiRecyclerview.setHasFixedSize(true);
        dailiRecyclerview.setSwipeMenuCreator(mSwipeMenuCreator);

        //点击开启菜单
        dailiRecyclerview.setOnItemClickListener((itemView, adapterPosition) -> dailiRecyclerview.smoothOpenRightMenu(adapterPosition));

        //菜单点击：确认后删除员工
        dailiRecyclerview.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // The only menu item mSwipeMenuCreator adds is the delete item, so position 0 is
            // delete and any other position does nothing.
            switch (menuBridge.getPosition()) {
                case 0:
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("确认删除该员工吗？")
                            .contentColorRes(R.color.black)
                            .positiveText("删除")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                // adapterPosition is the row that was swiped. Its id goes to
                                // delRequest, and the list changes only after the server confirms
                                // and request() reloads it.
                                delRequest(Data.get(adapterPosition).getId());
                            }).show();
                    break;
            }
        });

        dailiSwipe.setColorSchemeResources(R.color.colorPrimary);
        dailiSwipe.setOnRefreshListener(() -> {
            request();
        });

        // The adapter starts with the initially empty Data list; content arrives later through
        // adapter.setData in request().
        dailiRecyclerview.setAdapter(adapter = new DailiYuangongAdapter(this, Data));


        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // AppBarLayout reports offset 0 when fully expanded and negative values as it
            // collapses, e.g. -40 after moving up 40 px. A negative value clears appbarflag, which
            // disables pull-to-refresh until the offset is back at 0.
            if (i >= 0) {
                appbarflag = true;
            } else {
                appbarflag = false;
            }
            if (recycleflag && appbarflag) {
                dailiSwipe.setEnabled(true);
            } else {
                dailiSwipe.setEnabled(false);
            }
        });

        dailiRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!dailiRecyclerview.canScrollVertically(-1)) {//能否向上滑动，false表示已经滑动到顶部
                    recycleflag = true;
                } else {
                    recycleflag = false;

                }
                // This is re-evaluated on every scroll, mirroring the app bar listener, so
                // whichever of the two flags changed last decides whether the swipe layout is
                // enabled.
                if (recycleflag && appbarflag) {
                    dailiSwipe.setEnabled(true);
                } else {
                    dailiSwipe.setEnabled(false);
                }
            }
        });

        // The initial load runs after the adapter and all listeners are set.
        request();
    }

    /**
     * Builds each row's swipe menu with a single red delete item, which is why the menu click
     * listener treats position 0 as delete. Height -1 equals MATCH_PARENT, so the item fills the
     * row's height.
     */
    SwipeMenuCreator mSwipeMenuCreator = (menu, swipeMenu, viewType) -> {
        //删除菜单项
        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackgroundColor(Color.parseColor("#eb4e3d"));
        deleteItem.setText("删除");
        deleteItem.setTextSize(16);
        deleteItem.setTextColor(Color.WHITE);
        deleteItem.setWidth(200);
        deleteItem.setHeight(-1);
        swipeMenu.addMenuItem(deleteItem);
    };

    @Override
    protected void setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black1), 0);
    }

    @OnClick({R.id.toolbar_back, R.id.daili_yongjincenterLinear, R.id.daili_addpersion, R.id.daili_jindu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.daili_yongjincenterLinear:
                startActivity(new Intent(DailiActivity.this, DailiCenterActivity.class));
                break;
            case R.id.daili_addpersion:
                startActivity(new Intent(DailiActivity.this, AddYuangongActivity.class));
                break;
            case R.id.daili_jindu:
                startActivity(new Intent(DailiActivity.this, JinduActivity.class));
                break;
        }
    }

    /**
     * Fetches the agent summary with an empty page request. The refresh spinner starts on
     * subscribe and stops on both success and error. A response with an empty message counts as
     * success: its data fills Data, agentCommissionIndexResponse and the header through
     * setValue(). Otherwise the message is toasted and the previous Data stays. In both cases the
     * adapter is refreshed, and dailiEmpty replaces the list when Data has no rows, e.g. for an
     * agent with zero employees.
     */
    public void request() {
        ApiPageRequest apiPageRequest = new ApiPageRequest();
        addSubscribe(
                getRequest(apiPageRequest, "/api/v1/agentCommission/index")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            dailiSwipe.setRefreshing(true);
                        })
                        .subscribe(result -> {
                            dailiSwipe.setRefreshing(false);
                            // The anonymous TypeReference keeps the generic parameter at runtime,
                            // so fastjson builds the data field as AgentCommissionIndexResponse;
                            // that is what makes the casts below valid.
                            ApiPageResponse response = JSON.parseObject(result, new TypeReference<ApiPageResponse<AgentCommissionIndexResponse>>() {
                            });
                            if (TextUtils.isEmpty(response.getMessage())) {
                                Data = ((AgentCommissionIndexResponse) response.getData()).getMemberList();
                                agentCommissionIndexResponse = (AgentCommissionIndexResponse) response.getData();
                                setValue();
                            } else {
                                MyToast.toastShow(response.getMessage(), this);
                            }
                            adapter.setData(Data);
                            if (Data.size() == 0) {
                                dailiEmpty.setVisibility(View.VISIBLE);
                                dailiRecyclerview.setVisibility(View.GONE);
                            } else {
                                dailiEmpty.setVisibility(View.GONE);
                                dailiRecyclerview.setVisibility(View.VISIBLE);
                            }
                        }, e -> {
                            e.printStackTrace();
                            dailiSwipe.setRefreshing(false);
                            dismissLoading();
                            MyToast.toastShow(e, this);
                        })
        );
    }

    /**
     * Copies the header fields from agentCommissionIndexResponse, so it must run only after
     * request() has assigned that field. Numeric values go through String.valueOf so setText
     * receives text.
     */
    public void setValue() {
        GlideImageLoader.displayCirlImage(this, agentCommissionIndexResponse.getAvatarThumbnail(), dailiHead);
        dailiName.setText(agentCommissionIndexResponse.getUserName());
        dailiPhone.setText(agentCommissionIndexResponse.getMobilePhone());
        dailiYuangong.setText(String.valueOf(agentCommissionIndexResponse.getMemberCount()));
        dailiGeren.setText(String.valueOf(agentCommissionIndexResponse.getPersonAmount()));
        dailiGognsi.setText(String.valueOf(agentCommissionIndexResponse.getCompanyAmount()));
    }

    /**
     * Sends the member id as the request data and shows the loader until the reply arrives. An
     * empty message means the delete succeeded, and the whole list is reloaded through request().
     * Otherwise the server message, or the error, is shown in a dialog and Data is left as it was.
     */
    public void delRequest(String id) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(id);
        addSubscribe(
                getRequest(apiRequest, "/api/v1/agentMember/delete")
                        .getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            showLoading();
                        })
                        .subscribe(result -> {
                            dismissLoading();
                            ApiPageResponse response = JSON.parseObject(result, new TypeReference<ApiPageResponse<Object>>() {
                            });

                            if (TextUtils.isEmpty(response.getMessage())) {
                                request();
                            } else {
                                showDialog(response.getMessage());
                            }
                        }, e -> {
                            e.printStackTrace();
                            dismissLoading();
                            showDialog(e);
                        })
        );
    }

    @Subscribe
    public void change(DailiEvent event) {
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the destroyed activity no longer receives events and the bus no longer holds
        // a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
