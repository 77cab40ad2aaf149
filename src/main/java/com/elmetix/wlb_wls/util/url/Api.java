/*
 * Holds the app's network addresses as constants: a base host, absolute page URLs, relative
 * endpoint paths grouped into nested static classes by resource, and format templates for
 * mini-program share paths. Nothing here runs logic or holds instance state; every field is public
 * static final and set from a literal, so the Java compiler copies its value into each class that
 * reads it, and changing a value needs those readers recompiled too. Callers reach a path as
 * Api.group.name, for example Api.cargoOrder.list, and most paths are relative and begin with
 * /api.
 */
package com.elmetix.wlb_wls.util.url;

/**
 * Nested class names usually match the resource segment of their paths, but several groups hold a
 * path from another resource or share a string with another group, so search by the path string,
 * not only by class, before renaming or moving an endpoint.
 */
public class Api {
    /**
     * Base host with no trailing slash, while each relative path in this class begins with one, so
     * plain concatenation gives exactly one slash: Url + sms.send yields the host followed by
     * /api/v1/sms/send. A trailing slash added here would make such joins produce a double slash.
     */
    public static final String Url = "https://a.freight-portal.example";

    /**
     * Held as a literal compile-time constant, so a build that needs a different value has to
     * change it here and recompile every class that reads it.
     */
    public static final String XcxKey = "YOUR_MINI_PROGRAM_ID";  //小程序 key

    /**
     * Stored as a plain string literal beside the host, so it is compiled into the app and inlined
     * into each class that reads it, not looked up at run time.
     */
    public static final String signKey = "YOUR_SIGN_KEY"; //请求签名key

    /**
     * Integer constant 1; its meaning is set by the code that reads it, and because it is a
     * compile-time constant it can also be used as a case label in a switch.
     */
    public static final int APPTYPE = 1;

    /**
     * Page length for list requests; with 20 per page a result of 45 items spans three pages
     * holding 20, 20 and 5 items.
     */
    public static final int PageSize = 20; //每页条数

    /**
     * Page addresses kept apart from the JSON endpoint groups: most are absolute URLs on the
     * portal host, some with the www subdomain and some without, while coupon, yaoqing and
     * userIvite are relative paths under /api/web that end in a slash, so text joined after them
     * starts a new path segment.
     */
    public static class webUrl
    {
        public static final String jifenGuize = "https://www.freight-portal.example/rule/rule_jifen.html";

        public static final String companyImageTips = "https://freight-portal.example/companyImgRule.html";

        /**
         * The part after # is a client-side route; a browser sends only /h5/index.html to the
         * server and the page itself resolves /brand, and the same holds for promoCode,
         * companyPromotion and fangkeUrl.
         */
        public static final String vipLine = "https://freight-portal.example/h5/index.html#/brand";

        public static final String promoCode = "https://freight-portal.example/h5/index.html#/post-code";

        /**
         * Relative like yaoqing and userIvite below: no scheme or host, so it needs one prepended
         * before it can be opened as a page.
         */
        public static final String coupon = "/api/web/coupon/";  //使用说明

        public static final String companyPromotion = "https://freight-portal.example/h5/index.html#/star";

        public static final String fangkeUrl = "https://freight-portal.example/h5/index.html#/visitor/index";  //访客页

        public static final String fuwuTips = "http://service.freight-portal.example/service_list.html";

        public static final String pricelist = "https://www.freight-portal.example/pricelist.html";

        public static final String getJifen = "https://www.freight-portal.example/rule/rule_get.html";

        public static final String order_guize = "https://www.freight-portal.example/rule/rule_order.html";

        public static final String help = "http://www.freight-portal.example/help.html";

        /**
         * Another relative path under /api/web with a trailing slash; it and userIvite below
         * differ only in the last segment.
         */
        public static final String yaoqing = "/api/web/invite/";

        public static final String userIvite = "/api/web/userInvite/";

        public static final String hongbaoTips = "https://www.freight-portal.example/rule/rule_hongbao.html";

        public static final String zhidinTips = "https://www.freight-portal.example/rule/chengyun_rule.html";

        public static final String zengpiaoTips = "https://www.freight-portal.example/rule/piao_rule.html";

        public static final String onLineTips = "https://freight-portal.example/pay_online.html";

        public static final String insurance_walkthrough = "https://www.freight-portal.example/insurance_walkthrough.html"; //移动用户须知


        public static final String insurance_guide = "https://www.freight-portal.example/insurance_guide.html";  //移动端投保指南

        public static final String insurance_help = "https://www.freight-portal.example/insurance_help.html"; //帮助中心

        public static final String insurance_exclude = "https://www.freight-portal.example/insurance_exclude.html"; //赔款说明

        public static final String insurance_agreement = "https://www.freight-portal.example/insurance_agreement.html"; //协议

        public static final String freight_agreement = "https://www.freight-portal.example/rule/freight_agreement.html";  //运输合同协议


        public static final String rule_baozhang = "https://www.freight-portal.example/rule/rule_baozhang.html"; //保障规则

        public static final String rule_fahuofei = "https://www.freight-portal.example/rule/rule_fahuofei.html"; //发货费规则

        public static final String rule_insurance_give = "https://www.freight-portal.example/rule/rule_insurance_give.html";//保险赠送规则

        public static final String rule_insurance_yongjin = "https://www.freight-portal.example/rule/rule_insurance_yongjin.html";  //保险佣金规则

        public static final String rule_yongjin = "https://www.freight-portal.example/rule/rule_yongjin.html"; //佣金规则

        public static final String rule_daili = "https://www.freight-portal.example/rule/rule_daili.html"; //代理人规则

        /**
         * Ends in dl.htm while downUpload ends in dl.html; the two strings differ only by that
         * final letter, so they are distinct addresses.
         */
        public static final String shareApp = "https://www.freight-portal.example/dl.htm"; //分享下载应用

        public static final String downUpload = "https://www.freight-portal.example/dl.html"; //保单上传下载

        public static final String supportBankList = "https://www.freight-portal.example/supportBankList.html"; //支持银行列表

        public static final String deposit_clause = "https://www.freight-portal.example/rule/deposit_clause.html"; //押金条款

        public static final String user_agreement = "https://www.freight-portal.example/rule/user_agreement_line.html"; //用户服务协议

        public static final String privacy_protocol = "https://www.freight-portal.example/rule/privacy_protocol_line.html"; //隐私保护协议

        public static final String register = "http://www.freight-portal.example/zhucheInfo_line.html"; //注册协议
    }

    /**
     * Mini-program page paths written as java.util.Formatter templates, where each %s is filled by
     * position: String.format(LINE_LIST, "42") gives
     * /pages/line/line-list/line-list?source=androidApp&sourceUserId=42. Two-placeholder templates
     * take the id or userId first and sourceUserId second; passing too few arguments throws
     * MissingFormatArgumentException, extra ones are ignored, and values are inserted as their
     * toString text without URL encoding, so an argument containing & or = would add query
     * parameters.
     */
    public static class Share{

        /**
         * One placeholder, filled with the sourceUserId value.
         */
        public static final String LINE_LIST ="/pages/line/line-list/line-list?source=androidApp&sourceUserId=%s";
        /**
         * One placeholder, sourceUserId, and a page path two folders deeper than the others
         * because it sits under personal-pack/pages.
         */
        public static final String FANGKE = "/pages/personal-pack/pages/visitor-list/visitor-count?source=androidApp&sourceUserId=%s";
        /**
         * Two placeholders in order id then sourceUserId; String.format(CARGO_INFO, 7, 42) ends in
         * ?source=androidApp&id=7&sourceUserId=42, and swapping the arguments swaps the ids with
         * no error.
         */
        public static final String CARGO_INFO = "/pages/goods/goods-article/goods-article?source=androidApp&id=%s&sourceUserId=%s";
        /**
         * Same page as LINE_INFO with a fixed showClaim=1 parameter before the two placeholders,
         * userId then sourceUserId.
         */
        public static final String YOUHUI = "/pages/line/line-article/line-article?source=androidApp&showClaim=1&userId=%s&sourceUserId=%s";

        /**
         * Shares its page with YOUHUI and QRCODE; it carries both userId and sourceUserId
         * placeholders, in that order.
         */
        public static final String LINE_INFO = "/pages/line/line-article/line-article?source=androidApp&userId=%s&sourceUserId=%s";  //线路
        /**
         * Two placeholders, userId then sourceUserId, on the goods/gooder page.
         */
        public static final String HUOZHU_INFO = "/pages/goods/gooder/gooder?source=androidApp&userId=%s&sourceUserId=%s"; //货主
        /**
         * Same page as LINE_INFO but with a single placeholder, userId, and no sourceUserId
         * parameter, so it takes one format argument.
         */
        public static final String QRCODE = "/pages/line/line-article/line-article?source=androidApp&userId=%s";
        /**
         * Two placeholders, id then sourceUserId, for the order-article page.
         */
        public static final String ORDER_INFO = "/pages/order/order-article/order-article?source=androidApp&id=%s&sourceUserId=%s"; //订单
        /**
         * Two placeholders, id then sourceUserId, for the car-article page.
         */
        public static final String CAR_INFO = "/pages/car/car-article/car-article?source=androidApp&id=%s&sourceUserId=%s"; //车辆

    }

    /**
     * Paths here mix prefixes: send is under /api/v1/sms, login, registerend and verify sit
     * directly under /api without a version segment, and getParameter belongs to /api/v1/appStart,
     * so a change to the versioned prefix does not reach all of them.
     */
    public static class sms {

        /**
         * APP发送短信
         * API/v1/sms/send
         */
        public static final String send = "/api/v1/sms/send";

        /**
         * 发送手机验证码【登录】
         * /api/login
         */
        public static final String login = "/api/login";

        /**
         * 发送手机验证码【注册】
         * /api/sms/send
         */
        public static final String registerend = "/api/sms/send";

        /**
         * 验证并提交注册信息
         */
        public static final String verify = "/api/sms/verify";


        /**
         * 启动页配置参数
         */
        public static final String getParameter = "/api/v1/appStart/getParameter";

    }

    /**
     * Paths under /api/v1/cargo, except callPhone, which holds the same string as
     * phoneCall.create; they are separate constants, so editing one leaves the other at the old
     * path. Field names do not all match the last segment: find points at /cargo/query, and
     * historyAddress in Address also points into /cargo.
     */
    public static class demand{


        /**
         * 需求列表
         * API/v1/cargo/list
         */
        public static final String list = "/api/v1/cargo/list";

        /**
         * 发布需求
         * API/v1/cargo/create
         */
        public static final String create = "/api/v1/cargo/create";

        /**
         * 查询需求
         * API/v1/cargo/query
         */
        public static final String find = "/api/v1/cargo/query";

        /**
         * 需求详情
         * API/v1/cargo/get
         */
        public static final String get = "/api/v1/cargo/get";

        /**
         * 联系同行/拨打电话
         * API/v1/phoneCall/create
         */
        public static final String callPhone = "/api/v1/phoneCall/create";

        /**
         * 我的需求
         * API/v1/cargo/getMyCargo
         */
        public static final String getMyCargo = "/api/v1/cargo/getMyCargo";

        /**
         * 删除/取消发布货源
         * API/v1/cargo/delete
         */
        public static final String delete = "/api/v1/cargo/delete";

        /**
         * 获取报价单价
         * API/v1/cargo/price
         */
        public static final String price = "/api/v1/cargo/price";

        /**
         * 车辆信息
         * API/v1/cargo/getDispatchInfo
         */
        public static final String getDispatchInfo = "/api/v1/cargo/getDispatchInfo";

        /**
         * 根据订单编号批量获取单价
         */
        public static final String priceListByOrders = "/api/v1/cargo/priceListByOrders";

        /**
         * 获取读取单价
         */
        public static final String priceList = "/api/v1/cargo/priceList";


        /**
         * API/v1/cargo/queryCarrier
         */
        public static final String queryCarrier = "/api/v1/cargo/queryCarrier";

        /**
         * API/v1/cargo/queryTarget
         */
        public static final String queryTarget = "/api/v1/cargo/queryTarget";

        /**
         * 创建订单信息
         * API/v1/cargo/createCargoOrder
         */
        public static final String createCargoOrder = "/api/v1/cargo/createCargoOrder";

        /**
         * 获取历史需求
         * API/v1/cargo/listMyHistory
         */
        public static final String listMyHistory = "/api/v1/cargo/listMyHistory";

        /**
         * 刷新需求（需求列表-需求置顶）
         * API/v1/cargo/freshCargo
         */
        public static final String freshCargo = "/api/v1/cargo/freshCargo";

        /**
         * 获取线路信息
         * API/v1/cargo/getPriceCity
         */
        public static final String getPriceCity = "/api/v1/cargo/getPriceCity";

        /**
         * 货主信息
         * API/v1/cargo/shipperInfo
         */
        public static final String shipperInfo =  "/api/v1/cargo/shipperInfo";

        /**
         * 清除提示
         * API/v1/cargo/clearHint
         */
        public static final String clearHint =  "/api/v1/cargo/clearHint";

    }

    /**
     * Paths under /api/v1/lineFollow for list, create, save, delete, toggleSound and clear;
     * account.toggleSound ends the same way but sits under /api/v1/account, so the group name
     * decides which resource a call reaches.
     */
    public static class LineFllow{
        /**
         * 线路推送列表
         * API/v1/lineFollow/list
         */
        public static final String list = "/api/v1/lineFollow/list";

        /**
         * 创建
         * API/v1/lineFollow/create
         */
        public static final String create = "/api/v1/lineFollow/create";

        /**
         * 修改
         * API/v1/lineFollow/save
         */
        public static final String save = "/api/v1/lineFollow/save";

        /**
         * 删除
         * API/v1/lineFollow/delete
         */
        public static final String delete = "/api/v1/lineFollow/delete";

        /**
         * 开启/关闭
         * API/v1/lineFollow/toggleSound
         */
        public static final String toggleSound = "/api/v1/lineFollow/toggleSound";

        /**
         * 清空
         * API/v1/lineFollow/clear
         */
        public static final String clear = "/api/v1/lineFollow/clear";
    }


    /**
     * Paths under /api/v1/address for create, delete, query, save and countAddr, plus
     * historyAddress, which points elsewhere.
     */
    public static class Address {
        /**
         * 创建地址
         * API/v1/address/create
         */
        public static final String create = "/api/v1/address/create";

        /**
         * 删除
         * API/v1/address/delete
         */
        public static final String delete = "/api/v1/address/delete";


        /**
         * 查询
         * API/v1/address/query
         */
        public static final String query = "/api/v1/address/query";

        /**
         * 修改
         * API/v1/address/save
         */
        public static final String save = "/api/v1/address/save";

        /**
         * 统计地址
         * API/v1/address/countAddr
         */
        public static final String countAddr = "/api/v1/address/countAddr";


        /**
         * Grouped with Address but its path lies under /api/v1/cargo, beside demand's paths, so
         * changing that resource prefix means editing both places.
         */
        public static final String historyAddress = "/api/v1/cargo/historyAddress";
    }

    /**
     * Paths under /api/v1/line. lineChange and lineSpecialOffer.listWithSpecialOffer also point
     * into /api/v1/line, so renaming that segment means editing three groups; search and query
     * here are separate endpoints with separate strings.
     */
    public static class Line{

        /**
         * 线路列表
         * API/v1/line/list
         */
        public static final String list = "/api/v1/line/list";

        /**
         * 线路发布
         * API/v1/line/create
         */
        public static final String create = "/api/v1/line/create";

        /**
         * 线路查询
         * API/v1/line/search
         */
        public static final String search = "/api/v1/line/search";

        /**
         * API/v1/line/query
         */
        public static final String query = "/api/v1/line/query";

        /**
         * 删除线路
         * API/v1/line/delete
         */
        public static final String delete = "/api/v1/line/delete";

        /**
         * 获取线路详情
         * API/v1/line/detail
         */
        public static final String detail = "/api/v1/line/detail";
    }


    /**
     * Paths one level deeper than Line's, under /api/v1/line/change, for get, list, create and
     * promotion.
     */
    public static class lineChange{

        public static final String get = "/api/v1/line/change/get";

        public static final String list = "/api/v1/line/change/list";

        public static final String create = "/api/v1/line/change/create";

        public static final String promotion = "/api/v1/line/change/promotion";
    }

    /**
     * Spans two resources: listWithSpecialOffer is under /api/v1/line while list, create, save and
     * delete are under /api/v1/lineSpecialOffer.
     */
    public static class lineSpecialOffer{

        /**
         * 今日特价
         * API/v1/line/listWithSpecialOffer
         */
        public static final String listWithSpecialOffer = "/api/v1/line/listWithSpecialOffer";

        /**
         * 管理
         * API/v1/lineSpecialOffer/list
         */
        public static final String list = "/api/v1/lineSpecialOffer/list";

        /**
         * 上特价
         * API/v1/lineSpecialOffer/create
         */
        public static final String create = "/api/v1/lineSpecialOffer/create";

        /**
         * 修改
         * API/v1/lineSpecialOffer/save
         */
        public static final String save = "/api/v1/lineSpecialOffer/save";

        /**
         * 删除
         * API/v1/lineSpecialOffer/delete
         */
        public static final String delete = "/api/v1/lineSpecialOffer/delete";

    }


    /**
     * Single path under /api/v1/cargoHistory; it is a different endpoint from
     * demand.listMyHistory, which is /api/v1/cargo/listMyHistory.
     */
    public static class demandHistory{

        /**
         * 历史需求列表
         * API/v1/cargoHistory/list
         */
        public static final String list = "/api/v1/cargoHistory/list";

    }


    /**
     * Paths under /api/v1/phoneCall; create repeats demand.callPhone's string exactly, while list,
     * delete, getPhone and myCargoCall appear once in this class.
     */
    public static class phoneCall{
        /**
         * API/v1/phoneCall/list
         */
        public static final String list = "/api/v1/phoneCall/list";

        /**
         * API/v1/phoneCall/delete
         */
        public static final String delete = "/api/v1/phoneCall/delete";

        /**
         * API/v1/phoneCall/create
         */
        public static final String create = "/api/v1/phoneCall/create";

        /**
         * 获取拨打电话
         * API/v1/phoneCall/getPhone
         */
        public static final String getPhone = "/api/v1/phoneCall/getPhone";

        /**
         * 电话查看列表
         * API/v1/phoneCall/myCargoCall
         */
        public static final String myCargoCall = "/api/v1/phoneCall/myCargoCall";
    }


    /**
     * list, create, save and delete paths under /api/v1/cargoOffer, each a separate endpoint.
     */
    public static class cargoOffer{

        /**
         * API/v1/cargoOffer/list
         */
        public static final String list = "/api/v1/cargoOffer/list";

        /**
         * API/v1/cargoOffer/delete
         */
        public static final String delete = "/api/v1/cargoOffer/delete";

        /**
         * API/v1/cargoOffer/create
         */
        public static final String create = "/api/v1/cargoOffer/create";

        /**
         * API/v1/cargoOffer/save
         */
        public static final String save = "/api/v1/cargoOffer/save";

    }

    /**
     * Paths under /api/v1/cargoFavorite; this resource is separate from myFavorite, whose toggle
     * and list paths live under /api/v1/myFavorite.
     */
    public static class cargoFavorite{

        /**
         * 常用收货地
         * API/v1/cargoFavorite/queryUsualCity
         */
        public static final String queryUsualCity  ="/api/v1/cargoFavorite/queryUsualCity";

        /**
         * 列表
         * API/v1/cargoFavorite/list
         */
        public static final String list  ="/api/v1/cargoFavorite/list";

        /**
         * 删除
         * API/v1/cargoFavorite/delete
         */
        public static final String delete  ="/api/v1/cargoFavorite/delete";
    }

    /**
     * Both paths under /api/v1/appVersion; get and checkUpdate are distinct endpoints.
     */
    public static class appVersion{

        /**
         * API/v1/appVersion/get
         */
        public static final String get  ="/api/v1/appVersion/get";

        /**
         * 版本更新
         * API/v1/appVersion/checkUpdate
         */
        public static final String checkUpdate  ="/api/v1/appVersion/checkUpdate";
    }

    /**
     * Single path under /api/v1/bulletin.
     */
    public static class bulletin{

        /**
         * 弹窗公告
         * API/v1/bulletin/getStartBulletin
         */
        public static final String getStartBulletin  ="/api/v1/bulletin/getStartBulletin";
    }

    /**
     * Single create path under /api/v1/loginHistory.
     */
    public static class loginHistory{
        /**
         * 登录记录
         * API/v1/loginHistory/create
         */
        public static final String create  ="/api/v1/loginHistory/create";
    }


    /**
     * Upload and image paths drawn from four resources: uploadImage, companyImage, commonImage and
     * file. Field names differ from path segments, as compupload points to /companyImage/upload,
     * and create holds the same string as cargoOrder.createImage, so the two must be edited
     * together.
     */
    public static class uploadImage{

        /**
         * 临时图片
         * API/v1/uploadImage/upload
         */
        public static final String upload  ="/api/v1/uploadImage/upload";

        /**
         * 图片详情
         * API/v1/uploadImage/getIdImgTxt
         */
        public static final String getIdImgTxt  ="/api/v1/uploadImage/getIdImgTxt";

        /**
         * 保存线路图片
         * API/v1/companyImage/upload
         */
        public static final String compupload  ="/api/v1/companyImage/upload";

        /**
         * 公司图片列表
         * API/v1/companyImage/list
         */
        public static final String list  ="/api/v1/companyImage/list";

        /**
         * 删除公司图片
         * API/v1/companyImage/delete
         */
        public static final String delete  ="/api/v1/companyImage/delete";

        /**
         * 评价图片上传
         * API/v1/commonImage/create
         */
        public static final String create  ="/api/v1/commonImage/create";

        /**
         * 文件上传
         * API/v1/file/fileUpload
         */
        public static final String fileUpload  ="/api/v1/file/fileUpload";

    }


    /**
     * Single create path under /api/v1/feedback.
     */
    public static class feedback{

        /**
         * 信息反馈
         * API/v1/feedback/create
         */
        public static final String create  ="/api/v1/feedback/create";

    }

    /**
     * Paths under /api/v1/vehicle; carInfo uses the separate /vehicleInquiry and
     * /accountVehicleInquiry resources.
     */
    public static class vehicle{

        /**
         * 询价
         * API/v1/vehicle/query
         */
        public static final String query  ="/api/v1/vehicle/query";

        /**
         * 车辆信息
         * API/v1/vehicle/driverInfo
         */
        public static final String driverInfo  ="/api/v1/vehicle/driverInfo";

    }


    /**
     * Paths under /api/v1/account for the profile, its toggles, the QR code and sub-users; the
     * pushType list and toggle and the account remove path also sit under /api/v1/account but are
     * held in message, not here.
     */
    public static class account{

        /**
         * 个人中心
         * API/v1/account/detail
         */
        public static final String detail  ="/api/v1/account/detail";

        /**
         * API/v1/account/changeData
         */
        public static final String changeData  ="/api/v1/account/changeData";

        /**
         * API/v1/account/toggleSound
         */
        public static final String toggleSound  ="/api/v1/account/toggleSound";

        /**
         * API/v1/account/toggleViewNotify
         */
        public static final String toggleViewNotify  ="/api/v1/account/toggleViewNotify";

        /**
         * API/v1/account/qrCode
         */
        public static final String qrCode  ="/api/v1/account/qrCode";

        /**
         * API/v1/account/toggleStatus
         */
        public static final String toggleStatus  ="/api/v1/account/toggleStatus";


        /**
         * API/v1/account/listSubUser
         */
        public static final String listSubUser  ="/api/v1/account/listSubUser";


        /**
         * API/v1/account/createSubUser
         */
        public static final String createSubUser  ="/api/v1/account/createSubUser";


        /**
         * API/v1/account/createUserChange
         */
        public static final String createUserChange  ="/api/v1/account/createUserChange";


        /**
         * API/v1/account/getUserId
         */
        public static final String getUserId  ="/api/v1/account/getUserId";


        /**
         * API/v1/account/remindCompleteInfo
         */
        public static final String remindCompleteInfo  ="/api/v1/account/remindCompleteInfo";


    }

    /**
     * Single create path under /api/v1/company.
     */
    public static class company{

        /**
         * 重新认证公司信息
         * API/v1/company/create
         */
        public static final String create  ="/api/v1/company/create";
    }


    /**
     * get and create are under /api/v1/companyIntroduction, but list points to
     * /api/v1/companyLocation/list, so the companyLocation paths are split between this class and
     * companyLocation.
     */
    public static class companyIntroduction{

        /**
         * 获取公司简介
         * API/v1/companyIntroduction/get
         */
        public static final String get  ="/api/v1/companyIntroduction/get";

        /**
         * 保存公司简介
         * API/v1/companyIntroduction/create
         */
        public static final String create  ="/api/v1/companyIntroduction/create";

        /**
         * 公司线路列表
         * API/v1/companyLocation/list
         */
        public static final String list  ="/api/v1/companyLocation/list";

    }

    /**
     * create, delete and save under /api/v1/companyLocation; the list path for this resource is
     * companyIntroduction.list.
     */
    public static class companyLocation{

        /**
         * 保存城市位置
         * API/v1/companyLocation/create
         */
        public static final String create  ="/api/v1/companyLocation/create";


        /**
         * 删除城市位置
         * API/v1/companyLocation/delete
         */
        public static final String delete  ="/api/v1/companyLocation/delete";

        /**
         * 保存城市位置
         * API/v1/companyLocation/save
         */
        public static final String save  ="/api/v1/companyLocation/save";

    }


    /**
     * One toggle path and three list paths under /api/v1/myFavorite; listMyRegularLine shares the
     * resource with the two favorite lists.
     */
    public static class myFavorite{

        /**
         * 收藏或取消收藏
         * API/v1/myFavorite/toggle
         */
        public static final String toggle  ="/api/v1/myFavorite/toggle";


        /**
         * 我的收藏 线路
         * API/v1/myFavorite/listMyFavoriteLine
         */
        public static final String listMyFavoriteLine  ="/api/v1/myFavorite/listMyFavoriteLine";

        /**
         * 我的收藏 车辆
         * API/v1/myFavorite/listMyFavoriteCar
         */
        public static final String listMyFavoriteCar  ="/api/v1/myFavorite/listMyFavoriteCar";


        /**
         * 我的 常跑
         * API/v1/myFavorite/listMyRegularLine
         */
        public static final String listMyRegularLine  ="/api/v1/myFavorite/listMyRegularLine";

    }

    /**
     * create and list paths under /api/v1/cargoOrderComment.
     */
    public static class cargoOrderComment{

        /**
         * 提交订单评价 评星
         * API/v1/cargoOrderComment/create
         */
        public static final String create  ="/api/v1/cargoOrderComment/create";


        /**
         * 查询
         * API/v1/cargoOrderComment/list
         */
        public static final String list  ="/api/v1/cargoOrderComment/list";

    }

    /**
     * Paths under /api/v1/accountPoint for signIn, task, detail and myPoint; exchange paths live
     * in accountPointExchange and exchangeGift.
     */
    public static class accountPoint{

        /**
         * 签到
         * API/v1/accountPoint/signIn
         */
        public static final String signIn  ="/api/v1/accountPoint/signIn";


        /**
         * 任务
         * API/v1/accountPoint/task
         */
        public static final String task  ="/api/v1/accountPoint/task";


        /**
         * 积分记录
         * API/v1/accountPoint/detail
         */
        public static final String detail  ="/api/v1/accountPoint/detail";

        /**
         * 我的积分
         * API/v1/accountPoint/myPoint
         */
        public static final String myPoint  ="/api/v1/accountPoint/myPoint";
    }


    /**
     * create and list under /api/v1/accountPointExchange.
     */
    public static class accountPointExchange{

        /**
         * 礼品
         * API/v1/accountPointExchange/create
         */
        public static final String create  ="/api/v1/accountPointExchange/create";


        /**
         * 查询
         * API/v1/accountPointExchange/list
         */
        public static final String list  ="/api/v1/accountPointExchange/list";


    }


    /**
     * Paths under /api/v1/exchangeGift; real and virtual are separate endpoints, and affordable is
     * a list path distinct from list.
     */
    public static class exchangeGift{

        /**
         * 积分兑换列表
         * API/v1/exchangeGift/list
         */
        public static final String list  ="/api/v1/exchangeGift/list";


        /**
         * 兑换实物
         * API/v1/exchangeGift/real
         */
        public static final String real  ="/api/v1/exchangeGift/real";

        /**
         * 兑换虚拟物品
         * API/v1/exchangeGift/virtual
         */
        public static final String virtual  ="/api/v1/exchangeGift/virtual";


        /**
         * 可兑换礼品
         * API/v1/exchangeGift/affordable
         */
        public static final String affordable  ="/api/v1/exchangeGift/affordable";

    }

    /**
     * Five paths under /api/v1/accountCashCoupon, and countPayable, which points to
     * /api/v1/accountCoupon/countPayable; listPayable here and accountCoupon.listPayable end the
     * same way but reach different resources.
     */
    public static class accountCashCoupon{

        /**
         * 现金券包
         * API/v1/accountCashCoupon/list
         */
        public static final String list  ="/api/v1/accountCashCoupon/list";


        /**
         * 获取优惠券
         * API/v1/accountCashCoupon/claimNewUserCoupon
         */
        public static final String claimNewUserCoupon  ="/api/v1/accountCashCoupon/claimNewUserCoupon";


        /**
         * 邀请码列表
         * API/v1/accountCashCoupon/listInvited
         */
        public static final String listInvited  ="/api/v1/accountCashCoupon/listInvited";


        /**
         * 领取列表
         * API/v1/accountCashCoupon/listAcquired
         */
        public static final String listAcquired  ="/api/v1/accountCashCoupon/listAcquired";


        /**
         * 使用列表
         * API/v1/accountCashCoupon/listPayable
         */
        public static final String listPayable  ="/api/v1/accountCashCoupon/listPayable";

        /**
         * API/v1/accountCoupon/countPayable
         */
        public static final String countPayable  ="/api/v1/accountCoupon/countPayable";

    }

    /**
     * list, listHistory and listPayable are under /api/v1/accountCoupon, while claim is under
     * /api/v1/coupon, the resource youhuiquan covers.
     */
    public static class accountCoupon{


        /**
         * 可领券信息
         * API/v1/accountCoupon/listPayable
         */
        public static final String listPayable  ="/api/v1/accountCoupon/listPayable";


        /**
         * 我的现金券列表
         * API/v1/accountCoupon/list
         */
        public static final String list  ="/api/v1/accountCoupon/list";


        /**
         * 我的现金券使用和历史
         * API/v1/accountCoupon/listHistory
         */
        public static final String listHistory  ="/api/v1/accountCoupon/listHistory";


        /**
         * 领取
         * API/v1/coupon/claim
         */
        public static final String claim  ="/api/v1/coupon/claim";
    }

    /**
     * Paths under /api/v1/coupon for list, listUser, create, save and delete; accountCoupon.claim
     * also points into this resource.
     */
    public static class youhuiquan{

        /**
         * 现金活动
         * API/v1/coupon/list
         */
        public static final String list  ="/api/v1/coupon/list";


        /**
         * 我推荐的用户
         * listUser
         */
        public static final String listUser = "/api/v1/coupon/listUser";

        /**
         * 新增活动
         * create
         */
        public static final String create = "/api/v1/coupon/create";

        /**
         * 活动编辑
         * save
         */
        public static final String save = "/api/v1/coupon/save";

        /**
         * 删除活动
         * Delete
         */
        public static final String delete = "/api/v1/coupon/delete";
    }

    /**
     * Paths under /api/v1/cargoOrder, plus createImage, which equals uploadImage.create under
     * /api/v1/commonImage. carInfo.getLocation also points into /api/v1/cargoOrder, so this
     * resource's paths appear in two classes, and hetong reuses addVehicle and approveOrder as
     * last segments under contractOrder.
     */
    public static class cargoOrder{

        /**
         * 订单列表
         * API/v1/cargoOrder/list
         */
        public static final String list  ="/api/v1/cargoOrder/list";


        /**
         * API/v1/cargoOrder/get
         */
        public static final String get  ="/api/v1/cargoOrder/get";

        /**
         * API/v1/cargoOrder/update
         */
        public static final String update  ="/api/v1/cargoOrder/update";

        /**
         * API/v1/cargoOrder/approveOrder
         */
        public static final String approveOrder  ="/api/v1/cargoOrder/approveOrder";

        /**
         * API/v1/cargoOrder/rejectOrder
         */
        public static final String rejectOrder  ="/api/v1/cargoOrder/rejectOrder";

        /**
         * API/v1/cargoOrder/approveUnsureOrder
         */
        public static final String approveUnsureOrder  ="/api/v1/cargoOrder/approveUnsureOrder";

        /**
         * API/v1/cargoOrder/agreeFreight
         */
        public static final String agreeFreight  ="/api/v1/cargoOrder/agreeFreight";

        /**
         * API/v1/cargoOrder/findByNumber
         */
        public static final String findByNumber  ="/api/v1/cargoOrder/findByNumber";


        /**
         * API/v1/cargoOrder/addVehicle
         */
        public static final String addVehicle  ="/api/v1/cargoOrder/addVehicle";

        /**
         * API/v1/cargoOrder/unreadCount
         */
        public static final String unreadCount  ="/api/v1/cargoOrder/unreadCount";

        /**
         * API/v1/cargoOrder/specialOrder
         */
        public static final String specialOrder  ="/api/v1/cargoOrder/specialOrder";

        /**
         * API/v1/cargoOrder/images
         */
        public static final String images  ="/api/v1/cargoOrder/images";

        /**
         * API/v1/cargoOrder/getGoToParameters
         */
        public static final String getGoToParameters  ="/api/v1/cargoOrder/getGoToParameters";

        /**
         * API/v1/cargoOrder/getShareOrderNO
         */
        public static final String getShareOrderNO  ="/api/v1/cargoOrder/getShareOrderNO";

        /**
         * API/v1/commonImage/create
         */
        public static final String createImage  ="/api/v1/commonImage/create";

    }


    /**
     * Single list path under /api/v1/accountChangeFlow.
     */
    public static class accountChangeFlow{

        /**
         * 账户流水
         * API/v1/accountChangeFlow/list
         */
        public static final String list  ="/api/v1/accountChangeFlow/list";

    }

    /**
     * Payment paths under /api/pay/payOrder, without the v1 segment that most groups use, so a
     * change to /api/v1 would not reach them; accountpay shares the /api/pay prefix.
     */
    public static class payOrder{

        /**
         * 创建支付记录
         * API/pay/payOrder/create
         */
        public static final String create  ="/api/pay/payOrder/create";

        /**
         * 押金充值
         * API/pay/payOrder/accountDepositPay
         */
        public static final String accountDepositPay  ="/api/pay/payOrder/accountDepositPay";

        /**
         * 货物押金支付
         * API/pay/payOrder/cargoDepositPay
         */
        public static final String cargoDepositPay  ="/api/pay/payOrder/cargoDepositPay";

        /**
         * 货物运费支付
         * API/pay/payOrder/cargoFreightPay
         */
        public static final String cargoFreightPay  ="/api/pay/payOrder/cargoFreightPay";

        /**
         * 货物保险支付
         * API/pay/payOrder/cargoInsurancePay
         */
        public static final String cargoInsurancePay  ="/api/pay/payOrder/cargoInsurancePay";


        /**
         * 账户充值
         * API/pay/payOrder/rechargePay
         */
        public static final String rechargePay  ="/api/pay/payOrder/rechargePay";



        /**
         * API/pay/payOrder/payableFreight
         */
        public static final String payableFreight  ="/api/pay/payOrder/payableFreight";


        /**
         * API/pay/payOrder/agentRechargePay
         */
        public static final String agentRechargePay  ="/api/pay/payOrder/agentRechargePay";

        /**
         * API/pay/payOrder/depositAndCommissionPay
         */
        public static final String depositAndCommissionPay  ="/api/pay/payOrder/depositAndCommissionPay";

        /**
         * API/pay/payOrder/agentFeePay
         */
        public static final String agentFeePay  ="/api/pay/payOrder/agentFeePay";

        /**
         * API/pay/payOrder/withdrawCommissionPay
         */
        public static final String withdrawCommissionPay  ="/api/pay/payOrder/withdrawCommissionPay";

        /**
         * API/pay/payOrder/withdrawPay
         */
        public static final String withdrawPay  ="/api/pay/payOrder/withdrawPay";

        /**
         * API/pay/payOrder/visitPay
         */
        public static final String visitPay  ="/api/pay/payOrder/visitPay";


        /**
         * API/pay/payOrder/refund
         */
        public static final String refund  ="/api/pay/payOrder/refund";



        /**
         * /payOrder/starRatingPay
         * 星级评分支付
         **/
        public static final String starRatingPay = "/api/pay/payOrder/starRatingPay";

        /**
         * /payOrder/getStarRatingMoney
         */
        public static final String getStarRatingMoney = "/api/pay/payOrder/getStarRatingMoney";
        /**
         * Like the other entries here it is under /api/pay/payOrder, not /api/v1.
         */
        public static final String locatePay = "/api/pay/payOrder/locatePay";//位置信息支付
    }


    /**
     * Paths under /api/pay/account; the three password paths sit one level deeper under /password,
     * and their field names end in Pwd, as validPwd for /password/valid.
     */
    public static class accountpay{

        /**
         * 验证密码
         * API/pay/account/password/valid
         */
        public static final String validPwd  ="/api/pay/account/password/valid";


        /**
         * 修改密码
         * API/pay/account/password/update
         */
        public static final String updPwd  ="/api/pay/account/password/update";


        /**
         * 获取支付账户
         * API/pay/account/get
         */
        public static final String get  ="/api/pay/account/get";


        /**
         * 设置密码
         * API/pay/account/password/set
         */
        public static final String setPwd  ="/api/pay/account/password/set";

    }

    /**
     * Paths under /api/v1/bankCard; webUrl.supportBankList is a separate page address, not part of
     * this resource.
     */
    public static class bankCard{

        /**
         * 列表
         * API/v1/bankCard/list
         */
        public static final String list  ="/api/v1/bankCard/list";


        /**
         * 删除
         * API/v1/bankCard/delete
         */
        public static final String delete  ="/api/v1/bankCard/delete";


        /**
         * 创建
         * API/v1/bankCard/create
         */
        public static final String create  ="/api/v1/bankCard/create";


        /**
         * 查询银行卡BIN
         * API/v1/bankCard/queryBankCardBin
         */
        public static final String queryBankCardBin  ="/api/v1/bankCard/queryBankCardBin";

    }


    /**
     * Single create path under /api/v1/invoice.
     */
    public static class invoice{

        /**
         * 发票备案
         * API/v1/invoice/create
         */
        public static final String create  ="/api/v1/invoice/create";

    }

    /**
     * Four paths two levels deep under /api/v1/invoiceQualification/qualification, and list, which
     * points to /api/v1/accountMemberRechargeHistory/list.
     */
    public static class znegpiao{

        /**
         * 增票备案
         * API/v1/invoiceQualification/qualification/create
         */
        public static final String create  ="/api/v1/invoiceQualification/qualification/create";


        /**
         * 获取信息
         * API/v1/invoiceQualification/qualification/get
         */
        public static final String get  ="/api/v1/invoiceQualification/qualification/get";


        /**
         * 更改信息
         * API/v1/invoiceQualification/qualification/update
         */
        public static final String update  ="/api/v1/invoiceQualification/qualification/update";


        /**
         * 信息删除
         * API/v1/invoiceQualification/qualification/delete
         */
        public static final String delete  ="/api/v1/invoiceQualification/qualification/delete";


        /**
         * 充值记录列表
         * API/v1/accountMemberRechargeHistory/list
         */
        public static final String list  ="/api/v1/accountMemberRechargeHistory/list";

    }

    /**
     * Paths under /api/v1/commission. agentApplication defines listUser, listOrder,
     * listLevel1Member, listLevel2Member and detail with the same field names but under
     * /api/v1/agentCommission, so the class qualifier decides which endpoint a call reaches.
     */
    public static class yongjin{

        /**
         * API/v1/commission/listUser
         */
        public static final String listUser  ="/api/v1/commission/listUser";

        /**
         * API/v1/commission/listOrder
         */
        public static final String listOrder  ="/api/v1/commission/listOrder";

        /**
         * API/v1/commission/listLevel1Member
         */
        public static final String listLevel1Member  ="/api/v1/commission/listLevel1Member";

        /**
         * API/v1/commission/listLevel2Member
         */
        public static final String listLevel2Member  ="/api/v1/commission/listLevel2Member";

        /**
         * API/v1/commission/detail
         */
        public static final String detail  ="/api/v1/commission/detail";

        /**
         * API/v1/commission/listAccountCompleteUser
         */
        public static final String listAccountCompleteUser  ="/api/v1/commission/listAccountCompleteUser";

        /**
         * 待我开票的推荐人
         * API/v1/commission/listCompleteUser
         */
        public static final String listCompleteUser  ="/api/v1/commission/listCompleteUser";


        /**
         * 我成交的保险
         * API/v1/commission/listInsuranceOrder
         */
        public static final String listInsuranceOrder  ="/api/v1/commission/listInsuranceOrder";


    }

    /**
     * Paths under /api/v1/accountInsurance for index, list and getProperty.
     */
    public static class baoxian{

        /**
         * 保险index
         * API/v1/accountInsurance/index
         */
        public static final String index  ="/api/v1/accountInsurance/index";

        /**
         * API/v1/accountInsurance/list
         */
        public static final String list  ="/api/v1/accountInsurance/list";

        /**
         * 资产保险
         * API/v1/accountInsurance/getProperty
         */
        public static final String getProperty  ="/api/v1/accountInsurance/getProperty";

    }

    /**
     * Paths under /api/v1/accountFreight for index, list, getRule and getFlow.
     */
    public static class accountFreight{

        /**
         * index 运费列表
         * API/v1/accountFreight/index
         */
        public static final String index  ="/api/v1/accountFreight/index";

        /**
         * 最近运费详情
         * API/v1/accountFreight/list
         */
        public static final String list  ="/api/v1/accountFreight/list";

        /**
         * 查询规则
         * API/v1/accountFreight/getRule
         */
        public static final String getRule  ="/api/v1/accountFreight/getRule";

        /**
         * 查询流水
         * API/v1/accountFreight/getFlow
         */
        public static final String getFlow  ="/api/v1/accountFreight/getFlow";


    }

    /**
     * Single path /api/v1/insured/list; its javadoc gives the path without the /api/v1 prefix, but
     * the constant includes it.
     */
    public static class insured{

        /**
         * 获取保单列表信息
         * insured/list
         */
        public static final String list  ="/api/v1/insured/list";
    }

    /**
     * Nine paths under /api/v1/cargoInsuranceOrder; cancel and delete are separate endpoints, as
     * are get and getByCargoId.
     */
    public static class cargoInsuranceOrder{

        /**
         * 订单保险
         * API/v1/cargoInsuranceOrder/list
         */
        public static final String list  ="/api/v1/cargoInsuranceOrder/list";

        /**
         * 创建
         * API/v1/cargoInsuranceOrder/create
         */
        public static final String create  ="/api/v1/cargoInsuranceOrder/create";

        /**
         * API/v1/cargoInsuranceOrder/cancel
         */
        public static final String cancel  ="/api/v1/cargoInsuranceOrder/cancel";

        /**
         * API/v1/cargoInsuranceOrder/get
         */
        public static final String get  ="/api/v1/cargoInsuranceOrder/get";

        /**
         * API/v1/cargoInsuranceOrder/save
         */
        public static final String save  ="/api/v1/cargoInsuranceOrder/save";

        /**
         * API/v1/cargoInsuranceOrder/delete
         */
        public static final String delete  ="/api/v1/cargoInsuranceOrder/delete";

        /**
         * API/v1/cargoInsuranceOrder/updateVehicle
         */
        public static final String updateVehicle  ="/api/v1/cargoInsuranceOrder/updateVehicle";

        /**
         * API/v1/cargoInsuranceOrder/getByCargoId
         */
        public static final String getByCargoId  ="/api/v1/cargoInsuranceOrder/getByCargoId";

        /**
         * API/v1/cargoInsuranceOrder/download
         */
        public static final String download  ="/api/v1/cargoInsuranceOrder/download";
    }

    /**
     * list and create under /api/v1/cargoLocation.
     */
    public static class cargoLocation{

        /**
         * 位置信息列表
         * API/v1/cargoLocation/list
         */
        public static final String list  ="/api/v1/cargoLocation/list";


        /**
         * 位置信息
         * API/v1/cargoLocation/create
         */
        public static final String create  ="/api/v1/cargoLocation/create";

    }

    /**
     * Six paths under /api/v1/warehouse for search, create, save, delete, query and get;
     * storehouse repeats the same six names under /api/v1/storehouse, so the two classes differ
     * only in that segment.
     */
    public static class warehouse{

        /**
         * 仓库信息列表
         * API/v1/warehouse/search
         */
        public static final String search  ="/api/v1/warehouse/search";


        /**
         * 创建
         * API/v1/warehouse/create
         */
        public static final String create  ="/api/v1/warehouse/create";



        /**
         * 更改
         * API/v1/warehouse/save
         */
        public static final String save  ="/api/v1/warehouse/save";

        /**
         * 删除
         * API/v1/warehouse/delete
         */
        public static final String delete  ="/api/v1/warehouse/delete";

        /**
         * 查询
         * API/v1/warehouse/query
         */
        public static final String query  ="/api/v1/warehouse/query";

        /**
         * get
         * API/v1/warehouse/get
         */
        public static final String get  ="/api/v1/warehouse/get";

    }

    /**
     * Same six field names as warehouse, but each path is under /api/v1/storehouse.
     */
    public static class storehouse{

        /**
         * 仓库信息列表
         * API/v1/storehouse/search
         */
        public static final String search  ="/api/v1/storehouse/search";


        /**
         * 创建
         * API/v1/storehouse/create
         */
        public static final String create  ="/api/v1/storehouse/create";



        /**
         * 更改
         * API/v1/storehouse/save
         */
        public static final String save  ="/api/v1/storehouse/save";

        /**
         * 删除
         * API/v1/storehouse/delete
         */
        public static final String delete  ="/api/v1/storehouse/delete";

        /**
         * 查询
         * API/v1/storehouse/query
         */
        public static final String query  ="/api/v1/storehouse/query";

        /**
         * get
         * API/v1/storehouse/get
         */
        public static final String get  ="/api/v1/storehouse/get";

    }

    /**
     * create, agree, reject and get under /api/v1/cargoContract; cargoOrderAdjustment uses the
     * same four verbs under its own resource.
     */
    public static class cargoContract{

        /**
         * 创建合同
         * API/v1/cargoContract/create
         */
        public static final String create  ="/api/v1/cargoContract/create";


        /**
         * 签名合同
         * API/v1/cargoContract/agree
         */
        public static final String agree  ="/api/v1/cargoContract/agree";



        /**
         * 合同拒签
         * API/v1/cargoContract/reject
         */
        public static final String reject  ="/api/v1/cargoContract/reject";

        /**
         * 查询
         * API/v1/cargoContract/get
         */
        public static final String get  ="/api/v1/cargoContract/get";

    }

    /**
     * create, save and get under /api/v1/cargoOrderReceipt.
     */
    public static class cargoOrderReceipt{

        /**
         * 创建
         * API/v1/cargoOrderReceipt/create
         */
        public static final String create  ="/api/v1/cargoOrderReceipt/create";


        /**
         * 保存
         * API/v1/cargoOrderReceipt/save
         */
        public static final String save  ="/api/v1/cargoOrderReceipt/save";



        /**
         * 查询
         * API/v1/cargoOrderReceipt/get
         */
        public static final String get  ="/api/v1/cargoOrderReceipt/get";


    }

    /**
     * create, agree, reject and get under /api/v1/cargoOrderAdjustment.
     */
    public static class cargoOrderAdjustment{

        /**
         * 创建
         * API/v1/cargoOrderAdjustment/create
         */
        public static final String create  ="/api/v1/cargoOrderAdjustment/create";


        /**
         * 同意
         * API/v1/cargoOrderAdjustment/agree
         */
        public static final String agree  ="/api/v1/cargoOrderAdjustment/agree";



        /**
         * 拒绝
         * API/v1/cargoOrderAdjustment/reject
         */
        public static final String reject  ="/api/v1/cargoOrderAdjustment/reject";



        /**
         * 查询
         * API/v1/cargoOrderAdjustment/get
         */
        public static final String get  ="/api/v1/cargoOrderAdjustment/get";


    }

    /**
     * Paths from three resources: query, list, find and get under /vehicleInquiry, index and
     * purchaseList under /accountVehicleInquiry, and getLocation under /cargoOrder.
     */
    public static class carInfo{

        /**
         * 查询
         * API/v1/vehicleInquiry/query
         */
        public static final String query  ="/api/v1/vehicleInquiry/query";


        /**
         * 列表
         * API/v1/vehicleInquiry/list
         */
        public static final String list  ="/api/v1/vehicleInquiry/list";



        /**
         * 查找
         * API/v1/vehicleInquiry/find
         */
        public static final String find  ="/api/v1/vehicleInquiry/find";

        /**
         * 查询
         * API/v1/vehicleInquiry/get
         */
        public static final String get  ="/api/v1/vehicleInquiry/get";

        /**
         * index
         * API/v1/accountVehicleInquiry/index
         */
        public static final String index  ="/api/v1/accountVehicleInquiry/index";

        /**
         * API/v1/accountVehicleInquiry/purchaseList
         */
        public static final String purchaseList  ="/api/v1/accountVehicleInquiry/purchaseList";

        /**
         * API/v1/cargoOrder/getLocation
         */
        public static final String getLocation  ="/api/v1/cargoOrder/getLocation";

    }

    /**
     * Paths under /api/v1/contractOrder; addVehicle and approveOrder share last segments with
     * cargoOrder's paths but reach contractOrder.
     */
    public static class hetong{

        /**
         * 添加合同车辆
         * API/v1/contractOrder/addVehicle
         */
        public static final String addVehicle  ="/api/v1/contractOrder/addVehicle";


        /**
         * list
         * API/v1/contractOrder/list
         */
        public static final String list  ="/api/v1/contractOrder/list";


        /**
         * API/v1/contractOrder/approveOrder
         */
        public static final String approveOrder  ="/api/v1/contractOrder/approveOrder";

    }

    /**
     * Two /api/v1/account/pushType paths and account_remove at /api/v1/account/remove, held apart
     * from account even though they share its prefix.
     */
    public static class message{

        /**
         * 列表
         * API/v1/account/pushType/list
         */
        public static final String list  ="/api/v1/account/pushType/list";


        /**
         * 开关
         * API/v1/account/pushType/toggle
         */
        public static final String toggle  ="/api/v1/account/pushType/toggle";


        /**
         * 注销
         * API/v1/account/remove
         */
        public static final String account_remove  ="/api/v1/account/remove";

    }

    /**
     * Paths from four resources: agentApplication for create, get and save, agentMember for
     * createMember and delete, agentCommission for the commission queries, and agentTask for
     * agentTaskget, receiveAward and history. Field names drop the resource, so delete here is
     * /agentMember/delete.
     */
    public static class agentApplication{

        /**
         * 申请
         * API/v1/agentApplication/create
         */
        public static final String create  ="/api/v1/agentApplication/create";
        // 查看推广员申请详情
        public static final String get  ="/api/v1/agentApplication/get";
        // 保存推广员申请
        public static final String save  ="/api/v1/agentApplication/save";

        /**
         * 成为推广员
         * API/v1/agentMember/create
         */
        public static final String createMember  ="/api/v1/agentMember/create";

        /**
         * 删除推广员
         * API/v1/agentMember/delete
         */
        public static final String delete  ="/api/v1/agentMember/delete";

        /**
         * 推广员 一级二级
         * API/v1/agentCommission/index
         */
        public static final String index  ="/api/v1/agentCommission/index";

        /**
         * 查询推广员佣金 一级二级
         * API/v1/agentCommission/detail
         */
        public static final String detail  ="/api/v1/agentCommission/detail";

        /**
         * 查询一级推广会员列表
         * API/v1/agentCommission/listLevel1Member
         */
        public static final String listLevel1Member = "/api/v1/agentCommission/listLevel1Member";

        /**
         * 查询二级推广会员列表
         * API/v1/agentCommission/listLevel2Member
         */
        public static final String listLevel2Member = "/api/v1/agentCommission/listLevel2Member";

        /**
         * 查询我推荐的人员列表
         * API/v1/agentCommission/listUser
         */
        public static final String listUser  ="/api/v1/agentCommission/listUser";

        // 查询推广员名下的订单记录
        public static final String listOrder = "/api/v1/agentCommission/listOrder";


        // 查询一级佣金记录
        public static final String listMember  ="/api/v1/agentCommission/listMember";


        /**
         * 获取推广员任务列表
         * API/v1/agentTask/get
         */
        public static final String agentTaskget = "/api/v1/agentTask/get";

        /**
         * 领取任务奖励
         * API/v1/agentTask/receiveAward
         */
        public static final String receiveAward = "/api/v1/agentTask/receiveAward";

        /**
         * 获取历史任务列表
         * API/v1/agentTask/history
         */
        public static final String history  ="/api/v1/agentTask/history";



    }




    /**
     * create, get and save under /api/v1/cargoOrderAppeal.
     */
    public static class shensu{

        /**
         * API/v1/cargoOrderAppeal/create
         */
        public static final String create  ="/api/v1/cargoOrderAppeal/create";

        /**
         * API/v1/cargoOrderAppeal/get
         */
        public static final String get  ="/api/v1/cargoOrderAppeal/get";

        /**
         * API/v1/cargoOrderAppeal/save
         */
        public static final String save  ="/api/v1/cargoOrderAppeal/save";

    }


    /**
     * Paths under /api/v1/visitor for call, delete, list and visitPayConfig; webUrl.fangkeUrl and
     * Share.FANGKE are page addresses, not these endpoints.
     */
    public static class visitor{

        /**
         * 访客记录接听
         * API/v1/visitor/call
         */
        public static final String call  ="/api/v1/visitor/call";

        /**
         * 删除
         * API/v1/visitor/delete
         */
        public static final String delete  ="/api/v1/visitor/delete";

        /**
         * 查询
         * API/v1/visitor/list
         */
        public static final String list  ="/api/v1/visitor/list";

        /**
         * 专属线路配置
         * API/v1/visitor/visitPayConfig
         */
        public static final String visitPayConfig  ="/api/v1/visitor/visitPayConfig";

    }


    /**
     * Single list path under /api/v1/scrollMessage.
     */
    public static class scrollMessage{

        /**
         * 滚动消息列表
         * API/v1/scrollMessage/list
         */
        public static final String list  ="/api/v1/scrollMessage/list";

    }


}
