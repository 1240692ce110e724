package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.math.BigDecimal;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;

/**
 * 门店资料与认证、连锁分店、积分（充值、赠送、打赏）、余额提现，以及微信支付单。
 * <p>
 * 短信验证码：各“发送验证码”接口给门店记下验证码 {@link #SMS_CODE}，需要验证码的接口核对它（先发送才有效）。
 * 微信支付：下单接口只生成待支付单（pay_orders，status 0）并回支付参数，不会自己算作已付；
 * 微信的支付结果通知 /mall/wxpay/notify?prepayid=… 才把单子记为已付并生效（积分到账、打赏记录等）。
 */
class ApiShop {
    /** 替身发出的短信验证码 */
    static final String SMS_CODE = "123456";
    /** 积分充值比例：1 元 = 100 积分 */
    static final int PROPORTION = 100;

    private final Api a;
    private final Store s;

    ApiShop(Api a) {
        this.a = a;
        this.s = a.s;
    }

    JSONObject shop(Req r) throws Fail {
        return a.get("shops", a.shopId(r), "门店");
    }

    /** 发送验证码 */
    JSONObject sms(Req r) throws Fail {
        JSONObject shop = shop(r);
        // Nothing is actually sent. The fixed code is only stored on the shop row, and the reply
        // reports a send to the mobile with its middle digits masked. A real SMS flow delivers a
        // code to the phone, and checkSms then compares against whatever code was stored here.
        shop.put("sms_code", SMS_CODE);
        String m = shop.getString("mobile");
        return ok(shop.getString("id"), "验证码已发送至" + (m != null && m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m));
    }

    void checkSms(JSONObject shop, String code) throws Fail {
        if (code == null || code.trim().isEmpty()) throw new Fail("请输入验证码");
        if (shop.getString("sms_code") == null) throw new Fail("请先获取验证码");
        if (!shop.getString("sms_code").equals(code.trim())) throw new Fail("验证码错误");
    }

    static JSONObject page(JSONArray all, Req r) {
        int page = Math.max(1, ApiCourse.num(r.str("page", "1")));
        int size = Math.max(1, ApiCourse.num(r.str("size", "20")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) list.add(all.get(i));
        JSONObject d = new JSONObject(true);
        d.put("count", all.size());
        d.put("list", list);
        return d;
    }

    /** 按 id 倒序（新的在前） */
    static JSONArray newestFirst(JSONArray rows) {
        rows.sort((x, y) -> ((JSONObject) y).getIntValue("id") - ((JSONObject) x).getIntValue("id"));
        return rows;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 生成一张待支付的微信支付单，回 PayBean 的 key */
    JSONObject payOrder(String shopId, String type, BigDecimal amount, JSONObject payload) {
        JSONObject o = new JSONObject(true);
        o.put("shop_id", Integer.valueOf(shopId));
        o.put("type", type);
        o.put("amount", money(amount));
        o.put("status", 0);
        o.put("create_time", ApiCourse.now());
        o.put("payload", payload);
        s.insert("pay_orders", o);
        // The prepay id is built locally from the current time and the new row id. In WeChat Pay,
        // the prepay_id is returned by WeChat's unified order call.
        o.put("prepay_id", "wx" + ApiCourse.now() + o.get("id"));
        JSONObject key = new JSONObject(true);
        // The appid and partnerid are fixed strings here. In WeChat Pay they are the identifiers
        // issued to the merchant's app and merchant account.
        key.put("appid", "wx0000000000000000");
        key.put("partnerid", "1900000000");
        key.put("prepayid", o.get("prepay_id"));
        key.put("package", "Sign=WXPay");
        key.put("noncestr", Long.toHexString(System.nanoTime()));
        key.put("timestamp", String.valueOf(ApiCourse.now()));
        // The sign is only the upper-case hex of the prepay id's String.hashCode. In WeChat Pay,
        // the sign on app payment parameters is an MD5 or HMAC-SHA256 digest over the sorted
        // parameters and the merchant's API key.
        key.put("sign", Integer.toHexString(o.getString("prepay_id").hashCode()).toUpperCase());
        JSONObject d = new JSONObject(true);
        d.put("key", key);
        d.put("orderId", o.get("id"));
        return d;
    }

    void register() {
        // ---------- 门店资料、认证、分店 ----------
        a.on("/mall/App_user_data/ShopVerifySms", this::sms);

        a.on("/mall/Shop/appSaveShopInfo", r -> {
            JSONObject shop = shop(r);
            checkSms(shop, r.str("smsNumber"));
            shop.put("name", r.need("shopName"));
            shop.put("admin_user_name", r.str("userName", shop.getString("admin_user_name")).trim());
            shop.put("hotline", r.str("hotline", "").trim());
            shop.put("address", r.str("address", "").trim());
            for (String k : new String[]{"province", "city", "area"}) {
                String id = r.str(k + "Id");
                if (id == null || id.trim().equals("0")) continue;
                shop.put(k, Integer.valueOf(id.trim()));
                shop.put(k + "_name", region(id.trim()));
            }
            if (r.files.containsKey("logopath")) shop.put("logopath", r.files.get("logopath"));
            JSONArray images = shop.getJSONArray("images");
            if (images == null) shop.put("images", images = new JSONArray());
            JSONArray del = ApiStudio.ids(r.str("delImageIdStr"));
            for (int i = images.size() - 1; i >= 0; i--) {
                if (del.contains(images.getJSONObject(i).getIntValue("id"))) images.remove(i);
            }
            int max = 0;
            for (int i = 0; i < images.size(); i++) max = Math.max(max, images.getJSONObject(i).getIntValue("id"));
            for (String url : r.all("image[]")) {
                JSONObject img = new JSONObject(true);
                img.put("id", ++max);
                img.put("image", url);
                images.add(img);
            }
            return ok(shop.getString("id"), "保存成功");
        });

        // 认证：is_verify 1 审核中，2 已认证，其他 未认证
        a.on("/mall/Shop_verify/addShopVerify", r -> {
            JSONObject shop = shop(r);
            if (shop.getIntValue("is_verify") == 2) throw new Fail("门店已认证");
            checkSms(shop, r.str("code"));
            JSONObject v = new JSONObject(true);
            v.put("shop_id", shop.getIntValue("id"));
            for (String k : new String[]{"legalName", "legalIdCard", "bankAddress", "bankNumber"}) v.put(k, r.need(k));
            for (String k : new String[]{"legalIdImageFront", "legalIdImageReverse", "yogaLicenseImage", "bankImage"}) {
                if (!r.files.containsKey(k)) throw new Fail("请上传" + k);
                v.put(k, r.files.get(k));
            }
            v.put("create_time", ApiCourse.now());
            s.insert("shop_verifies", v);
            shop.put("is_verify", 1);
            return ok(v.getString("id"), "提交成功，请等待审核");
        });

        // 新建分店：管理员可切换的门店多一家，回全部连锁门店
        a.on("/mall/shop/appChainAdd", r -> {
            JSONObject main = shop(r);
            JSONObject shop = new JSONObject(true);
            shop.put("name", r.need("name"));
            shop.put("address", r.need("address"));
            shop.put("hotline", r.need("hotline"));
            shop.put("mobile", main.get("mobile"));
            shop.put("logopath", r.files.containsKey("image") ? r.files.get("image") : "");
            for (String k : new String[]{"province", "city", "area", "province_name", "city_name", "area_name", "admin_user_id", "admin_user_name"}) shop.put(k, main.get(k));
            shop.put("is_verify", 0);
            shop.put("chain_of", main.getIntValue("id"));
            for (String k : new String[]{"balance", "today_income", "total_income", "integral"}) shop.put(k, 0);
            shop.put("images", new JSONArray());
            s.insert("shops", shop);
            JSONArray list = new JSONArray();
            for (Object o : s.table("admins")) {
                JSONObject admin = (JSONObject) o;
                JSONArray ids = admin.getJSONArray("shop_ids");
                if (!ids.contains(main.getIntValue("id"))) continue;
                ids.add(shop.getIntValue("id"));
                if (!list.isEmpty()) continue;
                for (Object id : ids) list.add(pick(s.byId("shops", id), "id", "name", "logopath", "address"));
            }
            return ok(list, "创建成功");
        });

        // ---------- 积分 ----------
        a.on("/mall/integral_mall/getIntegralRechangeProportion", r -> {
            JSONObject d = new JSONObject(true);
            d.put("proportion", PROPORTION);
            return ok(d);
        });

        a.on("/mall/integral_mall/rechangeIntegralForShop", r -> {
            String shopId = shop(r).getString("id");
            int integral = positive(r.need("integral"));
            JSONObject p = new JSONObject(true);
            p.put("integral", integral);
            return ok(payOrder(shopId, "integral", BigDecimal.valueOf(integral).divide(BigDecimal.valueOf(PROPORTION)), p), "下单成功");
        });

        a.on("/mall/integral_mall/getShopRechangeIntegralRecord", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : newestFirst(s.where("integral_recharges", "shop_id", shop(r).get("id")))) {
                rows.add(pick((JSONObject) o, "id", "before_integral", "after_integral", "order_integral", "order_pay_money", "create_time"));
            }
            return ok(page(rows, r));
        });

        a.on("/mall/integral_mall/giftIntegralSms", this::sms);

        // 平台用户（按手机号找会员）
        YogaServer.Handler byMobile = r -> {
            String mobile = r.need("mobile");
            JSONArray found = s.where("users", "mobile", mobile);
            if (found.isEmpty()) throw new Fail("该手机号还不是用户");
            JSONObject u = found.getJSONObject(0);
            JSONObject d = pick(u, "id", "username=name", "name", "mobile", "head_pic", "remarks", "integral");
            d.put("is_equity", u.getIntValue("is_equity"));
            d.put("discount", u.containsKey("discount") ? u.getDoubleValue("discount") : 1);
            return ok(d);
        };
        a.on("/mall/vm_user_openid/getVmUserOpenidInfoByUserMobile", byMobile);
        a.on("/mall/User/getUserInfoByMobileIntegral", byMobile);

        // 赠送：扣门店积分，会员积分增加，记一条赠送记录
        a.on("/mall/integral_mall/shopGiftIntegralToUser", r -> {
            JSONObject shop = shop(r);
            JSONObject u = a.get("users", r.need("userId"), "用户");
            int integral = positive(r.need("integral"));
            checkSms(shop, r.str("smsCode"));
            if (shop.getIntValue("integral") < integral) throw new Fail("门店积分不足");
            shop.put("integral", shop.getIntValue("integral") - integral);
            u.put("integral", u.getIntValue("integral") + integral);
            JSONObject g = new JSONObject(true);
            g.put("shop_id", shop.getIntValue("id"));
            g.put("user_id", u.getIntValue("id"));
            g.put("user_name", u.get("name"));
            g.put("user_mobile", u.get("mobile"));
            g.put("gift_integral", integral);
            g.put("create_time", ApiCourse.now());
            s.insert("integral_gifts", g);
            return ok(g.getString("id"), "赠送成功");
        });

        a.on("/mall/integral_mall/getShopGiftIntegralRecord", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : newestFirst(s.where("integral_gifts", "shop_id", shop(r).get("id")))) {
                rows.add(pick((JSONObject) o, "id", "user_id", "user_name", "user_mobile", "gift_integral", "create_time"));
            }
            return ok(page(rows, r));
        });

        // 打赏：门店付钱给会员买积分（会员权益价打折），付款后会员积分到账并记入赠送记录
        a.on("/mall/user/rechangeShopGiftIntegralToUser", r -> {
            String shopId = shop(r).getString("id");
            JSONObject u = a.get("users", r.need("userId"), "用户");
            int integral = positive(r.need("integral"));
            BigDecimal price = BigDecimal.valueOf(integral).divide(BigDecimal.valueOf(PROPORTION));
            if (u.getIntValue("is_equity") == 1) price = price.multiply(BigDecimal.valueOf(u.getDoubleValue("discount")));
            JSONObject p = new JSONObject(true);
            p.put("integral", integral);
            p.put("user_id", u.getIntValue("id"));
            return ok(payOrder(shopId, "reward", price, p), "下单成功");
        });

        // 微信支付结果通知（由微信调用，App 不调）
        a.on("/mall/wxpay/notify", r -> {
            // The order is marked paid on nothing more than a matching prepay id in the request
            // parameters. Neither a signature nor the paid amount is checked. A WeChat Pay
            // notification, by contrast, arrives as a signed message that the receiver verifies
            // before acting on it.
            String id = r.str("prepayid", "prepay_id", "out_trade_no");
            if (id == null) throw new Fail("缺少参数prepayid");
            JSONArray found = s.where("pay_orders", "prepay_id", id);
            if (found.isEmpty()) throw new Fail("支付单不存在");
            JSONObject o = found.getJSONObject(0);
            if (o.getIntValue("status") == 1) throw new Fail("支付单已支付");
            o.put("status", 1);
            o.put("pay_time", ApiCourse.now());
            paid(o);
            return ok(o.getString("id"), "支付成功");
        });

        // ---------- 余额提现 ----------
        a.on("/mall/orderoverview/appGetShopBalanceWithdrawData", r -> {
            JSONObject shop = shop(r);
            if (shop.getString("withdraw_name") == null) throw new Fail("请先完成门店认证");
            JSONObject d = pick(shop, "name=withdraw_name", "mobile=withdraw_mobile");
            d.put("balance", money(shop.getBigDecimal("balance")));
            return ok(d);
        });

        a.on("/mall/shop_withdraw_application/withdrawApplicationSms", this::sms);

        a.on("/mall/shop_withdraw_application/application", r -> {
            JSONObject shop = shop(r);
            BigDecimal m = new BigDecimal(r.need("money").trim());
            if (m.compareTo(BigDecimal.valueOf(2)) < 0) throw new Fail("最低提现两元");
            if (m.compareTo(shop.getBigDecimal("balance")) > 0) throw new Fail("提现金额大于可提现金额");
            checkSms(shop, r.str("smsCode"));
            BigDecimal after = shop.getBigDecimal("balance").subtract(m);
            shop.put("balance", after);
            JSONObject w = new JSONObject(true);
            w.put("shop_id", shop.getIntValue("id"));
            w.put("withdraw_money", money(m));
            w.put("after_balance", money(after));
            w.put("withdraw_status", 1);
            w.put("remarks", "");
            w.put("create_time", ApiCourse.now());
            s.insert("withdrawals", w);
            return ok(w.getString("id"), "提现申请已提交");
        });

        a.on("/mall/shop_withdraw_application/getApplicationRecord", r -> {
            JSONArray rows = new JSONArray();
            for (Object o : newestFirst(s.where("withdrawals", "shop_id", shop(r).get("id")))) {
                rows.add(pick((JSONObject) o, "id", "withdraw_money", "after_balance", "withdraw_status", "remarks", "create_time"));
            }
            return ok(page(rows, r).get("list"));
        });
    }

    /** 支付单付款后生效 */
    void paid(JSONObject o) {
        JSONObject p = o.getJSONObject("payload");
        JSONObject shop = s.byId("shops", o.get("shop_id"));
        if ("integral".equals(o.getString("type"))) {
            int before = shop.getIntValue("integral");
            shop.put("integral", before + p.getIntValue("integral"));
            JSONObject rec = new JSONObject(true);
            rec.put("shop_id", shop.getIntValue("id"));
            rec.put("before_integral", before);
            rec.put("after_integral", shop.getIntValue("integral"));
            rec.put("order_integral", p.getIntValue("integral"));
            rec.put("order_pay_money", o.get("amount"));
            rec.put("create_time", ApiCourse.now());
            s.insert("integral_recharges", rec);
        } else if ("reward".equals(o.getString("type"))) {
            JSONObject u = s.byId("users", p.get("user_id"));
            u.put("integral", u.getIntValue("integral") + p.getIntValue("integral"));
            JSONObject g = new JSONObject(true);
            g.put("shop_id", shop.getIntValue("id"));
            g.put("user_id", u.getIntValue("id"));
            g.put("user_name", u.get("name"));
            g.put("user_mobile", u.get("mobile"));
            g.put("gift_integral", p.getIntValue("integral"));
            g.put("create_time", ApiCourse.now());
            s.insert("integral_gifts", g);
        } else if ("mall".equals(o.getString("type"))) {
            for (Object id : p.getJSONArray("order_ids")) {
                JSONObject order = s.byId("mall_orders", id);
                if (order != null && order.getIntValue("status") == 1) order.put("status", 2);
            }
        }
    }

    static int positive(String v) throws Fail {
        int n = ApiCourse.num(v);
        if (n <= 0) throw new Fail("请输入正确的积分数量");
        return n;
    }

    String region(String id) {
        for (Object p : s.table("regions")) {
            JSONObject pr = (JSONObject) p;
            if (id.equals(pr.getString("id"))) return pr.getString("name");
            for (Object c : pr.getJSONArray("city")) {
                JSONObject ci = (JSONObject) c;
                if (id.equals(ci.getString("id"))) return ci.getString("name");
                for (Object x : ci.getJSONArray("area")) {
                    if (id.equals(((JSONObject) x).getString("id"))) return ((JSONObject) x).getString("name");
                }
            }
        }
        return "";
    }
}
