/*
 * Serializable holder for a map from string keys to lists of MallShopCartItemBean. The map is set
 * once through the constructor and read through getChildren, and there is no setter. Serialization
 * succeeds only if the map and its items are serializable too.
 */
package com.dorlavan.yoga.bean;

import com.dorlavan.yoga.bean.mall.MallShopCartItemBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MapParcelableBean implements Serializable {
    private Map<String, List<MallShopCartItemBean>> children;

    public Map<String, List<MallShopCartItemBean>> getChildren() {
        return children;
    }

    public MapParcelableBean(Map<String, List<MallShopCartItemBean>> children) {
        this.children = children;
    }
}
