/*
 * Wraps one card's detail record as data, then card, which holds is_chain, name, has_term,
 * has_time, price, description, category_id, an image url and use_shop_list. It has no id field
 * and no lesson list, unlike ShopMembershipCardDetailsBean, so code that needs either of those
 * must use that class instead.
 */
package com.dorlavan.yoga.bean;

public class ShopMembershipCardDetails {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * card stays null until setCard runs, so a chained getData().getCard() needs a null check
         * at both steps.
         */
        private CardBean card;

        public CardBean getCard() {
            return card;
        }

        public void setCard(CardBean card) {
            this.card = card;
        }

        public static class CardBean {
            /**
             * is_chain and category_id are ints that read as 0 when unset, and the class gives no
             * meaning to any particular value.
             */
            private int is_chain;
            private String name;
            private String has_term;
            private String has_time;
            /**
             * price, has_term and has_time arrive as text, so callers must parse them before
             * comparing or computing with them.
             */
            private String price;
            private String description;
            private int category_id;
            private String shop_card_image_url;
            /**
             * use_shop_list is a single String rather than a List, so any list structure inside it
             * has to be parsed by the caller.
             */
            private String use_shop_list;

            public int getIs_chain() {
                return is_chain;
            }

            public void setIs_chain(int is_chain) {
                this.is_chain = is_chain;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHas_term() {
                return has_term;
            }

            public void setHas_term(String has_term) {
                this.has_term = has_term;
            }

            public String getHas_time() {
                return has_time;
            }

            public void setHas_time(String has_time) {
                this.has_time = has_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public String getShop_card_image_url() {
                return shop_card_image_url;
            }

            public void setShop_card_image_url(String shop_card_image_url) {
                this.shop_card_image_url = shop_card_image_url;
            }

            public String getUse_shop_list() {
                return use_shop_list;
            }

            public void setUse_shop_list(String use_shop_list) {
                this.use_shop_list = use_shop_list;
            }
        }
    }
}
