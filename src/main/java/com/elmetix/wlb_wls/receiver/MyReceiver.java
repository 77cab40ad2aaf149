/*
 * Turns the app's own push broadcasts into screen refreshes, navigation and order dialogs.
 * onReceive parses the message and switches on the action: ONLINE goes to updatePush, which posts
 * EventBus events chosen by the "to" and "category" keys; OPEN goes to clickPush, which starts the
 * matching activity; CLOSEDIALOG cancels the two order tip dialogs held on App. request and
 * requestOrder fetch server data through getRequest, which signs each POST. Dialog actions then
 * call alignYunfei, cancelRequest or approveUnsureOrder. All of these use the context field, which
 * onReceive must set first on the same instance.
 */
package com.elmetix.wlb_wls.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AccountInfoEvent;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoStatusChangeEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.FangkeEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.HtOrderStatusChangeEvent;
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent;
import com.elmetix.wlb_wls.event.HuoyuanEvent;
import com.elmetix.wlb_wls.event.HuoyuaninfoEvent;
import com.elmetix.wlb_wls.event.JumpEvent;
import com.elmetix.wlb_wls.event.JustHuoyuanEvent;
import com.elmetix.wlb_wls.event.MainYunshuEvent;
import com.elmetix.wlb_wls.event.StatusBaseEvent;
import com.elmetix.wlb_wls.event.XiaoheibanCountEvent;
import com.elmetix.wlb_wls.event.XieyiPushEvent;
import com.elmetix.wlb_wls.event.YunshuUnReadEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.event.ZhaohuoOrderStatusChangeEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianInfoActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianSongActivity;
import com.elmetix.wlb_wls.ui.fangke.FangkeActivity;
import com.elmetix.wlb_wls.ui.huoyuan.HuoyuanInfoNewActivity;
import com.elmetix.wlb_wls.ui.login.LoginActivity;
import com.elmetix.wlb_wls.ui.order.FahuoInfoActivity;
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity;
import com.elmetix.wlb_wls.ui.start.StartActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.xieyi.XieyiActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoInfoActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.MediaPlayerUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoSourceEnum;
import com.elmetix.wlb_wls.util.constants.PushEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.BaoxianDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.UpdateOrderNumberDialog;
import com.elmetix.wlb_wls.util.view.UpdateWeightDialog;
import com.elmetix.wlb_wls.util.view.UpdateYunfeiDialog;
import com.elmetix.wlb_wls.util.view.window.OrderPaidanTipDialog;
import com.elmetix.wlb_wls.util.view.window.OrderTipDialog;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 推送消息接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Set on every onReceive call and read by all later methods, including network callbacks that
     * run after onReceive has returned. Those callbacks use whatever context was stored last.
     */
    private Context context;
    /**
     * Intent extra that carries the raw push message as JSON text. onReceive reads it for every
     * action, but only the ONLINE and OPEN branches use it.
     */
    public static final String KEY = "message";
    //ONLINE 在线通知
    public static final String ONLINE = "com.elmetix.wlb_wls.ONLINE";
    //点击通知
    public static final String OPEN = "com.elmetix.wlb_wls.OPEN";
    //关闭弹窗通知
    public static final String CLOSEDIALOG = "com.elmetix.wlb_wls.CLOSEDIALOG";

    /**
     * Compares the action against the three constants in turn, and any other action does nothing.
     * For ONLINE and OPEN, an absent or empty message is skipped before any parsing, so updatePush
     * and clickPush only ever receive a parsed UMessage.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored before any branch so that updatePush, clickPush and the request methods they call
        // see this call's context.
        this.context = context;
        String message = intent.getStringExtra(KEY);
        if (intent.getAction().equals(ONLINE)) {
            if (!TextUtils.isEmpty(message)) {
                Gson gson = new Gson();
                // Gson fills UMessage fields such as extra and sound from the JSON. extra is the
                // string map that updatePush reads for routing.
                UMessage msg = gson.fromJson(message, UMessage.class);
                Log.i("mypush", "自定义参数===" + gson.toJson(msg.extra));
                // sound is treated as the name of a raw resource in the app package. For example,
                // a sound of "ding" resolves to R.raw.ding. getIdentifier returns 0 when no
                // resource has that name, and then playback is skipped.
                if(!TextUtils.isEmpty(msg.sound)){
                    int soundId = context.getResources().getIdentifier(msg.sound, "raw", "com.elmetix.wlb_wls");
                    if(soundId!=0){
                        // Passes the resource id and 1 to startResSingle. The completion lambda
                        // does nothing except return null.
                        MediaPlayerUtil.INSTANCE.startResSingle(soundId, 1, () -> {
                            return null;
                        });
                    }
                }
                // Runs whether or not a sound was found, so the UI refresh never depends on the
                // sound field.
                updatePush(msg);
            }
        } else if (intent.getAction().equals(OPEN)) {
            // An OPEN broadcast plays no sound. It only logs the extra map and hands the message
            // to clickPush.
            if (!TextUtils.isEmpty(message)) {
                Gson gson = new Gson();
                UMessage msg = gson.fromJson(message, UMessage.class);
                Log.i("mypush", "点击通知栏自定义参数===" + gson.toJson(msg.extra));
                // clickPush checks the stored login state itself, so a tap while logged out is
                // handled there.
                clickPush(msg);
            }
        } else if (intent.getAction().equals(CLOSEDIALOG)) {
            // Each dialog is cancelled and its App reference set to null. Later null checks then
            // see no open dialog, and a repeated CLOSEDIALOG broadcast does nothing.
            if (App.getIntence().getOrderTipDialog() != null) {
                App.getIntence().getOrderTipDialog().cancel();
                App.getIntence().setOrderTipDialog(null);
            }
            // The dispatch tip dialog is handled on its own, so either dialog can be closed even
            // when the other was never created.
            if (App.getIntence().getOrderPaidanTipDialog() != null) {
                App.getIntence().getOrderPaidanTipDialog().cancel();
                App.getIntence().setOrderPaidanTipDialog(null);
            }

        }
    }

    /**
     * 收到在线推送 更新页面数据
     */
    public void updatePush(UMessage msg) {

        // Every routing decision below reads this map. A push without an extra map, or without a
        // "to" key, returns before any event is posted.
        Map<String, String> extra = msg.extra;
        if (null == extra || !extra.containsKey("to")) {
            return;
        }
        // toType is compared against the PushEnum codes in the order below and only the first
        // match runs. A code that matches none, or the CALL_PHONE code, posts nothing.
        String toType = extra.get("to");

        // 货单的通知
        if (toType.equals(PushEnum.Cargo.getCode())) {
            // A cargo push posts only this refresh event and increments the cargo counter kept on
            // App.
            EventBus.getDefault().post(new JustHuoyuanEvent());
            // The counter lives on the App singleton, so it keeps growing across pushes until some
            // other code resets it.
            App.getIntence().setCargoCountAdd();
        }
        // 托运 的
        else if (toType.equals(PushEnum.Deposit.getCode())) {
            // Deposit, Carriage, Order and DISPATCH pushes all post JumpEvent(1) before their
            // status events.
            EventBus.getDefault().post(new JumpEvent(1));
            // category picks the status events below. Only "delivery", "find" and "contract" post
            // anything; any other value skips every status branch but still reaches the
            // unconditional posts at the end.
            String category = extra.get("category");
            if (extra.containsKey("extra")) {
                // The nested "extra" value is itself a JSON string, which fastjson parses into a
                // raw Map. Only its orderStatus key is read.
                Map payload = JSON.parseObject(extra.get("extra"), Map.class);
                if (payload.containsKey("orderStatus")) {
                    // The status is taken as text and later parsed with Integer.parseInt. A JSON
                    // number 5 becomes "5" and then 5, while a value that is not an integer string
                    // makes parseInt throw.
                    String orderStatus = payload.get("orderStatus").toString();
                    String code = category;
                    if (code.equals("delivery")) {
                        // The StatusBaseEvent index follows the category in every branch: delivery
                        // 0, find 1, contract 2.
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        // For delivery, the pushed status is forwarded as is, with no collapsing.
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(Integer.parseInt(orderStatus)));
                    } else if (code.equals("find")) {
                        EventBus.getDefault().post(new StatusBaseEvent(1));
                        // For find, a status equal to the CargoOrder or Rejected code is collapsed
                        // to 0, and any other status is forwarded. For example, a payload carrying
                        // the Rejected code produces ZhaohuoOrderStatusChangeEvent(0).
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    } else if (code.equals("contract")) {
                        // Contract follows the same collapsing rule as find, but posts
                        // HtOrderStatusChangeEvent.
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    }
                } else {
                    // With a nested payload but no orderStatus, delivery falls back to the All
                    // status code and find and contract fall back to 0.
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                    } else if (code.equals("find")) {
                        EventBus.getDefault().post(new StatusBaseEvent(1));
                        EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                    }
                }
            } else {
                // The same fallbacks apply when the push has no nested "extra" at all.
                String code = category;
                if (code.equals("delivery")) {
                    EventBus.getDefault().post(new StatusBaseEvent(0));
                    EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                } else if (code.equals("find")) {
                    EventBus.getDefault().post(new StatusBaseEvent(1));
                    EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                } else if (code.equals("contract")) {
                    EventBus.getDefault().post(new StatusBaseEvent(2));
                    EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                }
            }
            // 更新集合列表
            if (category.equals("delivery")) {
                if (ActivityController.isExsitMianActivity()) {
                    EventBus.getDefault().post(new HuoyuanEvent());
                    EventBus.getDefault().post(new ZhaohuoEvent());
                    EventBus.getDefault().post(new XiaoheibanCountEvent());
                }
                EventBus.getDefault().post(new FahuoItemEvent());
            } else if (category.equals("find")) {
                EventBus.getDefault().post(new ZhaohuoYunshuEvent());
            } else if (category.equals("contract")) {
                EventBus.getDefault().post(new HtYunshuInfoEvent());
            }
            // These four posts run for every Deposit push whatever its category. YunshuUnReadEvent
            // is posted with both false and true, so subscribers reacting to either flag refresh.
            EventBus.getDefault().post(new GerenEvent());
            EventBus.getDefault().post(new YunshuUnReadEvent(false));
            EventBus.getDefault().post(new YunshuUnReadEvent(true));
            EventBus.getDefault().post(new MainYunshuEvent());
        }
        else if (toType.equals(PushEnum.Carriage.getCode())) {
            // Carriage pushes use the same status rules as Deposit: collapsing for find and
            // contract, and the All or 0 fallbacks.
            EventBus.getDefault().post(new JumpEvent(1));
            String category = extra.get("category");
            if (extra.containsKey("extra")) {
                // Parsed the same way as in the Deposit branch. A nested value that is not valid
                // JSON makes fastjson throw before any status event is posted.
                Map payload = JSON.parseObject(extra.get("extra"), Map.class);
                if (payload.containsKey("orderStatus")) {
                    String orderStatus = payload.get("orderStatus").toString();
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(Integer.parseInt(orderStatus)));
                    } else if (code.equals("find")) {
                        EventBus.getDefault().post(new StatusBaseEvent(1));
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    }
                } else {
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                    } else if (code.equals("find")) {
                        EventBus.getDefault().post(new StatusBaseEvent(1));
                        EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                    }
                }
            } else {
                String code = category;
                if (code.equals("delivery")) {
                    EventBus.getDefault().post(new StatusBaseEvent(0));
                    EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                } else if (code.equals("find")) {
                    EventBus.getDefault().post(new StatusBaseEvent(1));
                    EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                } else if (code.equals("contract")) {
                    EventBus.getDefault().post(new StatusBaseEvent(2));
                    EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                }
            }
            // 更新集合列表
            EventBus.getDefault().post(new GerenEvent());
            EventBus.getDefault().post(new FahuoItemEvent());
            EventBus.getDefault().post(new ZhaohuoYunshuEvent());
            EventBus.getDefault().post(new YunshuUnReadEvent(true));
            EventBus.getDefault().post(new YunshuUnReadEvent(false));
            EventBus.getDefault().post(new HtYunshuInfoEvent());
            EventBus.getDefault().post(new MainYunshuEvent());
            EventBus.getDefault().post(new FahuoYunshuInfoEvent());
            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
        }
        // 运单的通知
        else if (toType.equals(PushEnum.Order.getCode())) {
            // Order pushes repeat the Deposit status rules and differ only in the refresh events
            // posted afterwards.
            EventBus.getDefault().post(new JumpEvent(1));
            String category = extra.get("category");
            if (extra.containsKey("extra")) {
                Map payload = JSON.parseObject(extra.get("extra"), Map.class);
                if (payload.containsKey("orderStatus")) {
                    String orderStatus = payload.get("orderStatus").toString();
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(Integer.parseInt(orderStatus)));
                    } else if (code.equals("find")) {
                        EventBus.getDefault().post(new StatusBaseEvent(1));
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    }
                } else {
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                    } else if (code.equals("find")) {
                        EventBus.getDefault().post(new StatusBaseEvent(1));
                        EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                    }
                }
            } else {
                String code = category;
                if (code.equals("delivery")) {
                    EventBus.getDefault().post(new StatusBaseEvent(0));
                    EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                } else if (code.equals("find")) {
                    EventBus.getDefault().post(new StatusBaseEvent(1));
                    EventBus.getDefault().post(new ZhaohuoOrderStatusChangeEvent(0));
                } else if (code.equals("contract")) {
                    EventBus.getDefault().post(new StatusBaseEvent(2));
                    EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                }
            }
            // After the status events, an Order push refreshes every list and detail screen
            // regardless of category, as the Carriage branch does.
            EventBus.getDefault().post(new HtYunshuInfoEvent());
            // 更新集合列表
            EventBus.getDefault().post(new FahuoItemEvent());
            EventBus.getDefault().post(new ZhaohuoYunshuEvent());
            // 更新运单的详情
            EventBus.getDefault().post(new FahuoYunshuInfoEvent());
            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
            EventBus.getDefault().post(new GerenEvent());
            EventBus.getDefault().post(new YunshuUnReadEvent(true));
            EventBus.getDefault().post(new YunshuUnReadEvent(false));
            EventBus.getDefault().post(new MainYunshuEvent());
        }
        // 报价单的通知
        else if (toType.equals(PushEnum.Offer.getCode())) {
            // Offer pushes refresh the cargo source list and detail only while the main activity
            // exists. Otherwise nothing is posted.
            if (ActivityController.isExsitMianActivity()) {
                EventBus.getDefault().post(new HuoyuaninfoEvent());
                EventBus.getDefault().post(new HuoyuanEvent());
            }
        }
        // 赠送保险的通知 弹窗提示
        else if (toType.equals(PushEnum.GiveInsurance.getCode())) {
            // The regex "\\\\n" in Java source matches a literal backslash followed by n, which is
            // replaced with a real newline. Content that arrives as the text a\nb therefore shows
            // on two lines. The dialog is attached to whichever activity is current.
            if (!TextUtils.isEmpty(extra.get("content"))) {
                new BaoxianDialog(ActivityController.getCurrentActivity(),
                        extra.get("content").replaceAll("\\\\n", "\n")).show();
            }
        }
        // 访客的通知 更新个人信息和访客列表
        else if (toType.equals(PushEnum.Visitor.getCode())) {
            // A visitor push refreshes both the personal info screen and the visitor list.
            EventBus.getDefault().post(new GerenEvent());
            EventBus.getDefault().post(new FangkeEvent());
        }
        // 退出登录
        else if (toType.equals(PushEnum.Logout.getCode())) {
            // CLEAR_TASK together with NEW_TASK wipes the existing task so that the login screen
            // is the only one left. NEW_TASK is required because the receiver's context is not an
            // activity.
            Intent washIntent = new Intent(context, LoginActivity.class);
            washIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            // toType already equals the Logout code here. If that code is the literal "loginout",
            // the intent gets type 2 and the alert text; for any other code it gets type 3 and the
            // content text.
            if (toType.equals("loginout")) {
                washIntent.putExtra("loginfailtype", 2);
                washIntent.putExtra("loginfailtoast", extra.get("alert"));
            } else {
                washIntent.putExtra("loginfailtype", 3);
                washIntent.putExtra("loginfailtoast", extra.get("content"));
            }
            // Starting login here happens on arrival, without any tap, so a logout push ends the
            // session even while the app is in the foreground.
            context.startActivity(washIntent);
        }
        // 未通过认证后 用户通过后台后更新
        else if (toType.equals(PushEnum.User_Refresh.getCode())) {
            // request shows its result dialog on the current activity, so the call is skipped when
            // no activity is tracked. The alert text becomes that dialog's content.
            if (ActivityController.getCurrentActivity() != null) {
                request(extra.get("alert"));
            }
        }
        //派单
        else if (toType.equals(PushEnum.DISPATCH.getCode())) {
            // DISPATCH follows the Deposit pattern but has no "find" branch, so a find category
            // posts no status event here.
            EventBus.getDefault().post(new JumpEvent(1));
            String category = extra.get("category");
            if (extra.containsKey("extra")) {
                Map payload = JSON.parseObject(extra.get("extra"), Map.class);
                if (payload.containsKey("orderStatus")) {
                    String orderStatus = payload.get("orderStatus").toString();
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(Integer.parseInt(orderStatus)));
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        if (Integer.parseInt(orderStatus) == CargoOrderStatusEnum.CargoOrder.getCode() || Integer.parseInt(orderStatus) == CargoOrderStatusEnum.Rejected.getCode()) {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                        } else {
                            EventBus.getDefault().post(new HtOrderStatusChangeEvent(Integer.parseInt(orderStatus)));
                        }
                    }
                } else {
                    String code = category;
                    if (code.equals("delivery")) {
                        EventBus.getDefault().post(new StatusBaseEvent(0));
                        EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                    } else if (code.equals("contract")) {
                        EventBus.getDefault().post(new StatusBaseEvent(2));
                        EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                    }
                }
            } else {
                String code = category;
                if (code.equals("delivery")) {
                    EventBus.getDefault().post(new StatusBaseEvent(0));
                    EventBus.getDefault().post(new FahuoStatusChangeEvent(CargoOrderStatusEnum.All.getCode()));
                } else if (code.equals("contract")) {
                    EventBus.getDefault().post(new StatusBaseEvent(2));
                    EventBus.getDefault().post(new HtOrderStatusChangeEvent(0));
                }
            }
            // 更新集合列表
            if (category.equals("delivery")) {
                if (ActivityController.isExsitMianActivity()) {
                    EventBus.getDefault().post(new HuoyuanEvent());
                    EventBus.getDefault().post(new ZhaohuoEvent());
                    EventBus.getDefault().post(new XiaoheibanCountEvent());
                }
                EventBus.getDefault().post(new FahuoItemEvent());
            } else if (category.equals("contract")) {
                EventBus.getDefault().post(new HtYunshuInfoEvent());
            }
            // 更新集合列表
            EventBus.getDefault().post(new HtYunshuInfoEvent());
            EventBus.getDefault().post(new FahuoItemEvent());
            // 更新运单的详情
            EventBus.getDefault().post(new FahuoYunshuInfoEvent());
            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
            EventBus.getDefault().post(new ZhaohuoYunshuEvent());
        }
        //合同推送
        else if(toType.equals(PushEnum.CARGO_CONTRACT.getCode())){
            // A contract push only posts XieyiPushEvent. Any screen update is left to its
            // subscribers.
            EventBus.getDefault().post(new XieyiPushEvent());
        }
        //打电话
        else if(toType.equals(PushEnum.CALL_PHONE.getCode())){

        }

    }
    /**
     * 点击通知栏 打开对应页面
     */
    public void clickPush(UMessage msg) {
        // Read before the login check, but used only once the user is known to be logged in.
        Map<String, String> extra = msg.extra;
        // When the stored login state is false, a tap opens nothing, even the start screen.
        if (!SharedPrefsUtil.isLogin(context)) {
            return;
        }
        // With no routing key, the start screen is launched only if the main activity is absent.
        // If the app is already running, the tap changes nothing.
        if (null == extra || !extra.containsKey("to")) {
            if (!ActivityController.isExsitMianActivity()) {
                Intent intentMain = new Intent();
                intentMain.setClass(context, StartActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMain);
            }
            return;
        }
        String toType = extra.get("to");
        // One Intent is reused. Each branch sets its class, flags and extras, and NEW_TASK is set
        // everywhere because the context is not an activity.
        Intent intent = new Intent();

        // 货单的通知
        if (toType.equals(PushEnum.Cargo.getCode())) {
            // For cargo, objectId is passed under the "demandId" key.
            intent.setClass(context, ZhaohuoInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("demandId", extra.get("objectId"));
            context.startActivity(intent);
        } else if (toType.equals(PushEnum.Offer.getCode())) {
            // For an offer, the same objectId is passed under "uuid" instead.
            intent.setClass(context, HuoyuanInfoNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("uuid", extra.get("objectId"));
            context.startActivity(intent);
        } else if (toType.equals(PushEnum.Deposit.getCode())) {
            // Deposit, Carriage and Order share this rule: a category of "delivery" opens
            // FahuoInfoActivity and any other category opens OrderInfoActivity, both with objectId
            // as "demandId".
            if (extra.get("category").equals("delivery")) {
                intent.setClass(context, FahuoInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("demandId", extra.get("objectId"));
                context.startActivity(intent);
            } else {
                intent.setClass(context, OrderInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("demandId", extra.get("objectId"));
                context.startActivity(intent);
            }
        } else if (toType.equals(PushEnum.Carriage.getCode())) {
            if (extra.get("category").equals("delivery")) {
                intent.setClass(context, FahuoInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("demandId", extra.get("objectId"));
                context.startActivity(intent);
            } else {
                intent.setClass(context, OrderInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("demandId", extra.get("objectId"));
                context.startActivity(intent);
            }
        } else if (toType.equals(PushEnum.Order.getCode())) {
            if (extra.get("category").equals("delivery")) {
                intent.setClass(context, FahuoInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("demandId", extra.get("objectId"));
                context.startActivity(intent);
            } else {
                intent.setClass(context, OrderInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("demandId", extra.get("objectId"));
                context.startActivity(intent);
            }
        } else if (toType.equals(PushEnum.Visitor.getCode())) {
            // When the main activity is absent, MainActivity starts in a fresh task with
            // jump=fangke so that it can lead on to the visitor screen. Otherwise FangkeActivity
            // opens on top of the running app.
            if (!ActivityController.isExsitMianActivity()) {
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("jump", "fangke");
                context.startActivity(intent);
            } else {
                intent.setClass(context, FangkeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (toType.equals(PushEnum.Cargo_Insurance.getCode())) {
            // Insurance detail receives objectId under "baoxianId".
            intent.setClass(context, BaoxianInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("baoxianId", extra.get("objectId"));
            context.startActivity(intent);
        } else if (toType.equals(PushEnum.Logout.getCode())) {
            // A tapped logout always uses type 2 with the alert text, unlike the arrival path in
            // updatePush, which can choose type 3.
            intent.setClass(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("loginfailtype", 2);
            intent.putExtra("loginfailtoast", extra.get("alert"));
            context.startActivity(intent);
        } else if (toType.equals(PushEnum.User_Refresh.getCode())) {
            // Same two-way choice as Visitor: MainActivity with jump=account when the main
            // activity is absent, otherwise AccountInfoActivity directly.
            if (!ActivityController.isExsitMianActivity()) {
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("jump", "account");
                context.startActivity(intent);
            } else {
                intent.setClass(context, AccountInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }        //派单
        else if (toType.equals(PushEnum.DISPATCH.getCode())) {
            // DISPATCH opens MainActivity with count 1 and index 2 and no CLEAR_TASK, so the
            // existing task stack is kept.
            intent.setClass(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("count", 1);
            intent.putExtra("index", 2);
            context.startActivity(intent);
        }
        //给保险
        else if (toType.equals(PushEnum.GiveInsurance.getCode())) {
            // The insurance gift screen opens with no extras.
            intent.setClass(context, BaoxianSongActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        //签订合同
        else if (toType.equals(PushEnum.CARGO_CONTRACT.getCode())){
            // The contract screen receives objectId under "uuid".
            intent.setClass(context, XieyiActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("uuid", extra.get("objectId"));
            context.startActivity(intent);
        }
        else if (extra.containsKey("url") && !TextUtils.isEmpty(extra.get("url"))) {
            if (!ActivityController.isExsitMianActivity()) {
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                // When the main activity is absent, the url goes through MainActivity with
                // jump=webview rather than opening WebViewActivity alone.
                intent.putExtra("jump", "webview");
                intent.putExtra("url", extra.get("url"));
                context.startActivity(intent);
            } else {
                intent.setClass(context, WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", extra.get("url"));
                // Passes show=false to WebViewActivity.
                intent.putExtra("show", false);
                context.startActivity(intent);
            }
        } else {
            // Any other unmatched push only brings up the start screen, and only when the main
            // activity is absent.
            if (!ActivityController.isExsitMianActivity()) {
                Intent intentMain = new Intent();
                intentMain.setClass(context, StartActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMain);
            }
        }
    }

    /**
     * Filled by request's success callback. userResponse is loaded from preferences when request
     * starts, updated in the callback and saved back.
     */
    AccountChangeResponse changeResponse;
    UserResponse userResponse;

    /**
     * 审核后的刷新 那个接口
     */
    public void request(final String content) {
        // The stored user is read before the network call. The callback overwrites fields on this
        // snapshot and saves it whole, so anything written to the stored user in between is
        // replaced.
        userResponse = SharedPrefsUtil.getUser(context);
        // No data is set, so the signed body is just the serialised empty request.
        ApiRequest apiRequest = new ApiRequest();
        // getRequest signs and builds the POST. StringConvertVo turns the body into a raw string,
        // RxAdapter wraps it in an Observable, and observeOn moves the callbacks to the main
        // thread for dialogs and preferences.
        getRequest(apiRequest, "/api/v1/account/changeData")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The anonymous TypeReference keeps the generic argument, so data deserialises
                    // as AccountChangeResponse rather than as a plain map.
                    ApiResponse<AccountChangeResponse> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<AccountChangeResponse>>() {
                    });
                    // A non-empty message is treated as a server-side failure. The callback
                    // returns without any dialog and without updating the stored user.
                    if (!TextUtils.isEmpty(responseVo.getMessage())) {
                        return;
                    }
                    changeResponse = responseVo.getData();
                    // If either the user change or the company change has status 3, the dialog
                    // offers a button that opens AccountInfoActivity. Otherwise the push text is
                    // shown in a plain dialog.
                    if (changeResponse.getUserChange().getStatus() == 3 || changeResponse.getCompanyChange().getStatus() == 3) {
                        new MaterialDialog.Builder(ActivityController.getCurrentActivity())
                                .title("温馨提示")
                                .content(content)
                                .contentColorRes(R.color.black)
                                .positiveText("我知道了")
                                .onPositive((dialog, which) -> {
                                    // NEW_TASK is needed because context is the receiver's
                                    // context, not the activity hosting the dialog.
                                    Intent gereninfoIntent = new Intent(context,
                                            AccountInfoActivity.class);
                                    gereninfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(gereninfoIntent);
                                    dialog.cancel();
                                })
                                .build()
                                .show();
                    } else {
                        Utils.showDialog(content);
                    }
                    // The cached user is updated after the dialog is shown. The one avatar value
                    // is written to both the avatar and the thumbnail fields.
                    userResponse.setStatus(changeResponse.getUserChange().getStatus());
                    userResponse.setCompanyStatus(changeResponse.getCompanyChange().getStatus());
                    userResponse.setName(changeResponse.getUserChange().getName());
                    userResponse.setAvatarThumbnail(changeResponse.getUserChange().getAvatar());
                    userResponse.setAvatar(changeResponse.getUserChange().getAvatar());
                    // Saving before posting the events lets subscribers that reload the user from
                    // preferences see the new values.
                    SharedPrefsUtil.setUser(context, userResponse);
                    EventBus.getDefault().post(new GerenEvent());
                    EventBus.getDefault().post(new AccountInfoEvent());
                }, e -> {
                    // On network failure the push text is still shown, so the user always sees the
                    // message even without fresh data.
                    e.printStackTrace();
                    Utils.showDialog(content);
                });
    }

    // 订单提示dialog
    public void requestOrder(final String orderId) {
        // Builds a request with type 2 and the pushed order id. The response carries both the
        // cargo and the cargo order used below.
        ApiRequest request = new ApiRequest();
        CargoOrderRequest cargoOrderRequest = new CargoOrderRequest();
        cargoOrderRequest.setType(2);
        cargoOrderRequest.setId(orderId);
        request.setData(cargoOrderRequest);
        getRequest(request, "/api/v1/cargoOrder/get")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ApiResponse<CargoOrderDetailResponse> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<CargoOrderDetailResponse>>() {
                    });
                    // As in request, a non-empty message ends the callback silently and no dialog
                    // is created.
                    if (!TextUtils.isEmpty(responseVo.getMessage())) {
                        return;
                    }
                    //创建dialog之前 先关闭所有的dialog 包括已经存在的dialog 包括存储这个状态的对象
                    // 主mainActivity有对象
                    if (ActivityController.getCurrentActivity() instanceof MainActivity) {
                        MainActivity activity = (MainActivity) ActivityController.getCurrentActivity();
                        if (activity.orderTipDialog != null) {
                            activity.orderTipDialog.cancel();
                            activity.orderTipDialog = null;
                        }
                        if (activity.orderPaidanTipDialog != null) {
                            activity.orderPaidanTipDialog.cancel();
                            activity.orderPaidanTipDialog = null;
                        }
                    }
                    // 关闭 其他activity的dialog
                    if (App.getIntence().getOrderTipDialog() != null) {
                        App.getIntence().getOrderTipDialog().cancel();
                        App.getIntence().setOrderTipDialog(null);
                    }
                    if (App.getIntence().getOrderPaidanTipDialog() != null) {
                        App.getIntence().getOrderPaidanTipDialog().cancel();
                        App.getIntence().setOrderPaidanTipDialog(null);
                    }
                    // The cargo source chooses the dialog: any source other than the PAiDAN code
                    // gets OrderTipDialog, and a dispatched cargo gets OrderPaidanTipDialog with
                    // accept and cancel actions.
                    if (responseVo.getData().getCargo().getSource() != CargoSourceEnum.PAiDAN.getCode()) {
                        OrderTipDialog orderTipDialog = new OrderTipDialog(ActivityController.getCurrentActivity(), responseVo
                                .getData());
                        // The call action uses ACTION_DIAL with a tel: URI, which opens the dialer
                        // with the number filled in without placing the call.
                        orderTipDialog.setCallInterFace(phone -> {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));
                            ActivityController.getCurrentActivity().startActivity(intent);
                        });
                        // Stored on App so that CLOSEDIALOG, the order actions and the next
                        // requestOrder can find and cancel it.
                        App.getIntence().setOrderTipDialog(orderTipDialog);
                        App.getIntence().getOrderTipDialog().show();
                    } else {
                        // type is 2 when the cargo order already has the Rejected status and 1
                        // otherwise. The dialog receives it, and both callbacks branch on it.
                        final int type;
                        if (responseVo.getData().getCargoOrder()
                                .getStatus() == CargoOrderStatusEnum.Rejected.getCode()) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                        CargoOrderDetailResponse cargoOrderDetailResponse = responseVo
                                .getData();
                        final OrderPaidanTipDialog orderPaidanTipDialog = new OrderPaidanTipDialog(
                                ActivityController.getCurrentActivity(), responseVo.getData().getCargoOrder(),
                                responseVo.getData().getCargo(), type);
                        // align is the accept action and cancel the reject action. Both receive
                        // the order id from the dialog.
                        orderPaidanTipDialog.setCallInterFace(new OrderPaidanTipDialog.OrderPaidanInterFace() {
                            @Override
                            public void align(String id) {
                                // For an order with the Rejected status, accepting calls
                                // approveOrder through cancelRequest with true.
                                if (type == 2) {
                                    cancelRequest(id, true);
                                } else {
                                    // 未定价订单 需要先补全运费或重量
                                    if (cargoOrderDetailResponse.getCargoOrder().getUnsure()) {
                                        // When priced by orders and the weight is missing or zero,
                                        // UpdateOrderNumberDialog collects three values, which are
                                        // passed on with the order's id and priceByOrders.
                                        if (cargoOrderDetailResponse.getCargoOrder().getPriceByOrders()) {
                                            if (null == cargoOrderDetailResponse.getCargo().getWeight() || cargoOrderDetailResponse.getCargo().getWeight() == 0) {
                                                UpdateOrderNumberDialog updateOrderNumberDialog = new UpdateOrderNumberDialog(ActivityController.getCurrentActivity());
                                                updateOrderNumberDialog.setOnDialogClickListener((weight, volume, orderNumber) -> approveUnsureOrder(
                                                        cargoOrderDetailResponse.getCargoOrder().getId(),
                                                        cargoOrderDetailResponse.getCargoOrder().getPriceByOrders(), weight.toString(),
                                                        volume, 0.0, orderNumber, ""
                                                ));
                                                updateOrderNumberDialog.show();
                                            } else {
                                                // The weight is known here, and only a zero amount
                                                // opens the freight dialog. With a known weight and
                                                // a non-zero amount, tapping accept does nothing.
                                                if (cargoOrderDetailResponse.getCargo().getAmount().doubleValue() == 0.0) {
                                                    UpdateYunfeiDialog updateYunfeiDialog = new UpdateYunfeiDialog(ActivityController.getCurrentActivity(), cargoOrderDetailResponse.getCargo().getAmount().toString());
                                                    // Passes the entered amount with priceByOrders true,
                                                    // the stored weight, volume 0.0 and order number 0,
                                                    // so approveUnsureOrder adds no orderNumber key.
                                                    updateYunfeiDialog.setOnDialogClickListener((amount, s) ->
                                                                    approveUnsureOrder(
                                                                            id,
                                                                            true,
                                                                            amount.toString(),
                                                                            cargoOrderDetailResponse.getCargo().getWeight(),
                                                                            0.0,
                                                                            0,
                                                                            ""
                                                                    )
                                                    );
                                                    updateYunfeiDialog.show();
                                                }
                                            }
                                        } else {
                                            // When priced by weight and the weight is missing or
                                            // zero, UpdateWeightDialog collects the amount, weight
                                            // and volume.
                                            if (null == cargoOrderDetailResponse.getCargo().getWeight() || cargoOrderDetailResponse.getCargo().getWeight() == 0) {
                                                UpdateWeightDialog updateWeightDialog = new UpdateWeightDialog(ActivityController.getCurrentActivity());
                                                updateWeightDialog.setOnDialogClickListener((amount, weight, volume) ->
                                                        approveUnsureOrder(
                                                                cargoOrderDetailResponse.getCargoOrder().getId(),
                                                                cargoOrderDetailResponse.getCargoOrder().getPriceByOrders(),
                                                                amount.toString(),
                                                                weight,
                                                                volume,
                                                                0,
                                                                ""
                                                        ));
                                                updateWeightDialog.show();
                                            } else {
                                                // The weight is known, so only a zero amount prompts
                                                // for freight, and the stored weight and volume are
                                                // sent with it. A non-zero amount leaves accept
                                                // doing nothing.
                                                if (cargoOrderDetailResponse.getCargo().getAmount().doubleValue() == 0.0) {
                                                    UpdateYunfeiDialog updateYunfeiDialog = new UpdateYunfeiDialog(ActivityController.getCurrentActivity(), cargoOrderDetailResponse.getCargo().getAmount().toString());
                                                    updateYunfeiDialog.setOnDialogClickListener((amount, s) ->
                                                                    approveUnsureOrder(
                                                                            cargoOrderDetailResponse.getCargoOrder().getId(),
                                                                            cargoOrderDetailResponse.getCargoOrder().getPriceByOrders(),
                                                                            amount.toString(),
                                                                            cargoOrderDetailResponse.getCargo().getWeight(),
                                                                            cargoOrderDetailResponse.getCargo().getVolume(),
                                                                            0,
                                                                            ""
                                                                    )
                                                    );
                                                    updateYunfeiDialog.show();
                                                }
                                            }
                                        }
                                    } else {
                                        // A priced order needs only confirmation. The positive
                                        // button approves it through alignYunfei with empty
                                        // freight and reason.
                                        new MaterialDialog.Builder(ActivityController.getCurrentActivity())
                                                .title("温馨提示")
                                                .content("确定接单吗?")
                                                .contentColorRes(R.color.black)
                                                .positiveText("确定")
                                                .negativeText("取消")
                                                .onPositive((dialog, which) -> {
                                                    dialog.cancel();
                                                    alignYunfei(id, true, "", ""
                                                    );
                                                })
                                                .show();
                                    }
                                }
                            }

                            @Override
                            public void cancel(String id) {
                                // For a Rejected order, cancelling calls rejectOrder with only the
                                // id through cancelRequest.
                                if (type == 2) {
                                    cancelRequest(id, false);
                                } else {
                                    // Otherwise the freight dialog, prefilled with the current
                                    // amount, collects a counter-offer and a reason for
                                    // rejectOrder.
                                    UpdateYunfeiDialog updateYunfeiDialog = new UpdateYunfeiDialog(ActivityController.getCurrentActivity(),
                                            responseVo.getData().getCargo().getAmount().toString());
                                    updateYunfeiDialog.setOnDialogClickListener((amountOfTraffic, reason) -> {
                                        alignYunfei(id, false, amountOfTraffic.toString(),
                                                reason);
                                        // The dispatch dialog closes as soon as the input is
                                        // given, without waiting for the request result.
                                        orderPaidanTipDialog.cancel();
                                    });
                                    updateYunfeiDialog.show();
                                }
                            }
                        });
                        // Stored on App before it is shown, so CLOSEDIALOG and the success
                        // handlers below can cancel it.
                        App.getIntence().setOrderPaidanTipDialog(orderPaidanTipDialog);
                        App.getIntence().getOrderPaidanTipDialog().show();
                    }
                }, e -> e.printStackTrace());
    }

    // 签名: md5(盐 + 接口路径 + 请求方法 + 时间戳 + 请求体)
    public String[] getRequestJsonOther(Object param1, String timeInSecond, String timeStamp) {
        // The signature is md5Hex over the salt, then the second argument (the API path), "POST",
        // the millisecond timestamp and the JSON body. For path /x, timestamp 12345 and body {},
        // the input is salt + "/x" + "POST" + "12345" + "{}". md5Hex returns 32 lowercase hex
        // characters, and getBytes uses the platform default charset.
        String signature = DigestUtils
                .md5Hex(("SIGN_SALT_PLACEHOLDER" + timeInSecond + "POST" + timeStamp + JSON.toJSONString(param1)).getBytes());
        // Slot 0 holds the signature and slot 1 the body. The body is serialised again from the
        // same object for sending, so both strings come from the same parameter.
        String[] array = new String[2];
        array[0] = signature;

        array[1] = JSON.toJSONString(param1);
        return array;
    }

    /**
     * Despite its name, timeInSecond holds the API path. It is appended to the server base URL and
     * also signed, while the timestamp is System.currentTimeMillis in milliseconds.
     */
    public PostRequest getRequest(Object params, String timeInSecond) {
        String timeStamp = System.currentTimeMillis() + "";
        String[] requestJsonOther = getRequestJsonOther(params, timeInSecond, timeStamp);
        // Adds three headers, the stored token, the timestamp and the signature, and upJson sends
        // the signed JSON as the POST body. The returned request has not been executed yet;
        // callers run it with getCall.
        return OkGo.post(UrlUtil.server("https://api.example") + timeInSecond)
                .headers("X-Authorization", SharedPrefsUtil.getToken(context))
                .headers("x-wlb-timestamp", timeStamp).headers("x-wlb-sign", requestJsonOther[0])
                .upJson(requestJsonOther[1]);
    }

    /**
     * Accept (isAlign true) sends the bare id to approveOrder. Reject sends a map with id,
     * offerFreight and refuseReason to rejectOrder.
     */
    public void alignYunfei(final String uuid, final Boolean isAlign, String freight, String refuseReason) {
        ApiRequest request = new ApiRequest();
        String mUrl = null;
        if (isAlign) {
            request.setData(uuid);
            mUrl = "/api/v1/cargoOrder/approveOrder";
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("id", uuid);
            param.put("offerFreight", freight);
            param.put("refuseReason", refuseReason);
            request.setData(param);
            mUrl = "/api/v1/cargoOrder/rejectOrder";
        }
        // The loading indicator is shown on subscribe and hidden in both outcomes. The casts
        // require the current activity to be a BaseRxDetailActivity; any other activity makes them
        // throw ClassCastException.
        getRequest(request, mUrl)
                .getCall(StringConvertVo.create(),
                        RxAdapter.<String>create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).showLoading())
                .subscribe(s -> {
            ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).dismissLoading();
                    // Parsed with a String data type, though only message is read.
                    ApiResponse<String> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<String>>() {
                    });
                    // A server message is shown in a dialog and the dispatch tip dialog stays
                    // open, so the user can retry.
                    if (!TextUtils.isEmpty(responseVo.getMessage())) {
                        Utils.showDialog(responseVo.getMessage());
                        return;
                    }
                    // Only on success is the tracked dispatch dialog cancelled and cleared.
                    if (App.getIntence().getOrderPaidanTipDialog() != null) {
                        App.getIntence().getOrderPaidanTipDialog().cancel();
                        App.getIntence().setOrderPaidanTipDialog(null);
                    }
                    if (isAlign) {
                        // The toast text depends on whether the order was accepted or changed.
                        MyToast.toastShow("接单成功", ActivityController.getCurrentActivity());
                    } else {
                        MyToast.toastShow("修改成功", ActivityController.getCurrentActivity());
                    }
                    // Refreshes the order lists and detail screens that may show this order.
                    EventBus.getDefault().post(new FahuoItemEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                    EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                }, e -> {
                    ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).dismissLoading();
                    // HttpUtils turns the throwable into the text shown in the dialog.
                    Utils.showDialog(HttpUtils.getErrorText(e));
                });
    }

    /**
     * Uses the same endpoints as alignYunfei, but a reject sends only the id. Errors go to toasts
     * instead of dialogs.
     */
    public void cancelRequest(final String uuid, final Boolean isAlign) {
        ApiRequest request = new ApiRequest();
        String mUrl = null;
        if (isAlign) {
            request.setData(uuid);
            mUrl = "/api/v1/cargoOrder/approveOrder";
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("id", uuid);
            request.setData(param);
            mUrl = "/api/v1/cargoOrder/rejectOrder";
        }
        getRequest(request, mUrl)
                .getCall(StringConvertVo.create(),
                        RxAdapter.<String>create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).showLoading())
                .subscribe(s -> {
            ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).dismissLoading();
                    // data is read as Object because only message is checked.
                    ApiResponse<Object> responseVo = JSON
                            .parseObject(s, new TypeReference<ApiResponse<Object>>() {
                            });
                    if (!TextUtils.isEmpty(responseVo.getMessage())) {
                        // The server message is shown as a toast and the dispatch dialog is kept.
                        MyToast.toastShow(responseVo.getMessage(),
                                ActivityController.getCurrentActivity());
                        return;
                    }
                    // On success the tracked dispatch dialog is closed before the toast.
                    if (App.getIntence().getOrderPaidanTipDialog() != null) {
                        App.getIntence().getOrderPaidanTipDialog().cancel();
                        App.getIntence().setOrderPaidanTipDialog(null);
                    }
                    if (isAlign) {
                        // The two toasts match the approveOrder and rejectOrder paths.
                        MyToast.toastShow("同意运费成功", ActivityController.getCurrentActivity());
                    } else {
                        MyToast.toastShow("取消订单成功", ActivityController.getCurrentActivity());

                    }
                    // The same four refresh events as alignYunfei, so the same screens reload.
                    EventBus.getDefault().post(new FahuoItemEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                    EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                }, e -> {
                    // Network errors show a fixed toast asking the user to check the network and
                    // retry.
                    e.printStackTrace();
            ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试",
                            ActivityController.getCurrentActivity());
                });

    }

    // 确认未定价的订单
    public void approveUnsureOrder(String id, Boolean priceByOrders, String amount, Double weight, Double volume, int orderNumber, String refuseReason) {
        // Every caller in this file passes an empty refuseReason, so the refuseReason key is left
        // out for them.
        ApiRequest request = new ApiRequest();
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("priceByOrders", priceByOrders);
        if (!TextUtils.isEmpty(refuseReason)) {
            param.put("refuseReason", refuseReason);
        }
        // Per-weight pricing (false) sends weight, volume and amount. Per-order pricing sends
        // weight and amount, and adds orderNumber only when it is non-zero; an orderNumber of 0
        // therefore leaves the key out.
        if (!priceByOrders) {
            param.put("weight", weight);
            param.put("volume", volume);
            param.put("amount", amount);
        } else {
            param.put("weight", weight);
            param.put("amount", amount);
            if (orderNumber != 0) {
                param.put("orderNumber", orderNumber);
            }
        }
        // The map becomes the request data and is signed by getRequest together with the path.
        request.setData(param);
        // Uses the same loading show and hide pattern as alignYunfei, with the same cast to
        // BaseRxDetailActivity.
        getRequest(request, "/api/v1/cargoOrder/approveUnsureOrder")
                .getCall(StringConvertVo.create(),
                        RxAdapter.<String>create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).showLoading())
                .subscribe(s -> {
            ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).dismissLoading();
                    ApiResponse<String> responseVo = JSON.parseObject(s, new TypeReference<ApiResponse<String>>() {
                    });
                    // A server message is shown in a dialog and the dispatch dialog stays open.
                    if (!TextUtils.isEmpty(responseVo.getMessage())) {
                        Utils.showDialog(responseVo.getMessage());
                        return;
                    }
                    // 隐藏dialog
                    if (App.getIntence().getOrderPaidanTipDialog() != null) {
                        // On success the tracked dispatch dialog is closed and its reference
                        // cleared.
                        App.getIntence().getOrderPaidanTipDialog().cancel();
                        App.getIntence().setOrderPaidanTipDialog(null);
                    }
                    // The toast uses the App context rather than the current activity.
                    MyToast.toastShow("操作成功", App.getIntence());
                    // Refreshes the same four screens as the other order actions.
                    EventBus.getDefault().post(new FahuoItemEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                    EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                    EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                }, e -> {
                    ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).dismissLoading();
                    ((BaseRxDetailActivity)ActivityController.getCurrentActivity()).showDialog(e);
                });
    }

}
