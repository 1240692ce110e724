package com.dorlavan.yoga.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorlavan.yoga.server.YogaServer.Fail;
import com.dorlavan.yoga.server.YogaServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.dorlavan.yoga.server.Api.name;
import static com.dorlavan.yoga.server.Api.ok;
import static com.dorlavan.yoga.server.Api.pick;
import static com.dorlavan.yoga.server.ApiShop.money;

/**
 * IDyoga 商城（馆主在这里买货）：首页、分类、商品、购物车、下单、订单和收货地址。买家是管理员（参数 userId 即 adminId）。
 * <p>
 * 商品 mall_goods 的规格 properties（id 即 propertyNodeId）；购物车 carts（buy_now 1 是“立即购买”临时生成的，不在购物车里显示）。
 * 订单 mall_orders 的 status：1 待付款，2 待发货（微信支付通知 /mall/wxpay/notify 之后），3 待收货（已发货），4 已完成，5 已取消；
 * 回给 App 的 pay_status / payStatus 是 status - 1（0 待付款 … 4 取消订单），订单列表的筛选参数 payStatus 用 status 本身（1–4）。
 */
class ApiMall {
    private final Api a;
    private final Store s;

    ApiMall(Api a) {
        this.a = a;
        this.s = a.s;
    }

    JSONObject admin(Req r) throws Fail {
        return a.get("admins", r.need("userId"), "用户");
    }

    static JSONObject good(JSONObject g) {
        return pick(g, "id", "name", "price", "image_url");
    }

    JSONObject property(JSONObject g, Object propertyId) throws Fail {
        for (Object o : g.getJSONArray("properties")) {
            if (String.valueOf(propertyId).trim().equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new Fail("请选择商品规格");
    }

    /** 加入购物车或立即购买：同一用户同一规格的购物车行合并数量 */
    JSONObject cart(Req r, boolean buyNow) throws Fail {
        JSONObject u = admin(r);
        JSONObject g = a.get("mall_goods", r.need("commodityId"), "商品");
        JSONObject p = property(g, r.need("propertyNodeId"));
        int sum = ApiCourse.num(r.need("sum"));
        if (sum <= 0) throw new Fail("请选择数量");
        if (!buyNow && g.getIntValue("is_cart") == 1) throw new Fail("该商品不能加入购物车");
        if (g.getIntValue("inventory") < sum) throw new Fail("库存不足");
        if (!buyNow) {
            for (Object o : s.where("carts", "user_id", u.get("id"))) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("buy_now") == 0 && p.getString("id").equals(c.getString("property_node_id"))) {
                    if (g.getIntValue("inventory") < c.getIntValue("sum") + sum) throw new Fail("库存不足");
                    c.put("sum", c.getIntValue("sum") + sum);
                    return c;
                }
            }
        }
        JSONObject c = new JSONObject(true);
        c.put("user_id", u.getIntValue("id"));
        c.put("brand_id", g.getIntValue("brand_id"));
        c.put("commodity_id", g.getIntValue("id"));
        c.put("property_node_id", p.getIntValue("id"));
        c.put("sum", sum);
        c.put("buy_now", buyNow ? 1 : 0);
        c.put("create_time", ApiCourse.now());
        return s.insert("carts", c);
    }

    JSONObject myCart(Req r, String id) throws Fail {
        JSONObject c = a.get("carts", id, "购物车商品");
        if (!admin(r).getString("id").equals(c.getString("user_id"))) throw new Fail("购物车商品不存在");
        return c;
    }

    JSONObject order(Req r, String orderOn) throws Fail {
        JSONArray found = s.where("mall_orders", "order_on", orderOn);
        if (found.isEmpty() || !admin(r).getString("id").equals(found.getJSONObject(0).getString("user_id"))) throw new Fail("订单不存在");
        return found.getJSONObject(0);
    }

    JSONObject address(Req r, String id) throws Fail {
        JSONObject ad = a.get("addresses", id, "地址");
        if (!admin(r).getString("id").equals(ad.getString("user_id"))) throw new Fail("地址不存在");
        return ad;
    }

    static JSONObject addressOut(JSONObject ad) {
        return pick(ad, "id", "address", "user_name", "mobile", "is_default", "zip_code", "province", "city", "area");
    }

    /** 订单里的一件商品（列表和详情共用字段） */
    JSONObject item(JSONObject order, JSONObject it) {
        JSONObject g = s.byId("mall_goods", it.get("commodity_id"));
        JSONObject p = null;
        for (Object o : g.getJSONArray("properties")) {
            if (it.getString("property_id").equals(((JSONObject) o).getString("id"))) p = (JSONObject) o;
        }
        JSONObject x = pick(it, "id", "commodity_id", "commodity_money=money", "commodity_number=sum");
        x.put("user_id", order.get("user_id"));
        x.put("commodity_order_id", order.get("id"));
        x.put("commodity_name", g.get("name"));
        x.put("commodity_image_url", g.get("image_url"));
        x.put("commodity_unit", g.get("unit"));
        x.put("commodity_attr_one", g.get("attr_one"));
        x.put("commodity_attr_two", g.get("attr_two"));
        x.put("propertyInfo_one", p == null ? "" : p.get("one"));
        x.put("propertyInfo_two", p == null ? "" : p.get("two"));
        return x;
    }

    void register() {
        // ---------- 商品 ----------
        a.on("/mall/Mall/mallIndex", r -> {
            JSONObject d = new JSONObject(true);
            JSONObject hot = new JSONObject(true);
            hot.put("id", s.table("mall_categories").getJSONObject(0).getJSONArray("seconds").getJSONObject(0).get("id"));
            d.put("hotCommodity", hot);
            JSONArray banners = new JSONArray();
            for (Object o : s.table("mall_banners")) banners.add(pick((JSONObject) o, "type", "url", "id", "image_url"));
            d.put("bannerList", banners);
            JSONArray groups = new JSONArray();
            String[][] gs = {{"新品推荐", "is_new"}, {"人气热销", "is_hot"}};
            for (String[] g : gs) {
                JSONArray list = new JSONArray();
                for (Object o : s.where("mall_goods", g[1], 1)) list.add(good((JSONObject) o));
                JSONObject x = new JSONObject(true);
                x.put("name", g[0]);
                x.put("commodityList", list);
                groups.add(x);
            }
            d.put("commodityList", groups);
            return ok(d);
        });

        a.on("/mall/Mall/commodityCategory", r -> {
            JSONArray cats = new JSONArray();
            for (Object o : s.table("mall_categories")) {
                JSONObject c = (JSONObject) o;
                JSONObject x = pick(c, "id", "name", "banner");
                x.put("categorySecondList", c.getJSONArray("seconds"));
                cats.add(x);
            }
            JSONObject d = new JSONObject(true);
            d.put("category", cats);
            return ok(d);
        });

        a.on("/mall/Mall/categorySecondCommodityList", r -> {
            JSONObject d = new JSONObject(true);
            d.put("commodityList", goods(r, r.str("categorySecondId"), false));
            return ok(d);
        });
        a.on("/mall/Mall/commodityList", r -> ok(goods(r, r.str("categorySecondId"), false)));
        a.on("/mall/Commodity_crowd/index", r -> ok(goods(r, null, true)));

        a.on("/mall/Mall/commodityInfo", r -> {
            JSONObject g = a.get("mall_goods", r.need("commodityId"), "商品");
            JSONObject d = new JSONObject(true);
            JSONObject c = pick(g, "is_cart", "name", "image_url", "price", "inventory", "id", "brand_id", "attr_one", "attr_two", "unit", "number");
            c.put("url", s.base() + "/mall/commodity/detail.html?id=" + g.get("id"));
            c.put("serverUrl", s.base() + "/mall/commodity/service.html");
            d.put("commodity", c);
            JSONArray banner = new JSONArray();
            banner.add(pick(g, "image_url"));
            for (Object img : g.getJSONArray("images")) {
                JSONObject b = new JSONObject(true);
                b.put("image_url", img);
                banner.add(b);
            }
            d.put("banner", banner);
            JSONArray like = new JSONArray();
            for (Object o : s.table("mall_goods")) {
                JSONObject x = (JSONObject) o;
                if (x.getString("category_id").substring(0, 1).equals(g.getString("category_id").substring(0, 1)) && x != g) like.add(good(x));
            }
            d.put("likeCommodity", like);
            JSONArray props = new JSONArray();
            for (Object o : g.getJSONArray("properties")) props.add(pick((JSONObject) o, "id", "money", "propertyInfoOne=one", "propertyInfoTwo=two"));
            d.put("property", props);
            if (g.containsKey("crowd")) d.put("commodityCrowd", g.getJSONObject("crowd"));
            return ok(d);
        });

        // ---------- 购物车 ----------
        a.on("/mall/Cart/addCart", r -> ok(cart(r, false).getString("id"), "加入购物车成功"));

        // 立即购买：生成一条临时购物车行，回下单页要的商品组
        a.on("/mall/Cart/atOnceAddCommodityOrder", r -> {
            JSONObject c = cart(r, true);
            JSONObject g = s.byId("mall_goods", c.get("commodity_id"));
            JSONObject p = property(g, c.get("property_node_id"));
            JSONObject x = new JSONObject(true);
            x.put("commodityPrice", p.get("money"));
            x.put("cartId", c.getString("id"));
            x.put("commodityName", g.get("name"));
            x.put("cartSum", c.getIntValue("sum"));
            x.put("commodityImageUrl", g.get("image_url"));
            x.put("propertyInfoOne", p.get("one"));
            x.put("propertyInfoTwo", p.get("two"));
            JSONArray items = new JSONArray();
            items.add(x);
            JSONObject group = new JSONObject(true);
            group.put("name", name(s.byId("mall_brands", g.get("brand_id"))));
            group.put("commodityList", items);
            JSONArray out = new JSONArray();
            out.add(group);
            return ok(out);
        });

        // 按品牌分组
        a.on("/mall/Cart/getCartList", r -> {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (Object o : s.where("carts", "user_id", admin(r).get("id"))) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("buy_now") == 1) continue;
                JSONObject g = s.byId("mall_goods", c.get("commodity_id"));
                JSONObject p = property(g, c.get("property_node_id"));
                String brand = name(s.byId("mall_brands", c.get("brand_id")));
                JSONObject group = groups.get(brand);
                if (group == null) {
                    groups.put(brand, group = new JSONObject(true));
                    group.put("brand_name", brand);
                    group.put("commodity", new JSONArray());
                }
                JSONObject x = pick(c, "id", "sum");
                x.put("image_url", g.get("image_url"));
                x.put("name", g.get("name"));
                x.put("money", p.get("money"));
                x.put("attr_name_one", p.get("one"));
                x.put("attr_name_two", p.get("two"));
                group.getJSONArray("commodity").add(x);
            }
            return ok(new JSONArray(new java.util.ArrayList<Object>(groups.values())));
        });

        a.on("/mall/Cart/editCartSum", r -> {
            JSONObject c = myCart(r, r.need("cartId"));
            int sum = ApiCourse.num(r.need("sum"));
            if (sum <= 0) throw new Fail("数量至少为1");
            if (s.byId("mall_goods", c.get("commodity_id")).getIntValue("inventory") < sum) throw new Fail("库存不足");
            c.put("sum", sum);
            return ok(c.getString("id"), "修改成功");
        });

        a.on("/mall/Cart/deleteCart", r -> {
            JSONArray ids = ApiCourse.ids(r.need("cartId"));
            for (Object id : ids) myCart(r, String.valueOf(id));
            for (Object id : ids) s.delete("carts", id);
            return ok(r.need("cartId"), "删除成功");
        });

        // ---------- 订单 ----------
        // cartId 是 [1,2]：这些购物车行变成一张待付款订单并从购物车移除，库存扣减
        a.on("/mall/Mall/addCommodityOrder", r -> {
            JSONObject u = admin(r);
            String addressId = r.str("addressId");
            if (addressId == null) throw new Fail("请选择收货地址");
            JSONObject ad = address(r, addressId.trim());
            JSONArray ids = ApiCourse.ids(r.need("cartId"));
            if (ids.isEmpty()) throw new Fail("请选择商品");
            JSONArray carts = new JSONArray();
            for (Object id : ids) {
                JSONObject c = myCart(r, String.valueOf(id));
                if (s.byId("mall_goods", c.get("commodity_id")).getIntValue("inventory") < c.getIntValue("sum")) throw new Fail("库存不足");
                carts.add(c);
            }
            JSONObject o = new JSONObject(true);
            o.put("user_id", u.getIntValue("id"));
            o.put("brand_id", carts.getJSONObject(0).getIntValue("brand_id"));
            o.put("status", 1);
            o.put("address_id", ad.getIntValue("id"));
            o.put("create_time", ApiCourse.now());
            JSONArray items = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            int n = 0;
            for (Object x : carts) {
                JSONObject c = (JSONObject) x;
                JSONObject g = s.byId("mall_goods", c.get("commodity_id"));
                JSONObject p = property(g, c.get("property_node_id"));
                g.put("inventory", g.getIntValue("inventory") - c.getIntValue("sum"));
                g.put("sales", g.getIntValue("sales") + c.getIntValue("sum"));
                JSONObject it = new JSONObject(true);
                it.put("id", ++n);
                it.put("commodity_id", g.getIntValue("id"));
                it.put("property_id", p.getIntValue("id"));
                it.put("sum", c.getIntValue("sum"));
                it.put("money", p.getString("money"));
                items.add(it);
                total = total.add(new BigDecimal(p.getString("money")).multiply(BigDecimal.valueOf(c.getIntValue("sum"))));
                s.delete("carts", c.get("id"));
            }
            o.put("items", items);
            o.put("total", money(total));
            s.insert("mall_orders", o);
            o.put("order_on", "M" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", o.getIntValue("id")));
            JSONObject d = new JSONObject(true);
            d.put("orderOn", o.get("order_on"));
            d.put("orderId", o.getString("id"));
            return ok(d, "下单成功");
        });

        // 生成待支付的微信支付单；orderId 可为 "1,2"
        a.on("/mall/Mall/WXCommodityOrderPay", r -> {
            JSONObject u = admin(r);
            JSONArray ids = ApiCourse.ids(r.need("orderId"));
            BigDecimal total = BigDecimal.ZERO;
            for (Object id : ids) {
                JSONObject o = a.get("mall_orders", String.valueOf(id), "订单");
                if (!u.getString("id").equals(o.getString("user_id"))) throw new Fail("订单不存在");
                if (o.getIntValue("status") != 1) throw new Fail("订单不是待付款状态");
                total = total.add(o.getBigDecimal("total"));
            }
            if (ids.isEmpty()) throw new Fail("缺少参数orderId");
            JSONObject p = new JSONObject(true);
            p.put("order_ids", ids);
            return ok(new ApiShop(a).payOrder(u.getString("shop_id"), "mall", total, p), "下单成功");
        });

        a.on("/mall/Mall/CommodityOrderList", r -> {
            JSONObject u = admin(r);
            String st = r.str("payStatus");
            JSONArray rows = new JSONArray();
            for (Object x : ApiShop.newestFirst(s.where("mall_orders", "user_id", u.get("id")))) {
                JSONObject o = (JSONObject) x;
                if (st != null && !st.equals(o.getString("status"))) continue;
                JSONObject row = pick(o, "id", "brand_id", "order_on", "tracking_number", "expressageName=express_name", "expressageCode=express_code");
                row.put("pay_status", o.getIntValue("status") - 1);
                row.put("name", name(s.byId("mall_brands", o.get("brand_id"))));
                row.put("totalPrice", o.getBigDecimal("total").intValue());
                JSONArray items = new JSONArray();
                for (Object it : o.getJSONArray("items")) items.add(item(o, (JSONObject) it));
                row.put("commodityList", items);
                rows.add(row);
            }
            int page = Math.max(1, ApiCourse.num(r.str("page", "1")));
            int size = Math.max(1, ApiCourse.num(r.str("size", "10")));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) list.add(rows.get(i));
            return ok(list);
        });

        a.on("/mall/Mall/commodityOrderByOrderOn", r -> {
            JSONObject o = order(r, r.need("orderOn"));
            JSONObject ad = s.byId("addresses", o.get("address_id"));
            JSONObject d = pick(o, "expressageCode=express_code", "trackingNumber=tracking_number", "expressageNumber=tracking_number",
                    "orderOn=order_on", "totalMoney=total");
            d.put("commodityOrderId", o.getString("id"));
            d.put("payStatus", o.getIntValue("status") - 1);
            d.put("brandName", name(s.byId("mall_brands", o.get("brand_id"))));
            d.put("userName", ad == null ? "" : ad.get("user_name"));
            d.put("mobile", ad == null ? "" : ad.get("mobile"));
            d.put("addressInfo", ad == null ? "" : ad.getString("province") + ad.getString("city") + ad.getString("area") + ad.getString("address"));
            d.put("payTime", String.valueOf(o.getLongValue("pay_time") == 0 ? o.getLongValue("create_time") : o.getLongValue("pay_time")));
            JSONArray items = new JSONArray();
            for (Object it : o.getJSONArray("items")) items.add(item(o, (JSONObject) it));
            d.put("commodityMessage", items);
            return ok(d);
        });

        // orderStatus 3 确认收货（须已发货），4 取消订单（须待付款，库存退回）
        a.on("/mall/Mall/cancelCommodityOrder", r -> {
            JSONObject o = order(r, r.need("orderOn"));
            int to = ApiCourse.num(r.need("orderStatus"));
            if (to == 3) {
                if (o.getIntValue("status") != 3) throw new Fail("订单未发货，不能确认收货");
                o.put("status", 4);
                return ok(o.getString("id"), "确认收货成功");
            }
            if (to != 4) throw new Fail("订单状态错误");
            if (o.getIntValue("status") != 1) throw new Fail("只有待付款的订单可以取消");
            o.put("status", 5);
            for (Object it : o.getJSONArray("items")) {
                JSONObject g = s.byId("mall_goods", ((JSONObject) it).get("commodity_id"));
                g.put("inventory", g.getIntValue("inventory") + ((JSONObject) it).getIntValue("sum"));
            }
            return ok(o.getString("id"), "订单已取消");
        });

        // name 是快递公司编码，number 是运单号
        a.on("/mall/Mall/expressCheck", r -> {
            String no = r.need("number");
            JSONArray found = s.where("mall_orders", "tracking_number", no);
            if (found.isEmpty()) throw new Fail("暂无物流信息");
            JSONObject o = found.getJSONObject(0);
            JSONArray content = new JSONArray();
            for (Object x : o.getJSONArray("express_log")) {
                JSONObject e = (JSONObject) x;
                if (e.containsKey("time_days")) {
                    e.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((ApiCourse.now() + e.getLongValue("time_days") * 86400) * 1000)));
                    e.remove("time_days");
                }
                content.add(0, pick(e, "context", "time"));
            }
            JSONObject d = new JSONObject(true);
            d.put("status", "1");
            d.put("content", content);
            return ok(d);
        });

        // ---------- 收货地址 ----------
        a.on("/mall/Address/getAddressList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : s.where("addresses", "user_id", admin(r).get("id"))) list.add(addressOut((JSONObject) o));
            list.sort((x, y) -> ((JSONObject) y).getIntValue("is_default") - ((JSONObject) x).getIntValue("is_default"));
            return ok(list);
        });

        a.on("/mall/Address/addAddress", r -> {
            JSONObject u = admin(r);
            JSONObject ad = new JSONObject(true);
            ad.put("user_id", u.getIntValue("id"));
            addressForm(ad, r);
            ad.put("is_default", s.where("addresses", "user_id", u.get("id")).isEmpty() ? 1 : 0);
            s.insert("addresses", ad);
            return ok(ad.getString("id"), "添加成功");
        });

        a.on("/mall/Address/editAddress", r -> {
            JSONObject ad = address(r, r.need("AddressId"));
            addressForm(ad, r);
            return ok(ad.getString("id"), "修改成功");
        });

        // 删默认地址时，剩下的第一条成为默认
        a.on("/mall/Address/deleteAddress", r -> {
            JSONObject ad = address(r, r.need("AddressId"));
            s.delete("addresses", ad.get("id"));
            JSONArray rest = s.where("addresses", "user_id", ad.get("user_id"));
            if (ad.getIntValue("is_default") == 1 && !rest.isEmpty()) rest.getJSONObject(0).put("is_default", 1);
            return ok(ad.getString("id"), "删除成功");
        });

        a.on("/mall/Address/editDefaultAddress", r -> {
            JSONObject ad = address(r, r.need("AddressId"));
            for (Object o : s.where("addresses", "user_id", ad.get("user_id"))) ((JSONObject) o).put("is_default", 0);
            ad.put("is_default", 1);
            return ok(ad.getString("id"), "设置成功");
        });

        // 省市区三级（来自 regions）
        a.on("/mall/Address/getMallAddress", r -> {
            JSONArray provinces = new JSONArray();
            for (Object o : s.table("regions")) {
                JSONObject p = (JSONObject) o;
                JSONArray cities = new JSONArray();
                for (Object c : p.getJSONArray("city")) {
                    JSONArray areas = new JSONArray();
                    for (Object ar : ((JSONObject) c).getJSONArray("area")) areas.add(pick((JSONObject) ar, "region_name=name"));
                    JSONObject cx = pick((JSONObject) c, "region_name=name");
                    cx.put("areaList", areas);
                    cities.add(cx);
                }
                JSONObject px = pick(p, "region_name=name");
                px.put("cityList", cities);
                provinces.add(px);
            }
            JSONObject d = new JSONObject(true);
            d.put("province", provinces);
            return ok(d);
        });
    }

    static void addressForm(JSONObject ad, Req r) throws Fail {
        ad.put("user_name", r.need("userName").trim());
        String mobile = r.need("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        ad.put("mobile", mobile);
        ad.put("zip_code", r.str("zipCode", "").trim());
        ad.put("province", r.need("province"));
        ad.put("city", r.need("city"));
        ad.put("area", r.need("area"));
        ad.put("address", r.need("address").trim());
    }

    /**
     * 商品列表：二级分类、关键字过滤，众筹只要有 crowd 的；status 排序：0 默认，1 销量，2 价格升，3 价格降，4 新品在前，5 新品在后
     */
    JSONArray goods(Req r, String categoryId, boolean crowd) {
        String key = r.str("keyword");
        JSONArray all = new JSONArray();
        for (Object o : s.table("mall_goods")) {
            JSONObject g = (JSONObject) o;
            if (crowd != g.containsKey("crowd")) continue;
            if (categoryId != null && !categoryId.equals(g.getString("category_id"))) continue;
            if (key != null && !g.getString("name").contains(key.trim())) continue;
            all.add(g);
        }
        int st = ApiCourse.num(r.str("status", "0"));
        all.sort((x, y) -> {
            JSONObject p = (JSONObject) x, q = (JSONObject) y;
            switch (st) {
                case 1: return q.getIntValue("sales") - p.getIntValue("sales");
                case 2: return p.getBigDecimal("price").compareTo(q.getBigDecimal("price"));
                case 3: return q.getBigDecimal("price").compareTo(p.getBigDecimal("price"));
                case 4: return q.getIntValue("is_new") - p.getIntValue("is_new");
                case 5: return p.getIntValue("is_new") - q.getIntValue("is_new");
                default: return p.getIntValue("id") - q.getIntValue("id");
            }
        });
        JSONArray list = new JSONArray();
        for (Object o : ApiShop.page(all, r).getJSONArray("list")) list.add(good((JSONObject) o));
        return list;
    }
}
