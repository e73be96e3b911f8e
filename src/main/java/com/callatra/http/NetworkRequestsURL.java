/*
 * Holds the app's server endpoint addresses as public static strings that request code reads
 * directly. The static block at the end picks one base, CommentUrl, from the yixue.server system
 * property or from ProjectApp.instance().isConnectUrl(), and builds most endpoints as that base
 * plus a fixed path when the class initializes. Other fields stay at an empty string, hold a fixed
 * absolute address that ignores the base, or hold a bare path starting with "/" that the caller
 * must join to a host. Java evaluates the default argument of System.getProperty before making the
 * call, so isConnectUrl() runs during initialization even when the property is set. Fields without
 * final can be reassigned by any code, but doing so never rebuilds the others.
 */
package com.callatra.http;

import com.callatra.ProjectApp;

/**
 * @Description
 *
 * 网络请求
 */
public class NetworkRequestsURL
{
    /**
     * The "" initializer is overwritten by the static block, because Java runs field initializers
     * and the static block in textual order and the block comes last. Every derived URL is
     * concatenated once, so assigning a new base here at runtime leaves all of them on the old
     * one. Each path is appended with no separator, so a base given through yixue.server must end
     * with "/".
     */
    public static  String CommentUrl = "";
    /**
     * This field and the next two are set in the static block to fixed https file-server prefixes
     * that do not depend on CommentUrl, the yixue.server property or the connect flag, so test and
     * production setups read files from the same host.
     */
    public static String CommentIameUrl;
    public static String CommentIameUrl2;
    public static String mCommentIameUrl3;

    /**
     * A final field with an initializer can't be reassigned, so this stays the empty string for
     * the life of the program; request bases come from CommentUrl instead.
     */
    public static final String domainName = "";          //域名

    /**
     * Blank finals like this one have no initializer, so Java requires the static block to assign
     * each exactly once; a new final field without an assignment there, or with two, stops the
     * class from compiling. Their values follow the base chosen at initialization: this one
     * becomes CommentUrl followed by Question/Answer/getBatch.
     */
    public static final String mAnsweredQuestionURL;    //返回批量用户答题记录
    public static final String mClearAnsweredURL;       //清除全部用户答题记录
    /**
     * Built from the same Question/Answer/postBatchForAll path as getanswerApi; the two fields are
     * independent, so editing one path leaves the other as it was.
     */
    public static final String mPostAnsweredURL;        //批量提交答题记录，全部替换 批量在这里返回
    public static final String mredoList;
    /**
     * Same Question/Note/postBatchForAll path as getpostNoteApi, assigned separately in the static
     * block.
     */
    public static final String mPostNoteURL;            //批量提交用户笔记 批量在这里返回
    public static final String mNoteURL;                //返回用户笔记
    /**
     * Same Question/Note/cleanBatch path as clearNoteApi.
     */
    public static final String mClearNoteURL;           //清除全部用户笔记
    public static final String mCollectionURL;          //返回批量收藏数据
    /**
     * This field and the next one match getcollectionApi and cleancollectionApi: both pairs point
     * at the Question/Collection postBatchForAll and cleanBatch paths.
     */
    public static final String mPostCollectionURL;      //批量提交收藏数据，全部替换
    public static final String mClearCollectionURL;     //清除全部收藏数据

    //    使用私信点赞评论的关注功能
    public static final String mChatFollowlist;             //获取关注的人
    public static final String mChatFollow;                 //关注某一个人
    public static final String mChatUnFollow;               //取消关注某一个人
    /**
     * Three token fields exist with different content: this one on Chat/Chat/getToken,
     * mGetTokenDataUrl on User/Main/getTokenSecret, and mGetTokenURL, a final empty string.
     * Choosing one for another changes which server action is called.
     */
    public static final String mChatGetToken;               //token刷新

    //    获取解析列表
    public static  String mCommentList = "";
    //    答案解析的点赞和踩
    public static  String mPutPraseUrl = "";
    /**
     * As with the other non-final fields that start at "", the static block replaces the empty
     * value during class initialization. Because the field is not final, any class can overwrite
     * this address later, and nothing here restores it.
     */
    public static  String mPutOpposeUrl = "";
    //    获取评论的回复内容
    public static  String mGetCommentReplyUrl = "";
    //    删除某一调评论
    public static  String mDeleteUrl = "";
    //用户发布的解析
    public static  String mYComment = "";
    /**
     * Gets the same Comment/Main/publish path as mJINGYanlistPublishUrl.
     */
    public static  String mPutComment = "";
    /**
     * The only Comment/Main address in this group with a v2/ segment in front, so it hits a
     * different path from its siblings even though the rest of the route matches.
     */
    public static  String mToComment = "";
    /**
     * Same Comment/Main/update path as mPutBianAdminDataUrl.
     */
    public static  String mUpdata = "";
    public static  String mDigest = "";
    //    用户手机号验证码
    public static  String mYAnzheng = "";

    //    获取用户的省份
    public static  String mShengfen = "";
    //    获取专业
    public static  String majorUrl = "";
    //    获取毕业时间
    public static  String mGetGraduateTimeUrl = "";
    //    获取入学时间
    public static  String getEntranceTimeApi = "";
    //    注册接口.
    public static  String mRegisterNewUrl = "";
    //填写个人信息的头像上传
    public static final String mAvatar2URL;
    //登陆
    public static final String mLoginUrl;
    //用户个人数据更新
    public static final String mUserUpdate;
//    修改密码
    public static final String mUpdatePwdUrl;
//  app启动页接口
    public static final String mAdUrl;

//    经验接口
    public static final String mgetCategoryUrl;
    //模拟的数据
    public static final String mCommentData = "";

    /**
     * From here down to mCourseVideoIsDaka each field is final with a "" initializer and has no
     * assignment in the static block, so each holds the empty string for the whole run. Giving one
     * a real address means dropping the initializer and assigning it once in the static block,
     * because a final field that already has an initializer cannot also be set there.
     */
    public static final String mCommentGet = "";
    public static final String medit = "";

    public static final String mdelete = "";

    public static final String mjiajingurl = "";

    public static final String mdigg = "";

    public static final String mCoursePut = "";

    public static final String mCourseGet = "";

    public static final String mCourseedit = "";

    public static final String mCoursedelete = "";

    public static final String mCourseVideoIsDaka= "";

    /**
     * Set to experience/articleV2/addUserCategorySort, which is a different path from the field
     * named addUserCategorySort, whose path is under bbs/category.
     */
    public static final String mAddUsortUrl;

    /**
     * The path uses lowercase articlev2 where mAddUsortUrl uses articleV2. Each string is sent
     * exactly as written, so whether the server treats the two spellings alike is up to the
     * server.
     */
    public static final String mGetInfoListUrl;

    /**
     * This comment-action group and the Mock group below are all final empty strings that the
     * static block never sets.
     */
    public static final String mBeiCommentNumurl= "";
    public static final String mBeiCommentjiajingurl= "";
    public static final String getCommentCountaid= "";
    public static final String mBeiCommentUpdateDiggURL= "";
    public static final String mBeiCommentDeleteCommentURL= "";
    public static final String mBeiCommentEditCommentURL= "";
    public static final String mBeiCommentDiggURL= "";

    public static final String mMockCommentUpdateDiggURL= "";
    public static final String mMockCommentDeleteCommentURL= "";
    public static final String mMockCommentEditCommentURL= "";
    public static final String mMockCommentDiggURL= "";
    public static final String mMockCommentjiajingurl= "";
    public static final String mMockCommentPostCommentURL= "";
    public static final String mMockCommentGetCommentURL= "";


    /**
     * gerendengji and the four comment fields after it are also final and empty for the whole run.
     */
    public static final String gerendengji= "";
    public static final String mDeleteCommentURL= "";
    public static final String mEditCommentURL= "";
    public static final String mUpdateDiggURL= "";
    public static final String mDiggURL= "";

    //    收藏
    public static final String mAddCollectionUrl;
//    增加分享、转发、评论时分享
    public static final String mAddShareUrl;
//    精彩评论转发分享接口
    public static final String mAddCommentShareUrl;

    //    新增是否阅读文章接口
    public static final String mIsReadStatusUrl;

    //    获取解析状态的参数
    public static final String mGetJINGYANDataUrl;

    //    精彩评论发布接口
    public static final String mJINGYanlistPublishUrl;
    //    精彩评论开始数据接口
    public static final String mJINGYanlistDataUrl;
    //    获取用户信息
    public static final String mGetUserInfoUrl;
    /**
     * Final and empty, unlike mGetMediaCommentURL's neighbour fields that carry a fixed path.
     */
    public static final String mPostCommentURL= "";
    //  获取邀请码
    public static final String mUserInviteCodeURL;
    //  小红书邀请码
    public static final String mXiaohongshuCodeURL= "";
    //  视频点赞接口
    public static final String mDiggMediaURL= "";
    //  视频获取评论
    public static final String mGetMediaCommentURL= "";
    public static final String mCommitErroURL= "";
    /**
     * Unlike mCommitErroURL above it, this is a blank final, set to Question/Main/correction in
     * the static block.
     */
    public static final String mQuestionCorrectionURL;
//  邀请好友接口
    public static final String mCheckInviteURL;

//获取题目列表
    public static final String mgetChapterUrl;

//    获取题目的分组
    public static final String mgetChapterPartUrl;

//    获取题目
    public static final String mgetQuestionUrl;
    public static final String mquestionUpdateUrl;
//    直播
    public static final String mGetLivesUrl;
    /**
     * Set to Question/Exampoints/getList, while exampointsApi and exampointquestionApi use the
     * chapter and question paths under the same controller.
     */
    public static final String mQuestionBeiURL;
    /**
     * Three different share endpoints get built: this one on client/main/share,
     * mShareShipinClentUrl on Share/Main/share, and mshareApi on Activity/main/share.
     * mGetShareUnlockBeiURL stays empty.
     */
    public static final String mShareUnlockURL;
    public static final String mShareShipinClentUrl;
    public static final String mGetExamListURL;
    public static final String mGetExamTiListURL;
    /**
     * Uses the same exam/answer/postBatch path as mPostBatchUrl.
     */
    public static final String mTestUploadtheanswe;

//    错题恢复接口
    public static final String mErrorRecoveryUrl;
//    刷新获取token接口
    public static final String mGetTokenDataUrl;
//    版本检测接口
    public static final String mCheckVersionUrl;
//    所有数据统计
    public static final String mQuestionDataURL;
//    删除视频评论接口
    public static final String mDeleteMediaCommentURL= "";
//    发布视频评论
    public static final String mPostMediaCommentURL= "";
//    编辑视频评论
    public static final String mEditMediaCommentURL= "";
//    上传答题记录
    public static final String mUpAnswerRecordURL= "";
//    获取答题记录
    public static final String mDownAnswerRecordURL= "";
    public static final String mQuestionShareURL= "";
//    获取服务协议
    public static final String mUserAgreementURL= "";
//    获取版本更新描述信息
    public static final String mIntroduceURL= "";
//    关于我们
    public static final String mAboutWeURL= "";
    public static final String mFnwURL= "";
//    意见反馈
    public static final String mFeedbackURL= "";
//    关于咱们
    public static final String mGetGyHtmlUrl= "https://m.quizapp.example/app/aboutus.html";
//    关卡介绍
    public static final String mDejiWeURL= "";
//    功能介绍
    public static final String mGetGnjsHtmlUrl= "https://m.quizapp.example/app/introduce.html";
//    广告接口
    public static final String mAdvertURL = "";
//    职业分享接口
    public static final String mCate= "";
//    排名地址接口
    public static final String mPaimingURL= "";
//    估分接口
    public static final String mGufenURL= "";
//    估分时间接口
    public static final String mGufenTimeURL= "";

//    测评、测试接口
//    用来获取判断分数段含义的test地址
    public static final String mAssessmentTestURL= "http://share.quizapp.example/Mock/index.html ";
    /**
     * Empty, while the two share-host fields around it hold full http addresses that ignore
     * CommentUrl, the yixue.server property and the connect flag.
     */
    public static final String mTestURL= "";
//    用来获取分享的分数详情的数据
    public static final String mCeshiShareURL= "http://share.quizapp.example/ExamScore/score.php";
//    用来获取测试数据的地址
    public static final String mCeshiDataUrl= "";
//    获取分数段的排名
    public static final String mTestPaiMing = "";
//    获取总排名
    public static final String mTestAllPaiMing= "";
//    获取在线人数的接口
    public static final String mTestOnlinePeople= "";
//    获取用户信息的接口
    public static final String mAskbarHomepageURL= "";
//    发表提问接口
    public static final String mAskbarSendQuestionURL= "";
//    发表的问题接口
    public static final String mAskbarQuestionURL= "";
//    回复问题接口
    public static final String mAskbarPostCommentQuestionURL= "";
//    获取发表问题的问答数据
    public static final String mAskbarGetCommentQuestionURL= "";
//    我得提问接口
    public static final String mAskbarQuestionByMeURL= "";
//    被评论得点赞接口
    public static final String mAskbarDiggQuestionURL= "";
//    邮件接口
    public static final String mAskbarEmailURL;
    /**
     * Empty. Of all the Askbar fields, only mAskbarEmailURL receives an address in the static
     * block.
     */
    public static final String mAskbarShareURL= "";
//    获取最新问题数据接口
    public static final String mTestDataURL= "";
// 测试入场获取问题
    public static final String mTestJoin= "";

//    答题卡本地接口
    public static final String mTestLineURL= "";
//    答题卡接口
    public static final String mTiAllTongJiURL= "";
//    在线统计人数接口
    public static final String mTongjiURL= "";
//    客服接口
    public static final String mChatUserInfoURL= "";
    //    客服头像
    public static final String mChatSliderShowURL= "";
    //    更新推流地址
    public static final String mChatRoomAddressURL= "";
    //    注册聊天室的token
    public static final String mChatRoomrefreshTokenURL= "";
//    提交订单
    public static final String mAddOrderURL;
//    订单支付
    public static final String mOrderVerifyURL;
    //    编辑用户信息
    public static final String mNewModifyInfoURL= "";           //修改用户信息参数
    public static final String mNewAddInfoURL= "";              //添加用户信息
//    是否在考试
    public static final String mTestSubQuestion= "";
//    发起考试的问题
    public static final String mTestQuestDaList= "";
    //    直播订单
    public static final String mbookRoomURL;
    //    推拉流地址
    public static final String mChatRoomListURL= "";
    //    打赏列表
    public static final String mChatRoomanchorEntranceURL= "";
    //    获取倒计时时长
    public static final String mSignDakaInfoURL= "";
    public static final String mSignDakaURL= "";
    /**
     * Blank final, set to Shop/Goods/getGoodslist near the end of the static block.
     */
    public static final String mGetGoodslistURL;
//    直播发布提问
    public static final String mPostBeiCommentURL= "";

    public static final String mGetGroupInfo= "";

    public static final String mGetBeiCommentURL= "";
//    订单状态验证
    public static final String mSingleOrderVerURL= "";
//    添加关注者
    public static final String mAddAttentionURL= "";
//    直播生成订单接口
    public static final String mCreatePayOrderURL;
    /**
     * Stays empty, while mCreatePayOrderURL just above is set to Shop/Order/createPayOrder in the
     * static block.
     */
    public static final String mGetPayOrderURL= "";

//    获取视频的价格接口
    public static final String mMediaPriceURL= "";
//    获取视频评论接口
    public static final String mGetCommentURL= "";
    public static final String mGetServiceListURL= "";
    public static final String mGetServiceByIdURL= "";
    public static final String mGetGoodsServiceListURL= "";
//    获取排行
    public static final String mGetRankURL= "";

    public static final String mGetShareUnlockBeiURL= "";


    public static final String mGetTokenURL= "";
    public static final String mUserExamRankURL= "";

    /**
     * Final and empty, unlike mCheckVersionUrl, which the static block sets to
     * version/version/check.
     */
    public static final String mCheckVersion= "";


    public static final String mGoodsLocalUrl= "";

    public static final String mGetMediaSecretURL= "";

    public static final String mShareDakaURL= "";

    public static final String mGetInfoURL= "";

    public static final String mRegisterCodeURL= "";

    //个人分数地址
    public static final String mGet_user_score_info= "";

    //个人排行榜
    public static final String mScore_list_tody= "";

    //发现页
    public static final String mDisCover= "";

    /**
     * Holds only a path and an open query, so callers append the goods id: joining a host with
     * this and id 42 gives a path ending in Goods/getWeb?goods_id=42. None of the /Goods,
     * /GoodsComment or /Address paths here is joined to CommentUrl in this class, so the caller
     * has to supply the host.
     */
    public static final String mGoodsWebUrl = "/Goods/getWeb?goods_id=";


    public static final String mGoodsDetailUrl = "/Goods/getGoods";

    public static final String mGetAllprice = "/Goods/getAllPrice";

    public static final String mOrderList = "/Goods/getOrderList";

    public static final String mGetAllGroupList = "/Goods/getAllGroupList";

    /**
     * A bare path, unlike mcreateOrderUrl, which the static block builds on CommentUrl with
     * shop/main/createOrderAddrMultiple.
     */
    public static final String mGenerateOrder = "/Goods/postOrder";

    public static final String mCancelOrder = "/Goods/cancelOrder";

    public static final String mGoodsComment = "/GoodsComment/post";

    public static final String mGoodsCommentList = "/GoodsComment/getList";

    /**
     * Two address sets exist: these bare /Address paths and the Shop/Main address endpoints
     * (mareaUrl, meditUserAddressUrl, mgetUserAddressUrl, msetUserDefaultAddressUrl), which are
     * built on CommentUrl. Changing the base affects only the second set.
     */
    public static final String mAddress = "/Address/post";   //添加新地址

    public static final String mAddressList = "/Address/getList";   //获取地址列表

    public static final String mAddressSaveDefault = "/Address/saveDefault";   //设置默认

    public static final String mGetArea = "/Address/getArea";   //获取省市区

    /**
     * These non-final fields start at "" and are set in the static block to question/sets and
     * allquestion paths. Because they are not final, a caller can point any of them elsewhere at
     * runtime without touching the rest.
     */
    public static  String mListSetUrl = "";
    public static  String mListchapterUrl = "";
    public static  String mCollectSetUrl = "";
    /**
     * Set to the same Question/Note/getNote path as getnoteApi.
     */
    public static  String mGetNoteUrl = "";
    public static  String mQuestionSetUrl = "";
    public static  String mmoreUrl = "";
    //考研的
    public static  String mInfourl = "";

    /**
     * Set to client/main/feedback, while mFeedbackURL stays a final empty string.
     */
    public static final String mFeedUrl;
    public static final String mMockTimeURL;
    /**
     * Gets the same exam/exam/mockTime path as mMockTimeURL above.
     */
    public static final String mGetDataGuFenUrl;
    /**
     * Unlike the non-final fields above that start at "", these start as null. The static block
     * gives each a value during class initialization, and because they are not final they can
     * still be reassigned later.
     */
    public static String mHospitalUrl;
    public static String mDepartmentUrl;
    public static String mWorkTimeUrl;
    public static String mSwitchAppUrl;
    public static String mShareListAndUserShareUrl;
    /**
     * Blank final set to Course/Course/clock. getclockApi points at the same action under
     * Course/CourseV2.
     */
    public static final String mCourseVideoDaka;
    public static final String mCoursePlayNum;
    public static final String mCoursePlayAliayVids;
    public static final String mGetCategory;
    public static final String mGetCourse;
    public static final String goodsCategoryUrl;
    public static final String goodsListUrl;
    public static final String goodsDetailURL;
    /**
     * Uses the multi-address order path; the matching fee path is orderFeeAddrMultipleApi, while
     * morderFeeUrl uses Shop/Main/orderFee.
     */
    public static final String mcreateOrderUrl;
    public static final String mUserDefaultAddress;
    public static final String mareaUrl;
    public static final String meditUserAddressUrl;
    public static final String mgetUserAddressUrl;
    public static final String msetUserDefaultAddressUrl;
    public static final String morderFeeUrl;
    public static final String goodsDetailHtmlUrl;
    public static final String mKefuTime;
    public static final String mOrderTwoList;
    public static final String mGoodsgetOrder;
    /**
     * Three upload addresses are built: this one on Stock/File/upload, uploadForComment on
     * stock/file/uploadForComment, and stockApi on stock/File/put.
     */
    public static String mPutCommentUploadUrl;
    public static String mPutBianAdminDataUrl;
    public static String virtualUserUrl;
    public static final String mGetMessageListURL;
    public static final String mGetreplyMessageURL;
    /**
     * Course/Collection/addOrCancel, while getaddor uses Course/Note/addOrCancel. Despite the get
     * prefix, getaddor points at the note toggle.
     */
    public static String addOrCancel;
    public static String getNoteurl;
    public static String getaddor;
    public static String categoryChapterList;
    public static String getVideos;
    public static String getH5ShareUrl;
    public static String myCommentFilterUrl;
    public static String mCommlogUrl;
    public static String mBanUrl;
    public static String mreportUrl;
    public static String mlabelUrl;
    public static String muserLabelUrl;
    public static String mremarkUrl;
    public static String mEsexUrl;
    public static String mRankingUrl;
    public static String mPostBatchUrl;
    public static String mgetBatchUrl;
    public static String mStatsUrl;
    public static String statOneUrl;
    public static String minfoUrl;
    public static String mgetVideosUrl;
    public static String mactiveurl;
    public static String uploadForComment;
    public static String stockApi;
    public static String analysisApi;
    public static String addArticle;
    public static String editArticle;
    public static String mgetList;
    public static String getArticleList;
    public static String getArticleInfo;
    public static String getChildCate;
    public static String getParentCate;
    public static String vote;
    public static String addUserCategorySort;
    public static String interAction;
    public static String mcollection;
    public static String msearchData;
    public static String msearchRankData;
    public static String viewArticle;
    public static String mCommentShareInfo;
    public static String mexsearch;
    public static String deleTieziUrl;
    public static String mlistAndUserPermission;
    public static String mshareApi;
    public static String reddoturl;
    public static String subjectCategoryurl;
    public static String subjectQuestionListurl;
    public static String getCourseDataurl;
    public static String subjectAnswerUrl;
    public static String msubjecturl;
    public static String mCategoryListNewUrl;
    public static String getSortListUrl;
    public static String userCommentStatUrl;
    /**
     * Grade and rank addresses come in two families: exam/volExam (gradeformApi, gradeApi2,
     * rank2Api2) and exam/volunteer (gradeformRankApi, gradeApi, rank2Api).
     */
    public static String gradeformApi;
    public static String gradeformRankApi;
    public static String gradeApi;
    public static String gradeApi2;
    public static String rank2Api;
    public static String rank2Api2;
    /**
     * Set to the v2 version of activity/main/listAndUserPermission; mlistAndUserPermission holds
     * the version without v2.
     */
    public static String vipApi;
    public static String buyInfoApi;
    public static String chapterLockApi;
    public static String vipToApi;
    public static String follerListApi;
    /**
     * Set to question/answer/getBatch, which differs from mAnsweredQuestionURL only in letter
     * case. The strings are compared and sent as written, so they are distinct values in Java.
     */
    public static String exampointsApi;
    public static String exampointquestionApi;
    public static String exampointgetBatchApi;
    public static String viewApi;
    /**
     * This field and the following vidteaching fields all sit under vidteaching/main or
     * vidteaching/note, separate from the Course/Course and CourseV2 addresses.
     */
    public static String courselistApi;
    public static String chapterApi;
    public static String coursevideoApi;
    public static String collectApi;
    public static String infoApi;
    public static String watchApi;
    public static String getNoteApi;
    public static String addNoteApi;
    public static String handleWatchedApi;
    public static String collectVideoApi;
    public static String moreApi;
    public static String orderFeeAddrMultipleApi;
    public static String getNoticeApi;
    public static String setJpushSeeTimeApi;
    public static String editReceivingAddressApi;
    public static String exchangelistApi;
    public static String exchangecodeApi;
    public static String vipnoticeApi;
    public static String noteFileApi;
    public static String wcApi;
    public static String videoNewApi;
    public static String editorLikesApi;
    /**
     * This field and the next three repeat paths held elsewhere: getmyAnalysisApi,
     * getallAnalysisApi and analysisApi carry the myAnalysisForQuestion, list and add paths of
     * question/analysis.
     */
    public static String myAnalysisForQuestionApi;
    public static String qopposeApi;
    public static String qagreeApi;
    public static String qanalistApi;
    public static String setHiddenApi;
    public static String homePageSmallAdApi;
    public static String commsearchApi;
    public static String commenthotApi;
    public static String singleCommentFloorApi;
    public static String cancellationApi;
    public static String getCourseNewApi;
    public static String getsCourseNewApi;
    /**
     * Course/CourseV2/getCourseAk, while getCourseDataurl uses the course/course/getCourseAk path.
     */
    public static String getCourseAkApi;
    public static String getclockApi;
    public static String getGroupCodeApi;
    /**
     * This field and the next are fixed absolute pages, the privacy one on https and the agreement
     * one on http. Neither depends on CommentUrl or the connect flag, and mUserAgreementURL
     * remains a final empty string.
     */
    public static String getPrivacyApi;
    public static String userAgreementApi;
    public static String questionSearchApi;
    public static String questionInfoApi;
    public static String questionListApi;
    public static String questionUserAnswerApi;
    public static String questionVideoApi;
    public static String questionlabelApi;
    public static String questionUserLabelApi;
    /**
     * allquestion/main/clearAnswer, separate from mClearAnsweredURL's
     * question/answer/cleanUserAnswerV3.
     */
    public static String clearAnswerApi;
    public static String redoAnswerApi;
    public static String submitStatisticalApi;
    public static String getsubjectApi;
    public static String getchapterApi;
    public static String getstatApi;
    public static String getanswerApi;
    public static String getWordInfoApi;
    public static String getcollectionApi;
    /**
     * Final among non-final neighbours: it and clearNoteApi are blank finals assigned once in the
     * static block, so unlike getcollectionApi they cannot be reassigned at runtime.
     */
    public static final String cleancollectionApi;
    public static String getnoteApi;
    public static String getpostNoteApi;
    public static final String clearNoteApi;
    public static String getmyAnalysisApi;
    public static String getallAnalysisApi;
    public static String getsaveAnalysisApi;
    public static String getforumindexApi;
    public static String getforumchildrenApi;
    public static String postforumselected;
    public static String getforumfollowApi;
    public static String getforumdetailApi;
    public static String getforumeducationAndYearApi;
    public static String getforumeducationalSystemApi;
    /**
     * The only forum-prefixed field whose path is under user/main rather than group.
     */
    public static String getforumauthenticationApi;
    public static String getforumlabellistApi;
    public static String getforumlistApi;
    public static String getforumDetailInfoApi;
    public static String getforumDDeteleInfoApi;
    public static String getforumDCollectionInfoApi;
    public static String getforumDpraiseInfoApi;
    public static String getforumvoteApi;
    public static String getforumeditPraiseApi;
    public static String getforumviewApi;
    public static String getforumpostingApi;
    public static String getforumTopApi;
    public static String getforummemberApi;
    public static String getforumeditIntroductionApi;
    public static String getforumeexitApi;
    public static String getforumrecordingTimeApi;
    public static String getforumsearchDataApi;
    public static String getforumuploadImageApi;
    public static String searchOptionApi;
    public static String getforumgroupApi;
    /**
     * Its path starts with allQuestion, capital Q, where the other allquestion fields use
     * lowercase.
     */
    public static String subjectV2Api;
    public static String getUserTypeApi;
    public static String getUserEducationApi;
    /**
     * Same User/Main/getUserInfo path as mGetUserInfoUrl.
     */
    public static String getUserInfoApi;
    public static String getactiveApi;
    public static String getgiveLogApi;
    public static String myCommentOriginApi;
    public static String searchQuestionFormApi;
    public static String searchQuestionApi;
    /**
     * The chat fields use chat/community for room actions; the blacklist and Easemob sync fields
     * use chat/chat.
     */
    public static String chatCategoryApi;
    public static String chatListApi;
    public static String chatJoinApi;
    public static String chatSignOutApi;
    public static String chatDetailApi;
    public static String chatSettingApi;
    public static String chatAnnouncementApi;
    public static String chatMemberApi;
    public static String onBlackListApi;
    public static String addBlackListApi;
    public static String removeBlackListApi;
    public static String updateCommunityApi;
    public static String removeSingleMemberApi;
    public static String removeBatchMemberApi;
    public static String chatRecordingTimeApi;
    public static String getAnnouncementApi;
    public static String communitySeeApi;
    public static String addManagerApi;
    public static String removeManagerApi;
    public static String bannedSingleMemberApi;
    public static String unBannedMemberApi;
    public static String recordPushLabelApi;
    public static String updateUserToEasemobApi;
    public static String commentRuleApi;
    public static String listWithRuleApi;
    public static String aiProductListApi;
    public static String memberServiceRule;
    public static String mTopicListApi;
    public static String mCustomTopicListApi;
       

    static {
        // The base is chosen once, when this class is first initialized: the system property
        // yixue.server when it is set, else, if ProjectApp.instance().isConnectUrl() is true, the
        // https production host, otherwise the http test host. Every URL below that is built from CommentUrl copies the base at
        // that moment. The flag must therefore hold its final value before any code touches this
        // class, and changing it later has no effect on these fields for the life of the class. If
        // the call here throws, class initialization fails and every later use of
        // NetworkRequestsURL throws NoClassDefFoundError.
        CommentUrl = System.getProperty("yixue.server", ProjectApp.instance().isConnectUrl()? "https://api.quizapp.example/index.php/":"http://test.api.quizapp.example/index.php/");
        // Every concatenation below reads CommentUrl, so it must stay after the line that sets it.
        // A line moved above would read the "" from the field initializer and turn mLoginUrl into
        // just User/Main/login. These three file prefixes are literals, so their position does not
        // matter.
        CommentIameUrl = "https://files.quizapp.example/question/restore/";
        CommentIameUrl2 = "https://files.quizapp.example/question/restore_2/";
        mCommentIameUrl3 = "https://files.quizapp.example/question/question_set/";
        
        // With yixue.server set to a base B, this becomes B followed by Question/Answer/getBatch.
        // A base that lacks a trailing slash, say one ending in index.php, fuses into
        // index.phpQuestion/Answer/getBatch, since no separator is added.
        mAnsweredQuestionURL = CommentUrl + "Question/Answer/getBatch";
        mClearAnsweredURL = CommentUrl + "question/answer/cleanUserAnswerV3";

        mPostAnsweredURL = CommentUrl + "Question/Answer/postBatchForAll";

        mredoList = CommentUrl + "/question/answer/redov3";
        mPostNoteURL = CommentUrl + "Question/Note/postBatchForAll";

        mNoteURL = CommentUrl + "Question/Note/getBatch";

        mClearNoteURL = CommentUrl + "Question/Note/cleanBatch";

        mCollectionURL = CommentUrl + "Question/Collection/getBatch";

        mPostCollectionURL = CommentUrl + "Question/Collection/postBatchForAll";

        mClearCollectionURL = CommentUrl + "Question/Collection/cleanBatch";

        mChatFollowlist = CommentUrl + "Chat/Chat/followList";

        mChatFollow = CommentUrl + "Chat/Chat/follow";

        mChatUnFollow = CommentUrl + "Chat/Chat/unFollow";

        mChatGetToken = CommentUrl + "Chat/Chat/getToken";

        mCommentList = CommentUrl + "Comment/Main/list";

        mPutComment = CommentUrl + "Comment/Main/publish";
        mPutPraseUrl = CommentUrl + "Comment/Main/praise";
        mPutOpposeUrl = CommentUrl + "Comment/Main/oppose";
        mGetCommentReplyUrl = CommentUrl + "Comment/Main/getCommentReply";
        mDeleteUrl = CommentUrl + "Comment/Main/delete";
        mYComment = CommentUrl + "Comment/Main/myComment";
        mToComment = CommentUrl + "v2/Comment/Main/toMeComment";
        mUpdata = CommentUrl + "Comment/Main/update";
        mDigest = CommentUrl + "Comment/Main/digest";
        mYAnzheng = CommentUrl + "User/Main/authCode";
        mShengfen = CommentUrl + "User/Info/school";
        majorUrl = CommentUrl + "User/Info/major";
        mGetGraduateTimeUrl = CommentUrl + "User/Info/getGraduateTime";
        getEntranceTimeApi = CommentUrl + "user/info/getEntranceTime";
        mRegisterNewUrl = CommentUrl + "User/Main/register";
        mAvatar2URL = CommentUrl + "User/Main/avatar";
        mLoginUrl = CommentUrl + "User/Main/login";
        mUserUpdate = CommentUrl + "User/Main/userUpdate";
        mUpdatePwdUrl = CommentUrl + "User/Main/updatePwd";

        mAdUrl = CommentUrl + "Client/Main/startPage";

        mgetCategoryUrl = CommentUrl + "experience/article/getCategory";

        mAddUsortUrl = CommentUrl + "experience/articleV2/addUserCategorySort";

        mGetInfoListUrl = CommentUrl + "experience/articlev2/getInfoList";

        mAddCollectionUrl = CommentUrl + "experience/article/addCollection";

        mAddShareUrl = CommentUrl + "experience/article/addShare";

        mAddCommentShareUrl = CommentUrl + "experience/article/addCommentShare";

        mIsReadStatusUrl = CommentUrl + "experience/article/addRead";

        mGetJINGYANDataUrl = CommentUrl + "experience/article/getArticleStatus";

        // This and the publish line below reuse the Comment/Main/list and Comment/Main/publish
        // paths already given to mCommentList and mPutComment.
        mJINGYanlistDataUrl = CommentUrl + "Comment/Main/list";

        mJINGYanlistPublishUrl = CommentUrl + "Comment/Main/publish";

        mGetUserInfoUrl = CommentUrl + "User/Main/getUserInfo";

        mgetChapterUrl = CommentUrl + "Question/Main/getChapter";

        mgetChapterPartUrl = CommentUrl + "Question/Main/getPart";

        mgetQuestionUrl = CommentUrl + "Question/Main/getQuestion";


        mquestionUpdateUrl = CommentUrl + "Question/Main/questionUpdate";
        mGetLivesUrl = CommentUrl + "Live/Main/getLives";

       mQuestionBeiURL = CommentUrl + "Question/Exampoints/getList";

        mShareUnlockURL = CommentUrl + "client/main/share";

        //分享视频操作接口
        mShareShipinClentUrl = CommentUrl + "Share/Main/share";

        //获取试卷---新
        mGetExamListURL = CommentUrl+"exam/exam/getExam";
//        获取试卷题目
        mGetExamTiListURL = CommentUrl+"exam/exam/topicList";
//        上传答案
        mTestUploadtheanswe = CommentUrl+"exam/answer/postBatch";

        mbookRoomURL = CommentUrl + "Live/Main/order";

        mQuestionDataURL =  CommentUrl + "Question/Main/stat";
        mQuestionCorrectionURL = CommentUrl + "Question/Main/correction";

        mCheckVersionUrl =  CommentUrl + "version/version/check";

        mGetTokenDataUrl =  CommentUrl + "User/Main/getTokenSecret";

        mFeedUrl = CommentUrl + "client/main/feedback";

        mErrorRecoveryUrl =  CommentUrl + "/Question/Main/errorRecovery";

        mMockTimeURL = CommentUrl+  "exam/exam/mockTime";

        // Identical to mMockTimeURL: both get exam/exam/mockTime.
        mGetDataGuFenUrl = CommentUrl +  "exam/exam/mockTime";
        mHospitalUrl = CommentUrl + "user/info/hospital";
         mDepartmentUrl = CommentUrl + "user/info/department";
         mWorkTimeUrl = CommentUrl + "user/info/getWorkTime";
        mSwitchAppUrl = CommentUrl + "User/Main/switchApp";
        mShareListAndUserShareUrl = CommentUrl + "User/Main/shareListAndUserShare";
        //视频打卡
        mCourseVideoDaka = CommentUrl + "Course/Course/clock";

        //视频点击量
        mCoursePlayNum =  CommentUrl + "course/course/see";
        // Path segments here switch between Course/Course and course/course. Each string is sent
        // exactly as written, so whether case matters is up to the server.
        mCoursePlayAliayVids = CommentUrl + "course/course/download";

        //获取课程初始页面数据
        mGetCategory = CommentUrl + "Course/Course/getCategory";
//课程接口
        mGetCourse = CommentUrl  + "course/course/getCourse";
         goodsCategoryUrl = CommentUrl + "Shop/Main/goodsCategory";

       goodsListUrl = CommentUrl + "Shop/Main/goodsList";

         goodsDetailURL = CommentUrl + "Shop/Main/goodsDetail";


         mcreateOrderUrl = CommentUrl + "shop/main/createOrderAddrMultiple";

//20.获取当前登录用户默认地址
         mUserDefaultAddress = CommentUrl+"Shop/Main/userDefaultAddress";
         mareaUrl = CommentUrl + "Shop/Main/area";

         meditUserAddressUrl = CommentUrl + "Shop/Main/editUserAddress";

         mgetUserAddressUrl = CommentUrl + "Shop/Main/getUserAddress";

         msetUserDefaultAddressUrl = CommentUrl + "Shop/Main/setUserDefaultAddress";

         morderFeeUrl= CommentUrl + "Shop/Main/orderFee";

         goodsDetailHtmlUrl = CommentUrl+"Shop/Main/goodsDetailHtml";

         mKefuTime = CommentUrl + "Shop/Main/customerServiceOnline";

        mOrderTwoList = CommentUrl + "shop/main/userOrders";

        mGoodsgetOrder = CommentUrl + "v2/Shop/Main/userOrdersDetail";

        mPutCommentUploadUrl = CommentUrl + "Stock/File/upload";

         mPutBianAdminDataUrl = CommentUrl + "Comment/Main/update";

         virtualUserUrl = CommentUrl + "User/Backstage/virtualUser";

         mGetMessageListURL = CommentUrl + "client/message/list";

         mGetreplyMessageURL = CommentUrl + "comment/unified/replyMessage";

        //收藏
        addOrCancel =  CommentUrl + "Course/Collection/addOrCancel";
        //获取笔记
        getNoteurl =  CommentUrl + "Course/Note/getNote";
        //笔记收藏
        getaddor =  CommentUrl + "Course/Note/addOrCancel";
        //分类下章节列表
        categoryChapterList =  CommentUrl + "Course/Course/categoryChapterList";

       getVideos =  CommentUrl + "Question/Video/getVideos";

       getH5ShareUrl =  CommentUrl + "experience/article/getH5Share";

        myCommentFilterUrl =  CommentUrl + "question/main/listStand";
        // A fixed http share-host page, not built from CommentUrl, so neither the yixue.server
        // property nor the connect flag changes it.
        mCommlogUrl =  "http://share.quizapp.example/comment/comment.html";
        mBanUrl =  CommentUrl + "User/Access/ban";
        mreportUrl =  CommentUrl + "User/Behavior/report";
        mlabelUrl =  CommentUrl + "Question/Main/label";
        muserLabelUrl =  CommentUrl + "Question/Main/userLabel";
        mremarkUrl =  CommentUrl + "Question/Evaluation/remark";
        mEsexUrl =  CommentUrl + "exam/main/list";
        mRankingUrl =  CommentUrl + "exam/main/ranking";
        mPostBatchUrl =  CommentUrl + "exam/answer/postBatch";
        mgetBatchUrl =  CommentUrl + "exam/answer/getBatch";
        mStatsUrl =  CommentUrl + "exam/main/stat";
        statOneUrl =  CommentUrl + "exam/main/statOne";
        minfoUrl =  CommentUrl + "exam/main/info";
        mgetVideosUrl =  CommentUrl + "exam/video/getVideos";
        mactiveurl =  CommentUrl + "exam/main/active";
        uploadForComment =  CommentUrl + "stock/file/uploadForComment";
        stockApi =  CommentUrl + "stock/File/put";
        analysisApi =  CommentUrl + "question/analysis/add";
        addArticle =  CommentUrl + "bbs/article/addArticle";
        editArticle =  CommentUrl + "bbs/article/editArticle";
        mgetList =  CommentUrl + "bbs/category/list";
        getArticleList = CommentUrl + "bbs/article/getArticleList";
        getArticleInfo = CommentUrl + "bbs/article/getArticleInfo";
        getChildCate =  CommentUrl + "bbs/Category/getChildCate";
        getParentCate =  CommentUrl + "bbs/Category/getParentCate";
        vote =  CommentUrl + "bbs/article/vote";
        addUserCategorySort =  CommentUrl + "bbs/category/addUserCategorySort";
        interAction =  CommentUrl + "bbs/article/interAction";
        mcollection =  CommentUrl + "bbs/article/collection";
        msearchData =  CommentUrl + "bbs/article/search";
        msearchRankData =  CommentUrl + "bbs/article/searchRanking";
        viewArticle =  CommentUrl + "bbs/article/viewArticle";
        mCommentShareInfo =  CommentUrl + "experience/article/getCommentShareInfo";
        mexsearch =  CommentUrl + "experience/article/search";
        deleTieziUrl =  CommentUrl + "bbs/article/delArticle";
        mlistAndUserPermission =  CommentUrl + "activity/main/listAndUserPermission";
        mshareApi =  CommentUrl + "Activity/main/share";
        reddoturl =  CommentUrl + "comment/unified/reddot";
        subjectCategoryurl =  CommentUrl + "Question/Main/subjectCategory";
        subjectQuestionListurl =  CommentUrl + "Question/Main/subjectQuestionList";
        getCourseDataurl =  CommentUrl + "course/course/getCourseAk";
        subjectAnswerUrl =  CommentUrl + "Question/Answer/subjectAnswer";
        msubjecturl =  CommentUrl + "question/subject/question";

         mCategoryListNewUrl =  CommentUrl + "experience/articlev2/getCategoryList";
        getSortListUrl =  CommentUrl + "experience/articlev2/getSortList";

        // These fields have "" initializers in their declarations and get their real values only
        // here. mListchapterUrl gets the same allquestion/question/chapter path as getchapterApi.
        mListSetUrl =  CommentUrl + "question/sets/list";
        mListchapterUrl =  CommentUrl + "allquestion/question/chapter";
        mCollectSetUrl =  CommentUrl + "question/sets/collect";
        mQuestionSetUrl =  CommentUrl + "question/sets/question";
        mGetNoteUrl =  CommentUrl + "Question/Note/getNote";
        mmoreUrl =  CommentUrl + "question/sets/more";
        userCommentStatUrl =  CommentUrl + "Comment/Main/userCommentStat";
        mInfourl =  CommentUrl + "allquestion/sets/info";
        // This line and the five after it alternate between the exam/volExam and exam/volunteer
        // controllers, so similar names such as gradeApi and gradeApi2 reach different servers
        // actions.
        gradeformApi =  CommentUrl + "exam/volExam/form";
        gradeformRankApi =  CommentUrl + "exam/volunteer/form";
        gradeApi =  CommentUrl + "exam/volunteer/grade";
        gradeApi2 =  CommentUrl + "exam/volExam/volunteer";
        rank2Api =  CommentUrl + "exam/volunteer/rank";
        rank2Api2 =  CommentUrl + "/exam/volExam/rank";
        vipApi =  CommentUrl + "v2/activity/main/listAndUserPermission";
        buyInfoApi =  CommentUrl + "shop/vip/buyInfo";
        chapterLockApi =  CommentUrl + "activity/main/chapterLock";
        vipToApi =  CommentUrl + "user/main/vip";
        follerListApi =  CommentUrl + "User/Main/follerList";
        exampointsApi =  CommentUrl + "question/Exampoints/chapter";
        exampointquestionApi =  CommentUrl + "question/Exampoints/question";
        exampointgetBatchApi =  CommentUrl + "question/answer/getBatch";
        viewApi =  CommentUrl + "bbs/article/view";
        courselistApi =  CommentUrl + "vidteaching/main/list";
        chapterApi =  CommentUrl + "vidteaching/main/chapter";
        coursevideoApi =  CommentUrl + "vidteaching/main/video";
        collectApi =  CommentUrl + "vidteaching/main/collect";
        infoApi =  CommentUrl + "vidteaching/main/info";
        watchApi =  CommentUrl + "vidteaching/main/watch";
        getNoteApi =  CommentUrl + "vidteaching/note/get";
        addNoteApi =  CommentUrl + "vidteaching/note/add";
        handleWatchedApi =  CommentUrl + "vidteaching/main/handleWatched";
        collectVideoApi =  CommentUrl + "vidteaching/main/collectVideo";
        moreApi =  CommentUrl + "vidteaching/main/more";
        orderFeeAddrMultipleApi =  CommentUrl + "shop/main/orderFeeAddrMultiple";
        getNoticeApi =  CommentUrl + "jpush/list/getNotice";
        setJpushSeeTimeApi =  CommentUrl + "jpush/list/setJpushSeeTime";
        editReceivingAddressApi =  CommentUrl + "shop/main/editReceivingAddress";
        exchangelistApi =  CommentUrl + "shop/cdkey/list";
        exchangecodeApi =  CommentUrl + "shop/cdkey/exchange";
        vipnoticeApi =  CommentUrl + "client/main/notice";
         // This chooses its own host with a separate isConnectUrl() call instead of deriving from
         // CommentUrl, so the export endpoints sit on a different server. It follows the same
         // flag: true gives the https service host, false the http test service host. With the
         // yixue.server property set, both export endpoints sit under CommentUrl instead.
         noteFileApi = System.getProperty("yixue.server") != null ? CommentUrl + "note/export" : ProjectApp.instance().isConnectUrl()?"https://service.quizapp.example/note/export":"http://test.api-service.quizapp.example/note/export";
         wcApi = System.getProperty("yixue.server") != null ? CommentUrl + "question/export" : ProjectApp.instance().isConnectUrl()?"https://service.quizapp.example/question/export":"http://test.api-service.quizapp.example/question/export";
        videoNewApi =  CommentUrl + "live/main/video";
        editorLikesApi =  CommentUrl + "bbs/article/editorLikes";
        myAnalysisForQuestionApi =  CommentUrl + "question/analysis/myAnalysisForQuestion";
        qopposeApi =  CommentUrl + "question/analysis/oppose";
        qagreeApi =  CommentUrl + "question/analysis/agree";
        qanalistApi =  CommentUrl + "question/analysis/list";
        setHiddenApi =  CommentUrl + "question/analysis/setHidden";
        homePageSmallAdApi =  CommentUrl + "client/main/ads";
        commsearchApi =  CommentUrl + "comment/main/search";
        commenthotApi =  CommentUrl + "comment/main/hot";
        singleCommentFloorApi =  CommentUrl + "comment/main/singleCommentFloor";
        cancellationApi =  CommentUrl + "user/main/cancellation";
        getCourseNewApi =  CommentUrl + "course/courseV2/getCourse";
        getsCourseNewApi =   CommentUrl + "Course/CourseV2/getCategory";
        getCourseAkApi =   CommentUrl + "Course/CourseV2/getCourseAk";
        getclockApi =   CommentUrl + "Course/CourseV2/clock";
        getGroupCodeApi =   CommentUrl + "Course/CourseV2/getGroupCode";
        // Both are literals, so the privacy page always comes from the https host and the
        // agreement page from the http host, whatever base was chosen.
        getPrivacyApi = "https://api.quizapp.example/app/privacy.html";
        userAgreementApi = "http://api.quizapp.example/app/user-agreement.html";
        questionSearchApi =  CommentUrl + "allquestion/question/search";
        questionInfoApi =  CommentUrl + "allquestion/question/info";
        questionListApi =  CommentUrl + "allquestion/question/list";
        questionUserAnswerApi =  CommentUrl + "allquestion/main/userAnswer";
        questionVideoApi =  CommentUrl + "allquestion/question/video";
        questionlabelApi =  CommentUrl + "allquestion/main/label";
        questionUserLabelApi =  CommentUrl + "allquestion/main/userLabel";
        clearAnswerApi =  CommentUrl + "allquestion/main/clearAnswer";
        redoAnswerApi =  CommentUrl + "allquestion/main/redoAnswer";
        submitStatisticalApi =  CommentUrl + "allquestion/main/submitStatistical";
        getsubjectApi =  CommentUrl + "allquestion/question/subject";
        getchapterApi =  CommentUrl + "allquestion/question/chapter";
        getstatApi =  CommentUrl + "allquestion/main/stat";
        // Points at the same Question/Answer/postBatchForAll path as mPostAnsweredURL;
        // getcollectionApi two lines down matches mPostCollectionURL.
        getanswerApi =  CommentUrl + "Question/Answer/postBatchForAll";
        getWordInfoApi =  CommentUrl + "allquestion/word/getinfo";
        getcollectionApi =  CommentUrl + "Question/Collection/postBatchForAll";
        cleancollectionApi =  CommentUrl + "Question/Collection/cleanBatch";
        getnoteApi =  CommentUrl + "Question/Note/getNote";
        getpostNoteApi =  CommentUrl + "Question/Note/postBatchForAll";
        clearNoteApi =  CommentUrl + "Question/Note/cleanBatch";
        getmyAnalysisApi =  CommentUrl + "question/analysis/myAnalysisForQuestion";
        getallAnalysisApi =  CommentUrl + "question/analysis/list";
        getsaveAnalysisApi =  CommentUrl + "question/analysis/add";
        getforumindexApi =  CommentUrl + "group/main/list";
        getforumchildrenApi =  CommentUrl + "group/main/children";
        postforumselected =  CommentUrl + "group/main/selected";
        getforumfollowApi =  CommentUrl + "group/main/follow";
        getforumdetailApi =  CommentUrl + "group/main/detail";
        getforumeducationAndYearApi =  CommentUrl + "group/main/educationAndYear";
        getforumeducationalSystemApi =  CommentUrl + "group/main/educationalSystem";
        getforumauthenticationApi =  CommentUrl + "/user/main/authentication";
        getforumlabellistApi =  CommentUrl + "group/category/list";
        getforumlistApi =  CommentUrl + "group/article/list";
        getforumDetailInfoApi =  CommentUrl + "group/article/detail";
        getforumDDeteleInfoApi =  CommentUrl + "group/article/delete";
        getforumDCollectionInfoApi =  CommentUrl + "group/article/collection";
        getforumDpraiseInfoApi =  CommentUrl + "group/article/praise";
        getforumvoteApi =  CommentUrl + "group/article/vote";
        getforumeditPraiseApi =  CommentUrl + "group/article/editPraise";
        getforumviewApi =  CommentUrl + "group/article/view";
        getforumpostingApi =  CommentUrl + "group/article/posting";
        getforumTopApi =  CommentUrl + "group/main/top";
        getforummemberApi =  CommentUrl + "group/main/member";
        getforumeditIntroductionApi =  CommentUrl + "group/main/editIntroduction";
        getforumeexitApi =  CommentUrl + "group/main/exit";
        getforumrecordingTimeApi =  CommentUrl + "group/main/recordingTime";
        getforumsearchDataApi =  CommentUrl + "group/article/search";
        getforumuploadImageApi =  CommentUrl + "group/main/uploadImage";
        searchOptionApi =  CommentUrl + "group/article/searchOption";
        getforumgroupApi =  CommentUrl + "group/main/index";
        subjectV2Api =  CommentUrl + "allQuestion/question/subjectV2";
        getUserTypeApi = CommentUrl + "User/Main/getUserType"; //身份接口
        getUserEducationApi = CommentUrl + "User/Main/getUserEducation"; //学历接口
        getUserInfoApi = CommentUrl + "User/Main/getUserInfo"; //用户信息接口
        getactiveApi = CommentUrl + "group/main/active"; //分组活动
        getgiveLogApi = CommentUrl + "group/main/giveLog"; //分组发奖记录
        myCommentOriginApi = CommentUrl + "Comment/Main/myCommentOrigin"; //我的解析
        searchQuestionFormApi = CommentUrl + "allquestion/question/searchQuestionForm"; //第一个题库响应接口
        searchQuestionApi = CommentUrl + "allquestion/question/searchQuestion"; //题库列表
        // Room-level chat actions start here under chat/community; the blacklist fields further
        // down switch to chat/chat.
        chatCategoryApi = CommentUrl + "chat/community/category"; //聊天室分类列表
        chatListApi = CommentUrl + "chat/community/list"; //聊天室列表
        chatJoinApi = CommentUrl + "chat/community/join"; //聊天室加入
        chatSignOutApi = CommentUrl + "chat/community/signOut"; //聊天室退出
        chatDetailApi = CommentUrl + "chat/community/detail"; //聊天室详情
        chatSettingApi = CommentUrl + "chat/community/setting"; //聊天室设置
        chatAnnouncementApi = CommentUrl + "chat/community/announcement"; //聊天室编辑公告
        chatMemberApi = CommentUrl + "chat/community/member"; //聊天室成员
        onBlackListApi = CommentUrl + "chat/chat/onBlackList"; //黑名单列表
        addBlackListApi = CommentUrl + "chat/chat/addBlackList"; //加入黑名单
        removeBlackListApi = CommentUrl + "chat/chat/removeBlackList"; //移除黑名单
        updateCommunityApi = CommentUrl + "chat/community/updateCommunity"; //更新聊天室信息
        removeSingleMemberApi = CommentUrl + "chat/community/removeSingleMember"; //移除成员
        removeBatchMemberApi = CommentUrl + "chat/community/removeBatchMember"; //批量移除成员
        chatRecordingTimeApi = CommentUrl + "chat/community/recordingTime"; //聊天室部门/地区
        getAnnouncementApi = CommentUrl + "chat/community/getAnnouncement"; //聊天室公告
        communitySeeApi = CommentUrl + "chat/community/see"; //聊天室记录停留
        addManagerApi = CommentUrl + "chat/community/addManager"; //添加管理员
        removeManagerApi = CommentUrl + "chat/community/removeManager"; //移除管理员
        bannedSingleMemberApi = CommentUrl + "chat/community/bannedSingleMember"; //禁言
        unBannedMemberApi = CommentUrl + "chat/community/unBannedMember"; //取消禁言
        recordPushLabelApi = CommentUrl + "client/main/recordPushLabel"; //记录通知
        updateUserToEasemobApi = CommentUrl + "chat/chat/updateUserToEasemob"; //同步用户到环信
        commentRuleApi = CommentUrl + "comment/main/commentRule"; //解析规则
        listWithRuleApi = CommentUrl + "comment/main/listWithRule"; //答案解析
        mTopicListApi = CommentUrl + "bbs/topic/list"; //话题搜索
        mCustomTopicListApi = CommentUrl + "bbs/topic/custom"; //话题搜索
        aiProductListApi = CommentUrl + "shop/ai/productList"; //AI商品列表
        memberServiceRule = CommentUrl + "client/main/memberServiceRule"; //会员服务协议
        // The last seven assignments fill blank finals declared far above. Each needs exactly one
        // assignment in this block, and their place at the end works because CommentUrl is already
        // set by then.
        mUserInviteCodeURL = CommentUrl + "User/Invite/userInviteCode"; //获取邀请码
        mCheckInviteURL = CommentUrl + "User/Invite/checkInvite"; //验证邀请码
        mGetGoodslistURL = CommentUrl + "Shop/Goods/getGoodslist"; //课程商品列表
        mAddOrderURL = CommentUrl + "Shop/Order/addOrder"; //提交订单
        mOrderVerifyURL = CommentUrl + "Shop/Order/orderVerify"; //订单支付
        mCreatePayOrderURL = CommentUrl + "Shop/Order/createPayOrder"; //生成订单
        // The only Askbar field given an address; mAskbarHomepageURL, mAskbarShareURL and the
        // other Askbar fields stay final empty strings.
        mAskbarEmailURL = CommentUrl + "Askbar/Main/email"; //邮件接口

    }
    

}
