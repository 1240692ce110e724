/*
 * Receives WeChat Pay results through the WeChat open SDK and reacts to them. Creating the
 * activity, or a new intent reaching an existing instance, hands the intent to the IWXAPI, which
 * calls back onReq or onResp. onResp shows a toast for the result code. For payment responses it
 * then reads WxPayAction to decide whether to open MallOrderActivity or post the code on EventBus,
 * and it always finishes.
 */
package com.dorlavan.yoga.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlavan.yoga.Activity.mall.MallOrderActivity;
import com.dorlavan.yoga.bean.WxPayAction;
import com.dorlavan.yoga.module.PostResult;
import com.dorlavan.yoga.util.ToastUtil;

import de.greenrobot.event.EventBus;

import vip.devkit.library.Logcat;

//Wechat payment result callback activity
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logcat.i("Pay------:onCreate ");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logcat.i("Pay------:onNewIntent ");
        // setIntent keeps getIntent in step with the newest delivery when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logcat.e("" + req.openId);
        Logcat.e("" + req.transaction);

    }

    @Override
    public void onResp(BaseResp resp) {

        Logcat.e("" + resp.errCode);
        Logcat.e("" + resp.errStr);


        // finish() does not return from the method, so a cancelled pay response still goes through
        // the branch below and the later finish call.
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.showToast("您已取消微信支付");
            finish();
        }


        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 800 asks the user to retry but still falls through to the action routing below.
            if (resp.errCode == 800) {
                ToastUtil.showToast("请重新操作、谢谢");
                this.finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showToast("支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                ToastUtil.showToast("支付失败");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showToast("取消支付");
            }
            // The action string routes the result: "mallOrder" opens MallOrderActivity,
            // "integralOrder" posts a PostResult tagged "wxPay" with the code, and any other value
            // only finishes.
            String action = WxPayAction.getAction();
            if (action.equals("mallOrder")) {
                startActivity(new Intent(WXPayEntryActivity.this, MallOrderActivity.class));
            } else if (action.equals("integralOrder")) {
                EventBus.getDefault().post(new PostResult("wxPay", resp.errCode));
            }
        }

        // Every response ends the activity, whether or not a branch above already called finish.
        finish();
    }
}
