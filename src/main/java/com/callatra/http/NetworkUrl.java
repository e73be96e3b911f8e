/*
 * Holds server endpoint addresses as static string fields. Most are built by appending a path to
 * the base CommentUrl. The user and category endpoints are full literal addresses on another host.
 */
package com.callatra.http;

public class NetworkUrl {

    /**
     * Base prefix for every derived endpoint below; they are concatenated once at class
     * initialization, so assigning a new value here later leaves them unchanged.
     */
    public static String CommentUrl="http://192.168.0.7:8014/index.php/";
    //我的
    public static final String mUpdatePwdUrl="http://203.0.113.10:8014/index.php/User/Main/updatePwd";
    /**
     * Like the lines around it, this is an absolute address and does not follow CommentUrl.
     */
    public static final String mUserUpdate="http://203.0.113.10:8014/index.php/User/Main/userUpdate";
    public static final String mgetCategoryUrl="http://203.0.113.10:8014/index.php/experience/article/getCategory";
    public static final String mAddUsortUrl="http://203.0.113.10:8014/index.php/experience/article/addUsort";
    //评论
    public static String mCommentList=CommentUrl+"Comment/index/list";  //评论列表
    public static String mPutComment=CommentUrl+"Comment/index/publish";//提交评论
    public static String mPutPraseUrl=CommentUrl+"Comment/index/praise";
    public static String mPutOpposeUrl=CommentUrl+"Comment/index/oppose";
    public static String mGetCommentReplyUrl=CommentUrl+"Comment/index/getCommentReply";
    public static String mDeleteUrl =CommentUrl+"Comment/index/delete";
    public static String mYComment=CommentUrl+"Comment/index/myComment";
    public static String mToComment=CommentUrl+"Comment/index/toMeComment";
    public static String mUpdata=CommentUrl+"Comment/index/update";
   /**
    * Paths have no leading slash because CommentUrl already ends with one; adding one would
    * produce a double slash.
    */
   public static String mDigest =CommentUrl+"Comment/index/digest";

    //获取手机验证码
    public static String mYAnzheng=CommentUrl+"User/Main/authCode";
    //开通会员课获取省份
  public static String  mShengfen=CommentUrl+"User/Info/school";
  //开通会员课获取专题方向
   public static String majorUrl =CommentUrl+"User/Info/major";
    //开通会员课获取毕业时间
  public static String mGetGraduateTimeUrl=CommentUrl+"User/Info/getGraduateTime";
  //注册
  public static  String mRegisterNewUrl=CommentUrl+"User/Main/register";
  //头像2接口
  public static String mAvatar2URL=CommentUrl+"User/Main/avatar";
  //登录
  public static String mLoginUrl=CommentUrl+"User/Main/login";
}
