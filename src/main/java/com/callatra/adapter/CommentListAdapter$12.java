package com.callatra.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.callatra.ProjectApp;
import com.callatra.activity.CorpCupActivity;
import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.BianjiInfaceInput;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.interfaceclass.OnMInputListenster;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.MyExpendView;
import com.callatra.widget.PopInputWindow;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;
import com.callatra.widget.PopupWin5Comment;

import java.util.List;

/**
 * Long-press/menu listener for one hot comment row. It opens the action menu and records the row's
 * expand state on the bean.
 */
class CommentListAdapter$12 implements MyExpendView.OnExpandStateChangeListener {


    /**
     * Adapter that owns the list, context, activity and network helpers every action below goes
     * through.
     */
    final CommentListAdapter listAdapter;
    /**
     * Comment this listener acts on. Every action reads or updates this same instance.
     */
    final CommentBean.DataBean.HotBean bean;

    CommentListAdapter$12(CommentListAdapter listAdapter1, CommentBean.DataBean.HotBean hotBean) {
        listAdapter = listAdapter1;
        bean = hotBean;
    }

    /**
     * 点击状态发生改变
     *
     * @param imageView
     */
    @Override
    public void onClickStateChange(View imageView) {

        // 1 when the signed-in user wrote this comment, else 0. PopupWin5Comment receives it as
        // its type argument.
        final int type = (SharePreferencesUtils.readStrConfig("user_id", listAdapter.context).equals(bean.getUser_id()) ? 1 : 0);

        // A status of "1" blocks the menu entirely. The user only sees the toast and no action is
        // offered.
        if ("1".equals(bean.getStatus())) {
            CommonUtil.mToastShow(listAdapter.context);
            return;
        }

        // The popup reports the chosen action as an int. Only values 0 to 8 are handled, and any
        // other value does nothing.
        new PopupWin5Comment(listAdapter.context, bean.getNickname(), type, bean.getIs_anonymous() + "", bean.getDelete_skill(), new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int mStrTypeValue) {

                switch (mStrTypeValue) {
                    case 0: {

                        // Reply to this comment. The last argument is true only for module types
                        // "1" and "4", and getModule_type() must be non-null here.
                        final DialogInput input = new DialogInput(listAdapter.context, new onDialogClickListener() {
                            @Override
                            public void onclickStringBack(String mVistion, String b_img, String s_img) {

                                // Admins ("ADMIN_CONTENT" == "1") go through CorpCupActivity with
                                // the full bean. Everyone else posts the reply directly.
                                if(SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",listAdapter.context).equals("1")){
                                    Bundle bundle = new Bundle();

                                    bundle.putString("to_user_id", bean.getUser_id());
                                    bundle.putString("module_type", listAdapter.module_type + "");
                                    bundle.putString("content", mVistion);
                                    bundle.putString("parent_id", bean.getId());
                                    bundle.putString("reply_primary_id", bean.getReply_primary_id());
                                    bundle.putSerializable("mHotbean", bean);
                                    // type 2 matches the kind passed to putComment in the other
                                    // branch. result 0 is sent alongside it.
                                    bundle.putInt("type",2);
                                    bundle.putInt("result",0);
                                    bundle.putString("b_img",b_img);
                                    bundle.putString("s_img",s_img);
                                    Intent intent = new Intent(listAdapter.context, CorpCupActivity.class);
                                    intent.putExtra("bundleIntent", bundle);
                                    // Request code 0. The activity's result handler must expect
                                    // this code for the reply to be picked up.
                                    listAdapter.mActivity.startActivityForResult(intent,0);

                                }else{
                                    Bundle bundle = new Bundle();

                                    bundle.putString("to_user_id", bean.getUser_id());
                                    bundle.putString("module_type", listAdapter.module_type + "");
                                    bundle.putString("content", mVistion);
                                    bundle.putString("parent_id", bean.getId());
                                    bundle.putString("reply_primary_id", bean.getReply_primary_id());
                                    bundle.putString("b_img",b_img);
                                    bundle.putString("s_img",s_img);
                                    // Kind 2 is used for hot comments throughout this listener, in
                                    // putComment, putEdit, deleteComm and mBianjiDataVisition.
                                    listAdapter.putComment(bundle, 2,bean);
                                }


                            }
                        }, "", ("回复" + bean.getNickname()), bean.getModule_type().equals("1") || bean.getModule_type().equals("4"));

                        input.show();
                    }
                    break;
                    case 1: {
                        //编辑
                        if(SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",listAdapter.context).equals("1")){

                            // Admin edit menu: 0 changes the timestamp, 1 the text, 2 the like
                            // count and 3 the dislike count.
                            new PopupBianjiComWindow(listAdapter.mActivity, new OnClickbianjiListenter() {
                                @Override
                                public void mBianjiData(int mStrValue) {

                                    switch (mStrValue) {
                                        case 0: {

                                            new PopInputWindow(listAdapter.context, bean.getCtime_timestamp(), 1, new OnMInputListenster() {
                                                @Override
                                                public void mInputDataListter(String mInputValue) {

                                                    // Only the timestamp is replaced by the input.
                                                    // Content, likes and dislikes are resent unchanged
                                                    // from the bean.
                                                    listAdapter.mBianjiDataVisition(CommentListAdapter$12.this.bean.getId(), mInputValue,
                                                            CommentListAdapter$12.this.bean.getContent(),
                                                            CommentListAdapter$12.this.bean.getPraise_num(),
                                                            CommentListAdapter$12.this.bean.getOppose_num(),null,2,CommentListAdapter$12.this.bean);
                                                }
                                            }).showPopUp(imageView);

                                        }
                                        break;
                                        case 1: {
                                            //评论编辑

                                            final DialogInput input = new DialogInput(listAdapter.context, new onDialogClickListener() {
                                                @Override
                                                public void onclickStringBack(String mVistion,String b_img,String s_img) {
                                                    listAdapter.putEdit(CommentListAdapter$12.this.bean.getId(), mVistion, bean,2,null,b_img,s_img);
                                                }
                                            }, bean.getContent(), ("正在编辑" + CommentListAdapter$12.this.bean.getNickname() + "的评论..."), bean.getModule_type().equals("1") || bean.getModule_type().equals("4"),bean.getC_imgs().getB_img(),bean.getC_imgs().getS_img(),1,bean.getC_imgs().getVideoId());

                                            input.show();
                                        }
                                        break;
                                        case 2: {
                                            //赞
                                            new PopInputWindow(listAdapter.context, CommentListAdapter$12.this.bean.getPraise_num(), 2, new OnMInputListenster() {
                                                @Override
                                                public void mInputDataListter(String mInputValue) {

                                                    // Only the like count is replaced. The timestamp,
                                                    // content and dislikes keep the bean's values.
                                                    listAdapter.mBianjiDataVisition(CommentListAdapter$12.this.bean.getId(), CommentListAdapter$12.this.bean.getCtime_timestamp(),
                                                            CommentListAdapter$12.this.bean.getContent(),
                                                            mInputValue,
                                                            CommentListAdapter$12.this.bean.getOppose_num(),null,2,CommentListAdapter$12.this.bean);
                                                }
                                            }).showPopUp(imageView);
                                        }
                                        break;
                                        case 3: {//踩

                                            new PopInputWindow(listAdapter.context, CommentListAdapter$12.this.bean.getOppose_num(), 3, new OnMInputListenster() {
                                                @Override
                                                public void mInputDataListter(String mInputValue) {

                                                    // Only the dislike count is replaced. The timestamp,
                                                    // content and likes keep the bean's values.
                                                    listAdapter.mBianjiDataVisition(CommentListAdapter$12.this.bean.getId(), CommentListAdapter$12.this.bean.getCtime_timestamp(),
                                                            CommentListAdapter$12.this.bean.getContent(),
                                                            CommentListAdapter$12.this.bean.getPraise_num(),
                                                            mInputValue,null,2,CommentListAdapter$12.this.bean);
                                                }
                                            }).showPopUp(imageView);
                                        }
                                        break;
                                    }


                                }
                            }).showPopUp(imageView);
                        }else{
                            // Non-admins can only edit the text. The dialog is prefilled with the
                            // current content, images and video id, so getC_imgs() must be
                            // non-null.
                            final DialogInput input = new DialogInput(listAdapter.context, new onDialogClickListener() {
                                @Override
                                public void onclickStringBack(String mVistion,String b_img,String s_img) {
                                    listAdapter.putEdit(CommentListAdapter$12.this.bean.getId(), mVistion, bean,2,null,b_img,s_img);
                                }
                            }, bean.getContent(), ("正在编辑" + CommentListAdapter$12.this.bean.getNickname() + "的评论..."), bean.getModule_type().equals("1") || bean.getModule_type().equals("4"),bean.getC_imgs().getB_img(),bean.getC_imgs().getS_img(),1,bean.getC_imgs().getVideoId());

                            input.show();
                        }


                    }
                    break;
                    case 2: {
                        //删除评论
                        listAdapter.deleteComm(CommentListAdapter$12.this.bean.getId(), bean.getObj_id(), bean.getReply_primary_id(),2,bean);

                    }
                    break;
                    case 3: {
                        //复制

                        if (Build.VERSION.SDK_INT > 11) {
                            ClipboardManager cmb = (ClipboardManager) listAdapter.context.getSystemService(listAdapter.context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("Simple text", bean.getContent()));

                        } else {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) listAdapter.context.getSystemService(listAdapter.context.CLIPBOARD_SERVICE);
                            if (cmb.hasText()) {
                                cmb.getText();
                            }
                        }

                        // The success toast is shown on both branches, whatever the clipboard call
                        // did.
                        Toast.makeText(listAdapter.context, "复制成功", Toast.LENGTH_SHORT).show();

                    }
                    break;
                    case 4: {
                        //获取用户信息
                        listAdapter.getUserInfo(listAdapter.context, bean.getUser_id());

                    }
                    break;
                    case 5: {

                        // Toggle "essence" (featured). The current value "1" means featured, and
                        // getIs_essence() must be non-null.
                        if (bean.getIs_essence().equals("1")) {

                            try {
                                bean.setIs_essence("0");
                                // The same comment can also appear as a reply under other items.
                                // Matching by id keeps every copy showing the same flag after the
                                // refresh.
                                for (int i = 0; i < listAdapter.list.size(); i++) {
                                    List<CommentBean.DataBean.HotBean.ReplyBean> rList = listAdapter.list.get(i).getReply();

                                    if(rList!=null&&rList.size() > 0){
                                        for (int j = 0; j < rList.size(); j++) {

                                            if (bean.getId().equals(rList.get(j).getId())) {
                                                rList.get(j).setIs_essence("0");

                                            }
                                        }
                                    }

                                }

                                listAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(listAdapter.context, "取消加精成功", Toast.LENGTH_SHORT).show();
                            // Clearing the flag returns here, so putDigest below runs only when
                            // setting it.
                            return;
                        }

                        try {
                            // The local flag is changed before putDigest is called, so the list
                            // shows the new state immediately.
                            bean.setIs_essence("1");
                            for (int i = 0; i < listAdapter.list.size(); i++) {

                                List<CommentBean.DataBean.HotBean.ReplyBean> rList = listAdapter.list.get(i).getReply();

                                if(rList!=null&&rList.size() > 0){
                                    for (int j = 0; j < rList.size(); j++) {

                                        if (bean.getId().equals(rList.get(j).getId())) {
                                            rList.get(j).setIs_essence("1");

                                        }
                                    }
                                }
                            }

                            listAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Sends the featured flag for this comment id to the server.
                        listAdapter.putDigest(CommentListAdapter$12.this.bean.getId());
                    }
                    break;
                    case 6: {
                        //评论编辑 需要原始数据

                        new DialogAdminInput(listAdapter.context, new BianjiInfaceInput() {
                            @Override
                            public void mBianjiInfaceInput(String ctime_stamp, String content, String mPrailNum, String mOppositeNum) {


                                // Admin full edit: timestamp, content, like count and dislike
                                // count are all taken from the dialog in one call.
                                listAdapter.mBianjiDataVisition(CommentListAdapter$12.this.bean.getId(), ctime_stamp, content, mPrailNum, mOppositeNum,null,2,CommentListAdapter$12.this.bean);

                            }
                        }, bean.getCtime_timestamp(), bean.getContent(), bean.getPraise_num(), bean.getOppose_num()).show();
                    }
                    break;
                    case 7: {

                        // Ban flow in two steps. First the ban type is chosen (cause), then the
                        // reason.
                        new PopupComWindow(listAdapter.mActivity, "请选择封禁类型", "", 1, new OnClickDiogListenter() {
                            @Override
                            public void onDiogClick(String cause, final PopupComWindow mPopupWin) {


                                new PopupComWindow(listAdapter.mActivity, "请选择封禁理由", "", 3, new OnClickDiogListenter() {
                                    @Override
                                    public void onDiogClick(final String reason, PopupComWindow mPopupWin3) {

                                        // Both windows are closed before the request, so the
                                        // first-step popup does not stay open behind the finished
                                        // flow.
                                        if ((mPopupWin != null && mPopupWin.isShowing())) {

                                            mPopupWin.dismiss();
                                        }
                                        if ((mPopupWin3 != null && mPopupWin3.isShowing())) {

                                            mPopupWin3.dismiss();
                                        }

                                        // Bans the comment's author, not the comment, passing the
                                        // reason from step two and the type from step one.
                                        HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(bean.getUser_id(), reason, cause);

                                    }
                                }).showPopUp(imageView);


                            }
                        }).showPopUp(imageView);


                    }
                    break;
                    case 8: {
                        //举报

                        new PopupComWindow(listAdapter.mActivity, "欢迎举报,请选择举报理由", "（被举报的评论将及时清理）", 2, new OnClickDiogListenter() {
                            @Override
                            public void onDiogClick(String cause, PopupComWindow mPopupWin) {

                                if ((mPopupWin != null && mPopupWin.isShowing())) {

                                    mPopupWin.dismiss();
                                }
                                HttpRequstData.getIntance(listAdapter.context).postReportData(bean.getId(), cause, listAdapter.module_type + "");
                            }
                        }).showPopUp(imageView);
                    }
                    break;
                }
            }
        }).showPopUp(imageView);

    }


    /**
     * 扩展布局状态改变
     *
     * @param isExpanded 是否扩展了布局
     */
    @Override
    public void onExpandStateChanged(boolean isExpanded) {
        // The expanded state is stored on the bean, so it follows the item rather than the row
        // view.
        bean.setIs_showValue(isExpanded);

    }
}
