/*
 * Holds the HTTP endpoint addresses the app calls, as String constants grouped by feature: staff
 * and tutors, members and cards, classrooms, courses and attendance, the shop mall, reports,
 * points, withdrawals, registration, and flash-sale and group-buy offers. Most values join a host
 * constant to a path, so the host field and the path together give the full address. Some
 * constants hold only a path and need a host put in front before use, and a few spell out a full
 * address on another host. Every field is a compile-time constant, so javac copies its value into
 * each class that reads it.
 */
package com.dorlavan.yoga.api;

/**
 * Fields of an interface are implicitly public, static and final. Each constant can be read as
 * BaseApi.NAME from anywhere and can never be reassigned, and a class that implements the
 * interface can use the names unqualified.
 */
public interface BaseApi {

    /**
     * Root host for most constants below. Because the derived fields are constant expressions,
     * their values are fixed when this interface compiles and are then copied into every class
     * that reads them. A new value here only reaches those classes once they are recompiled as
     * well.
     */
    String BASE_URL = "https://api-test.example";
    String BASE_NEW_URL = BASE_URL + "/mall";
    String Login = BASE_URL + "/mall/Index/login";

    /**
     * The three staff-account addresses share the /mall/manage/ path and differ only in the last
     * segment, which names the detail, edit or add action.
     */
    String WOKER_USER_DETAILS = BASE_URL + "/mall/manage/appGetAdminUserDetail";
    String CHANGE_SHOP_WOKER_USER = BASE_URL + "/mall/manage/appEditAdminUser";
    String ADD_SHOP_WOKER_USER = BASE_URL + "/mall/manage/appAddAdminUser";
    /**
     * MEMBERSHIP_INFO and USER_INFO hold the identical address. A path change made in one of them
     * is not picked up by the other.
     */
    String MEMBERSHIP_INFO = BASE_URL + "/mall/Userinfo/getUserInfo";

    /**
     * Holds only a path with no scheme or host. The same goes for every other constant in this
     * group that lacks a BASE_URL prefix, and MainPageData further down is built the same way.
     * None of them is a usable address until a host is put in front.
     */
    String CourseDetail = "/mall/shop/courseDetail";
    String NewCourseDetail = "/mall/course_api/detail";
    /**
     * The full address is written out instead of built from BASE_URL, so it keeps this host even
     * if BASE_URL is changed.
     */
    String GetPrivateCourseDetailUrl = "http://api-test.example/mall/private_course_api/detail";
    String CancelReservationCourse = "/mall/course_api/cancelReservationCourse";
    String SignReservationCourse = "/mall/course_api/signReservationCourse";
    /**
     * Resolves to the same address as BASE_URL + SignReservationCourse and as
     * APPOINTMENT_COURSE_HELP_APPOINMENT, so all three name a single endpoint.
     */
    String MarketSignReservationCourse_v2 = BASE_URL + "/mall/course_api/signReservationCourse";
    String MarketSignReservationCourse = BASE_URL + "/mall/course_api/marketSignReservationCourse";
    /**
     * CancelPrivateCourseUrl, APPOINTMENT_HELP_CANCLE and APPOINTMENT_PRIVATE_HELP_CANCLE all
     * resolve to the same address. SignPrivateCourseUrl and APPOINTMENT_HELP_APPOINMENT likewise
     * share one address.
     */
    String CancelPrivateCourseUrl = BASE_URL + "/mall/private_course_api/cancelReservationPrivateCourse";
    String SignPrivateCourseUrl = BASE_URL + "/mall/private_course_api/signReservationPrivateCourse";
    String GetParentShopCourse = "/mall/market/getParentShopCourse";
    String GetParentShopCourseDetail = "/mall/market/getParentShopCourseDetail";
    String GetPrivateCourseList = "/mall/palt_form_private_course_api/getPrivateCourseList";
    /**
     * Points at a separate host that is built from neither BASE_URL nor BASE_MALL_URL, so changing
     * those host fields does not move it.
     */
    String GetPackagesList = "http://packages.example/api/combo/getPackagesList";

    String CardInfo = BASE_URL + "/mall/Card/getCardlist";

    String CardIndex = BASE_URL + "/mall/Card/index";
    String CardDel = BASE_URL + "/mall/Card/del";
    String CardAddPage = BASE_URL + "/mall/Card/addPage";
    String CardAdd = BASE_URL + "/mall/Card/add";

    //   会员信息列表获取和搜索
    String UserInfo = BASE_URL + "/mall/Userinfo/getUserInfolist";
    //查询会员卡
    String GET_CARD_LIST = BASE_URL + "/mall/card/cardIndex";

    String LessonIndex = BASE_URL + "/mall/Lesson/index";
    String LessonDel = BASE_URL + "/mall/Lesson/del";
    String LessonUpdate = BASE_URL + "/mall/Lesson/update";
    String LessonAdd = BASE_URL + "/mall/Lesson/add";

    //    课程的设置
    String COURSE_GET_COURSE = BASE_URL + "/mall/private_course_api/addpage";
    /**
     * Private and team course setup come in matching sets of addpage, add, detail and edit
     * addresses, under private_course_api and course_api respectively.
     */
    String COURSE_ADD_PRIVATE_COURSE = BASE_URL + "/mall/private_course_api/add";
    String COURSE_PRIVATE_COURSE_DETAILS = BASE_URL + "/mall/private_course_api/detail";
    String COURSE_UPDATE_PRIVATE_COURSE = BASE_URL + "/mall/private_course_api/edit";
    String COURSE_GET_TEAM_COURSE = BASE_URL + "/mall/course_api/addpage";
    String COURSE_ADD_TEAM_COURSE = BASE_URL + "/mall/course_api/add";
    /**
     * Resolves to the same address as APPOINTMENT_TEAM_COURSE_DETAILS and as BASE_URL +
     * NewCourseDetail.
     */
    String COURSE_TEAM_COURSE_DETAILS = BASE_URL + "/mall/course_api/detail";
    String COURSE_UPDATE_TEAM_COURSE = BASE_URL + "/mall/course_api/edit";
    String DEL_ARRANGEMENT_COURSE = BASE_URL + "/mall/course_api/del";

    String ClassRoomIndex = BASE_URL + "/mall/Classroom/index";
    /**
     * ClassRoomDel and DEL_CLASSROOM hold the same address, so they must be changed together.
     */
    String ClassRoomDel = BASE_URL + "/mall/Classroom/del";
    String ClassRoomUpdate = BASE_URL + "/mall/Classroom/update";
    String ClassRoomAdd = BASE_URL + "/mall/classroom/appAddClassroom";
    String CHANGE_CLASSROOM = BASE_URL + "/mall/classroom/appEditClassroom";
    String DEL_CLASSROOM = BASE_URL + "/mall/Classroom/del";


    String TeacherList = BASE_URL + "/mall/Tutor/index";
    String ManageDel = BASE_URL + "/mall/Manage/del";
    String ManageAdd = BASE_URL + "/mall/Manage/add";
    String TeacherUpdate = BASE_URL + "/mall/Tutor/update";
    String ManageUpdate = BASE_URL + "/mall/Manage/update";
    String TeacherDel = BASE_URL + "/mall/Tutor/del";
    String UserInfoDel = BASE_URL + "/mall/Userinfo/del";
    String ManageIndex = BASE_URL + "/mall/Manage/index";

    String UserInfoUpdate = BASE_URL + "/mall/Userinfo/updateUserInfo";

    String TeacherAdd = BASE_URL + "/mall/Tutor/add";

    String TEACHER_DETAILS = BASE_URL + "/mall/tutor/appGetTutorDetail";
    String ADD_SHOP_TUTOR = BASE_URL + "/mall/tutor/appAddTutor";
    String CHANGE_SHOP_TUTOR = BASE_URL + "/mall/tutor/appEditTutor";
    String GET_ADD_TUTOR_PAGE = BASE_URL + "/mall/tutor/appAddTutorPage";
    String GET_CLASS_SIGN = BASE_URL + "/mall/Label_classify/getLabelList";
    String UserInfoIndex = BASE_URL + "/mall/Userinfo/index";
    String UserInfoAdd = BASE_URL + "/mall/Userinfo/addUserInfo";

    String CHANGE_SHOP_MEMBERSHIP = BASE_URL + "/mall/userInfo/appEditUserInfo";
    String ADD_SHOP_MEMBERSHIP = BASE_URL + "/mall/userInfo/appAddUserInfo";
    String GET_SHOP_MEMBERSHIP_DETAILS = BASE_URL + "/mall/userInfo/appGetUserInfoDetail";
    String SEARCH_MEMBERSHIP = BASE_URL + "/mall/user/getOneUserInfoAndMembership";
    /**
     * Same address as GET_CARD_LIST above.
     */
    String SHOP_CARD_LIST = BASE_URL + "/mall/card/cardIndex";
    String SHOP_MEMBERSHIP_COURSE_LIMIT = BASE_URL + "/mall/card/cardLessonData";
    /**
     * SHOP_MEMBERSHIP_ADD_CARD and ADD_CARD_LIST resolve to the same address.
     */
    String SHOP_MEMBERSHIP_ADD_CARD = BASE_URL + "/mall/card/add";
    String SHOP_MEMBERSHIP_CARD_PAGE_INFO = BASE_URL + "/mall/card/addPage";
    /**
     * SHOP_MEMBERSHIP_CARD_DETAILS and CARD_LIMIT resolve to the same address.
     */
    String SHOP_MEMBERSHIP_CARD_DETAILS = BASE_URL + "/mall/card/getCardList";
    String MEMBERSHIP_MEM_CARD_LIMIT = BASE_URL + "/mall/userinfo/getUserMembershipDetail";
    String RECHARGE_MEM_MEMBERSHIP_CARD = BASE_URL + "/mall/membership/membershipRecharge";
    String DEL_MEM_MEMBERSHIP_CARD = BASE_URL + "/mall/userinfo/delUserCard";
    String CREAT_MEM_MEMBERSHIP_CARD = BASE_URL + "/mall/membership/addMembership";
    String CREAT_CARD_INFO = BASE_URL + "/mall/membership/addMembershipPage";
    String CHANGE_SHOP_MEMBERSHIP_COURSE_LIMIT = BASE_URL + "/mall/card/editCardLesson";
    //最新课程的显示
    String MainPageData = "/mall/shop/getCourseByTime";
    /**
     * USER_INFO and MEMBERSHIP_INFO hold the same address.
     */
    String USER_INFO = BASE_URL + "/mall/Userinfo/getUserInfo";
    String USER_TEAM_PRIVATE_RECORD = BASE_URL + "/mall/Userinfo/getUserPrivateCourseAppointmentRecord";
    String USER_TEAM_COURSE_RECORD = BASE_URL + "/mall/Userinfo/getUserCourseAppointmentRecord";
    String PRIVATE_COURSE_ORDER = BASE_URL + "/mall/Course/privateCourseOrderIndex";
    String TEAM_COURSE_ORDER = BASE_URL + "/mall/Course/courseOrderIndex";
    String CARD_ORDER = BASE_URL + "/mall/Cardorder/index";
    String TEAM_COURSE = BASE_URL + "/mall/Course/index";
    String PRIVATE_COURSE = BASE_URL + "/mall/Private_course_api/index";

    String MEMBER_COURSE_LIST = BASE_URL + "/mall/Userinfo/getUserInfoCourseLesson";
    String MEMBER_CARD_LIST = BASE_URL + "/mall/Userinfo/getUserInfoCard";
    String MEMBER_CARD_DELAY = BASE_URL + "/mall/Membership/membershipExtension";
    String MEMBER_CARD_DETAILS = BASE_URL + "/mall/Membership/membershipCardLeave";

//mall

    /**
     * 版本更新
     */
    String APK_VISON_UPDATE = "https://mall.example/mall/Index_group/versionsUpdate";
    /**
     * Second host, declared above its first use at GET_HOME_DATA for the same forward-reference
     * rule. Most mall constants below repeat its text literally instead of appending to it, so
     * editing this field changes only GET_HOME_DATA and the INDEX_ constants.
     */
    String BASE_MALL_URL = "https://mall.example";
    /**
     * Each MALL_ constant is a complete literal address and does not follow later edits to
     * BASE_MALL_URL.
     */
    String MALL_HOME = "https://mall.example/mall/Mall/mallIndex";
    String MALL_ADD_CART = "https://mall.example/mall/Cart/addCart";
    String MALL_ADDRESS_ADD = "https://mall.example/mall/Address/addAddress";
    String MALL_ORDER_DEATAILS = "https://mall.example/mall/Mall/commodityOrderByOrderOn";
    String MALL_ORDER_CREATE = "https://mall.example/mall/Mall/addCommodityOrder";
    String MALL_CART_LIST = "https://mall.example/mall/Cart/getCartList";
    String MALL_ADDRESS_LIST = "https://mall.example/mall/Address/getAddressList";
    String MALL_COM_DETAILS = "https://mall.example/mall/Mall/commodityInfo";
    String MALL_CATEGORY = "https://mall.example/mall/Mall/commodityCategory";
    String MALL_CATEGORY_LIST = "https://mall.example/mall/Mall/categorySecondCommodityList";

    String MALL_CART_UPDATE = "https://mall.example/mall/Cart/editCartSum";
    String MALL_COM_LIST = "https://mall.example/mall/Mall/commodityList";
    String MALL_ORDER_LIST = "https://mall.example/mall/Mall/CommodityOrderList";
    String MALL_COM_CROWD = "https://mall.example/mall/Commodity_crowd/index";
    String MALL_ORDER_UPDATE_STATUS = "https://mall.example/mall/Mall/cancelCommodityOrder";

    String MALL_COM_BUY = "https://mall.example/mall/Cart/atOnceAddCommodityOrder";
    String MALL_ADDRESS_DATA = "https://mall.example/mall/Address/getMallAddress";
    String MALL_ADDRESS_UPDATE = "https://mall.example/mall/Address/editAddress";
    String MALL_ADDRESS_DEFAULT = "https://mall.example/mall/Address/editDefaultAddress";
    String MALL_ORDER_PAY = "https://mall.example/mall/Mall/WXCommodityOrderPay";
    String MALL_ORDER_EXPRESS = "https://mall.example/mall/Mall/expressCheck";
    String MALL_ADDRESS_DELETE = "https://mall.example/mall/Address/deleteAddress";
    String MALL_AFFIRM_ORDER_LIST = "https://mall.example/mall/Mall/affirmOrderList";

    String COURSE_MANAGEMENT_DETAILS = BASE_URL + "/mall/lesson/appGetLessonDetail";
    String CREAT_SHOP_COURSE = BASE_URL + "/mall/lesson/appAddLesson";
    String CHANGE_SHOP_COURSE = BASE_URL + "/mall/lesson/appEditLesson";
    /**
     * Same address as LessonDel.
     */
    String DEL_SHOP_COURSE = BASE_URL + "/mall/Lesson/del";
    String HOME_GET_SHOP_LIST = BASE_URL + "/mall/Shop/indextwo";


    //门店微信二维码
    String WX_IMAGE = "http://api-test.example/mall/shop/getShopWxQrcode?shopId=";

    String UPLOAD_PHOTO = BASE_URL + "/mall/Student_mien/uploadingImage";
    String PHOTO_WALL_LIST = BASE_URL + "/mall/Student_mien/getStudentMienList";
    String DEL_WALL_PHOTO = BASE_URL + "/mall/Student_mien/delBatchStudentMien";
    String ADD_WALL_PHOTO = BASE_URL + "/mall/Student_mien/addStudentMien";
    String UPDATE_WALL_PHOTO = BASE_URL + "/mall/Student_mien/updateStudentMien";
    String HOME_UPDATA_SHOPID = BASE_URL + "/mall/Index/changeShop";
    String CREAT_SHOP = BASE_URL + "/mall/shop/appChainAdd";


    //活动通知
    String ACTIVITY_NOTICE_LIST = BASE_URL + "/mall/Activity_notice/getActivityNoticeList";
    String ADD_ACTIVITY_NOTICE = BASE_URL + "/mall/Activity_notice/addActivityNotice";
    String DEL_ACTIVITY_NOTICE = BASE_URL + "/mall/Activity_notice/delBatchActivityNotice";
    String UPDATE_ACTIVITY_NOTICE = BASE_URL + "/mall/Activity_notice/updateActivityNoticeInfo";


    //卡片信息配置
    String CARD_LIMIT = BASE_URL + "/mall/card/getCardList";
    String ADD_CARD_LIST = BASE_URL + "/mall/card/add";
    String CARD_GROUND = BASE_URL + "/mall/card/del/";
    String CARD_RECOMMEND = BASE_URL + "/mall/card/saveStatus";
    /**
     * ADDCARDTEM and UPDATECARDTEM resolve to one address. Whatever separates adding a template
     * from updating one has to come from the request the caller builds, not from the URL.
     */
    String ADDCARDTEM = BASE_URL + "/mall/card/editShopCardImages";
    String UPDATECARDTEM = BASE_URL + "/mall/card/editShopCardImages";


    //    营业设置
    String GET_HOME_DATA = BASE_MALL_URL + "/mall/Region/appArticle";
    /**
     * SAVE_SHOP_INFO and ADD_TAG_TO_SERVICE are built on BASE_URL, while GET_HOME_DATA in this
     * same group uses BASE_MALL_URL. The group therefore spans two hosts.
     */
    String SAVE_SHOP_INFO = BASE_URL + "/mall/Shop/appSaveShopInfo";
    String ADD_TAG_TO_SERVICE = BASE_URL + "//mall/Shop/addVenueServiceItem";

    //    考勤
    String APPOINTMENT_TEAM_COURSE = BASE_URL + "/mall/shop/getCourseByTime";
    /**
     * The plain cancel addresses and the ForPay cancel addresses are separate endpoints for each
     * course type, for example APPOINTMENT_TEAM_HELP_CANCLE versus
     * APPOINTMENT_TEAM_HELP_CANCLE_BUY.
     */
    String APPOINTMENT_TEAM_COURSE_APPOINTMENT = BASE_URL + "/mall/course_api/reservationCourse";
    String APPOINTMENT_PRIVATE_COURSE_APPOINTMENT = BASE_URL + "/mall/private_course_api/reservationPrivateCourse";
    String APPOINTMENT_HELP_APPOINMENT = BASE_URL + "/mall/private_course_api/signReservationPrivateCourse";
    String APPOINTMENT_HELP_CANCLE = BASE_URL + "/mall/private_course_api/cancelReservationPrivateCourse";
    String APPOINTMENT_PRIVATE_HELP_CANCLE_BUY = BASE_URL + "/mall/private_course_api/cancelReservationPrivateCourseForPay";
    String APPOINTMENT_COURSE_HELP_APPOINMENT = BASE_URL + "/mall/course_api/signReservationCourse";
    String APPOINTMENT_TEAM_HELP_CANCLE = BASE_URL + "/mall/course_api/cancelReservationCourse";
    String APPOINTMENT_PRIVATE_HELP_CANCLE = BASE_URL + "/mall/private_course_api/cancelReservationPrivateCourse";
    String APPOINTMENT_TEAM_HELP_CANCLE_BUY = BASE_URL + "/mall/course_api/cancelReservationCourseForPay";
    String APPOINTMENT_PRIVATE_COURSE = BASE_URL + "/mall/palt_form_private_course_api/getPrivateCourseList";
    String APPOINTMENT_TEAM_COURSE_DETAILS = BASE_URL + "/mall/course_api/detail";

    //    营业报表
    String REPORTS_HOME_PAGE = BASE_URL + "/mall/shop_report/getShopReportIndex";
    /**
     * Every report address shares the /mall/shop_report/ path on BASE_URL and differs only in the
     * last segment.
     */
    String REPORTS_FRAGMENT_PAGE = BASE_URL + "/mall/shop_report/getBottomSectionData";
    String REPORTS_MEMBERSHIP_NEW_ADD = BASE_URL + "/mall/shop_report/getShopAddUserList";
    String REPORTS_MEMBERSHIP_SOON_EXPIRE = BASE_URL + "/mall/shop_report/getShopMembershipComingSoonUserList";
    String REPORTS_MEMBERSHIP_BIRTHDAY = BASE_URL + "/mall/shop_report/getShopBirthdayComingSoonUserList";
    String REPORTS_MEMBERSHIP_CARD = BASE_URL + "/mall/shop_report/getShopCardOrderPriodDetailList";
    String REPORTS_TEAM_COURSE_SALE = BASE_URL + "/mall/shop_report/getShopCourseSaleList";
    String REPORTS_PRIVATE_COURSE_SALE = BASE_URL + "/mall/shop_report/getShopPrivateCourseSaleList";
    String REPORTS_TEAM_COURSE_APPOINTMENT = BASE_URL + "/mall/shop_report/getShopCourseAppointmentList";
    String REPORTS_PRIVATE_COURSE_APPOINTMENT = BASE_URL + "/mall/shop_report/getShopPrivateCourseAppointmentList";
    String REPORTS_TEAM_COURSE_OPEN_COUSE = BASE_URL + "/mall/shop_report/getShopCourseOpenClassRank";


    //    就业
    String INDEX_CUSTOME = BASE_MALL_URL + "/mall/passenger_flow/index";
    String INDEX_NES = BASE_MALL_URL + "/mall/industry_information/index";
    String INDEX_RECRUIT = BASE_MALL_URL + "/mall/recruit/index";
    String INDEX_FIND = BASE_MALL_URL + "/mall/Financial_product/discoverIndex";
    String INDEX_REPORT = BASE_MALL_URL + "/mall/report_form/index";
    String INDEX_ACTIVITY = BASE_MALL_URL + "/mall/activity/index";
    String INDEX_MORE = BASE_MALL_URL + "/mall/move/index";
    String INDEX_ENSURE = BASE_MALL_URL + "/mall/social_security/index";
    String INDEX_STUDY = BASE_MALL_URL + "/mall/train/index";
    String INDEX_LOAN = BASE_MALL_URL + "/mall/second/index";
    String INDEX_HELP = BASE_MALL_URL + "/mall/legal_aid/index";
    String INDEX_MESSAGE = BASE_MALL_URL + "/mall/message/index ";

    //    积分
    String BASE_URL_INTEGRAL = "https://mall.example/mall/integral_mall";
    String INTEGRAL_GET_USER_ID = BASE_URL + "/mall/vm_user_openid/getVmUserOpenidInfoByUserMobile";
    String INTEGRAL_SMS_CODE = BASE_URL + "/mall/integral_mall/giftIntegralSms";
    String GET_USER_INFO_BY_MOBILE_INTEGRAL = BASE_URL + "/mall/User/getUserInfoByMobileIntegral";
    String INTEGRAL_INFO = BASE_URL + "/mall/integral_mall/shopIntegralInfo";
    String INTEGRAL_RECHANGE = BASE_URL_INTEGRAL + "/rechangeIntegralForShop";
    String INTEGRAL_RECHANGE_RECORD = BASE_URL_INTEGRAL + "/getShopRechangeIntegralRecord";
    String INTEGRAL_PROPORTION = BASE_URL_INTEGRAL + "/getIntegralRechangeProportion";
    String INTEGRAL_GIVE = BASE_URL_INTEGRAL + "/shopGiftIntegralToUser";
    String INTEGRAL_GIVE_RECORD = BASE_URL_INTEGRAL + "/getShopGiftIntegralRecord";
    String RECHANGE_SHOP_GIFT_INTEGRAL_TOUSER = BASE_URL + "/mall/user/rechangeShopGiftIntegralToUser";

    //营业提现
    String WITHDRAW_GET_SUM = BASE_URL + "/mall/orderoverview/appGetShopBalanceWithdrawData";
    String WITHDRAW_RECORD = BASE_URL + "/mall/shop_withdraw_application/getApplicationRecord";
    String WITHDRAW_SMS_CODE = BASE_URL + "/mall/shop_withdraw_application/withdrawApplicationSms";
    String WITHDRAW_APPLY = BASE_URL + "/mall/shop_withdraw_application/application";
    String WITHDRAW_BALANCE_INFO = BASE_URL + "/mall/orderoverview/appGetShopBalanceData";

    //身体数据
    String MEMBER_BODY_DATA = BASE_URL + "/mall/user_file_api/detail";
    /**
     * Same address as MEMBER_BODY_DATA.
     */
    String SIDE_BODY = BASE_URL + "/mall/user_file_api/detail";
    String CHANGE_SIDE_BODY = BASE_URL + "/mall/user_file_api/add";

    //注册
    String GET_RESIGER_MATCH_CODE = BASE_URL + "/mall/idyoga_business/sendRegisterSms";
    String GET_RESET_PASSWORD_MATCH_CODE = BASE_URL + "/mall/idyoga_business/sendResetPasswordSms";
    String REGISTER = BASE_URL + "/mall/idyoga_business/register";
    String RESET_PASSWORD_MATCH_CODE = BASE_URL + "/mall/idyoga_business/resetPassword";

    //补充海报
    String POSTER_TEM = BASE_URL + "/mall/idyoga_poster_classify/getPosterClassifyList";
    //    课程
    String GET_TEAM_COURSE_WEEK_SHARE_IMG = BASE_URL + "/mall/idyoga_business/classSchedule";
    /**
     * Equals BASE_URL + GetParentShopCourseDetail.
     */
    String PLATFORM_COURSE_DETAILS = BASE_URL + "/mall/market/getParentShopCourseDetail";
    //财务
    String CREDIT_CARD_INFO = BASE_URL + "/mall/financial/getCardStagingInfo";
    String UNSETTLEMENT_RECORD = BASE_URL + "/mall/financial/getUnsettlementOrder";
    String SETTLEMENT_RECORD = BASE_URL + "/mall/financial/getSettlementedOrder";
    //秒杀
    String BASE_SEC_KILL_URL = "http://market.example";
    /**
     * GET_SEC_KILL_LIST is on BASE_URL, while the goods actions below go to BASE_SEC_KILL_URL,
     * which must stay declared above them. ADD_SEC_KILL_GOODS and ADD_COLLAGE share one address,
     * as do EDIT_SEC and EDIT_COLLAGE and also OFF_SEC and OFF_COLLAGE. The flash-sale and
     * group-buy actions in each of those pairs reach the same endpoint.
     */
    String GET_SEC_KILL_LIST = BASE_URL + "/mall/idyoga_business/getSecKillList";
    //    获取商品专项详情
    String PLATFORM_COURSE_DETAILS_V2 = BASE_URL + "/mall/market/getMarketCourseDetailV2";
    //    下架活动
    String OFF_SEC = BASE_SEC_KILL_URL + "/api/Miaoshaapp/sxGroupGoods";
    //    添加商品指定付尾款
    String ADD_SEC_KILL_GOODS = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getAddPtDetail";
    //    编辑商品指定付尾款
    String EDIT_SEC = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getEditPtDetail";
    //    获取秒杀活动商品
    String GET_SEC_KILL_GOODS_LIST = BASE_URL + "/mall/Shop/activityGoods";
    //    删除活动
    String DEL_SEC = BASE_SEC_KILL_URL + "/api/Miaoshaapp/delGroupGoods";
    //    秒杀详情
    String SEC_KILL_DETAILS = BASE_URL + "/mall/idyoga_business/getSecKillDetail";

    //    秒杀
    String GET_SEC_KILL_LIST_V2 = BASE_URL + "/mall/idyoga_business/getSecKillActList";
    //    获取秒杀商品详情
    String SEC_KILL_DETAILS_V2 = BASE_URL + "/mall/idyoga_business/getSecKillActDetail";
    //    课程平台
    String GET_COURSE_V2 = BASE_URL + "/mall/market/getMarketCourseV2";
    //    查询课程平台是否已申请
    String GET_COURSE = BASE_URL + "/mall/market/getParentShopCourseByType";
    //    拼团
//    获取拼团列表
    String GET_COLLAGE_LIST = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getPtList";
    //    编辑商品拼团
    String EDIT_COLLAGE = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getEditPtDetail";
    //    添加商品拼团
    String ADD_COLLAGE = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getAddPtDetail";
    //    下架拼团
    String OFF_COLLAGE = BASE_SEC_KILL_URL + "/api/Miaoshaapp/sxGroupGoods";
    //    获取详情
    String GET_COLLAGE_DETAILS = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getPtDetail";
    //    获取拼团订单列表
    String GET_COLLAGE_DETAILS_ORDER_LSIT = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getPtOrderList";
    //    获取获取订单拼团
    String COLLAGE_ORDER_DETAILS = BASE_SEC_KILL_URL + "/api/Miaoshaapp/getPtOrderDetail";

}
