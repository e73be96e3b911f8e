/*
 * Acts on the item picked from the per-comment action menu, indexed 0 to 8: reply, edit, delete,
 * copy, user info, feature toggle, back-office edit, ban and report. Five of the nine branches
 * open a dialog or popup. Their callbacks are small classes holding this object, which reach the
 * comment bean and the adapter through the outer chain. The feature toggle updates the bean and
 * any matching reply entries in the adapter list before redrawing.
 */
package com.callatra.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.widget.DialogAdminInput;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopupBianjiComWindow;
import com.callatra.widget.PopupComWindow;

import java.util.List;

class CommentListAdapter$13$1 implements onDialogShareClickListener {
    final CommentListAdapter$13 outer;
    /**
     * The view that was tapped; popups opened from here anchor to it.
     */
    final View view;

    CommentListAdapter$13$1(CommentListAdapter$13 outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override // com.callatra.interfaceclass.onDialogShareClickListener
    public void onclickIntBack(int position) {

        // Positions outside 0 to 8 are ignored.
        switch (position) {
            //回复
            case 0: {
                DialogInput input=new DialogInput(outer.adapter.context, new CommentListAdapter$13$1$1(this),"","回复"+outer.bean.getNickname(),outer.bean.getModule_type().equals("1")||outer.bean.getModule_type().equals("4"));
                input.show();
                break;
            }
            //编辑
            case 1:
                // Users whose stored ADMIN_CONTENT value is "1" get the field-by-field edit menu.
                // Everyone else goes straight to the content editor.
                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", outer.adapter.context).equals("1")) {
                    new PopupBianjiComWindow(outer.adapter.mActivity, new CommentListAdapter$13$1$2(this)).showPopUp(view);
                } else {
                    DialogInput input=new DialogInput(outer.adapter.context, new CommentListAdapter$13$1$3(this), outer.bean.getContent(), "正在编辑" + outer.bean.getNickname() + "的评论...", outer.bean.getModule_type().equals("1") || outer.bean.getModule_type().equals("4"), outer.bean.getC_imgs().getB_img(), outer.bean.getC_imgs().getS_img(), 1, outer.bean.getC_imgs().getVideoId());

                    input.show();
                }
                break;
            //删除
            case 2:
                outer.adapter.deleteComm(outer.bean.getId(), outer.bean.getObj_id(), outer.bean.getReply_primary_id(),2,outer.bean);

                break;
            //复制

            case 3:
                // API levels above 11 use the ClipData clipboard; lower levels take the legacy
                // text clipboard branch.
                if (Build.VERSION.SDK_INT > 11) {
                    //得到剪贴板管理器
                    ClipboardManager cmb = (ClipboardManager) outer.adapter.context.getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Simple text", outer.bean.getContent()));
                } else {

                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) outer.adapter.context.getSystemService(
                            Context.CLIPBOARD_SERVICE);

                    if (cmb.hasText()) {

                        cmb.getText();

                    }
                }
                // The toast is shown after either clipboard branch.
                Toast.makeText(outer.adapter.context, "复制成功", Toast.LENGTH_SHORT).show();

                break;
            //用户信息
            case 4:
                outer.adapter.getUserInfo(outer.adapter.context, outer.bean.getUser_id());

                break;
            //加精 / 取消加精
            case 5:
                // Is_essence is held as a string, so any value other than "1" counts as not
                // featured and takes the else branch.
                if(outer.bean.getIs_essence().equals("1")){
                    try {
                        outer.bean.setIs_essence("0");
                        // The same comment can appear as a reply under other list items. Every
                        // reply list is scanned, and entries with a matching id get the same flag;
                        // null or empty reply lists are skipped.
                        for (int g = 0; g < outer.adapter.list.size(); g++) {
                            List<CommentBean.DataBean.HotBean.ReplyBean> l=outer.adapter.list.get(g).getReply();
                            if(l!=null&&l.size()>0){
                                for(int k=0;k<l.size();k++){
                                    if(outer.bean.getId().equals(l.get(k).getId())){
                                        l.get(k).setIs_essence("0");
                                    }
                                }
                            }
                        }
                        outer.adapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    Toast.makeText(outer.adapter.context,"取消加精成功",Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        outer.bean.setIs_essence("1");
                        for (int g = 0; g < outer.adapter.list.size(); g++) {
                            List<CommentBean.DataBean.HotBean.ReplyBean> l=outer.adapter.list.get(g).getReply();
                            if(l!=null&&l.size()>0){
                                for(int k=0;k<l.size();k++){
                                    if(outer.bean.getId().equals(l.get(k).getId())){
                                        l.get(k).setIs_essence("1");
                                    }
                                }
                            }
                        }
                        outer.adapter.notifyDataSetChanged();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // After the local update, putDigest is called with the comment id.
                    outer.adapter.putDigest(outer.bean.getId());
                }

                break;
            //后台编辑
            case 6:
                // The dialog opens with the current timestamp, content, praise and oppose counts,
                // and its callback submits all four.
                DialogAdminInput input=new DialogAdminInput(outer.adapter.context, new CommentListAdapter$13$1$4(this),outer.bean.getCtime_timestamp(),outer.bean.getContent(),outer.bean.getPraise_num(),outer.bean.getOppose_num());

                input.show();
                break;
            //封禁用户
            case 7:
                // A mode 1 popup lists the ban types; its callback then opens the reason popup
                // from the same view.
                new PopupComWindow(outer.adapter.mActivity,"请选择封禁类型","",1,new CommentListAdapter$13$1$5(this)).showPopUp(view);
                break;
            //举报评论
            case 8:
                // A mode 2 popup lists the report reasons; its callback posts the report.
                new PopupComWindow(outer.adapter.mActivity,"欢迎举报,请选择举报理由","（被举报的评论将及时清理）",2,new CommentListAdapter$13$1$6(this)).showPopUp(view);
                break;
        }
    }
}
