/*
 * Central table of server addresses and API paths for the auction client. base_url and socket_url
 * are plain mutable statics. Every other field is a final String holding a path relative to the
 * server root, which is passed to the NetHelper request helpers, as SignRuleDialog does with
 * SysConstant.SIGNLIST and UseDialog with SysConstant.DETAILS. WebSocketService returns socket_url
 * as its connect address. The paths carry no leading slash and base_url ends with one, so joining
 * the two by plain concatenation yields a single separator.
 */
package com.solratra.auction.utils;

/**
 * Only static members, so callers reference fields through the class name. To add an endpoint, add
 * another final String path. Several paths share one feature label: PAY and WX_PAY both sit under
 * the same payment label, and AUCTIONSUNBURN and MARKETSUNBURN share one too. Tell them apart by
 * the constant name and path, not the label.
 */
public class SysConstant {
    /**
     * Not final, so code anywhere can reassign it at runtime to send requests to another host. The
     * change only reaches code that reads the field after the assignment. socket_url just below is
     * likewise mutable and is read when the socket service asks for its address.
     */
    public static String base_url="http://server.example/";
    //实时消息
    public static String socket_url="ws://203.0.113.1:8282";
    /**
     * From here on every field is a static final String initialised with a literal, so Java
     * inlines its value into each class that uses it. Changing one means recompiling those
     * callers, unlike base_url and socket_url, which are read at runtime.
     */
    public static final String APP_SECRET_WX="";
    /**
     * Paired with APP_SECRET_WX as the two WeChat app settings kept in this class; the WeChat
     * payment, login and binding paths WX_PAY, WX_LOGIN and BIND_WX sit further down among the
     * relative API paths.
     */
    public static final String APP_ID_WX="";
    //发送短信
    public static final String SEND_CODE="api/sms/send";
    //注册
    public static final String REGISTER="api/member/register";
    //登录
    public static final String LOGIN="api/member/login";
    //重置密码
    public static final String RESETPWD="api/member/resetpwd";
    //上传图片
    public static final String UPLOAD="api/upload/index";
    //设置密码
    public static final String SETPWD="api/member/setpwd";
    //轮播
    public static final String INDEX="api/banner/index";
    //正在进行的拍卖和往期预告
    public static final String INDEXLIST="api/auctionList/indexList";
    //全部拍品分类
    public static final String ALLAUCITION="api/auctionList/allAuctionCategory";
    //拍品列表和轮播
    public static final String GOODSLIST="api/auctionList/goodsList";
    //拍品详情
    public static final String GOODDETAILS="api/auctionList/goodsDetails";
    //校验短信验证码
    public static final String CHECKSMS="api/sms/checksms";
    //拍品出价日志
    public static final String PRICELOG="api/auction/pricelog";
    //支付
    public static final String PAY="pay/alipay/orderstr";
    //支付
    public static final String WX_PAY="pay/wxpay/orderStr";
    //公告文章
    public static final String TEXT="api/config/text";
    //获取用户信息
    public static final String MINFO="api/member/info";
    //冠名赞助
    public static final String SUNBURN="api/Sunburn/sunburnList";
    //冠名多头
    public static final String GETSUNBURN="api/Sunburn/getSunburn";
    //前期精彩拍卖
    public static final String PREVIOUSAUCTION="api/auction/previousAuction";
    //我的拍卖
    public static final String MYAUCTIONS="api/auction/myauctions";
    //修改用户信息
    public static final String UPDATEMEMBER="api/member/updateMemberInfo";
    //获取默认收货地址
    public static final String DEFAULTADRESS="api/address/getdefault";
    //获取收货地址
    public static final String GETADDRESS="api/address/getAddressList";
    //获取单个收货地址信息
    public static final String GETFIND="api/address/getFind";
    //新增和修改收货地址
    public static final String ADDADDRESS="api/address/addAddress";
    //修改默认地址
    public static final String EDITDEFAULT="api/address/editDefault";
    //删除收货地址
    public static final String DELADDRESS="api/address/delAddress";
    //配置
    public static final String CONFIG="api/Config/index";
    //我的中奖
    public static final String MYWIN="api/wheelsurf/myWinningShop";
    //帮助中心
    public static final String HELP="api/help/help";
    //帮助列表
    public static final String HELPLIST="api/help/helpList";
    //签到
    public static final String CREATESIGN="api/sign/createSign";
    //签到列表
    public static final String SIGNLIST="api/sign/signList";
    //签到说明
    public static final String SIGNSCORE="api/sign/signScore";
    //抽奖次数
    public static final String WHEELCOUNT="api/wheelsurf/getWheelsurfCount";
    //开始抽奖
    public static final String WIN="api/wheelsurf/selectWin";
    //获奖记录
    public static final String WINLIST="api/wheelsurf/winningList";
    //获抽奖信息
    public static final String WHEELDATA="api/wheelsurf/getdata";
    //规则
    public static final String WINRULE="api/wheelsurf/winningRule";
    //添加广告
    public static final String ADDSUNBURN="api/Sunburn/addSunburn";
    //获取广告标题和人数
    public static final String AUCTIONSUNBURN="api/Sunburn/getAuctionSunburn";
    //超级市场列表
    public static final String MARKETLIST="api/supermarket/marketlist";
    //获取广告标题和人数
    public static final String MARKETSUNBURN="api/Sunburn/getSupperMarketSunburn";
    //兑换券详情
    public static final String MARKETDETAIL="api/supermarket/getMarketDetails";
    //兑换券的分类
    public static final String ALLCATEGORY="api/supermarket/getMarketAllCategory";
    //证券列表
    public static final String SECURITIESLIST="api/Securities/securitiesList";
    //积分和券易兑换列表
    public static final String EXCHANGELIST="api/exchange/exchangeList";
    //创建订单
    public static final String CREATEORDER="api/order/createOrder";
    //兑换券明细
    public static final String DETAILS="api/exchange/details";
    //兑换券兑换
    public static final String NEWORDER="api/order/newOrder";
    //积分间兑换详情
    public static final String SCOREDETAIL="api/score/detail";
    //团队
    public static final String TEAM="api/team/team";
    //每日可抽次数
    public static final String DAYAMOUNT="api/team/timeDayAmount";
    //赠送多头币
    public static final String FREECOIN="api/team/freeCoinDetail";
    //多头记录
    public static final String LOGS="api/freecoin/logs";
    //积分记录
    public static final String SCORELOG="api/freecoin/scoreLog";
    //领取多头币次数统计
    public static final String COINLOG="api/freecoin/coinLog";
    //领取多头币
    public static final String RECEIVECOIN="api/freecoin/receiveFreeCoin";
    //可领的多头币次数
    public static final String COINNUM="api/freecoin/newFreeCoinNum";
    //下单之前的地址
    public static final String ORDERADDRESS="api/address/orderAddress";
    //兑换券或者证券购买
    public static final String PAYORDER="api/order/payOrder";
    //兑换券或者证券订单列表
    public static final String ORDERLIST="api/order/orderList";
    //生成二维码
    public static final String QRCODE="api/code/generateQRcode";
    //认证信息
    public static final String REALNAME="api/realname/index";
    //物流信息
    public static final String COURIER="api/order/courier";
    //取消订单
    public static final String CANCELORDER="api/order/cancelOrder";
    //订单详情
    public static final String ORDERDETAIL="api/order/orderDetails";
    //确认收货
    public static final String CONFIRMORDER="api/order/confirmOrder";
    //微信绑定
    public static final String BIND_WX="api/wx/bindwx";
    //微信登录
    public static final String WX_LOGIN="api/wx/login";
    //协议
    public static final String AGREEMENT="api/help/agreement";
    //积分支付
    public static final String SCOREPAY="pay/scorepay";
}
