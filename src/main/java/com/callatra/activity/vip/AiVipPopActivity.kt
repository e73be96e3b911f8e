/*
 * Shows a bottom-sheet popup for buying AI products, drawn over a fully transparent window that
 * fills the screen. `init` binds the views, turns the window into a see-through dialog, requests
 * the product list and slides the sheet in. The listeners switch the pay icons, open the member
 * terms page and send the selected product to order confirmation. Every close goes through
 * `dismissWithAnimation`, whose end action sets `forceFinishDirectly` before calling `finish`, so
 * the overridden `finish` closes at once instead of animating again. Submission indexes
 * `aiDataList` with the adapter's `selectedPosition`, so both must keep the same order.
 */
package com.callatra.activity.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.google.gson.Gson
import com.callatra.ProjectApp
import com.callatra.activity.BaseActivity
import com.callatra.activity.WebLongSaveActivity
import com.callatra.activity.mine.order.OrderConfirmActivity
import com.callatra.bean.AiProductData
import com.callatra.bean.AiProductListBean
import com.callatra.bean.OrderConfirmParams
import com.callatra.http.NetworkRequestsURL
import com.callatra.http.YJYHttpUtils
import com.callatra.utils.SkinManager
import com.callatra.utils.ToastUtil
import com.callatra.utils.gotoVipCenter2
import com.mivebex.yixue.R

import net.tsz.afinal.http.AjaxCallBack
import net.tsz.afinal.http.AjaxParams

class AiVipPopActivity : BaseActivity() {

    private lateinit var vipPopScrim: View
    private lateinit var vipPopContentContainer: View
    private lateinit var ivClose: ImageView
    private lateinit var reLayoutVipRoot: RelativeLayout
    private lateinit var layoutWechatPay: View
    private lateinit var layoutAliPay: View
    private lateinit var ivWechatSelected: ImageView
    private lateinit var ivAliSelected: ImageView
    private lateinit var btn_member_rule: TextView
    private lateinit var tvSubmit: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AiPopAdapter
    /**
     * Becomes true once any loaded product has a positive `gift_vip_days`, and is handed to the
     * adapter as `haveVip`.
     */
    private var aiProductHaveVip = false
    /**
     * Stops a second slide-out from starting while one is already running.
     */
    private var isDismissAnimating = false
    /**
     * Set in the slide-out end action; it makes `finish()` close immediately and makes further
     * `dismissWithAnimation` calls return early.
     */
    private var forceFinishDirectly = false
    /**
     * Taken from the first product's `is_member_give_away_ai` flag ("1" means true), and decides
     * whether `reLayoutVipRoot` is shown.
     */
    private var vipHaveAiProduct = false

    /**
     * Drives the selected state of the two pay icons through `updatePayMethodUi`.
     */
    private var payMethod = AIPayMethod.WECHAT
    private val aiDataList: MutableList<AiProductData> = mutableListOf()
    private var selectAiProductId = ""
    /**
     * True from the start of `getVipData` until the request fails or a response has been parsed.
     */
    private var isLoading = false
    private var isLastPage = false

    override fun setContentView() {
        setContentView(R.layout.activity_ai_vip_pop)
        mActionBar.hide()
    }

    /**
     * The adapter is attached before `getVipData` so the response can fill it.
     * `configureDialogMode` runs before `runEnterAnimation` because it places the sheet off-screen
     * first.
     */
    override fun init() {
        vipPopScrim = findViewById(R.id.vipPopScrim)
        vipPopContentContainer = findViewById(R.id.vipPopContentContainer)
        ivClose = findViewById(R.id.ivVipPopClose)
        reLayoutVipRoot = findViewById(R.id.reLayoutVipRoot)
        layoutWechatPay = findViewById(R.id.layoutWechatPay)
        layoutAliPay = findViewById(R.id.layoutAliPay)
        ivWechatSelected = findViewById(R.id.ivWechatSelected)
        ivAliSelected = findViewById(R.id.ivAliSelected)
        btn_member_rule = findViewById(R.id.btn_member_rule)
        tvSubmit = findViewById(R.id.tvVipSubmit)
        recyclerView = findViewById(R.id.rvAiVipPlans)
        adapter = AiPopAdapter(this)
        recyclerView.adapter = adapter
        configureDialogMode()
        getVipData()
        runEnterAnimation()
    }

    override fun setListenerForWidget() {
        // Tapping the member banner, shown only when `vipHaveAiProduct` is true, opens the VIP
        // center.
        reLayoutVipRoot.setOnClickListener {
            gotoVipCenter2(this)
        }
        vipPopScrim.setOnClickListener {
            dismissWithAnimation()
        }
        ivClose.setOnClickListener {
            dismissWithAnimation()
        }
        layoutWechatPay.setOnClickListener {
            payMethod = AIPayMethod.WECHAT
            updatePayMethodUi()
        }

        layoutAliPay.setOnClickListener {
            payMethod = AIPayMethod.ALIPAY
            updatePayMethodUi()
        }

        btn_member_rule.setOnClickListener {
            val intent = Intent(ProjectApp.instance(), WebLongSaveActivity::class.java)
            intent.putExtra("title", "会员服务协议")
            intent.putExtra("web_url", NetworkRequestsURL.memberServiceRule)
            startActivity(intent)
        }

        // If no product is loaded or `selectedPosition` is out of range, the list lookup throws,
        // and the catch shows the data-format toast instead of opening the order.
        tvSubmit.setOnClickListener {
            try {
                val aiProductData = aiDataList[adapter.selectedPosition]
                val productId = aiDataList.get(adapter.selectedPosition).id
                val is_promotion = aiDataList.get(adapter.selectedPosition).is_promotion

                val orderConfirmParams = OrderConfirmParams().apply {
                    this.ai_product_id = productId
                    this.goodType = "7"
                    this.is_promotion = is_promotion == "1"
                    // For example, `is_promotion` "0" gives a non-promotion order priced at
                    // `original_price`, while "1" uses `promotion_price`.
                    price = if (is_promotion == "1") aiProductData.promotion_price else aiProductData.original_price
                    aiBuyCount = aiProductData.ai_score_count
                }
                OrderConfirmActivity.goToOrderConfirmDialogEntrance(this, orderConfirmParams)
            } catch (e: Exception) {
                ToastUtil.shortToast(this, "数据格式存在问题！")
                e.printStackTrace()
            }
        }
    }

    private fun updatePayMethodUi() {
        ivWechatSelected.isSelected = payMethod == AIPayMethod.WECHAT
        ivAliSelected.isSelected = payMethod == AIPayMethod.ALIPAY
    }

    /**
     * Sets the first offset as screen height minus the 96 value passed to `dip2px`. For example, a
     * 2400px screen with a 288px offset starts the sheet 2112px down, so it stays hidden until
     * `runEnterAnimation` replaces this with the measured height.
     */
    private fun configureDialogMode() {
        val screenHeight = resources.displayMetrics.heightPixels
        val heightOffset = DpOrPxUtils.dip2px(this, 96f)
        val targetHeight = screenHeight - heightOffset

        window.attributes = window.attributes.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The window gets no background and no dim, so anything seen behind the sheet comes from
        // the layout's own views such as `vipPopScrim`.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0f)
        findViewById<View>(android.R.id.content)?.setBackgroundColor(Color.TRANSPARENT)
        window.decorView.setBackgroundResource(R.color.transparent)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Dark status bar icons only on the default skin
        val isDefaultSkin = SkinManager.getCurrentSkinType(this) == 0
        val visibility = if (isDefaultSkin) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // `LAYOUT_FULLSCREEN` together with `LAYOUT_STABLE` lets the content draw under the
        // transparent status bar without the layout jumping.
        window.decorView.systemUiVisibility = visibility

        // The cast requires the container's parent to be a `FrameLayout`; any other parent throws
        // `ClassCastException`. Bottom gravity anchors the sheet to the screen edge it slides
        // from.
        val params = (vipPopContentContainer.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        vipPopContentContainer.layoutParams = params
        vipPopContentContainer.translationY = targetHeight.toFloat()
    }

    /**
     * `post` waits until after layout so the real sheet height is known. A height of 0 falls back
     * to the screen height. The check skips animating an activity that is already closing.
     */
    private fun runEnterAnimation() {
        vipPopScrim.alpha = 1f
        vipPopContentContainer.post {
            if (isFinishing || isDestroyed) return@post
            val sheetHeight = vipPopContentContainer.height
            val targetHeight = if (sheetHeight > 0) sheetHeight else resources.displayMetrics.heightPixels
            vipPopContentContainer.translationY = targetHeight.toFloat()
            vipPopContentContainer.animate()
                .translationY(0f)
                .setDuration(260)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    /**
     * Slides the sheet down by its own height, or by the screen height if it is unmeasured, over
     * 220 ms. Only then does it really finish. Setting `forceFinishDirectly` first matters:
     * otherwise `finish` would call back here, hit the `isDismissAnimating` guard, and the
     * activity would never close.
     */
    private fun dismissWithAnimation() {
        if (isDismissAnimating || forceFinishDirectly) return
        isDismissAnimating = true
        val sheetHeight = vipPopContentContainer.height
        val targetHeight = if (sheetHeight > 0) sheetHeight else resources.displayMetrics.heightPixels
        vipPopContentContainer.animate()
            .translationY(targetHeight.toFloat())
            .setDuration(220)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                forceFinishDirectly = true
                finish()
            }
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyScreenOrientationConfig(intent)
    }

    /**
     * `setIntent` makes later `intent` reads see the new extras before the orientation is applied
     * again.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        applyScreenOrientationConfig(intent)
    }

    private fun applyScreenOrientationConfig(intent: Intent?) {
        // Falls back to portrait when the intent is null or has no orientation extra.
        requestedOrientation = intent?.getIntExtra(EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Posts empty params. A code of "200" replaces the whole list and refreshes the adapter; any
     * other code shows the server message or a default text. An exception while parsing skips the
     * remaining steps, including clearing `isLoading`.
     */
    private fun getVipData() {
        isLoading = true
        val mParams = AjaxParams()
        YJYHttpUtils.postMethod(this, NetworkRequestsURL.aiProductListApi, mParams, object : AjaxCallBack<String?>() {
            override fun onFailure(t: Throwable?, errorNo: Int, strMsg: String?) {
                super.onFailure(t, errorNo, strMsg)
                isLoading = false
                ToastUtil.shortToast(this@AiVipPopActivity, if (TextUtils.isEmpty(strMsg)) "请求失败" else strMsg)
            }

            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                try {
                    val gson = Gson()
                    val vipData = gson.fromJson(result, AiProductListBean::class.java)
                    if (vipData.code == "200") {
                        val infoData = vipData.data ?: mutableListOf()
                        aiDataList.clear()
                        aiDataList.addAll(infoData)
                        for (d in aiDataList) {
                            val giftVipDays = d.gift_vip_days
                            // Non-positive or null `gift_vip_days` values leave the flag
                            // unchanged, so one positive product is enough to set it.
                            if (giftVipDays != null && giftVipDays.toInt() > 0) {
                                aiProductHaveVip = true
                            }
                        }
                        adapter.haveVip=aiProductHaveVip
                        adapter.setList(aiDataList)
                        if (aiDataList.size > 0) {
                            vipHaveAiProduct = aiDataList.get(0).is_member_give_away_ai == "1"
                        }
                        reLayoutVipRoot.visibility = if (vipHaveAiProduct) View.VISIBLE else View.GONE
                    } else {
                        ToastUtil.shortToast(
                            this@AiVipPopActivity,
                            if (TextUtils.isEmpty(vipData.message)) "请求失败" else vipData.message
                        )
                    }

                    isLoading = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Closes with no transition when the slide-out has ended or when views were never bound
     * (`vipPopContentContainer` uninitialized). Every other `finish` call, including the
     * `BuySuccess` event, is turned into the animated dismissal.
     */
    override fun finish() {
        if (forceFinishDirectly || !::vipPopContentContainer.isInitialized) {
            super.finish()
            overridePendingTransition(0, 0)
            return
        }
        dismissWithAnimation()
    }

    companion object {
        const val EXTRA_SCREEN_ORIENTATION = "extra_screen_orientation"

        /**
         * The zero transition is applied only when the caller is an Activity, so the sheet's own
         * slide-in is the only visible effect.
         */
        fun goToAiVipPopActivity(context: Context, screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            context.startActivity(newIntent(context, screenOrientation))
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        private fun newIntent(context: Context, screenOrientation: Int): Intent {
            return Intent(context, AiVipPopActivity::class.java).apply {
                putExtra(EXTRA_SCREEN_ORIENTATION, screenOrientation)
            }
        }
    }

    /**
     * A "BuySuccess" event closes the popup through the animated `finish`; other events are
     * ignored.
     */
    override fun onEventMainThread(event: String) {
        when (event) {
            "BuySuccess" -> {
                finish()
            }
        }
    }
}
