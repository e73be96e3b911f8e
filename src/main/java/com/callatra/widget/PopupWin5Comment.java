/*
 * Shows a full-screen transparent popup with a four-column grid of comment actions. The actions
 * offered depend on stored admin and author flags and on the constructor arguments. Tapping an
 * action reports an integer code to the supplied onDialogShareClickListener and closes the popup.
 * Delete is the exception: it first opens a confirmation dialog, which reports code 2 only if
 * confirmed. Both constructors run initView, so the grid is fixed when the popup is built.
 */
package com.callatra.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bokecc.livesdk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PopupWin5Comment extends PopupWindow {
   private Context context ;
    private View view ;
    private RecyclerView recypop;
    private RelativeLayout relid;
    private String nickName;
    /**
     * Read only when neither admin nor author applies; 1 adds edit and delete to the base options.
     */
    private int flag;
    /**
     * When this equals "1", the private-message option is left out for ordinary users; the second
     * constructor keeps this default "0".
     */
    private String extra = "0";
    private String is_del = "1";
    private onDialogShareClickListener clickListener;
    /**
     * Set only by the second constructor; chooses the post wording over the nickname wording in
     * the delete dialog.
     */
    private boolean isShow;

    public PopupWin5Comment(Context context, String nickName, int flag, String extra, String is_del, onDialogShareClickListener clickListener) {
        super(context);
        this.context = context;
        this.flag = flag;
        this.extra = extra;
        this.is_del = is_del;
        this.nickName = nickName;
        this.clickListener = clickListener;
        initView();
    }

    /**
     * Leaves nickName null and flag 0, so ordinary users get reply, copy, report and private
     * message (0, 1, 3, 6).
     */
    public PopupWin5Comment(Context context,  boolean isShow ,onDialogShareClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.isShow = isShow;
        initView();
    }

    /**
     * Confirmation dialog that cannot be cancelled or closed by an outside touch; only the
     * positive button forwards type to onclickInt, after closing the dialog without animation.
     */
    public void deleteAtoast(final int type, final onDialogShareClickListener onclickInt) {
        final CustomDialog dialog = new CustomDialog(context,2);
        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        if (isShow) {
            dialog.setMessage("您确定删除此帖？");
        } else{
            dialog.setMessage("您确定删除"+nickName+"的评论？");

        }
        dialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.isFastClick() reports true, the tap is ignored and the dialog
                // stays open.
                if(CommonUtil.isFastClick()){
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtil.isFastClick()){
                    return;
                }
                dialog.dismissNoAnimaltion();
                onclickInt.onclickIntBack(type);
            }
        });
        dialog.show();
    }

    /**
     * Builds the content view, sizes the window to full width and screen height, fills the grid,
     * and makes a tap on the root layout close the popup.
     */
    public void initView() {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.mivebex.yixue.R.layout.layout_pop_comment, null);
        this.setContentView(view);
        //获得popup的测量规则
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        //pop 宽   全屏
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //pop 高   屏幕高度
        this.setHeight(CommonUtil.getScreenHeight(context));
        //获取焦点
        this.setFocusable(true);
        //点击外部 可消失
        this.setOutsideTouchable(true);
        this.update();
        //背景颜色
        this.setBackgroundDrawable(context.getResources().getDrawable(com.mivebex.yixue.R.color.activity_transparent));
        relid = (RelativeLayout) view.findViewById(com.mivebex.yixue.R.id.relid);
       recypop = (RecyclerView) view.findViewById(com.mivebex.yixue.R.id.recypop);
        recypop.setLayoutManager(new GridLayoutManager(context,4));
        // Option ids 0 to 6 stand for reply, copy, edit, report, delete, ban and private message;
        // list order is grid order.
        List<Integer> list = new ArrayList<>();
        // Admin check comes first and wins over the author flag, giving all seven options; only
        // admins get ban (5).
        if (SharePreferencesUtils.readStrConfig( "ADMIN_CONTENT", context ).equals("1")) {
            list.add(0);
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(4);
            list.add(5);
            list.add(6);
        }else if(SharePreferencesUtils.readBooleanConfig(CommonParameter.AUTHOR_ID,false,context)){
            list.add(0);
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(4);
            list.add(6);
        }else{
            // Example: flag 0 and extra "1" leaves only reply, copy and report.
            if(flag==1){
                list.add(0);
                list.add(1);
                list.add(2);
                list.add(3);
                list.add(4);
            }else{
                list.add(0);
                list.add(1);
                list.add(3);
            }
            // Concatenating with "" turns a null extra into "null", which is not "1", so private
            // message is still added.
            if (!"1".equals(""+extra)) {
                list.add(6);
            }
        }

        // Each cell is bound from its option id, so the same id drives both its icon and label
        // here and its callback code below.
        BaseQuickAdapter<Integer, BaseViewHolder> baseQuickAdapter=new BaseQuickAdapter<Integer,BaseViewHolder>(com.mivebex.yixue.R.layout.layout_pop_comment_item,list){

            @Override
            protected void convert(@NotNull BaseViewHolder helper, Integer item) {
                RelativeLayout rl_reply_layout = helper.getView(com.mivebex.yixue.R.id.rl_reply_layout);
                CircleImageView iv_option_1 = helper.getView(com.mivebex.yixue.R.id.iv_option_1);
                TextView tv_option_1 = helper.getView(com.mivebex.yixue.R.id.name);
                switch (item){
                    case 0://回复
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.ic_circle_reply);
                        tv_option_1.setText("回复");
                        break;
                    case 1://复制
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.ic_circle_copy);
                        tv_option_1.setText("复制");
                        break;
                    case 2://编辑
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.ic_circle_edit);
                        tv_option_1.setText("编辑");
                        break;
                    case 3://举报
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.ic_circle_jubao);
                        tv_option_1.setText("举报");
                        break;
                    case 4://删除
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.ic_circle_delete);
                        tv_option_1.setText("删除");
                        break;
                    case 5://封禁
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.imgfengjing);
                        tv_option_1.setText("封禁");
                        break;
                    case 6:
                        iv_option_1.setImageResource(com.mivebex.yixue.R.drawable.ic_circle_sixin);
                        tv_option_1.setText("私信");
                        break;

                }
                rl_reply_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Option ids are not passed through unchanged: copy sends 3, edit 1,
                        // report 8, ban 7, private message 4; only reply keeps 0.
                        switch (item){
                            case 0://回复
                                clickListener.onclickIntBack(0);
                                break;
                            case 1://复制
                                clickListener.onclickIntBack(3);
                                break;
                            case 2://编辑
                                clickListener.onclickIntBack(1);
                                break;
                            case 3://举报
                                clickListener.onclickIntBack(8);
                                break;
                            case 4://删除
                                // Delete sends nothing directly; code 2 is sent only from the
                                // dialog's positive button.
                                deleteAtoast(2,clickListener);
                                break;
                            case 5://封禁
                                clickListener.onclickIntBack(7);
                                break;
                            case 6://私信
                                clickListener.onclickIntBack(4);
                                break;
                        }
                        // Runs for every option, including delete, so the popup closes while the
                        // confirmation dialog stays on screen.
                        dismiss();
                    }
                });
            }
        };
        recypop.setAdapter(baseQuickAdapter);
        // The root fills the window, so a tap outside the option cells closes the popup.
        relid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * The anchor view only supplies the window token; the popup is centred with no offset.
     */
    public void showPopUp(View view){
        this.showAtLocation(view, Gravity.CENTER,0,0);
    }
}
